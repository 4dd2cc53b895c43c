/*
 * Keeps one shared holder, reached through the static instance or getInstance, that points weakly
 * at an activity and carries three lifecycle flags. Callers store the activity with setActivity
 * and read it back with getActivity; the flags are raised by markResumed and cleared together by
 * reset.
 */
package app.util3;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Tracks the current activity instance using a WeakReference to avoid memory leaks.
 */
public class ActivityHolder {
    public static ActivityHolder instance = new ActivityHolder();
    public WeakReference<Activity> activityRef;
    public boolean resumed = false;
    public boolean visible = false;
    public boolean destroyed = false;

    /**
     * Gets the current activity instance.
     * @return The current activity, or null if not set or garbage collected.
     */
    public Activity getActivity() {
        // Null both before any setActivity call and after the referenced activity has been garbage
        // collected, so callers must check the result.
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * Resets all activity state flags.
     */
    public void reset() {
        // Clears destroyed as well, so reset leaves all three flags false; the activity reference
        // itself is kept.
        resumed = false;
        visible = false;
        destroyed = false;
    }

    /**
     * Marks the activity as resumed and visible.
     */
    public void markResumed() {
        visible = true;
        resumed = true;
    }

    /**
     * Gets the singleton instance of ActivityHolder.
     * @return The singleton instance.
     */
    public static ActivityHolder getInstance() {
        return instance;
    }

    /**
     * Sets the current activity.
     * @param activity The current activity instance.
     */
    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
