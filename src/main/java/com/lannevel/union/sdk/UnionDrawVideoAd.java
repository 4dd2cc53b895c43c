/*
 * A loaded draw video ad: the caller renders it, takes its view, attaches click, interaction and
 * video listeners, and frees it with release or destroy; price, source and waterfall data sit
 * beside the playback controls.
 */
package com.lannevel.union.sdk;

import android.view.View;
import app.ads.banner.AdInfo;
import com.lannevel.adx.sdk.LiquidDrawVideoAd;
import java.util.List;

public interface UnionDrawVideoAd {
    void destroy();
    AdInfo getAdInfo();
    String getCacheTime();
    String getCpm();
    View getDrawView();
    String getId();
    int getProType();
    String getSource();
    String getTitle();
    double getVideoDuration();
    String getWfSort();
    boolean isValid();
    void release();
    void render();
    void resume();
    void setAdInfo(AdInfo adInfo);
    void setCustomItemClickListener(UnionDrawVideoAd.CustomItemClickListener listener);
    void setInteractionListener(UnionDrawVideoAd.InteractionListener listener);
    void setVideoListener(UnionDrawVideoAd.VideoListener listener);
    String source();
    /**
     * Lets the host handle the ad's own buttons: cancel, download, and a title tap with its
     * interaction type.
     */
    public interface CustomItemClickListener {
        void onCancel();
        void onDownload();
        void onTitleClick(int interactionType);
    }
    public interface InteractionListener {
        void onAdClick(View view, int type);
        void onAdShow(View view, int type);
        /**
         * Render results give the view's size on success, or a message and code on failure.
         */
        void onRenderSuccess(View view, float width, float height);
        void onRenderFail(View view, String msg, int code);
    }
    public interface UnionDrawVideoAdListener {
        void onError(int code, String msg);
        void onLoad(List<UnionDrawVideoAd> ads);
    }
    public interface VideoListener {
        /**
         * Playback progress comes as the current position and the total duration, both longs.
         */
        void onProgressUpdate(long current, long duration);
        void onVideoAdComplete();
        void onVideoAdContinuePlay();
        void onVideoAdPaused();
        void onVideoAdStartPlay();
        void onVideoError(int errorCode, int extra);
        void onVideoLoad();
    }
}
