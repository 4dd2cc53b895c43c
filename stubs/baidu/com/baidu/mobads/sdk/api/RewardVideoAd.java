// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api).
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.AdScreen;

public class RewardVideoAd extends BiddingAd {
    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;

    public interface RewardVideoAdListener {
        void onAdShow();
        default void onAdClick() {}
        void onAdClose(float playScale);
        void onAdFailed(String reason);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
        void onAdSkip(float playScale);
        void onRewardVerify(boolean verify);
        void onAdLoaded();
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    /**
     * These settings are ignored here, while the SDK applies them to the request and playback.
     */
    public void setUserId(String userId) { }
    public void setExtraInfo(String extra) { }
    public void setShowDialogOnSkip(boolean show) { }
    public void setUseRewardCountdown(boolean use) { }
    public void setDownloadAppConfirmPolicy(int policy) { }
    public void setRequestParameters(RequestParameters params) { }

    public void load() {
        BDAdConfig.MAIN.post(() -> {
            if (!BDAdConfig.fill || adPlaceId == null || adPlaceId.isEmpty()) {
                listener.onAdFailed("no fill");
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public void show() {
        // The reward is always verified and the play scale is always 1, whereas the SDK reports
        // the real outcome.
        AdScreen.show(context instanceof Activity ? (Activity) context : null, "Baidu reward video", listener::onAdShow, () -> {
            listener.playCompletion();
            listener.onRewardVerify(true);
        }, () -> listener.onAdClose(1f));
    }
}
