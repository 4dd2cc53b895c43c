// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api).
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads ads for a scene: each answers on the main looper, with ads while KsAdSDK.fill is on,
 * else error 40003.
 */
public class KsLoadManager {
    static final KsLoadManager INSTANCE = new KsLoadManager();

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoResult(List<KsRewardVideoAd> ads);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);
        void onRequestResult(int count);
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);
        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);
        void onRequestResult(int count);
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    /**
     * Here a load fails only when fill is off or the position id is not positive, always with
     * 40003; the real SDK asks its server and reports its own codes.
     */
    private static boolean fail(KsScene scene) {
        return !KsAdSDK.fill || scene == null || scene.getPosId() <= 0;
    }

    private static int count(KsScene scene) {
        return Math.max(1, scene.getAdNum());
    }

    /**
     * Answers on a later main-looper pass rather than after a network request, as the real SDK's
     * loads do.
     */
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        KsAdSDK.MAIN.post(() -> {
            if (fail(scene)) {
                listener.onError(40003, "no fill");
                return;
            }
            List<KsRewardVideoAd> ads = new ArrayList<>();
            ads.add(new KsRewardVideoAd(scene));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        KsAdSDK.MAIN.post(() -> {
            if (fail(scene)) {
                listener.onError(40003, "no fill");
                return;
            }
            List<KsFullScreenVideoAd> ads = new ArrayList<>();
            ads.add(new KsFullScreenVideoAd());
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        KsAdSDK.MAIN.post(() -> {
            if (fail(scene)) {
                listener.onError(40003, "no fill");
                return;
            }
            List<KsInterstitialAd> ads = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) ads.add(new KsInterstitialAd());
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        KsAdSDK.MAIN.post(() -> {
            if (fail(scene)) {
                listener.onError(40003, "no fill");
                return;
            }
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) ads.add(new KsFeedAd());
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        KsAdSDK.MAIN.post(() -> {
            if (fail(scene)) {
                listener.onError(40003, "no fill");
                return;
            }
            List<KsDrawAd> ads = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) ads.add(new KsDrawAd());
            listener.onDrawAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        KsAdSDK.MAIN.post(() -> {
            if (fail(scene)) {
                listener.onError(40003, "no fill");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }
}
