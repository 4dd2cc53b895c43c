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
    void setAdInfo(AdInfo p0);
    void setUnionFullScreenAdInteractionListener(UnionFullScreenVideoAd.UnionFullScreenAdInteractionListener p0);
    void showFullScreenVideoAd(Activity p0);
    String source();
    public interface UnionFullScreenAdInteractionListener {
        void onAdClose();
        void onAdShow();
        void onAdVideoBarClick();
        void onRewardVerify(boolean p0, int p1, String p2);
        void onSkippedVideo();
        void onVideoComplete();
        void onVideoError();
    }
    public interface UnionFullScreenVideoAdListener {
        void onError(int p0, String p1);
        void onLoad(UnionFullScreenVideoAd p0);
    }
}
