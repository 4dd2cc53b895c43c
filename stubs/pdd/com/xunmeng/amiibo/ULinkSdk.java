// Stand-in for the PDD (amiibo) ad SDK (com.xunmeng.amiibo).
package com.xunmeng.amiibo;

import android.app.Application;

public class ULinkSdk {
    static Application application;
    static String appId;

    public static void init(Application app, String id, String secret, boolean debug) {
        application = app;
        follow(app);
        appId = id;
    }

    public static boolean isInitialized() {
        return appId != null;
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
