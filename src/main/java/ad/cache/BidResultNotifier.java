/*
 * Routes bidding win and loss results for cached ads to the notifier that matches each ad's source
 * tag, across full-screen, feed, interaction, reward and banner slots. Each win method treats
 * entry 0 of the slot's cached list as the winner, resets its flag to FLAG_NONE, and passes it
 * with the runner-up ad to that source's win call. Each loss method takes an index, sends only a
 * log line for entries flagged FLAG_CACHED, and otherwise passes the runner-up and the losing
 * entry to that source's loss call. Reward entries read their info through the union id from the
 * ADX manager, and banner entries come from BannerPreloader.biddingCache rather than
 * AdCacheHolder. Every method catches any Exception, so callers never see a failure.
 */
package ad.cache;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionBannerAd;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;
import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.NoahRewardHelper;
import ad.bidding.loss.PddRewardHelper;
import ad.bidding.loss.RewardVideoAdBridge;
import ad.bidding.loss.TtAdLoader;
import ad.bidding.loss.VivoAdLoader;
import app.ads.banner.RewardVideoAdWrapper;
import ad.report.AdEventReporter;
import ads.banner.BannerPreloader;

/**
 * 竞价结果通知工具类
 * 提供各类广告竞价赢/输结果通知功能
 */
public final class BidResultNotifier {

    /**
     * 通知竞价成功，同步到对应的bidding
     *
     * @param slotId 广告位id
     */
    public static void sendFullScreenWinNotification(long slotId, UnionFullScreenVideoAd secondBidAd) {
        // Each branch below reads fullScreenCacheTwo for the slot again and takes element 0, so
        // the winner is whatever sits first in that list at each read. If any read throws, for
        // example when there is no element 0, the empty catch at the end drops it and the method
        // returns with nothing logged or sent.
        try {
            //不管任何情况先把当前标记位清空
            AdCacheHolder.fullScreenCacheTwo.get(slotId).get(0).getAdInfo().flag = AdCacheChecker.FLAG_NONE;
            // The literal is on the left of equals, so a null source matches no branch and sends
            // nothing. Full-screen wins cover only "gdt", "tt", "ks", "ssp" and "vv"; any other
            // tag, such as "op", gets its flag reset but no win notice.
            if ("gdt".equals(AdCacheHolder.fullScreenCacheTwo.get(slotId).get(0).getAdInfo().source)) {
                // Win calls take the cached winner first and the runner-up second. The loss calls
                // further down take the runner-up first and the losing entry last, so keep each
                // order when adding a source.
                GdtAdLoader.sendWinNotification(slotId, AdCacheHolder.fullScreenCacheTwo.get(slotId).get(0), secondBidAd);
            } else if ("tt".equals(AdCacheHolder.fullScreenCacheTwo.get(slotId).get(0).getAdInfo().source)) {
                TtAdLoader.sendWinNotification(slotId, AdCacheHolder.fullScreenCacheTwo.get(slotId).get(0), secondBidAd);
            } else if ("ks".equals(AdCacheHolder.fullScreenCacheTwo.get(slotId).get(0).getAdInfo().source)) {
                KuaishouAdHelper.sendWinNotification(slotId, AdCacheHolder.fullScreenCacheTwo.get(slotId).get(0), secondBidAd);
            } else if ("ssp".equals(AdCacheHolder.fullScreenCacheTwo.get(slotId).get(0).getAdInfo().source)) {
                BaiduSspAdHelper.sendBiddingWin(slotId, AdCacheHolder.fullScreenCacheTwo.get(slotId).get(0), secondBidAd);
            } else if ("vv".equals(AdCacheHolder.fullScreenCacheTwo.get(slotId).get(0).getAdInfo().source)) {
                VivoAdLoader.reportBiddingWin(slotId, AdCacheHolder.fullScreenCacheTwo.get(slotId).get(0), secondBidAd);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 通知竞价失败，同步到对应的bidding
     *
     * @param slotId 广告位id
     */
    public static void sendFeedLossNotification(long slotId, int index, UnionFeedAd secondFeedBidAd) {
        // index picks which cached feed entry lost and is not range-checked here. An out-of-range
        // value throws during the first read and lands in the catch that logs the exception
        // message.
        try {
            // Example: a "tt" entry at index 2 whose flag equals FLAG_CACHED yields only the log
            // in the else branch. The same entry with any other flag value logs and then reaches
            // the "tt" loss call.
            if (AdCacheChecker.FLAG_CACHED != AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().flag) {
                // The message is built before dispatch and reads cpm, unitId, source, wfSwitch and
                // flag from the entry, so a read that throws here stops the method before any loss
                // call.
                BLogger.d("UAD_FEED_LOG", "feedCache2 feedBidding非缓存标记做竞败上报，" + "cpm:" + AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().cpm + " unitId:" + AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().unitId + " source:" + AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().source + " Wf_switch:" + AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().wfSwitch + " flag:" + AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().flag);
                // Feed losses dispatch only for "gdt", "tt", "ks" and "ssp". Any other tag still
                // passes the flag check and is logged, but no loss call is made.
                if ("gdt".equals(AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().source)) {
                    // Loss calls pass the runner-up feed ad before the losing cached entry, the
                    // reverse of the order used by the win calls.
                    GdtAdLoader.sendLossNotification(slotId, secondFeedBidAd, AdCacheHolder.feedBiddingCache.get(slotId).get(index));
                } else if ("tt".equals(AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().source)) {
                    TtAdLoader.sendLossNotification(slotId, secondFeedBidAd, AdCacheHolder.feedBiddingCache.get(slotId).get(index));
                } else if ("ks".equals(AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().source)) {
                    KuaishouAdHelper.sendLossNotification(slotId, secondFeedBidAd, AdCacheHolder.feedBiddingCache.get(slotId).get(index));
                } else if ("ssp".equals(AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().source)) {
                    BaiduSspAdHelper.sendBiddingLoss(slotId, secondFeedBidAd,AdCacheHolder.feedBiddingCache.get(slotId).get(index));
                }
            } else {
                // Nothing else happens to a FLAG_CACHED entry here. Its flag is left unchanged, so
                // the same entry is skipped again on any later loss call while it stays marked.
                BLogger.d("UAD_FEED_LOG", "feedCache2 feedBidding缓存标记暂不做竞败上报，" + "cpm:" + AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().cpm + " unitId:" + AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().unitId + " source:" + AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().source + " Wf_switch:" + AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().wfSwitch + " flag:" + AdCacheHolder.feedBiddingCache.get(slotId).get(index).getAdInfo().flag);
            }

        } catch (Exception e) {
            // String concatenation turns a null exception message into the text "null", so the log
            // line is still written.
            BLogger.d("UAD_FEED_LOG", "feedCache2 feed sendLossNotification lossException：" + e.getMessage());
        }
    }


    /**
     * 插屏广告竞价成功
     */
    public static void sendInteractionWinNotification(long slotId, UnionInteractionAd secondInteractionAd) {
        try {
            // The runner-up's info is read directly in this log, so a null secondInteractionAd
            // throws here, before the flag reset and before any win call. The catch then logs the
            // message under UAD_CP_LOG.
            BLogger.d("UAD_CP_LOG", "InteractionAdCacheTwo 竞胜上报source:" + AdCacheHolder.interactionBidCache.get(slotId).get(0).getAdInfo().source + " cpm:" + AdCacheHolder.interactionBidCache.get(slotId).get(0).getAdInfo().cpm + " unitId:" + AdCacheHolder.interactionBidCache.get(slotId).get(0).getAdInfo().unitId + " secondInteractionAd source:" + secondInteractionAd.getAdInfo().source + " cpm:" + secondInteractionAd.getAdInfo().cpm + " unitId:" + secondInteractionAd.getAdInfo().unitId);
            // This is the same reset as the full-screen win: it makes a later loss call on index 0
            // of interactionBidCache report this entry instead of skipping it.
            AdCacheHolder.interactionBidCache.get(slotId).get(0).getAdInfo().flag = AdCacheChecker.FLAG_NONE;
            // Interaction wins cover "gdt", "tt", "ks", "ssp", "vv" and "op". Any other tag gets
            // its flag reset and its log line, but no win notice.
            if ("gdt".equals(AdCacheHolder.interactionBidCache.get(slotId).get(0).getAdInfo().source)) {
                GdtAdLoader.sendWinNotification(slotId, AdCacheHolder.interactionBidCache.get(slotId).get(0), secondInteractionAd);
            } else if ("tt".equals(AdCacheHolder.interactionBidCache.get(slotId).get(0).getAdInfo().source)) {
                TtAdLoader.sendWinNotification(slotId, AdCacheHolder.interactionBidCache.get(slotId).get(0), secondInteractionAd);
            } else if ("ks".equals(AdCacheHolder.interactionBidCache.get(slotId).get(0).getAdInfo().source)) {
                KuaishouAdHelper.sendWinNotification(slotId, AdCacheHolder.interactionBidCache.get(slotId).get(0), secondInteractionAd);
            } else if ("ssp".equals(AdCacheHolder.interactionBidCache.get(slotId).get(0).getAdInfo().source)) {
                BaiduSspAdHelper.sendBiddingWin(slotId, AdCacheHolder.interactionBidCache.get(slotId).get(0), secondInteractionAd);
            } else if ("vv".equals(AdCacheHolder.interactionBidCache.get(slotId).get(0).getAdInfo().source)) {
                VivoAdLoader.reportBiddingWin(slotId, AdCacheHolder.interactionBidCache.get(slotId).get(0), secondInteractionAd);
            } else if ("op".equals(AdCacheHolder.interactionBidCache.get(slotId).get(0).getAdInfo().source)) {
                // For "op", the bridge's win call gets the same three arguments in the same order
                // as the other win calls.
                RewardVideoAdBridge.sendBiddingWin(slotId, AdCacheHolder.interactionBidCache.get(slotId).get(0), secondInteractionAd);
            }
        } catch (Exception e) {
            // Any failure in the log, the reset or the dispatch ends here, logged with the
            // exception message only.
            BLogger.d("UAD_CP_LOG", "InteractionAdCacheTwo winException:" + e.getMessage());
        }
    }


    /**
     * 竞价资源之间的竞价
     */
    public static void sendFeedWinNotification(long slotId, UnionFeedAd secondFeedAd) {
        // The winner is entry 0 of feedBiddingCache, the same list whose entries
        // sendFeedLossNotification reads by index.
        try {
            // A null secondFeedAd throws while this message is built, so in that case the flag is
            // not reset and no win call is made.
            BLogger.d("UAD_FEED_LOG", "feedCache2 feedBidding竞胜上报source:" + AdCacheHolder.feedBiddingCache.get(slotId).get(0).getAdInfo().source + " cpm:" + AdCacheHolder.feedBiddingCache.get(slotId).get(0).getAdInfo().cpm + " unitId:" + AdCacheHolder.feedBiddingCache.get(slotId).get(0).getAdInfo().unitId + " 第二feedSource:" + secondFeedAd.getAdInfo().source + " cpm:" + secondFeedAd.getAdInfo().cpm + " unitId:" + secondFeedAd.getAdInfo().unitId);
            // The reset here comes before dispatch, so it takes effect even when the source tag
            // matches no branch below.
            AdCacheHolder.feedBiddingCache.get(slotId).get(0).getAdInfo().flag = AdCacheChecker.FLAG_NONE;
            // Feed wins cover only "gdt", "tt", "ks" and "ssp", the same set that feed losses
            // cover.
            if ("gdt".equals(AdCacheHolder.feedBiddingCache.get(slotId).get(0).getAdInfo().source)) {
                GdtAdLoader.sendWinNotification(slotId, AdCacheHolder.feedBiddingCache.get(slotId).get(0), secondFeedAd);
            } else if ("tt".equals(AdCacheHolder.feedBiddingCache.get(slotId).get(0).getAdInfo().source)) {
                TtAdLoader.sendWinNotification(slotId, AdCacheHolder.feedBiddingCache.get(slotId).get(0), secondFeedAd);
            } else if ("ks".equals(AdCacheHolder.feedBiddingCache.get(slotId).get(0).getAdInfo().source)) {
                KuaishouAdHelper.sendWinNotification(slotId, AdCacheHolder.feedBiddingCache.get(slotId).get(0), secondFeedAd);
            } else if ("ssp".equals(AdCacheHolder.feedBiddingCache.get(slotId).get(0).getAdInfo().source)) {
                BaiduSspAdHelper.sendBiddingWin(slotId, AdCacheHolder.feedBiddingCache.get(slotId).get(0),secondFeedAd);
            }
        } catch (Exception e) {
            // Feed win failures are logged under the same UAD_FEED_LOG tag as feed loss failures,
            // with "sendWinNotification" in the text to tell them apart.
            BLogger.d("UAD_FEED_LOG", "feedCache2 sendWinNotification Exception:" + e.getMessage());
        }
    }


    /*************** 激励广告竞价 **********************/

    /**
     * 激励广告竞价成功
     */
    public static void sendRewardWinNotification(long slotId, UnionRewardVideoAd secondRewardVideoAd) {
        // Reward entries expose their info through getAdInfo(unionId). The id is fetched once here
        // and used for every read in the main branches, so all of those reads see the same id.
        try {
            String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            // The flag reset is the same as in the other win methods. Here it goes through the
            // union-id lookup, so the reset applies to the info object returned for this id.
            AdCacheHolder.rewardCacheThird.get(slotId).get(0).getAdInfo(unionId).flag = AdCacheChecker.FLAG_NONE;
            // Reward wins cover the widest set: "gdt", "tt", "ks", "ssp", "vv", "op", "pdd" and
            // "noah". Only the "noah" case is handled inline rather than by a helper call.
            if ("gdt".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(0).getAdInfo(unionId).source)) {
                GdtAdLoader.sendWinNotification(slotId, AdCacheHolder.rewardCacheThird.get(slotId).get(0), secondRewardVideoAd);
            } else if ("tt".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(0).getAdInfo(unionId).source)) {
                TtAdLoader.sendWinNotification(slotId, AdCacheHolder.rewardCacheThird.get(slotId).get(0), secondRewardVideoAd);
            } else if ("ks".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(0).getAdInfo(unionId).source)) {
                KuaishouAdHelper.sendWinNotification(slotId, AdCacheHolder.rewardCacheThird.get(slotId).get(0), secondRewardVideoAd);
            } else if ("ssp".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(0).getAdInfo(unionId).source)) {
                BaiduSspAdHelper.sendBiddingWin(slotId, AdCacheHolder.rewardCacheThird.get(slotId).get(0), secondRewardVideoAd);
            } else if ("vv".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(0).getAdInfo(unionId).source)) {
                VivoAdLoader.reportBiddingWin(slotId, AdCacheHolder.rewardCacheThird.get(slotId).get(0), secondRewardVideoAd);
            } else if ("op".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(0).getAdInfo(unionId).source)) {
                RewardVideoAdBridge.sendBiddingWin(slotId, AdCacheHolder.rewardCacheThird.get(slotId).get(0), secondRewardVideoAd);
            } else if ("pdd".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(0).getAdInfo(unionId).source)) {
                PddRewardHelper.sendWinNotification(slotId, AdCacheHolder.rewardCacheThird.get(slotId).get(0), secondRewardVideoAd);
            } else if ("noah".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(0).getAdInfo(unionId).source)) {
                // The entry is held as a plain Object so that the check below can test its type
                // before it is cast.
                Object cachedAd = AdCacheHolder.rewardCacheThird.get(slotId).get(0);
                // This inner try means a noah failure is both logged and reported as an event,
                // instead of ending silently in the empty outer catch.
                try {
                    String noahUnionId;
                    // The union id is read again from the same manager call that produced unionId
                    // above.
                    noahUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
                    // instanceof is false for null, so this condition also requires a non-null
                    // runner-up. The entry must also have info for the id. If any part fails,
                    // nothing is sent, logged or reported.
                    if(cachedAd instanceof UnionRewardVideoAd && secondRewardVideoAd instanceof UnionRewardVideoAd &&
                            cachedAd != null && ((UnionRewardVideoAd)cachedAd).getAdInfo(noahUnionId) != null) {
                        // The logged eCpm is the same value that is passed to the noah win call on
                        // the next line.
                        BLogger.d("UAD_BIDDING_LOG", "noah sendWinNotification eCpm:" + ((UnionRewardVideoAd)cachedAd).getAdInfo(noahUnionId).eCpm, true);
                        ((RewardVideoAdWrapper)cachedAd).noahAd.sendWinNotification(((UnionRewardVideoAd)cachedAd).getAdInfo(noahUnionId).eCpm);
                        // This comparison report runs only after the win call returns normally,
                        // and it carries the tag "third_bidding_win". If the win call throws, this
                        // report is skipped and the error report in the catch is sent instead.
                        AdEventReporter.reportBiddingCompare("noah", slotId, ((UnionRewardVideoAd)cachedAd).getAdInfo(noahUnionId), secondRewardVideoAd, "third_bidding_win");
                    }
                } catch(Exception e) {
                    BLogger.e("UAD_BIDDING_LOG", "noah sendWinNotification Exception:" + e.getMessage());
                    // The error event uses getLocalizedMessage and the same "third_bidding_win"
                    // tag as the success report, so both outcomes of a noah win can be found under
                    // one tag.
                    AdEventReporter.reportThirdBiddingError("noah", slotId, "third_bidding_win", e.getLocalizedMessage());
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * 插屏广告竞价失败，同步到对应的bidding
     */
    public static void sendInteractionLossNotification(long slotId, int index, UnionInteractionAd secondInteractionBidAd) {
        // index selects the losing entry in interactionBidCache and is not range-checked. A read
        // that throws is caught and logged with the message.
        try {
            // Entries flagged FLAG_CACHED only get the log in the else branch. All other flag
            // values go on to dispatch.
            if (AdCacheChecker.FLAG_CACHED != AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().flag) {
                BLogger.d("UAD_CP_LOG", "InteractionAdCacheTwo 该bidding非标记缓存，做竞败上报，cpm=" + AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().cpm + " unitId=" + AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().unitId + " source:" + AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().source + " Wf_switch:" + AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().wfSwitch + " flag:" + AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().flag);
                // Interaction losses cover "gdt", "tt", "ks", "ssp", "vv", "op" and "pdd".
                // Example: a "pdd" entry at index 1 that is not cached reaches the pdd loss call
                // with the runner-up first and the entry second.
                if ("gdt".equals(AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().source)) {
                    GdtAdLoader.sendLossNotification(slotId, secondInteractionBidAd, AdCacheHolder.interactionBidCache.get(slotId).get(index));
                } else if ("tt".equals(AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().source)) {
                    TtAdLoader.sendLossNotification(slotId, secondInteractionBidAd, AdCacheHolder.interactionBidCache.get(slotId).get(index));
                } else if ("ks".equals(AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().source)) {
                    KuaishouAdHelper.sendLossNotification(slotId, secondInteractionBidAd, AdCacheHolder.interactionBidCache.get(slotId).get(index));
                } else if ("ssp".equals(AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().source)) {
                    BaiduSspAdHelper.sendBiddingLoss(slotId, secondInteractionBidAd, AdCacheHolder.interactionBidCache.get(slotId).get(index));
                } else if ("vv".equals(AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().source)) {
                    VivoAdLoader.reportBiddingLoss(slotId, secondInteractionBidAd, AdCacheHolder.interactionBidCache.get(slotId).get(index));
                } else if ("op".equals(AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().source)) {
                    RewardVideoAdBridge.sendBiddingLoss(slotId, secondInteractionBidAd, AdCacheHolder.interactionBidCache.get(slotId).get(index));
                } else if ("pdd".equals(AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().source)) {
                    PddRewardHelper.sendLossNotification(slotId, secondInteractionBidAd, AdCacheHolder.interactionBidCache.get(slotId).get(index));
                }
            } else {
                // The skipped entry keeps its flag, so repeat calls for the same index keep
                // logging here until something changes that flag.
                BLogger.d("UAD_CP_LOG", "InteractionAdCacheTwo：该bidding被标记缓存，暂不做竞败上报，cpm:" + AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().cpm + " unitId:" + AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().unitId + " source:" + AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().source + " Wf_switch:" + AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().wfSwitch + " flag:" + AdCacheHolder.interactionBidCache.get(slotId).get(index).getAdInfo().flag);
            }
        } catch (Exception e) {
            // Only the exception message is logged here. The caller is not told that the loss
            // report failed.
            BLogger.d("UAD_CP_LOG", "InteractionAdCacheTwo lossException：" + e.getMessage());
        }

    }

    /**
     * 通知竞价失败，同步到对应的bidding
     */
    public static void sendBannerLossNotification(long slotId, int index, UnionBannerAd secondBannerAd) {
        // index is not range-checked against BannerPreloader.biddingCache. A read that throws goes
        // to the catch that logs under UAD_BANNER_LOG.
        try {
            // banner entries live in BannerPreloader.biddingCache, not in AdCacheHolder.
            // Entries marked FLAG_CACHED are skipped.
            if (AdCacheChecker.FLAG_CACHED != BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().flag) {
                // The message reads five fields from the entry before any dispatch, so a failing
                // read here means no loss call is made.
                BLogger.d("UAD_BANNER_LOG", "该banner bidding非标记缓存，做竞败上报，cpm=" + BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().cpm + " unitId=" + BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().unitId + " source:" + BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().source + " Wf_switch:" + BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().wfSwitch + " flag:" + BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().flag);
                // Banner losses cover the same seven tags as interaction losses: "gdt", "tt",
                // "ks", "ssp", "vv", "op" and "pdd".
                if ("gdt".equals(BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().source)) {
                    GdtAdLoader.sendLossNotification(slotId, secondBannerAd, BannerPreloader.biddingCache.get(slotId).get(index));
                } else if ("tt".equals(BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().source)) {
                    TtAdLoader.sendLossNotification(slotId, secondBannerAd, BannerPreloader.biddingCache.get(slotId).get(index));
                } else if ("ks".equals(BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().source)) {
                    KuaishouAdHelper.sendLossNotification(slotId, secondBannerAd, BannerPreloader.biddingCache.get(slotId).get(index));
                } else if ("ssp".equals(BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().source)) {
                    BaiduSspAdHelper.sendBiddingLoss(slotId, secondBannerAd, BannerPreloader.biddingCache.get(slotId).get(index));
                } else if ("vv".equals(BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().source)) {
                    VivoAdLoader.reportBiddingLoss(slotId, secondBannerAd, BannerPreloader.biddingCache.get(slotId).get(index));
                } else if ("op".equals(BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().source)) {
                    RewardVideoAdBridge.sendBiddingLoss(slotId, secondBannerAd, BannerPreloader.biddingCache.get(slotId).get(index));
                } else if ("pdd".equals(BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().source)) {
                    PddRewardHelper.sendLossNotification(slotId, secondBannerAd, BannerPreloader.biddingCache.get(slotId).get(index));
                }
            } else {
                // The cached entry is only logged, and its flag is left as it is.
                BLogger.d("UAD_BANNER_LOG", "该banner bidding被标记缓存，暂不做竞败上报，cpm:" + BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().cpm + " unitId:" + BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().unitId + " source:" + BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().source + " Wf_switch:" + BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().wfSwitch + " flag:" + BannerPreloader.biddingCache.get(slotId).get(index).getAdInfo().flag);
            }
        } catch (Exception e) {
            BLogger.d("UAD_BANNER_LOG", "banner sendLossNotification lossException：" + e.getMessage());
        }
    }


    /**
     * banner广告竞价成功
     */
    public static void sendBannerWinNotification(long slotId, UnionBannerAd secondBannerAd) {
        // The winner is entry 0 of BannerPreloader.biddingCache, the same list that
        // sendBannerLossNotification reads by index.
        try {
            // A null secondBannerAd throws while this message is built, before the reset and
            // before any dispatch.
            BLogger.d("UAD_BANNER_LOG", "banner bidding 竞胜上报 source:" + BannerPreloader.biddingCache.get(slotId).get(0).getAdInfo().source + " cpm:" + BannerPreloader.biddingCache.get(slotId).get(0).getAdInfo().cpm + " unitId:" + BannerPreloader.biddingCache.get(slotId).get(0).getAdInfo().unitId + " 第二banner source:" + secondBannerAd.getAdInfo().source + " cpm:" + secondBannerAd.getAdInfo().cpm + " unitId:" + secondBannerAd.getAdInfo().unitId);
            // After this reset, a later banner loss call on index 0 reports this entry rather than
            // skipping it.
            BannerPreloader.biddingCache.get(slotId).get(0).getAdInfo().flag = AdCacheChecker.FLAG_NONE;
            // Banner wins cover "gdt", "tt", "ks", "ssp", "vv" and "op". Any other tag gets its
            // log and flag reset but no win call.
            if ("gdt".equals(BannerPreloader.biddingCache.get(slotId).get(0).getAdInfo().source)) {
                GdtAdLoader.sendWinNotification(slotId, BannerPreloader.biddingCache.get(slotId).get(0), secondBannerAd);
            } else if ("tt".equals(BannerPreloader.biddingCache.get(slotId).get(0).getAdInfo().source)) {
                TtAdLoader.sendWinNotification(slotId, BannerPreloader.biddingCache.get(slotId).get(0), secondBannerAd);
            } else if ("ks".equals(BannerPreloader.biddingCache.get(slotId).get(0).getAdInfo().source)) {
                KuaishouAdHelper.sendWinNotification(slotId, BannerPreloader.biddingCache.get(slotId).get(0), secondBannerAd);
            } else if ("ssp".equals(BannerPreloader.biddingCache.get(slotId).get(0).getAdInfo().source)) {
                BaiduSspAdHelper.sendBiddingWin(slotId, BannerPreloader.biddingCache.get(slotId).get(0), secondBannerAd);
            } else if ("vv".equals(BannerPreloader.biddingCache.get(slotId).get(0).getAdInfo().source)) {
                VivoAdLoader.reportBiddingWin(slotId, BannerPreloader.biddingCache.get(slotId).get(0), secondBannerAd);
            } else if ("op".equals(BannerPreloader.biddingCache.get(slotId).get(0).getAdInfo().source)) {
                RewardVideoAdBridge.sendBiddingWin(slotId, BannerPreloader.biddingCache.get(slotId).get(0), secondBannerAd);
            }
        } catch (Exception e) {
            // Win failures share the UAD_BANNER_LOG tag with loss failures, and the text names
            // sendWinNotification.
            BLogger.d("UAD_BANNER_LOG", "banner sendWinNotification Exception:" + e.getMessage());
        }
    }

    /*----------------- 激励广告竞价 ---------------*/

    /**
     * 通知竞价失败，同步到对应的bidding
     */
    public static void sendRewardLossNotification(long slotId, int index, UnionRewardVideoAd secondRewardVideoBidAd) {
        // The union id is fetched once and used for every getAdInfo read in this call, the same as
        // in the reward win method.
        try {
            String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            // The comparison here is written flag != FLAG_CACHED, which is the same test as in the
            // other loss methods with the operands swapped.
            if (AdCacheHolder.rewardCacheThird.get(slotId).get(index).getAdInfo(unionId).flag != AdCacheChecker.FLAG_CACHED) {
                // Reward losses cover "gdt", "tt", "ks", "ssp", "vv", "op", "pdd" and "noah".
                // Unlike the inline win handling above, a noah loss goes through the noah helper
                // with the runner-up first and the entry second.
                if ("gdt".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(index).getAdInfo(unionId).source)) {
                    GdtAdLoader.sendLossNotification(slotId, secondRewardVideoBidAd, AdCacheHolder.rewardCacheThird.get(slotId).get(index));
                } else if ("tt".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(index).getAdInfo(unionId).source)) {
                    TtAdLoader.sendLossNotification(slotId, secondRewardVideoBidAd, AdCacheHolder.rewardCacheThird.get(slotId).get(index));
                } else if ("ks".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(index).getAdInfo(unionId).source)) {
                    KuaishouAdHelper.sendLossNotification(slotId, secondRewardVideoBidAd, AdCacheHolder.rewardCacheThird.get(slotId).get(index));
                } else if ("ssp".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(index).getAdInfo(unionId).source)) {
                    BaiduSspAdHelper.sendBiddingLoss(slotId, secondRewardVideoBidAd, AdCacheHolder.rewardCacheThird.get(slotId).get(index));
                } else if ("vv".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(index).getAdInfo(unionId).source)) {
                    VivoAdLoader.reportBiddingLoss(slotId, secondRewardVideoBidAd, AdCacheHolder.rewardCacheThird.get(slotId).get(index));
                } else if ("op".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(index).getAdInfo(unionId).source)) {
                    RewardVideoAdBridge.sendBiddingLoss(slotId, secondRewardVideoBidAd, AdCacheHolder.rewardCacheThird.get(slotId).get(index));
                } else if ("pdd".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(index).getAdInfo(unionId).source)) {
                    PddRewardHelper.sendLossNotification(slotId, secondRewardVideoBidAd, AdCacheHolder.rewardCacheThird.get(slotId).get(index));
                } else if ("noah".equals(AdCacheHolder.rewardCacheThird.get(slotId).get(index).getAdInfo(unionId).source)) {
                    NoahRewardHelper.sendLossNotification(slotId, secondRewardVideoBidAd, AdCacheHolder.rewardCacheThird.get(slotId).get(index));
                }
            } else {
                // For a cached reward entry, the skip log records only unitId, under
                // UAD_BIDDING_CACHE_LOG, unlike the fuller skip logs of the other ad types.
                BLogger.d("UAD_BIDDING_CACHE_LOG", "该bidding被标记缓存，暂不做竞败上报 unitId=" + AdCacheHolder.rewardCacheThird.get(slotId).get(index).getAdInfo(unionId).unitId);
            }
        } catch (Exception e) {

        }

    }


    /**
     * 全屏竞价失败，同步到对应的bidding
     */
    public static void sendFullScreenLossNotification(long slotId, int index, UnionFullScreenVideoAd secondFullScreenBidAd) {
        // Any exception here, including one from an index out of range, is dropped by the empty
        // catch below with no log at all.
        try {
            // Full-screen losses cover "gdt", "tt", "ks", "ssp" and "vv". An entry with any other
            // tag that is not cached sends nothing and logs nothing.
            if (AdCacheHolder.fullScreenCacheTwo.get(slotId).get(index).getAdInfo().flag != AdCacheChecker.FLAG_CACHED) {
                if ("gdt".equals(AdCacheHolder.fullScreenCacheTwo.get(slotId).get(index).getAdInfo().source)) {
                    GdtAdLoader.sendLossNotification(slotId, secondFullScreenBidAd, AdCacheHolder.fullScreenCacheTwo.get(slotId).get(index));
                } else if ("tt".equals(AdCacheHolder.fullScreenCacheTwo.get(slotId).get(index).getAdInfo().source)) {
                    TtAdLoader.sendLossNotification(slotId, secondFullScreenBidAd, AdCacheHolder.fullScreenCacheTwo.get(slotId).get(index));
                } else if ("ks".equals(AdCacheHolder.fullScreenCacheTwo.get(slotId).get(index).getAdInfo().source)) {
                    KuaishouAdHelper.sendLossNotification(slotId, secondFullScreenBidAd, AdCacheHolder.fullScreenCacheTwo.get(slotId).get(index));
                } else if ("ssp".equals(AdCacheHolder.fullScreenCacheTwo.get(slotId).get(index).getAdInfo().source)) {
                    BaiduSspAdHelper.sendBiddingLoss(slotId, secondFullScreenBidAd, AdCacheHolder.fullScreenCacheTwo.get(slotId).get(index));
                } else if ("vv".equals(AdCacheHolder.fullScreenCacheTwo.get(slotId).get(index).getAdInfo().source)) {
                    VivoAdLoader.reportBiddingLoss(slotId, secondFullScreenBidAd, AdCacheHolder.fullScreenCacheTwo.get(slotId).get(index));
                }
            } else {
                // This skip log reads cpm through getCpm() on the ad itself rather than from its
                // info object, and unitId from the info object.
                BLogger.d("UAD_FULL_LOG", "该bidding被标记缓存，暂不做竞败上报，cpm=" + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(index).getCpm() + " unitId=" + AdCacheHolder.fullScreenCacheTwo.get(slotId).get(index).getAdInfo().unitId);
            }

        } catch (Exception e) {

        }
    }
}
