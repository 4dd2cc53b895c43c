/*
 * Fetches one reward or full-screen video ad from a waterfall list that several tasks of a
 * parallel run share. While holding a lock on the cache holder, it picks the next entry, logs the
 * request scenario from the cloned slot's flags, and removes the head. Outside the lock it builds
 * UnionAdParams from the shared pending and finished counters and the listeners. It attaches a
 * backup loader over the remaining list, the barrier and the executor, then passes the slot to
 * AdSlotDispatcher according to the entry's video type.
 */
package ad.cache;

import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.entity.AdTypeInfo;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;

import ad.params.UnionAdParams;
import ad.waterfall.WaterFullScreenVideoAdBackup;
import ad.waterfall.WaterfallRewardVideoBackup;

import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

// 瀑布流激励视频获取任务
public final class RewardVideoFetchTask implements Runnable {
    public final AdCacheHolder cacheHolder;
    public final UnionAdSlot slot;
    public final List<AdSetting.Data.As.Wf.So> waterfall;
    /**
     * These counters are shared with the other fetch tasks of the same run; here they are only
     * forwarded into the request parameters.
     */
    public final AtomicInteger pendingCount;
    public final AtomicInteger finishedCount;
    /**
     * The constructor sets this to true for every instance.
     */
    public final boolean needCallback;
    public final UnionFullScreenVideoAd.UnionFullScreenVideoAdListener fullScreenListener;
    public final UnionRewardVideoAd.UnionRewardVideoAdListener rewardListener;
    public final CyclicBarrier barrier;
    public final ExecutorService executor;

    public RewardVideoFetchTask(AdCacheHolder cacheHolder, UnionAdSlot slot,
                         List<AdSetting.Data.As.Wf.So> waterfall,
                         AtomicInteger pendingCount, AtomicInteger finishedCount,
                         UnionFullScreenVideoAd.UnionFullScreenVideoAdListener fullListener,
                         UnionRewardVideoAd.UnionRewardVideoAdListener rewardListener,
                         CyclicBarrier barrier, ExecutorService executor) {
        this.cacheHolder = cacheHolder;
        this.slot = slot;
        this.waterfall = waterfall;
        this.pendingCount = pendingCount;
        this.finishedCount = finishedCount;
        this.needCallback = true;
        this.fullScreenListener = fullListener;
        this.rewardListener = rewardListener;
        this.barrier = barrier;
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            UnionAdSlot clonedSlot = slot.clone();
            AdTypeInfo adInfo;
            // Several tasks share the waterfall list, so choosing an entry and removing the head
            // happen under one lock on the holder; without it, two tasks could pick the same entry
            // or remove each other's head.
            synchronized (cacheHolder) {
                adInfo = AdCacheHolder.chooseAdTypeInfoFromList(waterfall);
                if (adInfo == null) {
                    return;
                }
                // These branches only choose the log tag and text. A retry count above zero comes
                // first unless the slot is an other-AD slot, then bidding, then high, then
                // other-AD, and finally the default case.
                if (clonedSlot.getRty_cn() > 0 && !clonedSlot.isOtherAD()) {
                    BLogger.e("UAD_LOG", clonedSlot.getSlotId() + " 请求重试场景广告  unitId=" + adInfo.getUnitId());
                } else if (clonedSlot.isBidding()) {
                    BLogger.e("UAD_LOG", clonedSlot.getSlotId() + " 请求bidding场景广告  unitId=" + adInfo.getUnitId());
                } else if (clonedSlot.isHigh()) {
                    BLogger.e("UAD_LOG", clonedSlot.getSlotId() + " 请求高价场景广告  unitId=" + adInfo.getUnitId());
                } else if (clonedSlot.isOtherAD()) {
                    BLogger.e("UAD_THIRD", clonedSlot.getSlotId() + " 请求06场景广告  unitId=" + adInfo.getUnitId());
                } else {
                    BLogger.e("UAD_WF_LOG", clonedSlot.getSlotId() + " 请求00、02场景广告 size=" + waterfall.size() + " unitId=" + adInfo.getUnitId());
                }
                // The removed entry is the head, so the backup loaders built below receive the
                // list without it.
                waterfall.remove(0);
                clonedSlot.setWf_switch("1");
            }

            BLogger.e("UAD_LOG", "线程" + Thread.currentThread().getName() + ":" + Thread.currentThread().getName() + "执行第1步。");
            BLogger.e("UAD_WF_LOG", "请求瀑布流激励视频wfSoList.unitid= " + adInfo.getUnitId());

            UnionAdParams.RewardVideoRequestBuilder builder = new UnionAdParams.RewardVideoRequestBuilder();
            builder.pendingCount = pendingCount;
            builder.finishedCount = finishedCount;
            builder.needCallback = needCallback;
            builder.fullScreenListener = fullScreenListener;
            builder.rewardListener = rewardListener;
            UnionAdParams params = builder.build();

            // Entries typed "fs", compared ignoring case, go to the full-screen path; any other
            // value, including null, goes to the reward video path.
            if ("fs".equalsIgnoreCase(adInfo.getVideoAdType())) {
                BLogger.e("UAD_FULL_LOG", "请求瀑布流全屏视频 ");
                params.loader = new WaterFullScreenVideoAdBackup(clonedSlot, params, waterfall, barrier, executor);
                AdSlotDispatcher.fillFullScreenSlot(clonedSlot, params, adInfo);
            } else {
                BLogger.e("UAD_WF_LOG", "请求瀑布流激励视频 ");
                params.loader = new WaterfallRewardVideoBackup(clonedSlot, params, waterfall, barrier, executor);
                AdSlotDispatcher.fillSlot(clonedSlot, params, adInfo);
            }
            BLogger.e("UAD_WF_LOG", "线程" + Thread.currentThread().getName() + ":" + clonedSlot.getSlotId() + "执行第2步。");
        } catch (Exception e) {
            BLogger.e("UAD_LOG", "fetchWfRewardVideoAd error:" + e.getMessage());
        }
    }
}
