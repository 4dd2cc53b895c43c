/*
 * A loaded full-screen video ad: the caller sets an interaction listener, then shows it in an
 * Activity; price, waterfall and state queries sit beside it.
 */
package com.lannevel.union.sdk;

import android.app.Activity;
import app.ads.banner.AdInfo;

public interface UnionFullScreenVideoAd {
    AdInfo getAdInfo();
    UnionFullScreenVideoAd.UnionFullScreenAdInteractionListener getAdInteractionListener();
    String getCacheTime();
    String getCpm();
    String getId();
    String getWfSort();
    boolean isApp();
    boolean isClose();
    boolean isValid();
    void setAdInfo(AdInfo adInfo);
    void setUnionFullScreenAdInteractionListener(UnionFullScreenVideoAd.UnionFullScreenAdInteractionListener listener);
    void showFullScreenVideoAd(Activity activity);
    String source();
    /**
     * Carries the same callbacks as the reward video listener, including onRewardVerify with an
     * amount and a name.
     */
    public interface UnionFullScreenAdInteractionListener {
        void onAdClose();
        void onAdShow();
        void onAdVideoBarClick();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
        void onSkippedVideo();
        void onVideoComplete();
        void onVideoError();
    }
    public interface UnionFullScreenVideoAdListener {
        void onError(int code, String msg);
        /**
         * Loads deliver one ad, not a list as the feed and banner listeners do.
         */
        void onLoad(UnionFullScreenVideoAd ad);
    }
}
