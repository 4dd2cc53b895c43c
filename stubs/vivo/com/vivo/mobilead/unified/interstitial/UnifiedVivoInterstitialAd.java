// Stand-in for the vivo ad SDK (com.vivo.mobilead).
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.content.Context;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BiddingAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

import standin.AdScreen;

public class UnifiedVivoInterstitialAd extends BiddingAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Context context, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(params);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener listener) {
        this.mediaListener = listener;
    }

    public void loadVideoAd() {
        VivoAdManager.MAIN.post(() -> {
            if (fails()) listener.onAdFailed(new VivoAdError(402, "no fill"));
            else listener.onAdReady();
        });
    }

    /**
     * A tap closes the ad without onAdClick, and completion fires on the next main-loop turn after
     * showing instead of when a video ends.
     */
    public void showVideoAd(Activity activity) {
        AdScreen.show(activity, "vivo interstitial video", () -> {
            listener.onAdShow();
            if (mediaListener != null) mediaListener.onVideoStart();
        }, () -> {
            if (mediaListener != null) mediaListener.onVideoCompletion();
        }, listener::onAdClose);
    }
}
