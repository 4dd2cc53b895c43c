// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api).
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the SDK and hands out the load manager; holds the stand-in's settings (whether loads
 * fill, the ECPM in cents) and the bidding notices received.
 */
public class KsAdSDK {
    /**
     * Stub-only settings: the real SDK's fill and ECPM come from its server.
     */
    public static boolean fill = true;
    public static int ecpm = 600;
    public static final List<String> notices = new ArrayList<>();
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static SdkConfig config;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        if (sdkConfig != null && sdkConfig.initCallback != null) {
            MAIN.post(sdkConfig.initCallback::onSuccess);
        }
    }

    public static KsLoadManager getLoadManager() {
        return config != null ? KsLoadManager.INSTANCE : null;
    }
}
