package com.lannevel.adx.sdk;

import android.app.Activity;
import java.util.List;

public interface LiquidRewardVideoAd {
    List<String> getAdxBackupList();
    String getCacheTime();
    String getCpm();
    LiquidAdDownloadListener getDownloadListener();
    String getExtraInfo();
    String getId();
    LiquidRewardVideoAd.InteractionListener getInteractionListener();
    String getPayload();
    int getType();
    String getUuid();
    boolean isApp();
    void setDownloadListener(LiquidAdDownloadListener p0);
    void setInteractionListener(LiquidRewardVideoAd.InteractionListener p0);
    void showRewardVideoAd(Activity p0, boolean p1);
    String source();
    public interface InteractionListener {
        void onAdClick(int p0);
        void onAdClose();
        void onAdShow();
        void onRewardVerify();
        void onVideoComplete();
    }
    public interface RewardVideoAdListener {
        void onError(int p0, String p1);
        void onLoad(LiquidRewardVideoAd p0);
    }
}
