/*
 * Chooses which cached video ad to show for a slot. showCachedRewardVideo asks pickBestRewardVideo
 * for the winning rewarded ad, takes it out through AdCachePool, fills the slot from the ad's
 * data, reports the show and passes the ad to the listener. pickBestRewardVideo gathers the first
 * ad of each available cache into AdCacheHolder.pendingRewardAds and sorts them.
 * pickBestFullScreenVideo compares only the slot's own full-screen ad with the bidding slot's ad
 * by cpm. Both pickers swallow exceptions and fall back to the slot's own first cached ad, or
 * null.
 */
package ad.cache;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.ComparatorSort;

import java.util.Collections;

import ad.report.AdEventReporter;

public final class RewardAdPicker {

    /**
     * Returns true only when an ad reached the listener. A null listener, or a null ad from the
     * pool, returns false without changing the slot.
     */
    public static boolean showCachedRewardVideo(UnionAdSlot unionAdSlot, UnionRewardVideoAd.UnionRewardVideoAdListener unionRewardVideoAdListener) {
        String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
        // The pick runs only when both cache checks fail and pruneBiddingCache returns true for
        // the slot.
        if (!AdCacheChecker.hasRewardAdCache(unionAdSlot.getSlotId()) && !AdCacheChecker.hasBiddingRewardCache()) {
            if (AdCacheChecker.pruneBiddingCache(unionAdSlot.getSlotId())) {
                if (unionRewardVideoAdListener != null) {
                    UnionRewardVideoAd ad = AdCachePool.takeRewardAd(unionAdSlot.getSlotId(), pickBestRewardVideo(unionAdSlot.getSlotId()));
                    if (ad == null) {
                        return false;
                    }
                    unionAdSlot.setCache_time(ad.getCacheTime());
                    unionAdSlot.setWf_switch("2");
                    // Slot fields are overwritten from the chosen ad, and the ad count is set to
                    // 1.
                    unionAdSlot.setWf_sort(ad.getWfSort());
                    // The cpm is read only when ad info exists for the current union id.
                    if (ad.getAdInfo(adUnionId) != null) {
                        unionAdSlot.setCpm(ad.getAdInfo(adUnionId).cpm);
                    }
                    unionAdSlot.setAdCount(1);
                    BLogger.d("UAD_LOG", "ad_show_source=" + ad.source());
                    if (ad.getAdInfo(adUnionId) != null) {
                        ad.getAdInfo(adUnionId).isForce = unionAdSlot.isIs_force();
                        // thirdBiddingCount records how many third-party bidding entries are
                        // cached for the slot. It stays unset when that list is missing or empty.
                        if (AdCacheHolder.rewardCacheThird.containsKey(unionAdSlot.getSlotId()) && AdCacheHolder.rewardCacheThird.get(unionAdSlot.getSlotId()) != null && AdCacheHolder.rewardCacheThird.get(unionAdSlot.getSlotId()).size() > 0) {
                            ad.getAdInfo(adUnionId).thirdBiddingCount = AdCacheHolder.rewardCacheThird.get(unionAdSlot.getSlotId()).size();
                        }
                    }
                    AdEventReporter.reportShow(ad.getAdInfo(adUnionId));
                    unionRewardVideoAdListener.onLoad(ad);
                    try {
                        // The third-party list is logged and cleared only after the listener has
                        // the ad. A missing list throws here, the exception is swallowed, and true
                        // is still returned.
                        for (int i = 0; i < AdCacheHolder.rewardCacheThird.get(unionAdSlot.getSlotId()).size(); i++) {
                            BLogger.e("UAD_LOG", "第三方bidding列表排序后列表的 unitId=" + AdCacheHolder.rewardCacheThird.get(Long.valueOf(unionAdSlot.getSlotId())).get(i).getId() + " cacheTime=" + AdCacheHolder.rewardCacheThird.get(Long.valueOf(unionAdSlot.getSlotId())).get(i).getCacheTime());
                        }
                        AdCacheHolder.rewardCacheThird.get(unionAdSlot.getSlotId()).clear();
                    } catch (Exception ignored) {
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns the first candidate after sorting. If building or reading the list throws, for
     * example when no candidate was added or an ad has no info for the union id, it returns the
     * slot's own first ad, or null when the slot had none.
     */
    public static UnionRewardVideoAd pickBestRewardVideo(long slotId) {
        String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
        UnionRewardVideoAd unionRewardVideoAd = null;
        try {
            if (AdCacheHolder.rewardAdCache.containsKey(slotId) && AdCacheHolder.rewardAdCache.get(slotId).size() > 0) {
                unionRewardVideoAd = AdCacheHolder.rewardAdCache.get(slotId).get(0);
                // Each candidate is the first entry of its cache list and is appended to
                // AdCacheHolder.pendingRewardAds.
                AdCacheHolder.pendingRewardAds.add(unionRewardVideoAd);
            }
            if (AdCacheChecker.hasBiddingRewardCache()) {
                UnionRewardVideoAd biddingAd = AdCacheHolder.rewardAdCache.get(AdTool.getAdTool().getAdxManager().getBiddingSlotId()).get(0);
                AdCacheHolder.pendingRewardAds.add(biddingAd);
            }
            if (AdCacheChecker.hasOtherSlotRewardCache()) {
                AdCacheHolder.pendingRewardAds.add(AdCacheHolder.rewardAdCache.get(AdTool.getAdTool().getAdxManager().getOtherAdSlotId()).get(0));
            }
            if (AdCacheChecker.hasMultiTargetCache()) {
                AdCacheHolder.pendingRewardAds.add(AdCacheHolder.rewardAdList.get(0));
            }
            // Highest cpm comes first
            Collections.sort(AdCacheHolder.pendingRewardAds, new ComparatorSort());
            for (int i = 0; i < AdCacheHolder.pendingRewardAds.size(); i++) {
                BLogger.d("UAD_LOG", AdCacheHolder.pendingRewardAds.get(i).getAdInfo(adUnionId).slotId + " 场景cpm最高缓存信息 source=" + AdCacheHolder.pendingRewardAds.get(i).getAdInfo(adUnionId).source + " cpm=" + AdCacheHolder.pendingRewardAds.get(i).getAdInfo(adUnionId).cpm + " unitId=" + AdCacheHolder.pendingRewardAds.get(i).getAdInfo(adUnionId).unitId);
            }
            // A winner from the bidding or other-slot cache is flagged, and its originSlotId is
            // set to the requesting slot, so its ad info records both the source cache and the
            // requesting slot.
            if (AdCacheHolder.pendingRewardAds.get(0).getAdInfo(adUnionId).slotId == AdTool.getAdTool().getAdxManager().getBiddingSlotId()) {
                AdCacheHolder.pendingRewardAds.get(0).getAdInfo(adUnionId).isBidding = true;
                AdCacheHolder.pendingRewardAds.get(0).getAdInfo(adUnionId).originSlotId = slotId;
                BLogger.e("UAD_LOG", AdTool.getAdTool().getAdxManager().getBiddingSlotId() + " 场景自有竞价成功，继续和bidding比价");
            } else if (AdCacheHolder.pendingRewardAds.get(0).getAdInfo(adUnionId).slotId == AdTool.getAdTool().getAdxManager().getOtherAdSlotId()) {
                AdCacheHolder.pendingRewardAds.get(0).getAdInfo(adUnionId).isOtherSlot = true;
                AdCacheHolder.pendingRewardAds.get(0).getAdInfo(adUnionId).originSlotId = slotId;
                BLogger.e("UAD_LOG", AdTool.getAdTool().getAdxManager().getOtherAdSlotId() + " 场景自有竞价成功，继续和bidding比价");
            } else {
                BLogger.d("UAD_LOG", slotId + " 场景自有竞价成功，继续和bidding比价");
            }
            return AdCacheHolder.pendingRewardAds.get(0);
        } catch (Exception ignored) {
            return unionRewardVideoAd;
        }
    }

    public static UnionFullScreenVideoAd pickBestFullScreenVideo(long slotId) {
        UnionFullScreenVideoAd unionFullScreenVideoAd = null;
        try {
            // A missing or empty slot list leaves the slot's ad null, so a bidding ad can still win.
            if (AdCacheHolder.fullScreenAdCache.containsKey(slotId) && AdCacheHolder.fullScreenAdCache.get(slotId) != null && AdCacheHolder.fullScreenAdCache.get(slotId).size() > 0) {
                unionFullScreenVideoAd = AdCacheHolder.fullScreenAdCache.get(slotId).get(0);
            }
            // The bidding ad is considered only when the bidding cache check passes and wfIsBd
            // holds for this slot.
            boolean wfIsBd = AdTool.getAdTool().getAdxManager().wfIsBd(slotId);
            if (AdCacheChecker.hasBiddingFullScreenCache() && wfIsBd) {
                UnionFullScreenVideoAd biddingAd = AdCacheHolder.fullScreenAdCache.get(AdTool.getAdTool().getAdxManager().getBiddingSlotId()).get(0);
                // When the slot has no ad of its own, the bidding ad wins whatever its cpm.
                if (unionFullScreenVideoAd == null && biddingAd != null) {
                    if (biddingAd.getAdInfo() != null) {
                        biddingAd.getAdInfo().isBidding = true;
                        biddingAd.getAdInfo().originSlotId = slotId;
                    }
                    return biddingAd;
                }
                // Both cpm strings are parsed as doubles, and the bidding ad must be strictly
                // higher: "12.5" beats "10", while equal values keep the own ad. A value that
                // fails to parse throws, and the catch returns the own ad.
                if (biddingAd != null && Double.parseDouble(biddingAd.getAdInfo().cpm) > Double.parseDouble(unionFullScreenVideoAd.getAdInfo().cpm)) {
                    BLogger.d("UAD_LOG", "全屏视频竞价成功，展示竞价广告");
                    if (biddingAd.getAdInfo() != null) {
                        biddingAd.getAdInfo().isBidding = true;
                        biddingAd.getAdInfo().originSlotId = slotId;
                    }
                    return biddingAd;
                }
                BLogger.d("UAD_LOG", "全屏视频竞价失败，展示非竞价广告");
                if (biddingAd != null) {
                    BLogger.d("UAD_LOG", "竞价CPM=" + biddingAd.getAdInfo().cpm + " 非竞价CPM=" + unionFullScreenVideoAd.getAdInfo().cpm);
                }
                return unionFullScreenVideoAd;
            }
            // Without a usable bidding cache the own ad is returned, or null when the slot's list
            // was missing or empty.
            return unionFullScreenVideoAd;
        } catch (Exception ignored) {
            return unionFullScreenVideoAd;
        }
    }
}
