// Stand-in for the Pangle drama SDK (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts the drama SDK (from its settings file name) and hands out its widget factory.
 */
public class DPSdk {
    static Context context;
    static String settingFile;
    private static boolean started;

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    public static void init(Context appContext, String settingFileName, DPSdkConfig config) {
        context = appContext;
        settingFile = settingFileName;
    }

    public static void start(StartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            started = context != null;
            listener.onStartComplete(started, started ? "success" : "not initialized");
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return IDPWidgetFactory.INSTANCE;
    }
}
