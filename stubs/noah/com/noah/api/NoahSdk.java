// Stand-in for the Noah ad SDK (com.noah.api).
package com.noah.api;

import android.app.Application;

/**
 * Starts the SDK; holds the stand-in's settings (whether loads fill, the bid price in cents).
 */
public class NoahSdk {
    public static boolean fill = true;
    public static int price = 400;
    static NoahSdkConfig config;

    public static void init(Application application, NoahSdkConfig sdkConfig, GlobalConfig globalConfig) {
        config = sdkConfig;
        follow(application);
    }

    private static java.lang.ref.WeakReference<android.app.Activity> top = new java.lang.ref.WeakReference<>(null);

    /** The activity on top, which the SDK's own screens are laid over. */
    public static android.app.Activity topActivity() {
        return top.get();
    }

    static void follow(android.app.Application app) {
        if (app == null) {
            return;
        }
        app.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(android.app.Activity activity) { top = new java.lang.ref.WeakReference<>(activity); }
            @Override public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) { }
            @Override public void onActivityStarted(android.app.Activity activity) { }
            @Override public void onActivityPaused(android.app.Activity activity) { }
            @Override public void onActivityStopped(android.app.Activity activity) { }
            @Override public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(android.app.Activity activity) { }
        });
    }
}
