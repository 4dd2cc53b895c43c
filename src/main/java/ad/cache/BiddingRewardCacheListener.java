/*
 * Handles a reward video won in a bidding round. It marks the ad's info for adUnionId as cached
 * and adds the ad to the per-slot list in AdCacheHolder.rewardBiddingCache, which it keeps sorted
 * with ComparatorSort. For a request that is not a retry, it then calls
 * AdCacheHolder.preloadHighPriceAd with the ad's wfSort. The retry flag of the owning
 * BiddingRequestTask selects the log wording and decides whether that preload runs; load errors
 * are only logged with the slot id.
 */
package ad.cache;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.ComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bidding 激励视频缓存回调
 * 负责 bidding 场景下激励视频缓存的回调处理
 */
public final class BiddingRewardCacheListener implements UnionRewardVideoAd.UnionRewardVideoAdListener {
    public final BiddingRequestTask requestTask;
    public final UnionAdSlot slot;
    public final String adUnionId;

    public BiddingRewardCacheListener(BiddingRequestTask requestTask, UnionAdSlot slot, String adUnionId) {
        this.requestTask = requestTask;
        this.slot = slot;
        this.adUnionId = adUnionId;
    }

    @Override
    public void onError(int i, String s) {
        BLogger.e("UAD_BIDDING_NEW_LOG", slot.getSlotId() + ":bidding缓存激励视频失败: " + s);
    }

    @Override
    public void onLoad(UnionRewardVideoAd ad) {
        try {
            if (requestTask.retry) {
                BLogger.e("UAD_BIDDING_NEW_LOG", Thread.currentThread().getName() + " slotId=" + slot.getSlotId()
                        + " 重试缓存bidding激励视频成功 unitId=" + (ad.getAdInfo(adUnionId) != null ? ad.getAdInfo(adUnionId).unitId : null));
            } else {
                BLogger.e("UAD_BIDDING_NEW_LOG", Thread.currentThread().getName() + " slotId=" + slot.getSlotId()
                        + " 缓存bidding激励视频成功 unitId=" + (ad.getAdInfo(adUnionId) != null ? ad.getAdInfo(adUnionId).unitId : null));
            }
            // The null check skips marking when the ad has no info for adUnionId.
            if (ad.getAdInfo(adUnionId) != null) {
                ad.getAdInfo(adUnionId).cached = true;
            }
            // The first ad for a slot starts a one-element list; later ads are appended and the
            // whole list is re-sorted.
            if (AdCacheHolder.rewardBiddingCache.containsKey(slot.getSlotId())) {
                AdCacheHolder.rewardBiddingCache.get(slot.getSlotId()).add(ad);
                Collections.sort(AdCacheHolder.rewardBiddingCache.get(slot.getSlotId()), new ComparatorSort());
            } else {
                List<UnionRewardVideoAd> list = new ArrayList<>();
                list.add(ad);
                AdCacheHolder.rewardBiddingCache.put(slot.getSlotId(), list);
            }

            if (!requestTask.retry) {
                // This runs after the insert, so the ad is already in rewardBiddingCache when
                // preloadHighPriceAd receives the cache holder, the slot id, false and the ad's
                // wfSort.
                AdCacheHolder.preloadHighPriceAd(requestTask.cacheHolder, slot.getSlotId(), false, ad.getAdInfo(adUnionId).wfSort);
                BLogger.d("UAD_BIDDING_NEW_LOG", "bidding新队列激励视频缓存广告位 " + slot.getSlotId()
                        + " 缓存大小 " + AdCacheHolder.rewardBiddingCache.get(slot.getSlotId()).size());
            } else {
                BLogger.d("UAD_BIDDING_NEW_LOG", "bidding新队列激励视频缓存广告位 " + slot.getSlotId()
                        + " 缓存大小 " + AdCacheHolder.rewardBiddingCache.get(slot.getSlotId()).size());
            }
        } catch (Exception e) {
            // Any exception is logged with its message only; whatever the steps before it already
            // changed in the cache stays in place.
            BLogger.e("UAD_BIDDING_NEW_LOG", "bidding新队列激励视频缓存异常: " + e.getMessage());
        }
    }
}
