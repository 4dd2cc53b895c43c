/*
 * Answers whether an activity reference is non-null and neither finishing nor destroyed, in one
 * short-circuited expression.
 */
package app.util3;

import android.app.Activity;

/**
 * Tells whether an activity can still show a dialog.
 */
public class ActivityChecker {
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
