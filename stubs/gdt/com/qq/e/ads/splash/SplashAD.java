// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.BiddingAd;
import com.qq.e.comm.util.AdError;

import standin.AdScreen;

/**
 * A splash: fetched first, then shown in a container; it presents at once, counts down
 * (splashMillis) and dismisses, or dismisses on a tap (skip).
 */
public class SplashAD extends BiddingAd {
    public static long splashMillis = 3000;
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private boolean dismissed;

    /**
     * The timeout is ignored here; the GDT SDK gives up the fetch after it.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int timeout) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        GDTAdSdk.MAIN.post(() -> {
            if (!GDTAdSdk.fill || posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(5004, "no fill"));
                return;
            }
            loaded = true;
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000);
        });
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            listener.onADDismissed();
        }
    }

    public void showAd(ViewGroup container) {
        TextView view = AdScreen.view(container.getContext(), "GDT splash");
        view.setOnClickListener(v -> {
            listener.onADClicked();
            dismiss();
        });
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        listener.onADExposure();
        // Called once here with the full time; the GDT SDK calls it as the countdown runs.
        listener.onADTick(splashMillis);
        GDTAdSdk.MAIN.postDelayed(this::dismiss, splashMillis);
    }
}
