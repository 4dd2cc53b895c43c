/*
 * Receives the result of a bidding feed preload and merges the returned ads into the per-slot list
 * in AdCacheHolder.feedBiddingCache, then sorts that list with ComparatorSort; a failed load is
 * only logged.
 */
package ad.cache;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.utils.ComparatorSort;

import java.util.Collections;
import java.util.List;

/**
 * Bidding 信息流缓存回调
 * 负责 bidding 场景下信息流广告的缓存回调处理
 */
public final class BiddingFeedCacheListener implements UnionFeedAd.UnionFeedAdListener {
    public final BiddingFeedFetchTask feedTask;
    public final UnionAdSlot slot;

    public BiddingFeedCacheListener(BiddingFeedFetchTask feedTask, UnionAdSlot slot) {
        this.feedTask = feedTask;
        this.slot = slot;
    }

    @Override
    public void onError(int i, String s) {
        BLogger.d("UAD_FEED_LOG", "预加载缓存feed bid失败：" + i + " :" + s);
    }

    @Override
    public void onLoad(List<UnionFeedAd> list) {
        try {
            if (AdCacheHolder.feedBiddingCache.get(slot.getSlotId()) != null) {
                AdCacheHolder.feedBiddingCache.get(slot.getSlotId()).addAll(list);
            } else {
                // On the first load for a slot, the list handed to the listener becomes the cache
                // entry itself, so later loads for that slot append into that same list object.
                AdCacheHolder.feedBiddingCache.put(slot.getSlotId(), list);
            }
            // The whole list is sorted after every merge, so ads from earlier loads and new ones
            // end up together in ComparatorSort order.
            Collections.sort(AdCacheHolder.feedBiddingCache.get(slot.getSlotId()), new ComparatorSort());
            BLogger.d("UAD_FEED_LOG", "预加载feed bidding缓存成功，队列大小：" + AdCacheHolder.feedBiddingCache.get(slot.getSlotId()).size());
        } catch (Exception e) {
        }
    }
}
