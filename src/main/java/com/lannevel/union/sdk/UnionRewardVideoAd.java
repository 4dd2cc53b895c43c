/*
 * A loaded reward video ad: after an interaction listener is set, showRewardVideoAd plays it in an
 * Activity, and onRewardVerify tells whether the reward was verified, with its amount and name.
 */
package com.lannevel.union.sdk;

import android.app.Activity;
import app.ads.banner.AdInfo;

public interface UnionRewardVideoAd {
    /**
     * Unlike the other ad types, getAdInfo takes a union position id.
     */
    AdInfo getAdInfo(String unionPosId);
    UnionRewardVideoAd.UnionRewardAdInteractionListener getAdInteractionListener();
    String getCacheTime();
    String getCpm();
    String getId();
    int getProType();
    String getWfSort();
    boolean isApp();
    boolean isClose();
    boolean isValid();
    void setAdInfo(AdInfo adInfo);
    void setUnionRewardAdInteractionListener(UnionRewardVideoAd.UnionRewardAdInteractionListener listener);
    void showRewardVideoAd(Activity activity);
    String source();
    public interface UnionRewardAdInteractionListener {
        void onAdClose();
        void onAdShow();
        void onAdVideoBarClick();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
        void onSkippedVideo();
        void onVideoComplete();
        void onVideoError();
    }
    /**
     * Only onError and onLoad must be written; the four default hooks do nothing unless
     * overridden.
     */
    public interface UnionRewardVideoAdListener {
        void onError(int code, String msg);
        void onLoad(UnionRewardVideoAd ad);

        // Networks that report their own show, click, close and reward on the load listener.
        default void onADShow() {}
        default void onADClicked() {}
        default void onADClosed() {}
        default void onADReward(UnionReward reward, String extra) {}
    }
}
