// Stand-in for the vivo ad SDK (com.vivo.mobilead).
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BiddingAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

import standin.AdScreen;

public class UnifiedVivoRewardVideoAd extends BiddingAd {
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Context context, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(params);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener listener) {
        this.mediaListener = listener;
    }

    public void loadAd() {
        VivoAdManager.MAIN.post(() -> {
            if (fails()) listener.onAdFailed(new VivoAdError(402, "no fill"));
            else listener.onAdReady();
        });
    }

    public void showAd(Activity activity) {
        AdScreen.show(activity, "vivo reward video", () -> {
            listener.onAdShow();
            if (mediaListener != null) mediaListener.onVideoStart();
        }, () -> {
            if (mediaListener != null) mediaListener.onVideoCompletion();
            // The reward is granted on the next main-loop turn after showing, with no video
            // watched, and a tap only closes the ad without calling onAdClick.
            listener.onRewardVerify();
        }, listener::onAdClose);
    }
}
