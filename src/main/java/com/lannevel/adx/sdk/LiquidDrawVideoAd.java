/*
 * Contract for a loaded draw video ad: metadata getters, a View to place, and render and
 * startVideo to drive it. DrawVideoAdListener delivers a list of ads or an error code and message.
 * InteractionListener reports render success with width and height, render failure, and show and
 * click with a type. VideoCallbackListener reports start, completion and errors with a code and an
 * extra value.
 */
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
    void setCanInterruptVideoPlay(boolean canInterruptVideoPlay);
    void setDownloadListener(LiquidAdDownloadListener listener);
    void setInteractionListener(InteractionListener listener);
    void setVideoCallbackListener(VideoCallbackListener listener);
    void startVideo();
    public interface VideoCallbackListener {
        void onVideoAdStartPlay();
        void onVideoAdComplete();
        void onVideoError(int code, int extra);
    }

    public interface DrawVideoAdListener {
        void onError(int code, String msg);
        void onLoad(List<LiquidDrawVideoAd> ads);
    }
    public interface InteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }
}
