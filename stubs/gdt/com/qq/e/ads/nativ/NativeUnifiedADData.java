// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.BiddingAd;

import java.util.List;

/**
 * A self-rendered ad: the app lays it out and binds its views; the binding tells the exposure,
 * a tap on a click view the click.
 */
public class NativeUnifiedADData extends BiddingAd {
    public static final int AD_PATTERN_TYPE_VIDEO = 2;
    private NativeADEventListener listener;

    public static class AppMiitInfo {
        public String getAppName() { return "GDT app"; }
    }

    NativeUnifiedADData() {
        loaded = true;
    }

    public String getTitle() { return "GDT ad"; }
    public String getDesc() { return "GDT ad"; }
    public String getIconUrl() { return ""; }
    public boolean isAppAd() { return false; }
    public int getAppStatus() { return 0; }
    public int getProgress() { return 0; }
    public int getAdPatternType() { return AD_PATTERN_TYPE_VIDEO; }
    public AppMiitInfo getAppMiitInfo() { return null; }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, ViewGroup container, FrameLayout.LayoutParams logoParams, List<View> clickViews, List<View> creativeViews) {
        if (clickViews != null) {
            for (View v : clickViews) {
                if (v != null) v.setOnClickListener(c -> {
                    if (listener != null) listener.onADClicked();
                });
            }
        }
        if (listener != null) listener.onADExposed();
    }

    /**
     * No video plays here: the media listener gets init, a loaded duration of 15 and start at
     * once, while the GDT SDK plays the ad's video in mediaView.
     */
    public void bindMediaView(ViewGroup mediaView, VideoOption option, NativeADMediaListener mediaListener) {
        if (mediaListener != null) {
            mediaListener.onVideoInit();
            mediaListener.onVideoLoaded(15);
            mediaListener.onVideoStart();
        }
    }

    public void resume() {
    }

    public void destroy() {
    }
}
