/*
 * Receives the result of one splash bidding request started by SplashBiddingTask. Every outcome
 * (error, load or timeout) increments the task's shared completed counter. It then asks
 * AdCacheHolder.checkSplashCallback whether to notify the outer listener. A loaded ad is first
 * added to the slot's list in splashBidCache and sorted with ComparatorSort. Zoom-out is not
 * supported.
 */
package ad.cache;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.utils.ComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// 开屏Bidding瀑布流监听器
public final class SplashBiddingListener implements UnionSplashAd.UnionSplashAdListener {
    public final SplashBiddingTask task;
    public final UnionAdSlot slot;

    public SplashBiddingListener(SplashBiddingTask task, UnionAdSlot slot) {
        this.task = task;
        this.slot = slot;
    }

    @Override
    public final void onError(int i, String message) {
        // Failures also count toward completion, so the total can be reached even when every
        // bidding request fails.
        task.completedCount.incrementAndGet();
        AdCacheHolder.checkSplashCallback(task.cacheHolder, slot.getSlotId(), task.listener,
                task.total, task.completedCount.get());
    }

    @Override
    public final void onLoad(UnionSplashAd unionSplashAd) {
        // Here the counter rises before the ad is cached, unlike WfSplashListener, which caches
        // first.
        task.completedCount.incrementAndGet();
        // Locking the shared map makes the check, insert and sort one step among listeners; the
        // first ad for a slot creates its list instead of adding to a missing entry.
        synchronized (AdCacheHolder.splashBidCache) {
            if (!AdCacheHolder.splashBidCache.containsKey(slot.getSlotId())) {
                List<UnionSplashAd> list = new ArrayList<>();
                list.add(unionSplashAd);
                AdCacheHolder.splashBidCache.put(slot.getSlotId(), list);
            } else {
                AdCacheHolder.splashBidCache.get(slot.getSlotId()).add(unionSplashAd);
            }
            Collections.sort(AdCacheHolder.splashBidCache.get(Long.valueOf(slot.getSlotId())), new ComparatorSort());
            BLogger.d("UAD_LOG", "缓存开屏bidding广告成功 size = " + AdCacheHolder.splashBidCache.get(Long.valueOf(slot.getSlotId())).size());
        }
        AdCacheHolder.checkSplashCallback(task.cacheHolder, slot.getSlotId(), task.listener,
                task.total, task.completedCount.get());
    }

    @Override
    public final void onTimeout() {
        BLogger.d("UAD_LOG", "开屏bidding广告超时 unitId:" + slot.getUnitId());
        task.completedCount.incrementAndGet();
        AdCacheHolder.checkSplashCallback(task.cacheHolder, slot.getSlotId(), task.listener,
                task.total, task.completedCount.get());
    }

    @Override
    public final void onZoomOut() {
    }

    @Override
    public final boolean isSupportZoomOut() {
        return false;
    }
}
