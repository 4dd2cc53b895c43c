/*
 * Splits second counts into minutes and leftover seconds, and turns a begin timestamp into an
 * HH:mm:ss countdown built from those helpers.
 */
package com.dalnora.pack.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Splits second counts into minutes and seconds, and counts down to a reward slot's begin time.
 */
public class TimeUtils {

    public static int getMinutes(int seconds) {
        return seconds / 60;
    }

    public static int getSeconds(int seconds) {
        return seconds % 60;
    }

    /**
     * Time left until beginTime ("yyyy-MM-dd HH:mm:ss") as HH:mm:ss; empty once it has begun.
     */
    public static String formatCountdown(String beginTime) {
        long left;
        try {
            // The time is parsed in the device's default time zone; text that does not match the
            // pattern gives an empty string.
            left = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(beginTime).getTime()
                    - System.currentTimeMillis()) / 1000;
        } catch (ParseException e) {
            return "";
        }
        if (left <= 0) {
            return "";
        }
        // Example: 3725 seconds left gives 1 hour, 125 % 3600 → 2 minutes, 3725 % 60 → 5 seconds,
        // so "01:02:05"; the hour field is not capped, so 27 hours shows "27:…".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", left / 3600, getMinutes((int) (left % 3600)), getSeconds((int) left));
    }
}
