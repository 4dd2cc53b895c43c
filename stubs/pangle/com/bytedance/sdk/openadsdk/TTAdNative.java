// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads ads for a code id: each load answers on the main looper, with an ad while
 * StandIn.fill is on, else with error 20001.
 */
public class TTAdNative {
    private final Context context;

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);
        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    private static boolean fail(AdSlot slot) {
        return !StandIn.fill || slot == null || slot.getCodeId() == null || slot.getCodeId().isEmpty();
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        StandIn.MAIN.post(() -> {
            if (fail(slot)) {
                listener.onError(20001, "no fill");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        StandIn.MAIN.post(() -> {
            if (fail(slot)) {
                listener.onError(20001, "no fill");
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        StandIn.MAIN.post(() -> {
            if (fail(slot)) {
                listener.onError(20001, "no fill");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            // Express loads give max(1, adCount) ads and ignore the accepted size, so a count of 0
            // still yields one ad.
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                ads.add(new TTNativeExpressAd(context));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) { loadExpress(slot, listener); }
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) { loadExpress(slot, listener); }
    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) { loadExpress(slot, listener); }
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) { loadExpress(slot, listener); }

    /**
     * Always gives exactly one ad whatever adCount asks for, while the real SDK returns up to the
     * requested count.
     */
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        StandIn.MAIN.post(() -> {
            if (fail(slot)) {
                listener.onError(20001, "no fill");
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            ads.add(new TTFeedAd(context));
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        StandIn.MAIN.post(() -> {
            if (fail(slot)) {
                listener.onError(20001, "no fill");
                return;
            }
            List<TTDrawFeedAd> ads = new ArrayList<>();
            ads.add(new TTDrawFeedAd(context));
            listener.onDrawFeedAdLoad(ads);
        });
    }

    /**
     * The timeout is ignored and the splash never fails for taking too long, unlike the real SDK,
     * which reports a load failure once the timeout passes.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        StandIn.MAIN.post(() -> {
            if (fail(slot)) {
                listener.onSplashLoadFail(new CSJAdError(20001, "no fill"));
                return;
            }
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new CSJSplashAd(context));
        });
    }
}
