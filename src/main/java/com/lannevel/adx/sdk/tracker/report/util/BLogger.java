/*
 * Writes tagged lines to Android's log; whether debug output appears depends on the ADX tool's
 * debug flag.
 */
package com.lannevel.adx.sdk.tracker.report.util;

import android.util.Log;

import com.lannevel.adx.sdk.AdTool;

/**
 * The ad SDK's log: debug lines only in debug mode, errors always.
 */
public class BLogger {

    public static void d(String tag, String msg) {
        d(tag, msg, false);
    }

    /**
     * force prints the line even when the ADX tool is not in debug mode; a null msg prints as
     * null.
     */
    public static void d(String tag, String msg, boolean force) {
        if (force || AdTool.getAdTool().isDebug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        e(tag, msg, false);
    }

    public static void e(String tag, String msg, boolean force) {
        Log.e(tag, String.valueOf(msg));
    }
}
