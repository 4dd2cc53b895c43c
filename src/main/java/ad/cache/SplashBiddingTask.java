/*
 * Starts one splash bidding request. It clones the slot and asks AdCacheHolder to load the bidding
 * entry at this task's index. The load gets a SplashBiddingListener that reports back through this
 * task's shared counter, total and outer listener.
 */
package ad.cache;

import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionSplashAd;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// 开屏Bidding瀑布流任务
public final class SplashBiddingTask implements Runnable {
    public final AdCacheHolder cacheHolder;
    public final UnionAdSlot slot;
    public final List<AdSetting.Data.As.Wf.Bso> waterfall;
    public final int index;
    /**
     * All tasks of one bidding round share this counter; each listener callback increments it
     * once.
     */
    public final AtomicInteger completedCount;
    public final UnionSplashAd.UnionSplashAdListener listener;
    public final int total;
    public final long timeout;

    public SplashBiddingTask(AdCacheHolder cacheHolder, UnionAdSlot slot,
                      List<AdSetting.Data.As.Wf.Bso> waterfall, int index,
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
            AdCacheHolder.loadSplashBso(clonedSlot, waterfall.get(index),
                    new SplashBiddingListener(this, clonedSlot), timeout);
        } catch (Exception e) {
            // Silent
        }
    }
}
