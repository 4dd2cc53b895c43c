/*
 * Handles the result of one interstitial retry load for a slot. Both callbacks clear the slot's
 * flag in AdCacheHolder.requestRunning, report the slot and then call
 * AdCacheHolder.retryInterstitial, so the retry chain continues. On success, the loaded ads are
 * merged into AdCacheHolder.interactionAdCache and the first ad's waterfall sort is passed on; on
 * error, "-1" is passed instead.
 */
package ad.cache;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.utils.ComparatorSort;

import ad.report.AdEventReporter;

import java.util.Collections;
import java.util.List;

/**
 * 插屏重试加载回调：更新插屏缓存后继续下一次重试
 */
public final class InteractionCacheListener implements UnionInteractionAd.UnionInteractionAdListener {

    public final UnionAdSlot slot;
    public final long slotId;
    public final AdCacheHolder holder;

    public InteractionCacheListener(AdCacheHolder holder, UnionAdSlot slot, long slotId) {
        this.holder = holder;
        this.slot = slot;
        this.slotId = slotId;
    }

    @Override
    public final void onError(int code, String message) {
        // The running flag is cleared before the next retry is started.
        AdCacheHolder.requestRunning.put(slot.getSlotId(), false);
        BLogger.e("UAD_CP_LOG", "第" + AdCacheHolder.retryCounts.get(slot.getSlotId()) + "次重试缓存插屏广告失败 " + code + " : " + message);
        AdEventReporter.reportRealSlotUnion(slot);
        BLogger.d("UAD_CP_LOG", "插屏重试 重试onError...");
        AdCacheHolder.retryInterstitial(holder, slot.getSlotId(), "-1");
    }

    @Override
    public final void onLoad(List<UnionInteractionAd> ad) {
        AdCacheHolder.requestRunning.put(slotId, false);
        AdEventReporter.reportRealSlotUnion(slot);
        BLogger.d("UAD_CP_LOG", "插屏重试缓存插屏广告成功" +
                "unitId:" + slot.getUnitId() + " cpm:" + slot.getCpm() + " wfSort:" + slot.getWf_sort());
        // A null result returns after the flag reset and the report, so retryInterstitial is not
        // called and the retry chain stops here.
        if (null == ad) {
            return;
        }
        // If a list already exists, each new ad is appended and the list re-sorted; otherwise the
        // received list itself becomes the cache entry, unsorted.
        if (null != AdCacheHolder.interactionAdCache.get(slot.getSlotId())) {
            for (int i = 0; i < ad.size(); i++) {
                AdCacheHolder.interactionAdCache.get(slot.getSlotId()).add(ad.get(i));
            }
            Collections.sort(AdCacheHolder.interactionAdCache.get(slot.getSlotId()), new ComparatorSort());
            BLogger.d("UAD_CP_LOG", "插屏重试重试缓存瀑布流插屏广告成功 size = " + AdCacheHolder.interactionAdCache.get(slot.getSlotId()).size());
        } else {
            AdCacheHolder.interactionAdCache.put(slot.getSlotId(), ad);
        }
        BLogger.d("UAD_CP_LOG", "插屏重试 重试onLoad...");
        // The first loaded ad's waterfall sort is handed to the next retry.
        AdCacheHolder.retryInterstitial(holder, slot.getSlotId(), ad.get(0).getWfSort());
    }
}
