/*
 * Trims the shared in-memory ad caches held in AdCacheHolder and BannerPreloader, either after an
 * ad has been shown or when stale bidding entries must be dropped. The consume and removeShown
 * methods read the ad's info type. Type "2" hands off to a flag-based pruner, type "3" drops the
 * head of a flat list, and any other type drops the head of a per-slot list, usually after logging
 * every entry. The removeUnmarked and removeInvalid methods walk one slot's list backwards and
 * keep only entries that carry the wanted flag and still report isValid(). Every method catches
 * its own exceptions, so callers never see a failure, and any edits made before the throw remain
 * in place.
 */
package ad.cache;

import ads.banner.BannerPreloader;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;

/**
 * Has no fields; every static method reads and edits lists owned by AdCacheHolder or
 * BannerPreloader, so changes here are visible to every other user of those caches.
 */
public final class BiddingCacheCleaner {

    /**
     * Trims a reward cache after one reward ad is consumed; the slotId argument only matters on
     * the type "2" branch, while the default branch works on the global bidding slot.
     */
    public static void consumeRewardAdBidding(UnionRewardVideoAd ad, long slotId) {
        try {
            // The union id is the key given to getAdInfo, so the type tested below is the one
            // recorded for that union.
            String adUnionID = AdTool.getAdTool().getAdxManager().getAdUnionId();
            if ("2".equals(ad.getAdInfo(adUnionID).type)) {
                // The list is logged in full before it is pruned, so the log shows its state
                // before removal; the list is looked up again for each entry and each field.
                for (int i = 0; i < AdCacheHolder.rewardCacheThird.get(slotId).size(); i++) {
                    BLogger.e("UAD_LOG", slotId
                            + "->第三方bidding列表的 unitId="
                            + AdCacheHolder.rewardCacheThird.get(slotId).get(i).getId()
                            + " cacheTime="
                            + AdCacheHolder.rewardCacheThird.get(slotId).get(i).getCacheTime());
                }
                // Type "2" prunes by flag rather than by position: any entry that is not both
                // FLAG_CACHED and valid is removed, whichever ad was actually shown.
                removeUnmarkedRewardAds(slotId);
            } else if ("3".equals(ad.getAdInfo(adUnionID).type)) {
                // Type "3" removes the first element of one shared list with no slot key; if this
                // throws, for example on an empty list, the catch discards the error.
                AdCacheHolder.rewardAdList.remove(0);
            } else {
                // The slot id comes from AdxManager, not from the slotId argument, so the same
                // bidding list is trimmed whichever placement showed the ad.
                long biddingSlotid = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
                for (int i = 0; i < AdCacheHolder.rewardAdCache.get(biddingSlotid).size(); i++) {
                    BLogger.e("UAD_LOG", "竞价列表排序后列表的 unitId="
                            + AdCacheHolder.rewardAdCache.get(biddingSlotid).get(i).getId()
                            + " cacheTime="
                            + AdCacheHolder.rewardAdCache.get(biddingSlotid).get(i).getCacheTime());
                }
                // remove(0) drops the head entry, not necessarily the ad that was passed in; the
                // ad only decides which cache is touched.
                AdCacheHolder.rewardAdCache.get(biddingSlotid).remove(0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Dispatches on type like consumeRewardAdBidding, but the default branch removes from the list
     * keyed by the ad's own info slotId and only logs the bidding list.
     */
    public static void removeShownRewardAd(UnionRewardVideoAd ad, long slotId) {
        try {
            String adUnionID = AdTool.getAdTool().getAdxManager().getAdUnionId();
            if ("2".equals(ad.getAdInfo(adUnionID).type)) {
                for (int i = 0; i < AdCacheHolder.rewardCacheThird.get(slotId).size(); i++) {
                    BLogger.e("UAD_LOG", slotId
                            + "->第三方bidding列表的 unitId="
                            + AdCacheHolder.rewardCacheThird.get(slotId).get(i).getId()
                            + " cacheTime="
                            + AdCacheHolder.rewardCacheThird.get(slotId).get(i).getCacheTime());
                }
                removeUnmarkedRewardAds(slotId);
            } else if ("3".equals(ad.getAdInfo(adUnionID).type)) {
                AdCacheHolder.rewardAdList.remove(0);
            } else {
                // The containsKey guard means a slot without a waterfall list just skips logging,
                // instead of throwing and jumping past the removal below.
                if (AdCacheHolder.rewardAdCache.containsKey(slotId)) {
                    for (int i = 0; i < AdCacheHolder.rewardAdCache.get(slotId).size(); i++) {
                        BLogger.e("UAD_LOG", slotId
                                + "->瀑布流列表的 cpm="
                                + AdCacheHolder.rewardAdCache.get(slotId).get(i).getAdInfo(adUnionID).cpm
                                + " cacheTime="
                                + AdCacheHolder.rewardAdCache.get(slotId).get(i).getCacheTime());
                    }
                }
                // The bidding list is logged here for inspection only; nothing is removed from it
                // in this method.
                long biddingSlotid = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
                if (AdCacheHolder.rewardAdCache.containsKey(biddingSlotid)
                        && AdCacheHolder.rewardAdCache.get(biddingSlotid).size() > 0) {
                    for (int i = 0; i < AdCacheHolder.rewardAdCache.get(biddingSlotid).size(); i++) {
                        BLogger.e("UAD_LOG", "竞价列表排序后列表的 unitId="
                                + AdCacheHolder.rewardAdCache.get(biddingSlotid).get(i).getId()
                                + " cacheTime="
                                + AdCacheHolder.rewardAdCache.get(biddingSlotid).get(i).getCacheTime());
                    }
                }
                // The key is read from the ad's info, not from the slotId argument; an ad whose
                // info slotId is 7 trims list 7 even when slotId is 5.
                AdCacheHolder.rewardAdCache.get(ad.getAdInfo(adUnionID).slotId).remove(0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Same type dispatch as the other reward methods, but the default branch trims
     * highestRewardCache under the biddingSlotId that the caller passes in, rather than one
     * fetched from AdxManager.
     */
    public static void consumeRewardAdFromHighList(UnionRewardVideoAd ad, long slotId, long biddingSlotId) {
        try {
            String adUnionID = AdTool.getAdTool().getAdxManager().getAdUnionId();
            if ("2".equals(ad.getAdInfo(adUnionID).type)) {
                for (int i = 0; i < AdCacheHolder.rewardCacheThird.get(slotId).size(); i++) {
                    BLogger.e("UAD_LOG", slotId
                            + "->第三方bidding列表的 unitId="
                            + AdCacheHolder.rewardCacheThird.get(slotId).get(i).getId()
                            + " cacheTime="
                            + AdCacheHolder.rewardCacheThird.get(slotId).get(i).getCacheTime());
                }
                removeUnmarkedRewardAds(slotId);
            } else if ("3".equals(ad.getAdInfo(adUnionID).type)) {
                AdCacheHolder.rewardAdList.remove(0);
            } else {
                // The three nested checks make a missing key, a null list or an empty list return
                // quietly without going through the catch.
                if (AdCacheHolder.highestRewardCache.containsKey(biddingSlotId)) {
                    if (null != AdCacheHolder.highestRewardCache.get(biddingSlotId)) {
                        if (AdCacheHolder.highestRewardCache.get(biddingSlotId).size() > 0) {
                            for (int i = 0; i < AdCacheHolder.highestRewardCache.get(biddingSlotId).size(); i++) {
                                BLogger.e("UAD_LOG", "高价列表排序后列表的 unitId="
                                        + AdCacheHolder.highestRewardCache.get(biddingSlotId).get(i).getId()
                                        + " cacheTime="
                                        + AdCacheHolder.highestRewardCache.get(biddingSlotId).get(i).getCacheTime());
                            }
                            // The removal sits inside the size check, so at most one head entry
                            // goes per call and an empty list is left alone.
                            AdCacheHolder.highestRewardCache.get(biddingSlotId).remove(0);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Full-screen counterpart of consumeRewardAdBidding; getAdInfo takes no union id here, and the
     * type "2" list is fullScreenCacheTwo.
     */
    public static void consumeFullScreenAdBidding(UnionFullScreenVideoAd ad, long slotId) {
        try {
            if ("2".equals(ad.getAdInfo().type)) {
                // Full-screen entries are logged by cpm, where the reward logs print the unit id.
                for (int i = 0; i < AdCacheHolder.fullScreenCacheTwo.get(slotId).size(); i++) {
                    BLogger.e("UAD_FULL_LOG", slotId
                            + "->第三方bidding列表的 cpm="
                            + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getCpm()
                            + " cacheTime="
                            + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getCacheTime());
                }
                removeUnmarkedFullScreenAds(slotId);
            } else if ("3".equals(ad.getAdInfo().type)) {
                // As with reward ads, type "3" drops the head of one flat list with no slot key.
                AdCacheHolder.fullScreenAdList.remove(0);
            } else {
                // The slot id again comes from AdxManager, so the slotId argument only feeds the
                // type "2" branch.
                long biddingSlotid = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
                for (int i = 0; i < AdCacheHolder.fullScreenAdCache.get(biddingSlotid).size(); i++) {
                    BLogger.e("UAD_FULL_LOG", "竞价列表排序后列表的 cpm="
                            + AdCacheHolder.fullScreenAdCache.get(biddingSlotid).get(i).getCpm()
                            + " cacheTime="
                            + AdCacheHolder.fullScreenAdCache.get(biddingSlotid).get(i).getCacheTime());
                }
                // Throws if the bidding slot has no list or the list is empty; the catch then
                // discards the error and nothing is removed.
                AdCacheHolder.fullScreenAdCache.get(biddingSlotid).remove(0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Keeps only entries in one slot's fullScreenCacheTwo list that are flagged FLAG_CACHED and
     * still valid; every other entry is removed in place.
     */
    public static void removeUnmarkedFullScreenAds(long slotId) {
        try {
            if (AdCacheHolder.fullScreenCacheTwo.containsKey(slotId)) {

                if (null != AdCacheHolder.fullScreenCacheTwo.get(slotId)
                        && AdCacheHolder.fullScreenCacheTwo.get(slotId).size() > 0) {
                    BLogger.d("UAD_FULL_LOG", "FullThree bid size：" + AdCacheHolder.fullScreenCacheTwo.get(slotId).size());
                    // Walks from the last index down, so remove(i) only shifts entries that have
                    // already been visited. For [cached+valid, uncached, cached+invalid], i=2 and
                    // i=1 are removed and i=0 stays, leaving a size of 1.
                    for (int i = AdCacheHolder.fullScreenCacheTwo.get(slotId).size() - 1; i >= 0; i--) {
                        // Both tests must pass for an entry to stay: a FLAG_CACHED entry whose
                        // isValid() returns false is still removed.
                        if (AdCacheChecker.FLAG_CACHED == AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getAdInfo().flag
                                && AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).isValid()) {
                            BLogger.d("UAD_FULL_LOG", "FullThree 保留前N标记" +
                                    "source：" + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getAdInfo().source +
                                    " cpm:" + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getAdInfo().cpm +
                                    " flag:" + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getAdInfo().flag +
                                    " unitID:" + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getAdInfo().unitId +
                                    " isValid:" + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).isValid());
                        } else {
                            BLogger.d("UAD_FULL_LOG", "FullThree 删除非标记source：" + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getAdInfo().source +
                                    " cpm:" + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getAdInfo().cpm +
                                    " unitID:" + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).getAdInfo().unitId +
                                    " isValid:" + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(i).isValid());

                            AdCacheHolder.fullScreenCacheTwo.get(slotId).remove(i);
                        }
                    }
                    BLogger.d("UAD_FULL_LOG", "FullThree 删掉未标记bidding广告位后,bid size=" + AdCacheHolder.fullScreenCacheTwo.get(slotId).size());
                }
            }
        } catch (Exception e) {
            // Unlike the consume methods, which drop errors silently, the pruners log the
            // exception message; entries removed before the throw stay removed.
            BLogger.e("UAD_FULL_LOG", "FullThree removeNCacheBiddingFullAd Exception:" + e.getMessage());
        }

    }

    /**
     * Same pruning rule applied to rewardCacheThird; the three reward consume methods call it on
     * their type "2" branch.
     */
    public static void removeUnmarkedRewardAds(long slotId) {
        try {
            // Fetched once before the loop, so every entry's flag is read under the same union id.
            String adUnionID = AdTool.getAdTool().getAdxManager().getAdUnionId();
            if (AdCacheHolder.rewardCacheThird.containsKey(slotId)) {
                if (null != AdCacheHolder.rewardCacheThird.get(slotId)
                        && AdCacheHolder.rewardCacheThird.get(slotId).size() > 0) {
                    BLogger.d("UAD_BIDDING_CACHE_LOG", "启动bidding请求,cacheBiddingVideoAd.size="
                            + AdCacheHolder.rewardCacheThird.get(slotId).size()
                            + "删掉没有标记的bidding广告位");
                    // Reverse order again keeps the unvisited indices stable while remove(i)
                    // shrinks the list.
                    for (int i = AdCacheHolder.rewardCacheThird.get(slotId).size() - 1; i >= 0; i--) {
                        // A kept entry needs FLAG_CACHED together with isValid(); an entry with
                        // any other flag goes, even if it is valid.
                        if (AdCacheChecker.FLAG_CACHED == AdCacheHolder.rewardCacheThird.get(slotId).get(i).getAdInfo(adUnionID).flag
                                && AdCacheHolder.rewardCacheThird.get(slotId).get(i).isValid()) {
                            BLogger.d("UAD_BIDDING_CACHE_LOG", "保留bidding缓存:cpm="
                                    + AdCacheHolder.rewardCacheThird.get(slotId).get(i).getAdInfo(adUnionID).cpm
                                    + " unitId="
                                    + AdCacheHolder.rewardCacheThird.get(slotId).get(i).getAdInfo(adUnionID).unitId);
                        } else {
                            BLogger.d("UAD_BIDDING_CACHE_LOG", "比价结束，清除bidding缓存:cpm="
                                    + AdCacheHolder.rewardCacheThird.get(slotId).get(i).getAdInfo(adUnionID).cpm
                                    + " unitId="
                                    + AdCacheHolder.rewardCacheThird.get(slotId).get(i).getAdInfo(adUnionID).unitId);
                            AdCacheHolder.rewardCacheThird.get(slotId).remove(i);
                        }
                    }
                    // Logs the size after pruning, so comparing it with the size logged before the
                    // loop gives the number removed.
                    BLogger.d("UAD_BIDDING_CACHE_LOG", "删掉没有标记的bidding广告位后,cacheBiddingVideoAd.size="
                            + AdCacheHolder.rewardCacheThird.get(slotId).size());
                }
            }
        } catch (Exception e) {
            BLogger.e("UAD_BIDDING_CACHE_LOG", "removeNCacheBiddingRewardAd Exception:" + e.getMessage());
        }
    }

    /**
     * Prunes the new-bidding reward cache to the entries flagged FLAG_NEW_BIDDING that are still
     * valid; removed entries are not logged one by one.
     */
    public static void removeInvalidNewRewardAds(long slotId) {
        try {
            String adUnionID = AdTool.getAdTool().getAdxManager().getAdUnionId();
            if (AdCacheHolder.rewardBiddingCache.containsKey(slotId)) {

                if (null != AdCacheHolder.rewardBiddingCache.get(slotId)
                        && AdCacheHolder.rewardBiddingCache.get(slotId).size() > 0) {
                    BLogger.d("UAD_BIDDING_CACHE_LOG", "启动bidding定时请求,cacheBiddingVideoAdNew.size="
                            + AdCacheHolder.rewardBiddingCache.get(slotId).size()
                            + " 删掉没有标记的bidding广告位");
                    // Walks backwards for the same reason as the other pruners, so removals never
                    // skip an entry.
                    for (int i = AdCacheHolder.rewardBiddingCache.get(slotId).size() - 1; i >= 0; i--) {
                        // Written as a removal test: by De Morgan, an entry is kept only if its
                        // flag equals FLAG_NEW_BIDDING and isValid() is true, so even a valid
                        // FLAG_CACHED entry is removed here.
                        if (AdCacheChecker.FLAG_NEW_BIDDING != AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(adUnionID).flag
                                || !AdCacheHolder.rewardBiddingCache.get(slotId).get(i).isValid()) {
                            AdCacheHolder.rewardBiddingCache.get(slotId).remove(i);
                        }
                    }
                    BLogger.d("UAD_BIDDING_CACHE_LOG", "启动bidding定时请求,cacheBiddingVideoAdNew.size="
                            + AdCacheHolder.rewardBiddingCache.get(slotId).size());
                }
            }
        } catch (Exception e) {
            BLogger.e("UAD_BIDDING_CACHE_LOG", "removeCacheNewBiddingRewardAd Exception:" + e.getMessage());
        }

    }

    /**
     * Logging and removal sit in separate try blocks, so a failure while logging cannot stop the
     * shown ad's slot list from being trimmed.
     */
    public static void removeShownFullScreenAd(UnionFullScreenVideoAd ad, long slotId) {
        try {
            // No containsKey guard: if the waterfall lookup fails, the first try ends and the
            // bidding-list logging is skipped as well.
            for (int i = 0; i < AdCacheHolder.fullScreenAdCache.get(slotId).size(); i++) {
                BLogger.e("UAD_LOG", "" + slotId
                        + "->瀑布流列表的 cpm="
                        + AdCacheHolder.fullScreenAdCache.get(slotId).get(i).getAdInfo().cpm);
            }

            // The bidding list is read for logging only; this method never removes anything from
            // it.
            long biddingSlotid = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
            if (AdCacheHolder.fullScreenAdCache.containsKey(biddingSlotid)) {
                if (null != AdCacheHolder.fullScreenAdCache.get(biddingSlotid)) {
                    if (AdCacheHolder.fullScreenAdCache.get(biddingSlotid).size() > 0) {
                        for (int i = 0; i < AdCacheHolder.fullScreenAdCache.get(biddingSlotid).size(); i++) {
                            BLogger.e("UAD_LOG", "竞价列表排序后列表的 cpm="
                                    + AdCacheHolder.fullScreenAdCache.get(biddingSlotid).get(i).getAdInfo().cpm
                                    + " cacheTime="
                                    + AdCacheHolder.fullScreenAdCache.get(biddingSlotid).get(i).getCacheTime());
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        try {
            // Removes the head of the list keyed by the ad's info slotId, not by the slotId
            // argument; an error here is discarded.
            AdCacheHolder.fullScreenAdCache.get(ad.getAdInfo().slotId).remove(0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Applies the FLAG_CACHED-and-valid rule to BannerPreloader's bidding cache for one slot,
     * removing every other entry in place.
     */
    public static void removeUnmarkedBannerAds(long slotId) {
        try {
            if (BannerPreloader.biddingCache.containsKey(slotId)) {
                if (null != BannerPreloader.biddingCache.get(slotId)
                        && BannerPreloader.biddingCache.get(slotId).size() > 0) {
                    BLogger.d("UAD_BANNER_LOG", "banner bid size：" + BannerPreloader.biddingCache.get(slotId).size());
                    // Reverse iteration keeps remove(i) from shifting entries that are still to be
                    // checked.
                    for (int i = BannerPreloader.biddingCache.get(slotId).size() - 1; i >= 0; i--) {
                        if (AdCacheChecker.FLAG_CACHED == BannerPreloader.biddingCache.get(slotId).get(i).getAdInfo().flag
                                && BannerPreloader.biddingCache.get(slotId).get(i).isValid()) {
                            BLogger.d("UAD_BANNER_LOG", "bannerAdCacheThree 保留前N标记" +
                                    "source：" + BannerPreloader.biddingCache.get(slotId).get(i).getAdInfo().source +
                                    " cpm:" + BannerPreloader.biddingCache.get(slotId).get(i).getAdInfo().cpm +
                                    " flag:" + BannerPreloader.biddingCache.get(slotId).get(i).getAdInfo().flag +
                                    " unitID:" + BannerPreloader.biddingCache.get(slotId).get(i).getAdInfo().unitId +
                                    " isValid:" + BannerPreloader.biddingCache.get(slotId).get(i).isValid());
                        } else {
                            BLogger.d("UAD_BANNER_LOG", "bannerAdCacheThree 删除非标记source：" + BannerPreloader.biddingCache.get(slotId).get(i).getAdInfo().source +
                                    " cpm:" + BannerPreloader.biddingCache.get(slotId).get(i).getAdInfo().cpm +
                                    " unitID:" + BannerPreloader.biddingCache.get(slotId).get(i).getAdInfo().unitId +
                                    " isValid:" + BannerPreloader.biddingCache.get(slotId).get(i).isValid());
                            BannerPreloader.biddingCache.get(slotId).remove(i);
                        }
                    }
                    BLogger.d("UAD_BANNER_LOG", "bannerAdCacheThree 删掉未标记bidding广告位后,bid size=" + BannerPreloader.biddingCache.get(slotId).size());
                }
            }
        } catch (Exception e) {
            BLogger.e("UAD_BANNER_LOG", "bannerAdCacheThree removeNCacheBiddingBannerAd Exception:" + e.getMessage());
        }


    }

    /**
     * Applies the same keep rule to the feed bidding cache; unlike the other pruners, it logs no
     * size before the loop, and each removed entry's log includes its flag.
     */
    public static void removeUnmarkedFeedAds(long slotId) {
        try {
            if (AdCacheHolder.feedBiddingCache.containsKey(slotId)) {

                if (null != AdCacheHolder.feedBiddingCache.get(slotId)
                        && AdCacheHolder.feedBiddingCache.get(slotId).size() > 0) {
                    // Goes from the end toward index 0, so each remove(i) only moves entries that
                    // have already been checked.
                    for (int i = AdCacheHolder.feedBiddingCache.get(slotId).size() - 1; i >= 0; i--) {
                        if (AdCacheChecker.FLAG_CACHED == AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().flag
                                && AdCacheHolder.feedBiddingCache.get(slotId).get(i).isValid()) {
                            BLogger.d("UAD_FEED_LOG", "feedCache3 保留前N标记" +
                                    "source：" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().source +
                                    " cpm:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().cpm +
                                    " flag:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().flag +
                                    " unitId:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().unitId +
                                    " isValid:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).isValid());
                        } else {
                            BLogger.d("UAD_FEED_LOG", "feedCache3 删除非缓存标记source:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().source +
                                    " cpm:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().cpm +
                                    " flag:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().flag +
                                    " unitId:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).getAdInfo().unitId +
                                    " isValid:" + AdCacheHolder.feedBiddingCache.get(slotId).get(i).isValid());

                            AdCacheHolder.feedBiddingCache.get(slotId).remove(i);
                        }
                    }
                    // This size is logged only when the list existed and was non-empty on entry;
                    // otherwise the method returns without logging.
                    BLogger.d("UAD_FEED_LOG", "feedCache3 删除非缓存标记后bid队列大小:" + AdCacheHolder.feedBiddingCache.get(slotId).size());
                }
            }
        } catch (Exception e) {
            BLogger.e("UAD_FEED_LOG", "feedCache3 removeNCacheBiddingFeedAd error:" + e.getMessage());
        }
    }
}
