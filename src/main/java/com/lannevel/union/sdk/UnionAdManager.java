/*
 * Ad calls that AdUnionTool.getAdManager serves from AdCacheHolder: per-format loads, waterfall
 * preloads, event reports and cached prices, all keyed by UnionAdSlot.
 */
package com.lannevel.union.sdk;

import java.util.HashMap;
import java.util.List;

/**
 * The union SDK's ad requests, preloads and cache prices.
 */
public interface UnionAdManager {
    /**
     * Banner and feed come in two forms: a listener-based fetch or async load, and a call that
     * returns the ad directly.
     */
    void fetchBannerAd(UnionAdSlot slot, UnionBannerAd.UnionBannerAdListener listener);
    UnionBannerAd loadBannerAd(UnionAdSlot slot);
    UnionFeedAd loadFeedAd(UnionAdSlot slot);
    void loadFeedAdAsync(UnionAdSlot slot, UnionFeedAd.UnionFeedAdListener listener);
    void loadDrawVideoAd(UnionAdSlot slot, UnionDrawVideoAd.UnionDrawVideoAdListener listener);
    void loadRewardVideoAd(UnionAdSlot slot, UnionRewardVideoAd.UnionRewardVideoAdListener listener);
    void loadSplashAd(UnionAdSlot slot, UnionSplashAd.UnionSplashAdListener listener, long timeout);
    void loadUnionVideoAd(UnionAdSlot slot, UnionRewardVideoAd.UnionRewardVideoAdListener rewardListener,
                          UnionFullScreenVideoAd.UnionFullScreenVideoAdListener fullScreenListener);
    void loadFullScreenVideoAd(UnionAdSlot slot, UnionFullScreenVideoAd.UnionFullScreenVideoAdListener listener);
    void loadInteractionExpressAdAsync(UnionAdSlot slot, UnionInteractionAd.UnionInteractionAdListener listener);
    void preloadFeedWf(UnionAdSlot slot);
    /**
     * AdUnionTool.start calls this with delay 0, a null slot id list and false, unless preloading
     * is manual.
     */
    void preLoadWfVideoAd(long delay, List<Long> slotIds, boolean onlyString);
    void preloadBannerWf(UnionAdSlot slot);
    void preloadDrawAdWf(UnionAdSlot slot);
    void preloadInteractionAdWf(UnionAdSlot slot);
    void preloadSplashAdWf(UnionAdSlot slot, long timeout);
    void reportEventBySDK(String name, HashMap<String, String> params);
    /**
     * Each returns a double cpm for the slot id, taken from the insert cache or the reward cache.
     */
    double getHCpmFromCacheInsert(long slotId);
    double getHCpmFromCacheReward(long slotId);
}
