/*
 * Counts its own runs per instance and logs progress for a slot, logging completion once the count
 * equals the total.
 */
package ad.cache;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;

// 追踪瀑布流任务完成进度
public final class TaskProgressLogger implements Runnable {
    public int completedCount;
    public final AdCacheHolder cacheHolder;
    public final UnionAdSlot slot;
    public final int total;

    public TaskProgressLogger(AdCacheHolder cacheHolder, UnionAdSlot slot, int total) {
        this.cacheHolder = cacheHolder;
        this.slot = slot;
        this.total = total;
    }

    @Override
    public final void run() {
        this.completedCount++;
        BLogger.e("UAD_WF_LOG", Thread.currentThread().getName() + " " + slot.getSlotId() + " 完成" + completedCount + "次任务 总任务：" + total);
        // Completion is logged only when the count equals total exactly; a total of zero never
        // matches, since the count is at least one here.
        if (completedCount == total) {
            BLogger.d("UAD_WF_LOG", "整套瀑布流执行完毕");
        }
    }
}
