// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import standin.AdScreen;

public class TTRewardVideoAd extends BiddingAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg);
        void onRewardArrived(boolean verify, int rewardType, Bundle extra);
        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        AdScreen.show(activity, "Pangle reward video", () -> {
            if (listener != null) listener.onAdShow();
        }, () -> {
            // Completion and reward arrive as soon as AdScreen reports completion, without a
            // played video and without onRewardVerify, while the real ad rewards only after
            // playback.
            if (listener != null) {
                listener.onVideoComplete();
                Bundle extra = new Bundle();
                extra.putInt("reward_extra_key_reward_amount", 1);
                listener.onRewardArrived(true, 0, extra);
            }
        }, () -> {
            if (listener != null) listener.onAdClose();
        });
    }
}
