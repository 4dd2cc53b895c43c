/*
 * Builds trimmed lists of So entries for each ad kind (reward video, full-screen, interaction,
 * banner, feed, retry and bidding) by working out an offset from what is already cached for a slot
 * and then copying the entries from index 0 up to that offset. Offset helpers read the wfSort of
 * the first cached ad in the static maps of AdCacheHolder or in BannerPreloader.waterfallCache,
 * and some step back by one when the cached count is larger than a count from the AdxManager.
 * Bidding offsets instead take the head candidate after a ComparatorSort sort and find the first
 * entry whose cpm is at most that candidate's ecpm. Most builders also apply a cpm filter: once
 * AdCacheHolder.lcnTemp reaches a positive getLcnCount(), only entries with a cpm no greater than
 * getLrqc() are kept. Every method catches its own exceptions, so a failure returns whatever list
 * was built so far, or the offset held at that moment.
 */
package ad.cache;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.ComparatorSort;

import ads.banner.BannerPreloader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static helpers only, with no fields; every result depends on the shared caches and the
 * AdxManager settings read at call time.
 */
public final class WaterfallSorter {

    // 激励视频 瀑布流缓存
    public static CopyOnWriteArrayList<AdSetting.Data.As.Wf.So> buildWfList(long slotId, List<AdSetting.Data.As.Wf.So> wfSoList) {
        // Reward-video list: an offset k of zero or more keeps the first min(k + 1, size) entries,
        // and a negative offset keeps every entry. For example, offset 2 over 5 entries covers
        // indexes 0 to 2, and offset 6 over 5 entries covers all 5.
        CopyOnWriteArrayList<AdSetting.Data.As.Wf.So> wfSoCopyOnWriteArrayList = new CopyOnWriteArrayList<>();
        try {
            int wfOffset = 0;
            wfOffset = getWfOffset(slotId);

            BLogger.d("UAD_WF_LOG", "wfOffset= " + wfOffset);
            // getWfOffset gives -1 when no reward, full-screen or interaction ad is cached for the
            // slot, when its lookup failed, or when the JD comparison matched nothing, so here the
            // whole list is considered.
            if (wfOffset >= 0) {
                // Using >= here sends both the exact-end case (offset 4 with 5 entries gives 5)
                // and any overshoot to the list size, so get(j) stays in range.
                if (wfOffset + 1 >= wfSoList.size()) {
                    wfOffset = wfSoList.size();
                } else {
                    wfOffset = wfOffset + 1;
                }

                for (int j = 0; j < wfOffset; j++) {
                    // The cpm filter is on only when getLcnCount() is positive and lcnTemp has
                    // reached it; then entries priced above getLrqc() are skipped. With
                    // getLcnCount() 3, lcnTemp 3 and getLrqc() 50, cpms 80, 50, 20 keep 50 and 20.
                    // A cpm that Double.parseDouble cannot read throws and ends the loop early.
                    if (AdCacheHolder.lcnTemp >= AdTool.getAdTool().getAdxManager().getLcnCount() && AdTool.getAdTool().getAdxManager().getLcnCount() > 0) {
                        if (Double.parseDouble(wfSoList.get(j).getCpm()) <= AdTool.getAdTool().getAdxManager().getLrqc()) {
                            BLogger.d("UAD_RETRY_CPM_LOG", slotId + " handleWfMap wfSoList.get(j).getCpm() " + wfSoList.get(j).getCpm());
                            wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
                        }
                    } else {
                        wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
                    }

                }

            } else {

                // Same filter over the full list, used when no offset was found.
                for (int j = 0; j < wfSoList.size(); j++) {
                    if (AdCacheHolder.lcnTemp >= AdTool.getAdTool().getAdxManager().getLcnCount() && AdTool.getAdTool().getAdxManager().getLcnCount() > 0) {
                        if (Double.parseDouble(wfSoList.get(j).getCpm()) <= AdTool.getAdTool().getAdxManager().getLrqc()) {
                            BLogger.d("UAD_RETRY_CPM_LOG", slotId + "handleWfMap wfSoList.get(j).getCpm() " + wfSoList.get(j).getCpm());
                            wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
                        }
                    } else {
                        wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
                    }

                }
            }
            BLogger.d("UAD_WF_LOG", "slotId=" + slotId + " 瀑布流缓存size= " + wfSoCopyOnWriteArrayList.size());
        } catch (Exception e) {
            BLogger.d("UAD_WF_LOG", "handleWfMap error:" + e.getMessage());
        }
        return wfSoCopyOnWriteArrayList;
    }

    public static int getFeedOffset(long slotId) {
        // Feed offset: the wfSort of the first cached feed ad for the slot, one lower when more
        // feed ads are cached than getCacheSize(slotId). With wfSort "3" and 2 ads cached, a cache
        // size of 1 gives 2, while a cache size of 2 gives 3. The result is -1 with no feed cache.
        int wfEndSort = -1;
        try {
            int lcnCount = AdTool.getAdTool().getAdxManager().getCacheSize(slotId);
            // The chained checks make sure the key exists and its list is non-empty before get(0)
            // is called.
            if ((AdCacheHolder.feedAdCache.size() > 0 && AdCacheHolder.feedAdCache.containsKey(slotId) && AdCacheHolder.feedAdCache.get(slotId) != null
                    && AdCacheHolder.feedAdCache.get(slotId).size() > 0)) {
                wfEndSort = Integer.parseInt(AdCacheHolder.feedAdCache.get(slotId).get(0).getWfSort());
                if (AdCacheHolder.feedAdCache.get(slotId).size() > lcnCount) {
                    wfEndSort = wfEndSort - 1;
                }
            }
        } catch (Exception e) {
        }
        BLogger.d("UAD_FEED_LOG", "getFeedOffset wfEndSort:" + wfEndSort);
        return wfEndSort;
    }

    // Banner 瀑布流缓存
    public static Vector<AdSetting.Data.As.Wf.So> buildBannerWfList(List<AdSetting.Data.As.Wf.So> wfSoList, long slotId) {
        // Banner list: there is no cpm filter, and the bound is inclusive, so offset 1 over 4
        // entries copies 2. A negative offset or one past the end becomes the last index, so -1
        // copies all 4, and an empty input leaves endSort at -1 and returns an empty Vector.
        Vector<AdSetting.Data.As.Wf.So> wfSoCopyOnWriteArrayList = new Vector<>();
        try {
            int endSort = 0;
            endSort = getBannerOffset(slotId);

            BLogger.d("UAD_BANNER_LOG", "Banner从顶部到第" + endSort + "层进行竞价请求");
            if (endSort + 1 > wfSoList.size() || endSort < 0) {
                endSort = wfSoList.size() - 1;
            }
            for (int j = 0; j < endSort + 1; j++) {
                wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
            }
            BLogger.d("UAD_LOG", "slotId=" + slotId + " banner瀑布流size= " + wfSoCopyOnWriteArrayList.size());
        } catch (Exception e) {
            BLogger.d("UAD_LOG", "handleBannerWfMap error:" + e.getMessage());
        }
        return wfSoCopyOnWriteArrayList;
    }

    public static int getBannerOffset(long slotId) {
        // Works like getFeedOffset but reads BannerPreloader.waterfallCache and also steps back
        // when the cached count equals getCacheSize(slotId). With wfSort "2", 1 ad cached and a
        // cache size of 1, the result is 1.
        int wfEndSort = -1;
        try {
            int lcnCount = AdTool.getAdTool().getAdxManager().getCacheSize(slotId);
            if ((BannerPreloader.waterfallCache.size() > 0 && BannerPreloader.waterfallCache.containsKey(slotId) && BannerPreloader.waterfallCache.get(slotId) != null
                    && BannerPreloader.waterfallCache.get(slotId).size() > 0)) {
                wfEndSort = Integer.parseInt(BannerPreloader.waterfallCache.get(slotId).get(0).getWfSort());
                if (BannerPreloader.waterfallCache.get(slotId).size() >= lcnCount) {
                    wfEndSort = wfEndSort - 1;
                }
            }
        } catch (Exception e) {
        }
        BLogger.d("UAD_BANNER_LOG", "getBannerOffset EndSort -->" + wfEndSort);
        return wfEndSort;
    }

    public static int getOtherAdOffset(long slotId) {
        // Reward cache first, then full-screen; the wfSort of the head ad is returned as is, with
        // no step back, and -1 when neither map holds ads for the slot.
        int wfEndSort = -1;
        try {
            AdTool.getAdTool().getAdxManager().getCacheSize(slotId);
            if ((AdCacheHolder.rewardAdCache.size() > 0 && AdCacheHolder.rewardAdCache.containsKey(slotId) && AdCacheHolder.rewardAdCache.get(slotId) != null
                    && AdCacheHolder.rewardAdCache.get(slotId).size() > 0)) {
                wfEndSort = Integer.parseInt(AdCacheHolder.rewardAdCache.get(slotId).get(0).getWfSort());
            } else if ((AdCacheHolder.fullScreenAdCache.size() > 0 && AdCacheHolder.fullScreenAdCache.containsKey(slotId) && AdCacheHolder.fullScreenAdCache.get(slotId) != null
                    && AdCacheHolder.fullScreenAdCache.get(slotId).size() > 0)) {
                wfEndSort = Integer.parseInt(AdCacheHolder.fullScreenAdCache.get(slotId).get(0).getWfSort());
            }
        } catch (Exception e) {
        }
        BLogger.d("UAD_THIRD", "OtherAD EndSort -->" + wfEndSort);
        return wfEndSort;
    }

    // 信息流广告
    public static Vector<AdSetting.Data.As.Wf.So> buildFeedWfList(List<AdSetting.Data.As.Wf.So> wfSoList, long slotId) {
        // Feed list, built with the same inclusive bound and clamping as buildBannerWfList and
        // logging each copied entry.
        Vector<AdSetting.Data.As.Wf.So> wfSoCopyOnWriteArrayList = new Vector<>();
        try {
            int endSort = 0;
            endSort = getFeedOffset(slotId);

            BLogger.d("UAD_FEED_LOG", "feedAd handleFeedWfMap wfSoList.size：" + wfSoList.size() + "  feedAd从顶部到第" + endSort + "层进行竞价请求");
            // Both a negative offset and one past the end fall back to the last index, so the
            // whole list is taken.
            if ((endSort + 1) > wfSoList.size() || endSort < 0) {
                endSort = wfSoList.size() - 1;
            }
            for (int j = 0; j < endSort + 1; j++) {
                wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
                // Reading back with get(j) works because each loop pass adds exactly one entry to
                // the initially empty Vector, so index j is the entry just added.
                BLogger.d("UAD_FEED_LOG", "feedAd handleFeedWfMap wfSo source：" + wfSoCopyOnWriteArrayList.get(j).getId() + " cpm:" + wfSoCopyOnWriteArrayList.get(j).getCpm() + " unitId:" + wfSoCopyOnWriteArrayList.get(j).getSi());
            }
        } catch (Exception e) {
            BLogger.d("UAD_FEED_LOG", "feedAd handleFeedWfMap error：" + e.getMessage());
        }

        return wfSoCopyOnWriteArrayList;
    }

    public static int getRetryOffset(long slotId) {
        // Follows the same steps as getWfOffset, using getWfReqCount(slotId) as the count to
        // compare against: reward cache, then full-screen, then interaction. The value is one
        // lower than the head's wfSort when the cache holds more ads than that count, and -1 when
        // none match.
        int wfEndSort = -1;
        int lcnCount = 0;
        try {
            lcnCount = AdTool.getAdTool().getAdxManager().getWfReqCount(slotId);
            //激励视频
            if ((AdCacheHolder.rewardAdCache.size() > 0 && AdCacheHolder.rewardAdCache.containsKey(slotId) && AdCacheHolder.rewardAdCache.get(slotId) != null
                    && AdCacheHolder.rewardAdCache.get(slotId).size() > 0)) {
                // In JD bidding mode the offset comes from the cpm comparison in
                // getJdBiddingOffset instead of wfSort, and no step back is applied.
                if (AdTool.getAdTool().getAdxManager().isBiddingJD()) {
                    wfEndSort = getJdBiddingOffset(slotId);
                } else {
                    wfEndSort = Integer.parseInt(AdCacheHolder.rewardAdCache.get(slotId).get(0).getWfSort());
                    if (AdCacheHolder.rewardAdCache.get(slotId).size() > lcnCount) {
                        wfEndSort = wfEndSort - 1;
                    }
                }
            } else if ((AdCacheHolder.fullScreenAdCache.size() > 0 && AdCacheHolder.fullScreenAdCache.containsKey(slotId) && AdCacheHolder.fullScreenAdCache.get(slotId) != null
                    && AdCacheHolder.fullScreenAdCache.get(slotId).size() > 0)) {
                wfEndSort = Integer.parseInt(AdCacheHolder.fullScreenAdCache.get(slotId).get(0).getWfSort());
                if (AdCacheHolder.fullScreenAdCache.get(slotId).size() > lcnCount) {
                    wfEndSort = wfEndSort - 1;
                }
            } else if ((AdCacheHolder.interactionAdCache.size() > 0 && AdCacheHolder.interactionAdCache.containsKey(slotId) && AdCacheHolder.interactionAdCache.get(slotId) != null
                    && AdCacheHolder.interactionAdCache.get(slotId).size() > 0)) {
                wfEndSort = Integer.parseInt(AdCacheHolder.interactionAdCache.get(slotId).get(0).getWfSort());
                if (AdCacheHolder.interactionAdCache.get(slotId).size() > lcnCount) {
                    wfEndSort = wfEndSort - 1;
                }
            }
        } catch (Exception e) {
        }
        BLogger.d("UAD_RETRY_LOG", "wfEndSort -->" + wfEndSort);
        return wfEndSort;
    }

    // 重试场景： 激励、插屏
    public static CopyOnWriteArrayList<AdSetting.Data.As.Wf.So> buildRetryWfList(long slotId, List<AdSetting.Data.As.Wf.So> wfSoList) {
        // Retry list: turns the offset into an exclusive count, offset + 1 capped at the size.
        // Offset 2 over 6 entries gives 3, and offset 5 gives 6. Offset -1 gives 0, which the next
        // check turns into the full size.
        CopyOnWriteArrayList<AdSetting.Data.As.Wf.So> wfSoCopyOnWriteArrayList = new CopyOnWriteArrayList<>();
        try {
            int endSort = getRetryOffset(slotId);
            int xxx = endSort + 1; // 加1 是为了包含一下

            if (xxx >= wfSoList.size()) {
                endSort = wfSoList.size();
            } else {
                endSort = endSort + 1;
            }
            // A count of 0 can only come from offset -1 or an empty list; either way the loop then
            // covers the whole list, which is nothing when it is empty.
            if (endSort == 0) {
                endSort = wfSoList.size();
            }

            for (int j = 0; j < endSort; j++) {
                if (endSort <= wfSoList.size()) {
                    if (AdCacheHolder.lcnTemp >= AdTool.getAdTool().getAdxManager().getLcnCount() && AdTool.getAdTool().getAdxManager().getLcnCount() > 0) {
                        if (Double.parseDouble(wfSoList.get(j).getCpm()) <= AdTool.getAdTool().getAdxManager().getLrqc()) {
                            BLogger.d("UAD_RETRY_CPM_LOG", slotId + " handleWfRetryMap wfSoList.get(j).getCpm() " + wfSoList.get(j).getCpm());
                            wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
                        }
                    } else {
                        wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
                    }

                }
            }
            BLogger.d("UAD_WF_RETRY_LOG", "从顶部到第" + endSort + "层重试");
        } catch (Exception e) {
            BLogger.d("UAD_WF_RETRY_LOG", "handleWfRetryMap error:" + e.getMessage());
        }
        return wfSoCopyOnWriteArrayList;
    }

    // 竞价场景：激励
    public static CopyOnWriteArrayList<AdSetting.Data.As.Wf.So> buildBiddingWfList(List<AdSetting.Data.As.Wf.So> wfSoList) {
        // Bidding list for the slot from getBiddingSlotId(), which this method uses only in its
        // log lines. Unlike the other builders, a negative offset returns an empty list.
        CopyOnWriteArrayList<AdSetting.Data.As.Wf.So> wfSoCopyOnWriteArrayList = new CopyOnWriteArrayList<>();
        try {
            long slotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
            int endSort = getBiddingOffset(wfSoList);

            BLogger.d("UAD_LOG", "从顶部到第" + endSort + "层进行竞价请求");
            // getBiddingOffset starts at size - 1 and only ever lowers it to a valid index, so a
            // negative value here means wfSoList was empty.
            if (endSort < 0) {
                return wfSoCopyOnWriteArrayList;
            }

            if ((endSort + 1) > wfSoList.size()) {
                endSort = wfSoList.size() - 1;
            }

            for (int j = 0; j < endSort + 1; j++) {
                if (AdCacheHolder.lcnTemp >= AdTool.getAdTool().getAdxManager().getLcnCount() && AdTool.getAdTool().getAdxManager().getLcnCount() > 0) {
                    if (Double.parseDouble(wfSoList.get(j).getCpm()) <= AdTool.getAdTool().getAdxManager().getLrqc()) {
                        BLogger.d("UAD_RETRY_CPM_LOG", slotId + " wfSoList.get(j).getCpm() " + wfSoList.get(j).getCpm());
                        wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
                    }
                } else {
                    wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
                }

            }
            BLogger.d("UAD_LOG", "slotId=" + slotId + " 04瀑布流缓存size= " + wfSoCopyOnWriteArrayList.size());
        } catch (Exception e) {
            BLogger.d("UAD_LOG", "handleWfMap error:" + e.getMessage());
        }
        return wfSoCopyOnWriteArrayList;
    }

    //激励视频第一层 通过wfSort取
    public static int getWfOffset(long slotId) {
        // Reward cache first (JD mode delegates to getJdBiddingOffset), then full-screen, then
        // interaction. With 3 reward ads cached, a head wfSort of "4" and getWfReqCount 2, the
        // result is 3; with a count of 3 it stays 4.
        int wfEndSort = -1;
        int lcnCount = 0;
        try {
            lcnCount = AdTool.getAdTool().getAdxManager().getWfReqCount(slotId);
            //填充激励视频
            if ((AdCacheHolder.rewardAdCache.size() > 0 && AdCacheHolder.rewardAdCache.containsKey(slotId) && AdCacheHolder.rewardAdCache.get(slotId) != null
                    && AdCacheHolder.rewardAdCache.get(slotId).size() > 0)) {
                // A JD offset of -1, meaning no entry priced at or below the top cached ecpm,
                // makes buildWfList take the full list.
                if (AdTool.getAdTool().getAdxManager().isBiddingJD()) {
                    wfEndSort = getJdBiddingOffset(slotId);
                } else {
                    wfEndSort = Integer.parseInt(AdCacheHolder.rewardAdCache.get(slotId).get(0).getWfSort());
                    if (AdCacheHolder.rewardAdCache.get(slotId).size() > lcnCount) {
                        wfEndSort = wfEndSort - 1;
                    }
                }
                //填充插屏广告
            } else if ((AdCacheHolder.fullScreenAdCache.size() > 0 && AdCacheHolder.fullScreenAdCache.containsKey(slotId) && AdCacheHolder.fullScreenAdCache.get(slotId) != null
                    && AdCacheHolder.fullScreenAdCache.get(slotId).size() > 0)) {
                wfEndSort = Integer.parseInt(AdCacheHolder.fullScreenAdCache.get(slotId).get(0).getWfSort());
                if (AdCacheHolder.fullScreenAdCache.get(slotId).size() > lcnCount) {
                    wfEndSort = wfEndSort - 1;
                }
                //填充插屏半屏场景
            } else if (AdCacheHolder.interactionAdCache.size() > 0 && AdCacheHolder.interactionAdCache.containsKey(slotId) && AdCacheHolder.interactionAdCache.get(slotId) != null
                    && AdCacheHolder.interactionAdCache.get(slotId).size() > 0) {
                wfEndSort = Integer.parseInt(AdCacheHolder.interactionAdCache.get(slotId).get(0).getWfSort());
                if (AdCacheHolder.interactionAdCache.get(slotId).size() > lcnCount) {
                    wfEndSort = wfEndSort - 1;
                }
            }
        } catch (Exception e) {
        }
        BLogger.d("UAD_LOG", "wfEndSort -->" + wfEndSort);
        return wfEndSort;
    }

    //04竞价：按缓存中最高出价计算瀑布流偏移
    public static int getBiddingOffset(List<AdSetting.Data.As.Wf.So> wfSoList) {
        // Starts at the last index so that, if no entry is cheap enough or anything fails, the
        // caller still gets the whole list. That includes an empty candidate list, where get(0)
        // throws and the catch keeps this default.
        int biddingOffset = wfSoList.size() - 1;
        try {
            String unionCode = AdTool.getAdTool().getAdxManager().getAdUnionId();
            List<UnionRewardVideoAd> biddingList = new ArrayList<>();

            //取竞价广告位的激励视频缓存
            if (AdCacheChecker.hasBiddingRewardCache()) {
                // The head of the reward cache for the bidding slot joins the candidates only when
                // AdCacheChecker confirms it exists.
                biddingList.add(AdCacheHolder.rewardAdCache.get(AdTool.getAdTool().getAdxManager().getBiddingSlotId()).get(0));
            }

            //取各广告位的缓存参与竞价
            List slotIdBuff = AdTool.getAdTool().getAdxManager().getSlotIdBuff();
            boolean isBiddingJD = AdTool.getAdTool().getAdxManager().isBiddingJD();
            // slotIdBuff is a raw List, so each element is cast to Long for the checker calls; an
            // element of any other type throws and leaves the default offset.
            for (int i = 0; i < slotIdBuff.size(); i++) {
                //取竞价激励视频缓存
                if (AdCacheChecker.hasRewardAdCache((Long) slotIdBuff.get(i))) {
                    biddingList.add(AdCacheHolder.rewardAdCache.get(slotIdBuff.get(i)).get(0));
                }
                if (isBiddingJD) {
                    if (AdCacheChecker.hasBiddingCache((Long) slotIdBuff.get(i))) {
                        // For each slot at most one extra candidate is added: the head of
                        // rewardCacheThird, or, only when that is missing or empty, the head of
                        // rewardBiddingCache.
                        if (AdCacheHolder.rewardCacheThird.containsKey(slotIdBuff.get(i)) && AdCacheHolder.rewardCacheThird.get(slotIdBuff.get(i)).size() > 0) {
                            biddingList.add(AdCacheHolder.rewardCacheThird.get(slotIdBuff.get(i)).get(0));
                        } else if (AdCacheHolder.rewardBiddingCache.containsKey(slotIdBuff.get(i)) && AdCacheHolder.rewardBiddingCache.get(slotIdBuff.get(i)).size() > 0) {
                            biddingList.add(AdCacheHolder.rewardBiddingCache.get(slotIdBuff.get(i)).get(0));
                        }
                    }
                }
            }
            Collections.sort(biddingList, new ComparatorSort());
            //从瀑布流中找出那个Index是比竞价list靠前的
            for (int i = 0; i < wfSoList.size(); i++) {
                // Takes the first index whose cpm is at or below the ecpm of the candidate
                // ComparatorSort puts first, read under the union code from getAdUnionId(). With
                // cpms 100, 60, 30 and an ecpm of 70, the offset is 1.
                if (Double.parseDouble(wfSoList.get(i).getCpm()) <= (double) biddingList.get(0).getAdInfo(unionCode).ecpm) {
                    biddingOffset = i;
                    break;
                }
            }
        } catch (Exception e) {
            BLogger.e("UAD_LOG", "getBiddingOffset error:" + e.getMessage());
        }
        BLogger.d("UAD_LOG", "04场景请求偏移biddingOffset -->" + biddingOffset);
        return biddingOffset;
    }

    //京东关联计算Offset
    public static int getJdBiddingOffset(long slotId) {
        // JD offset for one slot, against that slot's own list from getWfSoList. Candidates are
        // the head reward ad and one head from the third or bidding cache. It returns the first
        // index priced at or below the top ecpm, else -1, so cpms 100, 60, 30 with an ecpm of 20
        // give -1.
        int adOffset = -1;
        try {
            String unionCode = AdTool.getAdTool().getAdxManager().getAdUnionId();
            List<AdSetting.Data.As.Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slotId);
            // Errors in building or sorting the candidates or scanning the list are logged here;
            // failures while reading the union code or the list are dropped silently by the outer
            // catch. Both paths return -1.
            try {
                List<UnionRewardVideoAd> biddingList = new ArrayList<>();
                //取激励视频缓存
                if (AdCacheChecker.hasRewardAdCache(slotId)) {
                    biddingList.add(AdCacheHolder.rewardAdCache.get(slotId).get(0));
                }

                //取竞价激励视频缓存
                if (AdCacheChecker.hasBiddingCache(slotId)) {
                    if (AdCacheHolder.rewardCacheThird.containsKey(slotId) && AdCacheHolder.rewardCacheThird.get(slotId).size() > 0) {
                        biddingList.add(AdCacheHolder.rewardCacheThird.get(slotId).get(0));
                    } else if (AdCacheHolder.rewardBiddingCache.containsKey(slotId) && AdCacheHolder.rewardBiddingCache.get(slotId).size() > 0) {
                        biddingList.add(AdCacheHolder.rewardBiddingCache.get(slotId).get(0));
                    }
                }

                Collections.sort(biddingList, new ComparatorSort());
                //从瀑布流中找出那个Index是比竞价list靠前的
                for (int i = 0; i < wfSoList.size(); i++) {
                    if (Double.parseDouble(wfSoList.get(i).getCpm()) <= (double) biddingList.get(0).getAdInfo(unionCode).ecpm) {
                        return i;
                    }
                }
            } catch (Exception e) {
                BLogger.e("UAD_LOG", "getOffset error:" + e.getMessage());
            }
        } catch (Exception e) {
        }
        return adOffset;
    }

    public static CopyOnWriteArrayList<AdSetting.Data.As.Wf.So> buildOtherAdWfList(long slotId, List<AdSetting.Data.As.Wf.So> wfSoList) {
        // Offset from getOtherAdOffset, which reads only the reward and full-screen caches; the
        // trimming and cpm filter match buildWfList. Here > caps only an overshoot, since offset 4
        // over 5 entries already gives 5.
        CopyOnWriteArrayList<AdSetting.Data.As.Wf.So> wfSoCopyOnWriteArrayList = new CopyOnWriteArrayList<>();
        try {
            int otherAdOffset = 0;
            otherAdOffset = getOtherAdOffset(slotId);
            // A negative offset means nothing is cached for the slot or the lookup failed, so
            // every entry goes through the cpm filter.
            if (otherAdOffset >= 0) {
                if (otherAdOffset + 1 > wfSoList.size()) {
                    otherAdOffset = wfSoList.size();
                } else {
                    otherAdOffset = otherAdOffset + 1;
                }
                for (int j = 0; j < otherAdOffset; j++) {
                    if (AdCacheHolder.lcnTemp >= AdTool.getAdTool().getAdxManager().getLcnCount() && AdTool.getAdTool().getAdxManager().getLcnCount() > 0) {
                        if (Double.parseDouble(wfSoList.get(j).getCpm()) <= AdTool.getAdTool().getAdxManager().getLrqc()) {
                            BLogger.d("UAD_RETRY_CPM_LOG", slotId + "  wfSoList.get(j).getCpm() " + wfSoList.get(j).getCpm());
                            wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
                        }
                    } else {
                        wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
                    }

                }
            } else {
                for (int j = 0; j < wfSoList.size(); j++) {
                    if (AdCacheHolder.lcnTemp >= AdTool.getAdTool().getAdxManager().getLcnCount() && AdTool.getAdTool().getAdxManager().getLcnCount() > 0) {
                        if (Double.parseDouble(wfSoList.get(j).getCpm()) <= AdTool.getAdTool().getAdxManager().getLrqc()) {
                            BLogger.d("UAD_RETRY_CPM_LOG", slotId + "  wfSoList.get(j).getCpm() " + wfSoList.get(j).getCpm());
                            wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
                        }
                    } else {
                        wfSoCopyOnWriteArrayList.add(wfSoList.get(j));
                    }
                }
            }
            BLogger.d("UAD_THIRD", "otherAdOffset= " + otherAdOffset + "重试06瀑布流长度：" + wfSoCopyOnWriteArrayList.size());
        } catch (Exception e) {
            BLogger.d("UAD_LOG", "handlerOtherADMap error:" + e.getMessage());
        }
        return wfSoCopyOnWriteArrayList;
    }

}
