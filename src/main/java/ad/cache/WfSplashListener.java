/*
 * Receives the result of one splash waterfall request started by WfSplashTask. Errors and timeouts
 * only count the request as complete. A loaded ad is first added to the slot's list in
 * splashAdCache and sorted with ComparatorSort. Every path then asks
 * AdCacheHolder.checkSplashCallback, passing the task's total and the current completed count,
 * whether to notify the outer listener.
 */
package ad.cache;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.utils.ComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// 加载开屏瀑布流广告监听器
public final class WfSplashListener implements UnionSplashAd.UnionSplashAdListener {
    public final WfSplashTask task;
    public final UnionAdSlot slot;

    public WfSplashListener(WfSplashTask task, UnionAdSlot slot) {
        this.task = task;
        this.slot = slot;
    }

    @Override
    public final void onError(int i, String message) {
        task.completedCount.incrementAndGet();
        AdCacheHolder.checkSplashCallback(task.cacheHolder, slot.getSlotId(), task.listener,
                task.total, task.completedCount.get());
    }

    @Override
    public final void onLoad(UnionSplashAd unionSplashAd) {
        // The shared map is locked so that the existence check, insert and sort act as one step
        // against other listeners.
        synchronized (AdCacheHolder.splashAdCache) {
            if (!AdCacheHolder.splashAdCache.containsKey(slot.getSlotId())) {
                List<UnionSplashAd> list = new ArrayList<>();
                list.add(unionSplashAd);
                AdCacheHolder.splashAdCache.put(slot.getSlotId(), list);
            } else {
                AdCacheHolder.splashAdCache.get(slot.getSlotId()).add(unionSplashAd);
            }
            Collections.sort(AdCacheHolder.splashAdCache.get(Long.valueOf(slot.getSlotId())), new ComparatorSort());
            BLogger.d("UAD_LOG", "缓存开屏瀑布流广告成功 size = " + AdCacheHolder.splashAdCache.get(Long.valueOf(slot.getSlotId())).size());
        }
        // Counting happens after caching, so by the time this callback reports its count, the ad
        // is already in the cache.
        task.completedCount.incrementAndGet();
        AdCacheHolder.checkSplashCallback(task.cacheHolder, slot.getSlotId(), task.listener,
                task.total, task.completedCount.get());
    }

    @Override
    public final void onTimeout() {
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
