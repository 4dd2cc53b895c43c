// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.comm.managers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import standin.AdScreen;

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

    public static void init(Context context, String id) {
        if (context.getApplicationContext() instanceof Application) {
            AdScreen.follow((Application) context.getApplicationContext());
        }
        appId = id;
    }

    /** The activity an ad loaded for shows on, or the app's resumed one once that is gone. */
    public static Activity screen(Context context) {
        return context instanceof Activity && !((Activity) context).isDestroyed() ? (Activity) context : AdScreen.resumed();
    }

    public static boolean isInitialized() {
        return appId != null;
    }
}
