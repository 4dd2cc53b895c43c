/*
 * Contract for a splash ad: a View to place and an InteractionListener for click, show, skip and
 * time-out. SplashAdListener returns the ad or an error.
 */
package com.lannevel.adx.sdk;

import android.view.View;

public interface LiquidSplashAd {
    View getView();
    void setInteractionListener(InteractionListener listener);
    public interface InteractionListener {
        void onAdClick(View view);
        void onAdShow(View view);
        void onAdSkip();
        void onAdTimeOver();
    }
    public interface SplashAdListener {
        void onError(int code, String msg);
        void onLoad(LiquidSplashAd ad);
    }
}
