/*
 * Contract for a loaded reward video ad: price and source getters, a backup list, and
 * showRewardVideoAd to present it from an Activity. Callers set an InteractionListener and read it
 * back with getInteractionListener, which RewardVideoActivity does to send show, completion,
 * reward and close events. RewardVideoAdListener returns one ad or an error.
 */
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
    void setDownloadListener(LiquidAdDownloadListener listener);
    void setInteractionListener(LiquidRewardVideoAd.InteractionListener listener);
    void showRewardVideoAd(Activity activity, boolean useFullScreen);
    String source();
    public interface InteractionListener {
        void onAdClick(int clickStatus);
        void onAdClose();
        void onAdShow();
        void onRewardVerify();
        void onVideoComplete();
    }
    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onLoad(LiquidRewardVideoAd ad);
    }
}
