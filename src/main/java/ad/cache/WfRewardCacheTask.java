/*
 * Requests the high-priced top tiers of a slot's reward-video waterfall and caches whatever loads.
 * AdCacheChecker.getHighOffset turns threshold into the index of the last tier to request. The
 * tiers from the top down to that index are loaded together through
 * AdCacheHolder.loadWfRewardConcurrently. Reward ads go to highestRewardCache and full-screen ads
 * to fullScreenBidCache, and each list is kept sorted. When isRetry is false, the reward outcome,
 * success or failure, schedules one more high-price preload through
 * AdCacheHolder.preloadHighPriceAd with the retry flag set, so that follow-up does not schedule
 * another.
 */
package ad.cache;

import android.text.TextUtils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.ComparatorSort;
import com.lannevel.union.sdk.utils.FullComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WfRewardCacheTask implements Runnable {

    private static final String TAG = "UAD_FIVE";

    public final UnionAdSlot slot;
    /**
     * Passed with the slot's tiers to AdCacheChecker.getHighOffset to decide how many tiers from
     * the top are requested.
     */
    public final long threshold;
    /**
     * False on a first run. The follow-up started from the reward callbacks always passes true.
     */
    public final boolean isRetry;
    public final AdCacheHolder cache;

    public WfRewardCacheTask(AdCacheHolder cache, UnionAdSlot slot, long threshold, boolean isRetry) {
        this.slot = slot;
        this.threshold = threshold;
        this.isRetry = isRetry;
        this.cache = cache;
    }

    @Override
    public final void run() {
        List<AdSetting.Data.As.Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
        boolean isWfReq = wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi());

        BLogger.d(TAG, "高价请求：isWfReq " + isWfReq);

        if (isWfReq) {
            int limit = AdCacheChecker.getHighOffset(threshold, wfSoList);

            BLogger.d(TAG, "从顶部到第" + limit + "层进行高价请求");

            // A negative offset ends the run without any request.
            if (limit < 0) {
                return;
            }
            // The offset is clamped to the last tier. For example, with three tiers and an offset
            // of 5, limit becomes 2, and tiers 0, 1 and 2 are requested.
            if ((limit + 1) > wfSoList.size()) {
                limit = wfSoList.size() - 1;
            }

            // The top tiers are copied into a fresh copy-on-write list, so the loader works on its
            // own list rather than on the configured one.
            CopyOnWriteArrayList<AdSetting.Data.As.Wf.So> wfList = new CopyOnWriteArrayList<>();
            for (int i = 0; i < limit + 1; i++) {
                wfList.add(wfSoList.get(i));
            }

            final String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            BLogger.d(TAG, "高价 isRetry=" + isRetry + " slotId=" + slot.getSlotId() + " wfList.size= " + wfList.size());

            AdCacheHolder.loadWfRewardConcurrently(cache, wfList, slot, new UnionRewardVideoAd.UnionRewardVideoAdListener() {

                @Override
                public void onError(int code, String message) {
                    BLogger.e(TAG, "高价 缓存激励视频失败: " + message + " 是否进行重试" + !isRetry);
                    if (!isRetry) {
                        // With no loaded ad to read a valid time from, the follow-up preload is
                        // passed "0".
                        AdCacheHolder.preloadHighPriceAd(cache, slot.getSlotId(), true, "0");
                    }
                }

                @Override
                public void onLoad(UnionRewardVideoAd bean) {
                    try {
                        BLogger.e(TAG, Thread.currentThread().getName() + " 高价 slotId=" + slot.getSlotId() +
                                " 缓存激励视频成功 wfSort=" + bean.getWfSort() + " unitId=" + bean.getAdInfo(adUnionId).unionUnitId);

                        // A new ad joins the slot's list, and the list is re-sorted with
                        // ComparatorSort. A slot's first ad starts a one-element list.
                        if (AdCacheHolder.highestRewardCache.containsKey(slot.getSlotId())) {
                            AdCacheHolder.highestRewardCache.get(slot.getSlotId()).add(bean);
                            Collections.sort(AdCacheHolder.highestRewardCache.get(slot.getSlotId()), new ComparatorSort());
                        } else {
                            List<UnionRewardVideoAd> ads = new ArrayList<>();
                            ads.add(bean);
                            AdCacheHolder.highestRewardCache.put(slot.getSlotId(), ads);
                        }

                        BLogger.d(TAG, "高价 瀑布流激励视频缓存广告位 " + slot.getSlotId() + " 缓存大小 " + AdCacheHolder.highestRewardCache.get(slot.getSlotId()).size());
                        BLogger.d(TAG, "高价 缓存成功 是否进行重试 " + !isRetry);

                        if (!isRetry) {
                            // On success the follow-up uses the loaded ad's wf_valid_time instead
                            // of "0".
                            AdCacheHolder.preloadHighPriceAd(cache, slot.getSlotId(), true, bean.getAdInfo(adUnionId).wf_valid_time);
                        }
                    } catch (Exception e) {
                        BLogger.e(TAG, "高价 isRetry=" + isRetry + " 激励视频缓存异常: " + e.getMessage());
                    }
                }
            }, new UnionFullScreenVideoAd.UnionFullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Full-screen failures are only logged and, unlike reward failures, start no
                    // follow-up preload.
                    BLogger.e(TAG, "高价 缓存全屏视频失败: " + message);
                }

                @Override
                public void onLoad(UnionFullScreenVideoAd bean) {
                    try {
                        BLogger.e(TAG, "高价 缓存全屏视频成功 unitId=" + bean.getId());
                        BLogger.e(TAG, "高价 缓存全屏视频成功 cpm=" + bean.getCpm());

                        if (AdCacheHolder.fullScreenBidCache.containsKey(slot.getSlotId())) {
                            AdCacheHolder.fullScreenBidCache.get(slot.getSlotId()).add(bean);
                            Collections.sort(AdCacheHolder.fullScreenBidCache.get(slot.getSlotId()), new FullComparatorSort());
                        } else {
                            List<UnionFullScreenVideoAd> ads = new ArrayList<>();
                            ads.add(bean);
                            AdCacheHolder.fullScreenBidCache.put(slot.getSlotId(), ads);
                        }

                        BLogger.d(TAG, "高价 瀑布流全屏视频缓存广告位 " + slot.getSlotId() + " 缓存大小 " + AdCacheHolder.fullScreenBidCache.get(slot.getSlotId()).size());
                        BLogger.d(TAG, "高价 wfSoList.size= " + wfSoList.size());
                    } catch (Exception e) {
                        BLogger.e(TAG, "高价 全屏视频缓存异常: " + e.getMessage());
                    }
                }
            });
        }
    }

}
