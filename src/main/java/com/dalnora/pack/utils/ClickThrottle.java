/*
 * Process-wide throttle: every caller shares one timestamp and one public, mutable interval.
 */
package com.dalnora.pack.utils;

/**
 * Lets a frequent check run at most once per interval.
 */
public class ClickThrottle {
    public static long interval = 200L;
    private static long lastTime = 0L;

    public static boolean isAllowed() {
        long now = System.currentTimeMillis();
        // A rejected call leaves lastTime alone, so the window counts from the last allowed call:
        // with the 200 ms default, calls at 0, 150 and 210 ms give true, false, true.
        if (now - lastTime < interval) {
            return false;
        }
        lastTime = now;
        return true;
    }
}
