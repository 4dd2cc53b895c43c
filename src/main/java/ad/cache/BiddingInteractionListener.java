/*
 * Receives the result of one bidding interstitial load and merges the returned ads into
 * AdCacheHolder.interactionBidCache under the slot id, re-sorting that slot's whole list with
 * ComparatorSort after every merge; errors are only logged.
 */
package ad.cache;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.utils.ComparatorSort;

import java.util.Collections;
import java.util.List;

/**
 * 缓存bidding插屏广告
 */

public final class BiddingInteractionListener implements UnionInteractionAd.UnionInteractionAdListener {
    private static final String TAG = "UAD_LOG";

    public final UnionAdSlot slot;
    public final BiddingInteractionTask task;

    public BiddingInteractionListener(BiddingInteractionTask task, UnionAdSlot slot) {
        this.task = task;
        this.slot = slot;

    }

    @Override
    public void onError(int code, String message) {
        BLogger.e(TAG, "缓存bidding插屏广告失败 " + code + " : " + message);
    }

    @Override
    public void onLoad(List<UnionInteractionAd> ads) {
        // An existing list for the slot is extended in place. Otherwise the returned list itself
        // becomes the cache entry, so later loads for the slot append to that same list.
        if (AdCacheHolder.interactionBidCache.get(slot.getSlotId()) != null) {
            AdCacheHolder.interactionBidCache.get(slot.getSlotId()).addAll(ads);
        } else {
            AdCacheHolder.interactionBidCache.put(slot.getSlotId(), ads);
        }
        Collections.sort(AdCacheHolder.interactionBidCache.get(slot.getSlotId()), new ComparatorSort());
        BLogger.d(TAG, "缓存bidding插屏广告成功 size = " + AdCacheHolder.interactionBidCache.get(slot.getSlotId()).size());

    }


}
