// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api).
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

import standin.AdScreen;

public class KsRewardVideoAd extends KsBiddingAd {
    private RewardAdInteractionListener listener;
    private final KsScene scene;

    public interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoSkipToEnd(long playDuration);
        void onVideoPlayStart();
        void onRewardVerify();
        void onRewardStepVerify(int taskType, int currentTaskStatus);
        void onExtraRewardVerify(int extraRewardType);
        default void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {}
    }

    public KsRewardVideoAd(KsScene scene) {
        this.scene = scene;
    }

    public Map<String, String> getMediaExtraInfo() {
        return scene.getRewardCallbackExtraData();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        AdScreen.show(activity, "Kuaishou reward video", () -> {
            if (listener != null) listener.onVideoPlayStart();
        }, () -> {
            if (listener != null) {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
            }
        }, () -> {
            if (listener != null) listener.onPageDismiss();
        });
    }
}
