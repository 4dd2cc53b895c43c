/*
 * Lazily created singleton whose getters return fixed access key id and secret strings for an A
 * pair and a B pair. Its static tables hold upper case letters, symbols, digits and lower case
 * letters as one-character strings.
 */
package com.lannevel.adx.sdk.tracker.report.util;

public class KeySignUtils {
    private static final String[] keyD = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private static final String[] keyF = {"_", "-", "%", "=", "&", "$", "#", "!", "~", "+"};
    private static final String[] keyN = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    private static final String[] keyW = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
    /**
     * Public, so besides the lazy creation in getInstance it can be replaced directly.
     */
    public static KeySignUtils instance;

    /**
     * Creates the instance on the first call and reuses it afterwards.
     */
    public static KeySignUtils getInstance() {
        if (instance == null) {
            instance = new KeySignUtils();
        }
        return instance;
    }

    /**
     * Each of these getters returns a constant, so every call on any instance gives the same
     * value.
     */
    public String getAkA() {
        return "YOUR_ACCESS_KEY_ID_A";
    }

    public String getAkB() {
        return "YOUR_ACCESS_KEY_ID_B";
    }

    public String getKsA() {
        return "YOUR_ACCESS_KEY_SECRET_A";
    }

    public String getKsB() {
        return "YOUR_ACCESS_KEY_SECRET_B";
    }
}
