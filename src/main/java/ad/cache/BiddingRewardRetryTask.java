/*
 * Starts one bidding reward-video request for the bidding slot. Only one request runs per slot at
 * a time, and runs stop once the configured retry count is reached. It builds a one-ad slot,
 * derives the bidding waterfall from the slot's tiers and loads it through
 * AdCacheHolder.loadWfRewardConcurrently. State shared through AdCacheHolder: requestRunning is
 * set before the load and cleared by the callbacks, retryCounts grows once per accepted run, and
 * each callback ends with postCacheCheck. Full-screen results are added to fullScreenAdCache here,
 * while reward results are only reported and logged.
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

public final class BiddingRewardRetryTask implements Runnable {

    private static final String TAG = "UAD_FOUR";
    private static final String TAG_RETRY = "UAD_FOUR_RETRY";
    private static final String TAG_RETRY_LOG = "UAD_RETRY_LOG";

    public final AdCacheHolder cache;

    public BiddingRewardRetryTask(AdCacheHolder cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        long slotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
        final UnionAdSlot biddingSlot = new UnionAdSlot.Builder()
                .setSlotId(slotId)
                .setSlotType(AdTool.getAdTool().getAdxManager().getWfSlotType(slotId))
                .setAdCount(1)
                .build();
        List<AdSetting.Data.As.Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slotId);
        // Nothing is requested when the slot has no tiers or the first tier's si is empty. In that
        // case neither the running flag nor the retry count is touched.
        boolean isWfReq = wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi());
        if (!isWfReq) {
            return;
        }
        final int retryCount = AdTool.getAdTool().getAdxManager().getRetryCount(slotId);
        // A missing, null or false entry counts as not running, so a slot seen for the first time
        // passes this check.
        if (AdCacheHolder.requestRunning.containsKey(slotId) && AdCacheHolder.requestRunning.get(slotId) != null && AdCacheHolder.requestRunning.get(slotId)) {
            BLogger.d(TAG_RETRY, slotId + "请求正在执行，return");
            return;
        }

        if (AdCacheHolder.retryCounts.containsKey(slotId) && AdCacheHolder.retryCounts.get(slotId) != null && AdCacheHolder.retryCounts.get(slotId) >= retryCount) {
            BLogger.d(TAG_RETRY, slotId + " 场景重试请求次数超过" + retryCount + ", return");
            return;
        }

        // The slot is marked before the load starts so that an overlapping run of this task
        // returns early at the check above. The callbacks below set the flag back to false.
        AdCacheHolder.requestRunning.put(slotId, true);

        // The first accepted run stores -1, and each later run adds 1 after passing the limit
        // check. With a retry count of 2, four runs store -1, 0, 1 and 2, and the fifth run
        // returns at the limit check.
        if (!AdCacheHolder.retryCounts.containsKey(slotId)) {
            AdCacheHolder.retryCounts.put(slotId, -1);
        } else {
            AdCacheHolder.retryCounts.put(slotId, AdCacheHolder.retryCounts.get(slotId) + 1);
        }

        BLogger.d(TAG, slotId + "进行04竞价请求 重试次数=" + String.valueOf(AdCacheHolder.retryCounts.get(slotId)));

        biddingSlot.setBiddingSlot(true);
        biddingSlot.setBidding(true);

        final CopyOnWriteArrayList<AdSetting.Data.As.Wf.So> wfList = WaterfallSorter.buildBiddingWfList(wfSoList);
        BLogger.d(TAG, "竞价 slotId=" + biddingSlot.getSlotId() + " wfList.size= " + wfList.size());
        AdCacheHolder.loadWfRewardConcurrently(cache, wfList, biddingSlot, new UnionRewardVideoAd.UnionRewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // A failure still reports the slot and calls postCacheCheck, so the cache check
                // runs after errors as well as after successes.
                AdCacheHolder.requestRunning.put(slotId, false);
                BLogger.e(TAG_RETRY_LOG, "第" + String.valueOf(AdCacheHolder.retryCounts.get(slotId)) + "次04竞价 缓存激励视频失败: " + message);
                AdEventReporter.reportRealSlotUnion(biddingSlot);
                AdCacheHolder.postCacheCheck(cache);
            }

            @Override
            public void onLoad(UnionRewardVideoAd bean) {
                try {
                    // The running flag is cleared first, so an exception in the logging below
                    // still leaves the slot free for the next run.
                    AdCacheHolder.requestRunning.put(slotId, false);
                    AdEventReporter.reportRealSlotUnion(biddingSlot);
                    final String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
                    BLogger.e(TAG_RETRY_LOG, Thread.currentThread().getName() + " 竞价 slotId=" + biddingSlot.getSlotId() +
                            " 缓存激励视频成功 cpm=" + bean.getCpm() + " wfSort=" + bean.getWfSort() + " unitId=" + bean.getAdInfo(adUnionId).unionUnitId);

                    BLogger.d(TAG_RETRY_LOG, "第" + String.valueOf(AdCacheHolder.retryCounts.get(slotId)) + "次04竞价 瀑布流激励视频缓存广告位 " + biddingSlot.getSlotId() + " 缓存大小 " + AdCacheHolder.rewardAdCache.get(biddingSlot.getSlotId()).size());
                    AdCacheHolder.postCacheCheck(cache);
                } catch (Exception e) {
                    BLogger.e(TAG_RETRY_LOG, "第" + String.valueOf(AdCacheHolder.retryCounts.get(slotId)) + "次04竞价 激励视频缓存异常: " + e.getMessage());
                }
            }
        }, new UnionFullScreenVideoAd.UnionFullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdCacheHolder.requestRunning.put(slotId, false);
                BLogger.e(TAG, "竞价 缓存全屏视频失败: " + message);
                AdCacheHolder.postCacheCheck(cache);
            }

            @Override
            public void onLoad(UnionFullScreenVideoAd bean) {
                try {
                    BLogger.e(TAG, "竞价 缓存全屏视频成功 cpm=" + bean.getCpm());

                    // An existing list gets the new ad and is re-sorted with FullComparatorSort. A
                    // slot's first ad starts a one-element list, which needs no sort.
                    if (AdCacheHolder.fullScreenAdCache.containsKey(biddingSlot.getSlotId())) {
                        AdCacheHolder.fullScreenAdCache.get(biddingSlot.getSlotId()).add(bean);
                        Collections.sort(AdCacheHolder.fullScreenAdCache.get(biddingSlot.getSlotId()), new FullComparatorSort());
                    } else {
                        List<UnionFullScreenVideoAd> ads = new ArrayList<>();
                        ads.add(bean);
                        AdCacheHolder.fullScreenAdCache.put(biddingSlot.getSlotId(), ads);
                    }

                    BLogger.d(TAG, "竞价 瀑布流全屏视频缓存广告位 " + biddingSlot.getSlotId() + " 缓存大小 " + AdCacheHolder.fullScreenAdCache.get(biddingSlot.getSlotId()).size());
                    BLogger.d(TAG, "竞价 wfSoList.size= " + wfSoList.size());
                    AdCacheHolder.requestRunning.put(slotId, false);
                    AdCacheHolder.postCacheCheck(cache);
                } catch (Exception e) {
                    BLogger.e(TAG, "竞价 全屏视频缓存异常: " + e.getMessage());
                }
            }
        });
    }
}
