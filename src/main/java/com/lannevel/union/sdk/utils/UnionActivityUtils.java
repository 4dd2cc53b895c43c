/*
 * Once registered with the application, lifecycle callbacks track the last created or resumed
 * activity, and the last one whose class name starts with none of the listed package prefixes.
 * Both are held weakly so a finished activity can be garbage collected. A destroyed activity is
 * cleared only when it matches. SoftKeyboardUtil and ViewUtils read getCurrentActivity, and before
 * register runs both getters return null.
 */
package com.lannevel.union.sdk.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the activity on top, and the top one that isn't an ad network's own screen (the one
 * ads are loaded for).
 */
public class UnionActivityUtils implements Application.ActivityLifecycleCallbacks {
    private static final UnionActivityUtils INSTANCE = new UnionActivityUtils();
    private WeakReference<Activity> current = new WeakReference<>(null);
    private WeakReference<Activity> currentNotAd = new WeakReference<>(null);
    private boolean registered;

    public static UnionActivityUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The flag keeps a second call from registering the callbacks twice; a null application is
     * ignored and leaves a later call free to register.
     */
    public synchronized void register(Application application) {
        if (!registered && application != null) {
            registered = true;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    public Activity getCurrentNotAdActivity() {
        // Falls back to the top activity, which may be an ad screen, when no other activity is
        // known.
        return currentNotAd.get() != null ? currentNotAd.get() : current.get();
    }

    static boolean isAdActivity(Activity activity) {
        String name = activity.getClass().getName();
        return name.startsWith("com.bytedance.") || name.startsWith("com.qq.e.") || name.startsWith("com.kwad.")
                || name.startsWith("com.baidu.mobads") || name.startsWith("com.vivo.") || name.startsWith("com.huawei.hms.ads")
                || name.startsWith("com.heytap.") || name.startsWith("com.xunmeng.") || name.startsWith("com.noah.")
                || name.startsWith("com.lannevel.adx.sdk.ad.");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
        if (!isAdActivity(activity)) {
            currentNotAd = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Creation also counts, so an activity is tracked before its first resume.
        onActivityResumed(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only a match clears a reference, so destroying an older activity leaves a newer top one
        // in place.
        if (current.get() == activity) current = new WeakReference<>(null);
        if (currentNotAd.get() == activity) currentNotAd = new WeakReference<>(null);
    }

    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
