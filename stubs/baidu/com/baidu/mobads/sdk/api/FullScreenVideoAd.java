// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api).
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.AdScreen;

public class FullScreenVideoAd extends BiddingAd {
    private final Context context;
    private final String adPlaceId;
    private final FullScreenVideoAdListener listener;

    public interface FullScreenVideoAdListener {
        void onAdShow();
        default void onAdClick() {}
        void onAdClose(float playScale);
        void onAdFailed(String reason);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
        void onAdSkip(float playScale);
        void onAdLoaded();
    }

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this(context, adPlaceId, listener, false);
    }

    public void load() {
        BDAdConfig.MAIN.post(() -> {
            if (!BDAdConfig.fill || adPlaceId == null || adPlaceId.isEmpty()) {
                listener.onAdFailed("no fill");
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public void show() {
        // Never skips: onAdSkip is never called and onAdClose always gets a play scale of 1,
        // unlike the SDK, which reports how much was played.
        AdScreen.show(context instanceof Activity ? (Activity) context : null, "Baidu full-screen video", listener::onAdShow,
                listener::playCompletion, () -> listener.onAdClose(1f));
    }
}
