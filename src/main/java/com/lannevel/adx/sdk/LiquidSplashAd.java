package com.lannevel.adx.sdk;

import android.view.View;

public interface LiquidSplashAd {
    View getView();
    void setInteractionListener(InteractionListener p0);
    public interface InteractionListener {
        void onAdClick(View p0);
        void onAdShow(View p0);
        void onAdSkip();
        void onAdTimeOver();
    }
    public interface SplashAdListener {
        void onError(int p0, String p1);
        void onLoad(LiquidSplashAd p0);
    }
}
