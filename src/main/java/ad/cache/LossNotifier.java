/*
 * Sends bidding loss notices for a slot's reward-video bidding cache once an ad has won. Each
 * cached ad that has info under the current union id gets lossMarked set. Unless that info's flag
 * equals AdCacheChecker.FLAG_NEW_BIDDING, a loss notice then goes to the helper that matches the
 * info's source string, with the slot id, the winning ad and the cached ad as arguments. Ads with
 * any other source are only marked.
 */
package ad.cache;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;
import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.NoahRewardHelper;
import ad.bidding.loss.PddRewardHelper;
import ad.bidding.loss.RewardVideoAdBridge;
import ad.bidding.loss.TtAdLoader;
import ad.bidding.loss.VivoAdLoader;

/**
 * 向bidding缓存中的激励视频广告按来源发送竞价失败(loss)通知
 */
public final class LossNotifier {
    /**
     * 标记广告位bidding缓存中的广告，并对未被新bidding标记的广告按来源上报loss
     * @param slotId 广告位id
     * @param ad 当前胜出的广告
     */
    public static void sendLossNotification(long slotId, UnionRewardVideoAd ad) {
        try {
            // Read once and used for every info lookup in the loop.
            final String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            // The list is fetched from the static map on each access; an exception anywhere in the
            // loop stops the remaining ads from being processed and is caught and only logged
            // below.
            for (int i = 0; i < AdCacheHolder.rewardBiddingCache.get(slotId).size(); i++) {

                // Ads without info for this union id are neither marked nor reported.
                if (AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(adUnionId) == null) {
                    continue;
                }
                // Marking comes before the flag check, so new-bidding ads are marked too, even
                // though they get no loss report.
                AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(adUnionId).lossMarked = true;

                // An ad whose info is null is skipped above, so this log line reads flag
                // without a null check.
                BLogger.e("UAD_BIDDING_NEW_LOG", "第" + i + "个cacheBiddingVideoAdNew缓存" + ((AdCacheHolder.rewardBiddingCache.get(slotId).get(i)).getAdInfo(adUnionId).flag == AdCacheChecker.FLAG_NEW_BIDDING? "被标记，不做上报":"没有标记，正常竞价上报"));

                // 如果不是新bidding标记的广告，正常调用竞价上报
                if ((AdCacheHolder.rewardBiddingCache.get(slotId).get(i)).getAdInfo(adUnionId).flag != AdCacheChecker.FLAG_NEW_BIDDING) {

                    // The source string selects exactly one helper through exact, case-sensitive
                    // equals, so for example "GDT" matches no branch and that ad is only marked.
                    if("gdt".equals(AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(adUnionId).source)) {
                        GdtAdLoader.sendLossNotification(slotId, ad,(AdCacheHolder.rewardBiddingCache.get(slotId).get(i)));
                    } else if("tt".equals(AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(adUnionId).source)) {
                        TtAdLoader.sendLossNotification(slotId, ad, (AdCacheHolder.rewardBiddingCache.get(slotId).get(i)));
                    } else if("ks".equals(AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(adUnionId).source)) {
                        KuaishouAdHelper.sendLossNotification(slotId, ad,( AdCacheHolder.rewardBiddingCache.get(slotId).get(i)));
                    } else if("ssp".equals(AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(adUnionId).source)) {
                        BaiduSspAdHelper.sendBiddingLoss(slotId, ad, AdCacheHolder.rewardBiddingCache.get(slotId).get(i));
                    } else if("vv".equals(AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(adUnionId).source)) {
                        VivoAdLoader.reportBiddingLoss(slotId, ad, AdCacheHolder.rewardBiddingCache.get(slotId).get(i));
                    } else if("op".equals(AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(adUnionId).source)) {
                        RewardVideoAdBridge.sendBiddingLoss(slotId, ad, (AdCacheHolder.rewardBiddingCache.get(slotId).get(i)));
                    } else if ("pdd".equals(AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(adUnionId).source)) {
                        PddRewardHelper.sendLossNotification(slotId, ad, (AdCacheHolder.rewardBiddingCache.get(slotId).get(i)));
                    } else if ("noah".equals(AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(adUnionId).source)) {
                        NoahRewardHelper.sendLossNotification(slotId, ad, (AdCacheHolder.rewardBiddingCache.get(slotId).get(i)));
                    }
                }
            }
            // This line is logged after the loop even when the cache list is empty.
            BLogger.e("UAD_BIDDING_NEW_LOG", "ThridNewBiddingManager sendLossNotification");
        } catch (Exception e) {
            // Callers never see a failure; they get only this log line.
            BLogger.e("UAD_BIDDING_NEW_LOG", "ThridNewBiddingManager error:" + e.getMessage());
        }
    }
}
