/*
 * Suppresses repeated taps by remembering, in static fields, the id and time of the last accepted
 * click and rejecting the same id inside a time window.
 */
package app.util3;

/**
 * Utility to filter repeated/rapid clicks.
 */
public class ClickFilter {
    //1s内屏蔽同一个控件的点击
    public static long interval = 1000L;
    public static int lastId = -1;
    public static long lastTime = 0L;

    /**
     * Checks if a click is repeated within the interval.
     * @param vId The view ID.
     * @param widgetInterval The interval in milliseconds.
     * @return True if repeated, false otherwise.
     */
    public static boolean isRepeatedClick(int vId, long widgetInterval) {
        long cur = System.currentTimeMillis();
        long last = lastTime;
        // Only a click with the same id as the last accepted one, arriving inside the window,
        // counts as repeated. Rejected clicks leave lastTime alone. With 1000 ms, clicks on id 5
        // at T and T+400 return false then true, and a click at T+1200 is accepted again.
        if (lastId == vId && last > 0 && cur - last < widgetInterval) {
            return true;
        }
        lastTime = cur;
        lastId = vId;
        return false;
    }

    /**
     * Checks if clicking the same view repeatedly.
     * @param id The view ID.
     * @return True if repeated.
     */
    public static boolean isRepeatedId(int id) {
        return isRepeatedClick(id, interval);
    }

    /**
     * Checks with default interval.
     * @return True if repeated.
     */
    public static boolean isRepeatedDefault() {
        // Passes -1 as the id, so all callers of this method share one id and block each other
        // within the interval.
        return isRepeatedClick(-1, interval);
    }
}
