// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api).
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.AdScreen;

public class ExpressInterstitialAd extends BiddingAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        BDAdConfig.MAIN.post(() -> {
            if (listener == null) return;
            if (!BDAdConfig.fill || adPlaceId == null || adPlaceId.isEmpty()) {
                listener.onNoAd(3040, "no fill");
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public void show(Activity activity) {
        AdScreen.show(activity, "Baidu interstitial", () -> {
            if (listener != null) listener.onADExposed();
        }, () -> {
        }, () -> {
            if (listener != null) listener.onAdClose();
        });
    }

    /**
     * Does nothing here, while the SDK's show() displays the loaded ad.
     */
    public void show() {
    }
}
