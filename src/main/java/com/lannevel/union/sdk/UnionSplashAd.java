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
    boolean render(ViewGroup p0);
    void setAdInfo(AdInfo p0);
    void setBdSplashAd(SplashAd p0);
    void setInteractionListener(InteractionListener p0);
    void setSplashAd(SplashAD p0);
    void setVivoSplashAd(UnifiedVivoSplashAd p0);
    void setVivoSplashAdView(View p0);
    String source();
    public interface InteractionListener {
        void onAdClick(View p0);
        void onAdShow(View p0);
        void onAdSkip();
        void onAdTimeOver();
    }
    public interface UnionSplashAdListener {
        boolean isSupportZoomOut();
        void onError(int p0, String p1);
        void onLoad(UnionSplashAd p0);
        void onTimeout();
        void onZoomOut();
    }
}
