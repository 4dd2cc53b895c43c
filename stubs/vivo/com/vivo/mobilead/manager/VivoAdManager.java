// Stand-in for the vivo ad SDK (com.vivo.mobilead).
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the SDK; holds the stand-in's settings (whether loads fill, the price in cents) and the
 * bidding notices received.
 */
public class VivoAdManager {
    /**
     * fill, price and notices are controls of this stub alone; vivo's manager has no such fields.
     */
    public static boolean fill = true;
    public static int price = 500;
    public static final List<String> notices = new ArrayList<>();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        MAIN.post(() -> {
            if (config != null && config.mediaId != null && !config.mediaId.isEmpty()) callback.suceess();
            else callback.failed(new VivoAdError(402, "no media id"));
        });
    }
}
