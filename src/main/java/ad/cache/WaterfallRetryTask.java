/*
 * Runs one waterfall retry for a slot's reward placement. It checks that the slot has waterfall
 * sources with an si on the first one, that no retry is in flight for slotKey, and that the retry
 * count for slotKey is below maxRetryCount. It then marks the request as running, increments the
 * count, stamps the count on the slot, builds a retry waterfall with WaterfallSorter and loads it
 * concurrently through AdCacheHolder. Each callback clears the running flag, reports the slot
 * through AdEventReporter and calls AdCacheHolder.retryRewardLoad with the loaded ad's wfSort, or
 * "-1" on error; the full-screen success path also stores the ad in fullScreenAdCache.
 */
package ad.cache;

import android.text.TextUtils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.FullComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.report.AdEventReporter;

/**
 * 瀑布流重试任务Runnable
 * 负责执行广告缓存的重试逻辑
 */
public final class WaterfallRetryTask implements Runnable {
    public final AdCacheHolder cacheHolder;
    public final UnionAdSlot slot;
    /**
     * slotKey indexes the static requestRunning and retryCounts maps, while slot.getSlotId()
     * indexes the waterfall settings and the ad caches.
     */
    public final long slotKey;
    public final int maxRetryCount;

    public WaterfallRetryTask(AdCacheHolder cacheHolder, UnionAdSlot slot, long slotKey, int maxRetryCount) {
        this.cacheHolder = cacheHolder;
        this.slot = slot;
        this.slotKey = slotKey;
        this.maxRetryCount = maxRetryCount;
    }

    @Override
    public void run() {
        List<AdSetting.Data.As.Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
        // A retry needs at least one source with a non-empty si on the first one; otherwise the
        // method returns before anything is marked or counted.
        boolean canRetry = wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi());
        if (!canRetry) {
            return;
        }

        // The containsKey and null checks avoid unboxing a missing or null Boolean; a true flag
        // means an earlier retry for slotKey has not yet reached one of its callbacks.
        if (AdCacheHolder.requestRunning.containsKey(slotKey)
                && AdCacheHolder.requestRunning.get(slotKey) != null
                && AdCacheHolder.requestRunning.get(slotKey)) {
            BLogger.d("UAD_WF_RETRY_LOG", "重试请求正在执行，return");
            return;
        }
        // Example with maxRetryCount 3: runs one to three raise the count to 1, 2 and 3, and the
        // fourth run stops here. A slot with no count entry always passes, even when maxRetryCount
        // is 0.
        if (AdCacheHolder.retryCounts.containsKey(slotKey)
                && AdCacheHolder.retryCounts.get(slotKey) != null
                && AdCacheHolder.retryCounts.get(slotKey) >= maxRetryCount) {
            BLogger.d("UAD_WF_RETRY_LOG", slotKey + "重试请求次数超过" + maxRetryCount + ", return");
            return;
        }

        // The flag is set before the load starts and cleared first thing in each callback, so a
        // run arriving in between returns early.
        AdCacheHolder.requestRunning.put(slotKey, true);
        if (!AdCacheHolder.retryCounts.containsKey(slotKey)) {
            AdCacheHolder.retryCounts.put(slotKey, 1);
        } else {
            AdCacheHolder.retryCounts.put(slotKey, AdCacheHolder.retryCounts.get(slotKey) + 1);
        }
        // The slot carries the new count as rty_cn, for example 1 on the first retry.
        slot.setRty_cn(AdCacheHolder.retryCounts.get(slotKey));

        CopyOnWriteArrayList<AdSetting.Data.As.Wf.So> wfList =
                WaterfallSorter.buildRetryWfList(slot.getSlotId(), wfSoList);
        BLogger.d("UAD_WF_RETRY_LOG",
                "重试 slotId=" + slot.getSlotId() + " 重试次数=" + AdCacheHolder.retryCounts.get(slotKey)
                        + " wfList.size= " + wfList.size());

        // Both a reward and a full-screen listener are passed; whichever callback fires clears the
        // running flag and continues through retryRewardLoad.
        AdCacheHolder.loadWfRewardConcurrently(cacheHolder, wfList, slot, new UnionRewardVideoAd.UnionRewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdCacheHolder.requestRunning.put(slotKey, false);
                BLogger.e("UAD_WF_RETRY_LOG", "slotId=" + slotKey + " 第" + AdCacheHolder.retryCounts.get(slotKey) + "次重试 缓存激励视频失败: " + message);
                AdEventReporter.reportRealSlotUnion(slot);
                // On error, "-1" is passed to retryRewardLoad in place of a wfSort.
                AdCacheHolder.retryRewardLoad(cacheHolder, slot.getSlotId(), "-1");
            }

            @Override
            public void onLoad(UnionRewardVideoAd ad) {
                try {
                    AdCacheHolder.requestRunning.put(slotKey, false);
                    AdEventReporter.reportRealSlotUnion(slot);
                    BLogger.e("UAD_LOG", Thread.currentThread().getName() + " 重试 slotId=" + slot.getSlotId()
                            + " 缓存激励视频成功 wfSort=" + ad.getWfSort() + " unitId=" + ad.getId());
                    // This callback does not insert the ad itself; it only logs the size of
                    // rewardAdCache for the slot before handing the ad's wfSort to
                    // retryRewardLoad.
                    BLogger.d("UAD_WF_RETRY_LOG", "第" + AdCacheHolder.retryCounts.get(slotKey)
                            + "次重试成功 瀑布流激励视频缓存广告位 " + slot.getSlotId()
                            + " 缓存大小 " + AdCacheHolder.rewardAdCache.get(slot.getSlotId()).size());
                    AdCacheHolder.retryRewardLoad(cacheHolder, slot.getSlotId(), ad.getWfSort());
                } catch (Exception e) {
                    BLogger.e("UAD_WF_RETRY_LOG", "第" + AdCacheHolder.retryCounts.get(slotKey) + "次重试 激励视频缓存异常: " + e.getMessage());
                }
            }
        }, new UnionFullScreenVideoAd.UnionFullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdCacheHolder.requestRunning.put(slotKey, false);
                BLogger.e("UAD_WF_RETRY_LOG", "slotId=" + slotKey + " 第" + AdCacheHolder.retryCounts.get(slotKey) + "次重试 缓存全屏视频失败: " + message);
                AdEventReporter.reportRealSlotUnion(slot);
                AdCacheHolder.retryRewardLoad(cacheHolder, slot.getSlotId(), "-1");
            }

            @Override
            public void onLoad(UnionFullScreenVideoAd ad) {
                try {
                    AdCacheHolder.requestRunning.put(slotKey, false);
                    AdEventReporter.reportRealSlotUnion(slot);

                    BLogger.e("UAD_WF_RETRY_LOG", "第" + AdCacheHolder.retryCounts.get(slotKey)
                            + "次重试 缓存全屏视频成功 cpm=" + ad.getCpm());
                    // The first full-screen ad for the slot starts a one-element list; later ads
                    // are appended and the list is re-sorted with FullComparatorSort.
                    if (AdCacheHolder.fullScreenAdCache.containsKey(slot.getSlotId())) {
                        AdCacheHolder.fullScreenAdCache.get(slot.getSlotId()).add(ad);
                        Collections.sort(AdCacheHolder.fullScreenAdCache.get(slot.getSlotId()), new FullComparatorSort());
                    } else {
                        List<UnionFullScreenVideoAd> list = new ArrayList<>();
                        list.add(ad);
                        AdCacheHolder.fullScreenAdCache.put(slot.getSlotId(), list);
                    }
                    BLogger.d("UAD_WF_RETRY_LOG", "第" + AdCacheHolder.retryCounts.get(slotKey)
                            + "次重试 瀑布流全屏视频缓存广告位 " + slot.getSlotId()
                            + " 缓存大小 " + AdCacheHolder.fullScreenAdCache.get(slot.getSlotId()).size());
                    // retryRewardLoad is called only after the ad has been cached, so it sees the
                    // updated fullScreenAdCache.
                    AdCacheHolder.retryRewardLoad(cacheHolder, slot.getSlotId(), ad.getWfSort());

                    BLogger.d("UAD_WF_RETRY_LOG", "第" + AdCacheHolder.retryCounts.get(slotKey)
                            + "次重试 wfSoList.size= " + wfSoList.size());
                } catch (Exception e) {
                    // Any exception here is only logged; because the running flag was already
                    // cleared, it does not block a later retry for slotKey.
                    BLogger.e("UAD_WF_RETRY_LOG", "第" + AdCacheHolder.retryCounts.get(slotKey) + "次重试 全屏视频缓存异常: " + e.getMessage());
                }
            }
        });
    }
}
