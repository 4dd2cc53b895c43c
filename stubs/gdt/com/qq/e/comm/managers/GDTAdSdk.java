// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.comm.managers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the SDK, and holds the stand-in's settings: whether loads fill, the ECPM (cents) ads
 * report, and the win and loss notices they received. Like the SDK, which shows an ad in its own
 * screen over the app, it follows the app's resumed activity to show ads on.
 */
public class GDTAdSdk {
    public static boolean fill = true;
    public static int ecpm = 800;
    public static final List<String> notices = new ArrayList<>();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String appId;

    private static Context app;
    private static Activity resumed;

    public static void init(Context context, String id) {
        if (app != context.getApplicationContext() && context.getApplicationContext() instanceof Application) {
            app = context.getApplicationContext();
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityResumed(Activity activity) { resumed = activity; }
                public void onActivityDestroyed(Activity activity) { if (resumed == activity) resumed = null; }
                public void onActivityCreated(Activity activity, Bundle state) { }
                public void onActivityStarted(Activity activity) { }
                public void onActivityPaused(Activity activity) { }
                public void onActivityStopped(Activity activity) { }
                public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            });
        }
        appId = id;
    }

    /** The activity an ad loaded for shows on, or the app's resumed one once that is gone. */
    public static Activity screen(Context context) {
        return context instanceof Activity && !((Activity) context).isDestroyed() ? (Activity) context : resumed;
    }

    public static boolean isInitialized() {
        return appId != null;
    }
}
