package com.lannevel.adx.sdk;

import android.view.View;
import java.util.List;

public interface LiquidDrawVideoAd {
    void destroy();
    String getActiveText();
    String getDescription();
    double getDuration();
    String getExtraInfo();
    String getIconUrl();
    String getId();
    String getPayload();
    String getTitle();
    int getType();
    String getUuid();
    String getVideoUrl();
    View getView();
    void render();
    void setCanInterruptVideoPlay(boolean p0);
    void setDownloadListener(LiquidAdDownloadListener p0);
    void setInteractionListener(InteractionListener p0);
    void setVideoCallbackListener(VideoCallbackListener p0);
    void startVideo();
    public interface VideoCallbackListener {
        void onVideoAdStartPlay();
        void onVideoAdComplete();
        void onVideoError(int code, int extra);
    }

    public interface DrawVideoAdListener {
        void onError(int p0, String p1);
        void onLoad(List<LiquidDrawVideoAd> p0);
    }
    public interface InteractionListener {
        void onAdClicked(View p0, int p1);
        void onAdShow(View p0, int p1);
        void onRenderFail(View p0, String p1, int p2);
        void onRenderSuccess(View p0, float p1, float p2);
    }
}
