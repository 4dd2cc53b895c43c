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
    void setAdInfo(AdInfo p0);
    void setCustomItemClickListener(UnionDrawVideoAd.CustomItemClickListener p0);
    void setInteractionListener(UnionDrawVideoAd.InteractionListener p0);
    void setVideoListener(UnionDrawVideoAd.VideoListener p0);
    String source();
    public interface CustomItemClickListener {
        void onCancel();
        void onDownload();
        void onTitleClick(int interactionType);
    }
    public interface InteractionListener {
        void onAdClick(View view, int type);
        void onAdShow(View view, int type);
        void onRenderSuccess(View view, float width, float height);
        void onRenderFail(View view, String msg, int code);
    }
    public interface UnionDrawVideoAdListener {
        void onError(int p0, String p1);
        void onLoad(List<UnionDrawVideoAd> p0);
    }
    public interface VideoListener {
        void onProgressUpdate(long p0, long p1);
        void onVideoAdComplete();
        void onVideoAdContinuePlay();
        void onVideoAdPaused();
        void onVideoAdStartPlay();
        void onVideoError(int p0, int p1);
        void onVideoLoad();
    }
}
