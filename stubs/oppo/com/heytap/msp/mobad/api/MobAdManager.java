// Stand-in for the OPPO (heytap) ad SDK (com.heytap.msp.mobad.api).
package com.heytap.msp.mobad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.IInitListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the SDK; holds the stand-in's settings (whether loads fill, the ECPM in cents) and the
 * ranking notices received.
 */
public class MobAdManager {
    public static boolean fill = true;
    public static int ecpm = 300;
    public static final List<String> notices = new ArrayList<>();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MobAdManager INSTANCE = new MobAdManager();
    private boolean initialized;

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams params, IInitListener listener) {
        initialized = appId != null && !appId.isEmpty();
        MAIN.post(() -> {
            if (initialized) listener.onSuccess();
            else listener.onFailed("no app id");
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void exit(Activity activity) {
        initialized = false;
    }
}
