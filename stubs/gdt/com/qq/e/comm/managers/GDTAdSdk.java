// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the SDK, and holds the stand-in's settings: whether loads fill, the ECPM (cents) ads
 * report, and the win and loss notices they received.
 */
public class GDTAdSdk {
    public static boolean fill = true;
    public static int ecpm = 800;
    public static final List<String> notices = new ArrayList<>();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    public static boolean isInitialized() {
        return appId != null;
    }
}
