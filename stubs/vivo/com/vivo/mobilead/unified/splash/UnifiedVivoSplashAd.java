// Stand-in for the vivo ad SDK (com.vivo.mobilead).
package com.vivo.mobilead.unified.splash;

import android.content.Context;
import android.view.View;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BiddingAd;
import com.vivo.mobilead.unified.base.VivoAdError;

import standin.AdScreen;

/**
 * A splash: ready with its view; shows when attached, ends after splashMillis, skips on a tap.
 */
public class UnifiedVivoSplashAd extends BiddingAd {
    /**
     * This stub's own setting for how long the splash shows before onAdTimeOver.
     */
    public static long splashMillis = 3000;
    private final Context context;
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Context context, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(params);
        this.context = context;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.MAIN.post(() -> {
            if (fails()) {
                listener.onAdFailed(new VivoAdError(402, "no fill"));
                return;
            }
            View view = AdScreen.view(context, "vivo splash");
            boolean[] ended = {false};
            // A tap counts as a skip and onAdClick is never called, whereas the SDK reports taps
            // on the ad as clicks.
            view.setOnClickListener(v -> {
                if (!ended[0]) {
                    ended[0] = true;
                    listener.onAdSkip();
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow();
                    VivoAdManager.MAIN.postDelayed(() -> {
                        if (!ended[0]) {
                            ended[0] = true;
                            listener.onAdTimeOver();
                        }
                    }, splashMillis);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onAdReady(view);
        });
    }
}
