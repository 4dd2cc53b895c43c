/*
 * A loaded interstitial that carries the network SDK object it wraps (ExpressInterstitialAd,
 * TTFullScreenVideoAd, KsInterstitialAd or UnifiedInterstitialAD), with setters for the first and
 * last, plus render, resume and release and the usual price and waterfall data.
 */
package com.lannevel.union.sdk;

import android.view.View;

import app.ads.banner.AdInfo;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.lannevel.adx.sdk.LiquidDrawVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import java.util.List;

public interface UnionInteractionAd {
    AdInfo getAdInfo();
    ExpressInterstitialAd getBdExpressInterstitialAd();
    String getCacheTime();
    String getCpm();
    InteractionListener getInteractionListener();
    KsInterstitialAd getKsInterstitialAd();
    String getSource();
    TTFullScreenVideoAd getTTFullScreenVideoAd();
    String getTitle();
    int getType();
    UnifiedInterstitialAD getUnifiedInterstitialAD();
    String getWfSort();
    boolean isValid();
    void release();
    void render();
    void resume();
    void setAdInfo(AdInfo adInfo);
    void setBdExpressInterstitialAd(ExpressInterstitialAd ad);
    void setInteractionListener(InteractionListener listener);
    void setUnifiedInterstitialAD(UnifiedInterstitialAD ad);
    String source();
    /**
     * Unlike the draw ad's listener, clicks and shows pass only the view, and closing has its own
     * onAdClose.
     */
    public interface InteractionListener {
        void onAdClick(View view);
        void onAdShow(View view);
        void onAdClose();
        void onRenderSuccess(View view, float width, float height);
        void onRenderFail(View view, String msg, int code);
    }
    public interface UnionInteractionAdListener {
        void onError(int code, String msg);
        /**
         * Loads deliver a list of ads.
         */
        void onLoad(List<UnionInteractionAd> ads);
    }
}
