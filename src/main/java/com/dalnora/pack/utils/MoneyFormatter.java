/*
 * Both public methods go through one helper that truncates to a fixed number of decimals and can
 * strip trailing zeros.
 */
package com.dalnora.pack.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats cash and gold amounts for display: two decimals, or four for the small amounts of a
 * single reward; trimmed drops the trailing zeros.
 */
public class MoneyFormatter {

    public static String formatAmount(double amount, boolean trimmed) {
        return format(amount, 2, trimmed);
    }

    public static String formatSmallAmount(double amount, boolean trimmed) {
        return format(amount, 4, trimmed);
    }

    private static String format(double amount, int decimals, boolean trimmed) {
        // valueOf goes through the double's shortest decimal text, so 0.1 stays 0.1; DOWN
        // truncates toward zero, so 1.239 becomes 1.23, not 1.24.
        BigDecimal value = BigDecimal.valueOf(amount).setScale(decimals, RoundingMode.DOWN);
        if (trimmed) {
            value = value.stripTrailingZeros();
        }
        // toPlainString avoids exponent notation: 100.00 stripped is 1E+2 internally but prints
        // "100"; 1.50 trimmed prints "1.5".
        return value.toPlainString();
    }
}
