/*
 * A loaded splash ad: render draws it into a parent ViewGroup and returns a boolean, and the
 * interaction listener hears click, show, skip and time-over. It wraps one of the network splash
 * objects, CSJSplashAd, SplashAD, SplashAd, KsSplashScreenAd or UnifiedVivoSplashAd, the last one
 * together with a separate view.
 */
package com.lannevel.union.sdk;

import android.view.View;
import android.view.ViewGroup;
import app.ads.banner.AdInfo;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lannevel.adx.sdk.LiquidDrawVideoAd;
import com.qq.e.ads.splash.SplashAD;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

public interface UnionSplashAd {
    AdInfo getAdInfo();
    SplashAd getBdSplashAd();
    String getCacheTime();
    String getCpm();
    InteractionListener getInteractionListener();
    KsSplashScreenAd getKsSplashAd();
    SplashAD getSplashAD();
    CSJSplashAd getTTSplashAd();
    UnifiedVivoSplashAd getVivoSplashAd();
    View getVivoSplashView();
    String getWfSort();
    boolean isValid();
    boolean render(ViewGroup parentView);
    void setAdInfo(AdInfo adInfo);
    void setBdSplashAd(SplashAd bdSplashAd);
    void setInteractionListener(InteractionListener listener);
    void setSplashAd(SplashAD gdtSplashAd);
    void setVivoSplashAd(UnifiedVivoSplashAd vivoSplashAd);
    void setVivoSplashAdView(View vivoSplashView);
    String source();
    public interface InteractionListener {
        void onAdClick(View view);
        void onAdShow(View view);
        void onAdSkip();
        void onAdTimeOver();
    }
    /**
     * Beyond load and error, the listener gets onTimeout and onZoomOut, and isSupportZoomOut
     * answers whether zoom-out is supported.
     */
    public interface UnionSplashAdListener {
        boolean isSupportZoomOut();
        void onError(int code, String msg);
        void onLoad(UnionSplashAd ad);
        void onTimeout();
        void onZoomOut();
    }
}
