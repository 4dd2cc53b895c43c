/*
 * For each slot id in the list, this task first removes unmarked ads from the reward and
 * full-screen bidding caches, then starts one third-party bidding request for each bidding config
 * that the ADX manager returns for that slot. Each request gets two listeners. The reward-video
 * listener appends the won ad to AdCacheHolder.rewardCacheThird and re-sorts that list. The
 * full-screen listener does the same for AdCacheHolder.fullScreenCacheTwo. Both caches are static
 * maps keyed by slot id and shared with AdCacheHolder and BiddingCacheCleaner.
 */
package ad.cache;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.ComparatorSort;
import com.lannevel.union.sdk.utils.FullComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 对每个广告位的bidding配置发起第三方竞价请求，结果写入激励视频和全屏视频缓存
 */
public final class BiddingLoadTask implements Runnable {

    /**
     * A raw list whose elements are cast to Long each time they are read, so any element that is
     * not a Long throws ClassCastException inside run.
     */
    public final List slotIds;
    /**
     * Passed to AdCacheHolder.preloadHighPriceAd after a reward ad loads on a request that is not
     * a retry.
     */
    public final AdCacheHolder holder;
    /**
     * Chooses the retry log texts, sets the retry field on each slot and skips the high-price
     * preload; the shown constructor always sets it to false.
     */
    public final boolean isRetry;

    public BiddingLoadTask(AdCacheHolder holder, List slotIds) {
        this.holder = holder;
        this.slotIds = slotIds;
        this.isRetry = false;
    }

    @Override
    public final void run() {
        // Read once per run and captured by every callback, so all ad-info lookups in this task
        // use the same union id.
        final String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
        // The outer loop runs over slots and the inner loop over their configs, so a slot with 3
        // configs starts 3 independent requests, each able to add one ad to a cache.
        for (int i = 0; i < slotIds.size(); i++) {
            List<AdSetting.Data.As.Wf.Bso> bsoList = AdTool.getAdTool().getAdxManager().getBsoList((Long) slotIds.get(i));
            // Cleanup runs before the empty-config check, so a slot with no bidding config still
            // has its unmarked cached ads removed.
            BiddingCacheCleaner.removeUnmarkedRewardAds((Long)slotIds.get(i));
            BiddingCacheCleaner.removeUnmarkedFullScreenAds((Long)slotIds.get(i));
            if (bsoList != null && bsoList.size() > 0) {
                for (int j = 0; j < bsoList.size(); j++) {
                    // A fresh slot is built for each config, so every request and its callbacks
                    // hold their own object, and each request asks for a single ad.
                    final UnionAdSlot slot = new UnionAdSlot.Builder().setSlotId((Long) slotIds.get(i)).setAdCount(1).build();
                    BLogger.d("UAD_BIDDING_LOG", isRetry ? "发起第三方bidding竞价重试请求:slot_id=" + slotIds.get(i) : "发起第三方bidding竞价请求:slot_id=" + slotIds.get(i));
                    if (isRetry) {
                        slot.setRty_cn(1);
                    }
                    // The same call receives both a reward listener and a full-screen listener,
                    // and each listener writes only to its own cache.
                    BiddingManager.getInstance().startBidding(slot, bsoList.get(j), new UnionRewardVideoAd.UnionRewardVideoAdListener() {
                        @Override
                        public final void onError(int code, String message) {
                            // A failure is only logged; rewardCacheThird is left unchanged.
                            BLogger.e("UAD_BIDDING_LOG", slot.getSlotId() + ":bidding缓存激励视频失败: " + message);
                        }

                        @Override
                        public final void onLoad(final UnionRewardVideoAd ad) {
                            try {
                                BLogger.e("UAD_BIDDING_LOG", isRetry ? Thread.currentThread().getName() + " slotId=" + slot.getSlotId()
                                        + " 重试缓存bidding激励视频成功" + " cpm=" + (ad.getAdInfo(adUnionId) != null ? ad.getAdInfo(adUnionId).cpm : null) + " unitId=" + (ad.getAdInfo(adUnionId) != null ? ad.getAdInfo(adUnionId).unitId : null) : Thread.currentThread().getName() + " slotId=" + slot.getSlotId()
                                        + " 缓存bidding激励视频成功" + " cpm=" + (ad.getAdInfo(adUnionId) != null ? ad.getAdInfo(adUnionId).cpm : null) + " unitId=" + (ad.getAdInfo(adUnionId) != null ? ad.getAdInfo(adUnionId).unitId : null));

                                // The cached flag is set before the ad enters the list; an ad with
                                // no info for this union id is still cached, but without the flag.
                                if (ad.getAdInfo(adUnionId) != null) {
                                    ad.getAdInfo(adUnionId).cached = (true);
                                }

                                // For an existing list, the ad is appended and the list re-sorted
                                // with ComparatorSort so it stays ordered after every insert; for
                                // a new slot, a one-element list needs no sort.
                                if (AdCacheHolder.rewardCacheThird.containsKey(slot.getSlotId())) {
                                    AdCacheHolder.rewardCacheThird.get(slot.getSlotId()).add(ad);
                                    Collections.sort(AdCacheHolder.rewardCacheThird.get(slot.getSlotId()), new ComparatorSort());
                                } else {
                                    List<UnionRewardVideoAd> list = new ArrayList<UnionRewardVideoAd>();
                                    list.add(ad);
                                    AdCacheHolder.rewardCacheThird.put(slot.getSlotId(), list);
                                }
                                if (!isRetry) {
                                    // Only non-retry loads trigger the high-price preload, which
                                    // receives the new ad's cpm.
                                    AdCacheHolder.preloadHighPriceAd(holder, slot.getSlotId(), false, ad.getAdInfo(adUnionId).cpm);
                                }
                                if (isRetry) {
                                    BLogger.d("UAD_BIDDING_LOG", "bidding重试激励视频缓存广告位 " + slot.getSlotId() + " 缓存大小 " + AdCacheHolder.rewardCacheThird.get(slot.getSlotId()).size());
                                } else {
                                    BLogger.d("UAD_BIDDING_LOG", "bidding激励视频缓存广告位 " + slot.getSlotId() + " 缓存大小 " + AdCacheHolder.rewardCacheThird.get(slot.getSlotId()).size());
                                }
                            } catch (Exception e) {
                                // Any failure while caching or preloading is caught here and only
                                // logged, so onLoad never throws back to its caller.
                                BLogger.e("UAD_BIDDING_LOG", "bidding激励视频缓存异常: " + e.getMessage());
                            }
                        }
                    }, new UnionFullScreenVideoAd.UnionFullScreenVideoAdListener() {
                        @Override
                        public final void onError(int code, String message) {
                            BLogger.e("UAD_FULL_LOG", "缓存bidding全屏视频失败: " + message);
                        }

                        @Override
                        public final void onLoad(UnionFullScreenVideoAd ad) {
                            try {
                                BLogger.e("UAD_FULL_LOG", "缓存bidding全屏视频成功" + " cpm=" + ad.getCpm() + " unitId:" + ad.getAdInfo().unitId + " source:" +ad.getAdInfo().source);

                                // Follows the same append-and-sort scheme as the reward cache,
                                // ordered by FullComparatorSort, but sets no cached flag and
                                // starts no preload.
                                if (AdCacheHolder.fullScreenCacheTwo.containsKey(slot.getSlotId())) {
                                    AdCacheHolder.fullScreenCacheTwo.get(slot.getSlotId()).add(ad);
                                    Collections.sort(AdCacheHolder.fullScreenCacheTwo.get(slot.getSlotId()), new FullComparatorSort());
                                } else {
                                    List<UnionFullScreenVideoAd> list = new ArrayList<UnionFullScreenVideoAd>();
                                    list.add(ad);
                                    AdCacheHolder.fullScreenCacheTwo.put(slot.getSlotId(), list);
                                }

                                BLogger.d("UAD_FULL_LOG", "bidding全屏视频缓存广告位 " + slot.getSlotId() + " 缓存大小 " + AdCacheHolder.fullScreenCacheTwo.get(slot.getSlotId()).size());
                            } catch (Exception e) {
                                BLogger.e("UAD_FULL_LOG", "bidding全屏视频缓存异常: " + e.getMessage());
                            }
                        }
                    });
                }
            }
        }
    }
}
