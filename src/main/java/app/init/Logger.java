/*
 * An Android log wrapper for the init code. Every method stays silent until the static enabled
 * flag is set to true, and log just calls d.
 */
package app.init;

import android.util.Log;

/**
 * Log of the install/init code; it writes only while enabled.
 */
public class Logger {
    private static final String TAG = "AppInit";
    public static boolean enabled = false;

    public static void log(String msg) {
        d(msg);
    }

    public static void d(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (enabled) {
            Log.i(TAG, msg);
        }
    }

    public static void logException(Throwable e) {
        if (enabled) {
            // Logs the throwable with its stack trace at warning level.
            Log.w(TAG, e);
        }
    }
}
