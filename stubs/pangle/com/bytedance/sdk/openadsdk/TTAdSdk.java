// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdSdk INSTANCE = new TTAdSdk();
    private static boolean initialized;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        initialized = config != null;
        if (callback != null) {
            StandIn.MAIN.post(() -> {
                if (initialized) callback.success();
                else callback.fail(4000, "no config");
            });
        }
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    public static TTAdSdk getAdManager() {
        return INSTANCE;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
