/*
 * Starts one splash waterfall request. It clones the slot and asks AdCacheHolder to load the
 * waterfall entry at this task's index. The load gets a WfSplashListener that reports back through
 * the shared counter, total and outer listener held here.
 */
package ad.cache;

import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionSplashAd;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// 加载开屏瀑布流任务
public final class WfSplashTask implements Runnable {
    public final AdCacheHolder cacheHolder;
    public final UnionAdSlot slot;
    public final List<AdSetting.Data.As.Wf.So> waterfall;
    /**
     * Position of this task's entry in the shared list; this code only reads the list, so tasks
     * with different indices can share it.
     */
    public final int index;
    public final AtomicInteger completedCount;
    public final UnionSplashAd.UnionSplashAdListener listener;
    public final int total;
    public final long timeout;

    public WfSplashTask(AdCacheHolder cacheHolder, UnionAdSlot slot,
                 List<AdSetting.Data.As.Wf.So> waterfall, int index,
                 AtomicInteger completedCount, UnionSplashAd.UnionSplashAdListener listener,
                 int total, long timeout) {
        this.cacheHolder = cacheHolder;
        this.slot = slot;
        this.waterfall = waterfall;
        this.index = index;
        this.completedCount = completedCount;
        this.listener = listener;
        this.total = total;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        // An exception thrown here is swallowed, and this task does not increment the counter
        // itself.
        try {
            UnionAdSlot clonedSlot = slot.clone();
            AdCacheHolder.loadSplashWf(clonedSlot, waterfall.get(index),
                    new WfSplashListener(this, clonedSlot), timeout);
        } catch (Exception e) {
            // Silent
        }
    }
}
