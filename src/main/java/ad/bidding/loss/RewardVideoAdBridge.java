/*
 * Connects a reward-video ad SDK driven through MobAdManager to the union ad layer: it initializes
 * the SDK, loads and shows reward videos, and reports auction wins and losses back to the SDK ads.
 * initSdk sets the shared initialized flag from its async callbacks, and loadRewardVideo fails at
 * once until that flag is true. A successful load wraps the SDK ad in a RewardVideoAdWrapper with
 * a filled AdInfo. Its listener then forwards playback events to AdEventReporter and to the
 * wrapper's interaction listener. The static playStartTime is shared by every ad: play start
 * writes it and close reads it to measure exposure.
 */
package ad.bidding.loss;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.BiddingReportData;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.UnionActivityUtils;

import ad.cache.AdCacheChecker;
import ad.cache.BiddingReportHelper;
import ad.cache.AdCacheHolder;
import app.ads.banner.AdInfo;
import app.ads.banner.RewardVideoAdWrapper;
import ad.params.UnionAdParams;
import ad.report.AdEventReporter;

import java.util.ArrayList;
import java.util.List;

public final class RewardVideoAdBridge {

    /**
     * Set only through markInitialized, which both init callbacks call, so it becomes true even
     * after a failed init; from then on initSdk returns early and loadRewardVideo goes past its
     * failure path.
     */
    public static boolean initialized = false;
    /**
     * Wall-clock milliseconds written by onVideoPlayStart and read by onVideoPlayClose; being
     * static, a second ad starting playback overwrites the first ad's value.
     */
    public static long playStartTime = 0;

    /**
     * Always returns true after setting the flag.
     */
    public static boolean markInitialized() {
        initialized = true;
        return true;
    }

    /**
     * exit is called only when the SDK was marked initialized and a current non-ad activity
     * exists; any exception thrown here is swallowed, so callers never see one.
     */
    public static void exitSdk() {
        try {
            if (initialized && UnionActivityUtils.getInstance().getCurrentNotAdActivity() != null) {
                MobAdManager.getInstance().exit(UnionActivityUtils.getInstance().getCurrentNotAdActivity());
            }
        } catch (Exception ignored) {
        }
    }

    public static long getPlayStartTime() {
        return playStartTime;
    }

    /**
     * Tells the SDK ad in otherData that it lost, with a price scaled by 100 and a winner tag.
     * With a winner AdInfo, the price and tag come from the winner or from the bidding report
     * data; with winAd null, the slot's average cpm and the tag "other" are used. Any exception,
     * including a failed cast or an unparseable cpm, is logged and passed to
     * reportThirdBiddingError.
     */
    public static void sendBiddingLoss(long slotId, Object winAd, Object otherData){
        try {
            // This id keys every getAdInfo lookup in this method.
            String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            if (winAd instanceof UnionRewardVideoAd || otherData instanceof UnionRewardVideoAd) {
                double reportPrice = 0;
                // Stays "other" unless the winner's platform is "gdt" or "ks".
                String win_bidder = "other";
                if (winAd != null && ((UnionRewardVideoAd) winAd).getAdInfo(adUnionId) != null) {
                    int minPrice = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionRewardVideoAd) winAd).getAdInfo(adUnionId).slotId);
                    // A cpm of exactly "1" is replaced by the slot's lowest cpm before the outer
                    // times 100. For example, a minPrice of 5 gives "5" and then 500.0. Any other
                    // cpm string is parsed and multiplied by 100 once. A
                    // non-numeric cpm throws and lands in the catch below.
                    reportPrice = Double.parseDouble("1".equals(((UnionRewardVideoAd) winAd).getAdInfo(adUnionId).cpm) ? "" + minPrice :
                            ((UnionRewardVideoAd) winAd).getAdInfo(adUnionId).cpm) * 100.0d;
                    if ("gdt".equals(((UnionRewardVideoAd) winAd).getAdInfo(adUnionId).platform)) {
                        win_bidder = "ylh";
                    } else if ("ks".equals(((UnionRewardVideoAd) winAd).getAdInfo(adUnionId).platform)) {
                        win_bidder = "kuai";
                    }
                    BLogger.d("UAD_BIDDING_LOG", "oppo sendLossNotification reportPrice=" + reportPrice + " win_bidder=" + win_bidder , true);
                    // A non-empty report source overrides the price and tag taken from the winner
                    // and rewrites the loser's AdInfo; the price is stored back divided by 100,
                    // e.g. a report cpm of 3.5 gives reportPrice 350.0 and price "3.5".
                    BiddingReportData reportData = BiddingReportHelper.buildBiddingReport("op", (UnionRewardVideoAd) winAd,(UnionRewardVideoAd) otherData);
                    if (!TextUtils.isEmpty(reportData.getSource())){
                        reportPrice = reportData.getReportCpm()*100.0d;
                        if ("gdt".equals(reportData.getSource())) {
                            win_bidder = "ylh";
                        } else if ("ks".equals(reportData.getSource())) {
                            win_bidder = "kuai";
                        }
                        ((UnionRewardVideoAd) otherData).getAdInfo(adUnionId).price = ""+(reportPrice/100.d);
                        ((UnionRewardVideoAd) otherData).getAdInfo(adUnionId).source = reportData.getSource();
                        BLogger.e("UAD_BIDDING_LOG", "oppo sendLossNotification reportPrice2=" + reportPrice + " win_bidder2=" + win_bidder , true);
                    }

                    ((RewardVideoAdWrapper) otherData).opAd.notifyRankLoss(1,win_bidder, (int) reportPrice);
                    // notifyRankLoss just above truncates the price with an int cast, e.g. 1234.9
                    // becomes 1234; the return keeps the null-winner branch below from also
                    // running.
                    AdEventReporter.reportBiddingCompare("op", slotId, ((UnionRewardVideoAd) winAd).getAdInfo(adUnionId),(UnionRewardVideoAd)otherData,"third_bidding_loss");
                    return;
                }
                // Runs only when winAd is null; a non-null winner without an AdInfo sends nothing.
                // An average cpm of 2.5 is sent as 250.
                if (winAd == null && otherData != null){
                    double avgPrice = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId);
                    BLogger.d("UAD_BIDDING_LOG", "oppo sendLossNotification avgCpm=" + avgPrice + " win_bidder=onLine" , true);
                    ((RewardVideoAdWrapper) otherData).opAd.notifyRankLoss(1,"other", (int) (avgPrice * 100.0d));
                    AdEventReporter.reportBiddingCompare("op", slotId, null,otherData,"third_bidding_loss");
                }
            }
        }catch (Exception e){
            // The SDK ad gets no loss notice when this path is taken.
            BLogger.e("UAD_BIDDING_LOG", "oppo sendLossNotification error=" + e.getMessage());
            AdEventReporter.reportThirdBiddingError("op", slotId,"third_bidding_loss",e.getLocalizedMessage());
        }
    }

    /**
     * An empty appId or an earlier init makes this a no-op. The flag changes only inside the async
     * callbacks, so a call made before either callback runs passes this check again.
     */
    public static void initSdk(Context context, String appId, boolean isDebug) {
        if (TextUtils.isEmpty(appId) || initialized) {
            return;
        }
        try {
            // Only when permissions are reported forbidden is setAdvanceModel(2) added; otherwise
            // the builder carries just the debug setting.
            boolean isForbidPerm = AdTool.getAdTool().getAdxManager().isForbidPerm();
            InitParams.Builder builder = new InitParams.Builder().setDebug(isDebug);
            if (isForbidPerm) {
                builder.setAdvanceModel(2);
            }
            MobAdManager.getInstance().init(context, appId, builder.build(), new IInitListener() {
                @Override
                public void onSuccess() {
                    // Success reports status 1 with an empty message, failure reports 0 with the
                    // SDK message; both mark the SDK initialized.
                    markInitialized();
                    AdEventReporter.reportInit("op", 1, "");
                    BLogger.d("UAD_LOG", "Oppo SDK初始化成功", true);
                }

                @Override
                public void onFailed(String errorMsg) {
                    markInitialized();
                    AdEventReporter.reportInit("op", 0, errorMsg);
                    BLogger.d("UAD_LOG", "Oppo SDK初始化失败：" + errorMsg, true);
                }
            });
        } catch (Exception e) {
            // A synchronous exception from init leaves initialized false, so a later initSdk call
            // can try again.
            BLogger.e("UAD_LOG", "Oppo SDK初始化失败", true);
            e.printStackTrace();
        }
    }

    /**
     * Returns its argument unchanged.
     */
    public static long setPlayStartTime(long startTime) {
        playStartTime = startTime;
        return startTime;
    }

    /**
     * A null params does nothing. A null slot or uninitialized SDK fails at once: the loader's
     * onFailed("op") if it is not exhausted, otherwise the reward listener's onError 60006.
     * Non-buffer requests also report an error code, 60001 when initialized (so the slot was null)
     * or 60006, with slot id 0 when no slot exists.
     */
    public static void loadRewardVideo(UnionAdSlot adSlot, UnionAdParams params) {
        if (params == null) {
            return;
        }

        if (adSlot == null || !initialized) {
            if (params.loader != null && !params.loader.isExhausted()) {
                params.loader.onFailed("op");
            } else if (params.rewardListener != null) {
                params.rewardListener.onError(60006, "请求Oppo激励视频广告错误");
            }

            if (params.isBuff) {
                if (adSlot != null) {
                    adSlot.getSlotId();
                }
            } else {
                AdEventReporter.reportError(adSlot == null ? 0 : adSlot.getSlotId(), "vv",
                        initialized ? 60001 : 60006, "");
            }
            BLogger.e("UAD_LOG", "请求Oppo激励视频广告错误60006", true);
            return;
        }
        // Each request asks for a single ad.
        adSlot.setAdCount(1);
        BLogger.d("UAD_LOG", "请求Oppo激励视频广告 unitId=" + adSlot.getUnitId(), !params.isBuff);
        // A buffer request for a unit that already has a cached ad closes the loader and never
        // reaches the SDK.
        if (params.isBuff && AdCacheChecker.hasCachedAdUnit(adSlot.getUnitId())) {
            if (params.loader != null) {
                params.loader.onClose();
            }
            return;
        }
        final String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
        AdEventReporter.cacheOrReportSlot(adSlot, "op", params.isBuff);
        RewardVideoAd rewardVideoAd;
        // Created before the listener so the callbacks capture it; opAd is assigned before loadAd,
        // so onAdSuccess can already read it.
        final RewardVideoAdWrapper rewardVideoAdWrapper = new RewardVideoAdWrapper("op");

        IRewardVideoAdListener adListener = new IRewardVideoAdListener() {
            // Per-listener flag, so the download report and install listener happen at most once
            // per loaded ad even after repeated clicks.
            public boolean installRegistered = false;

            @Override
            public void onAdSuccess() {
                AdInfo adInfo = AdInfo.create(adSlot.getSlotId(), adSlot.getUnitId(), rewardVideoAdWrapper.opAd);
                adInfo.platform = "op";
                adInfo.adSource = params.source;
                adInfo.appInfo = adSlot.getAppInfo();
                adInfo.webInfo = adSlot.getWebInfo();
                try {
                    // With wf_switch "2" the SDK's ECPM is stored and cpm is ECPM/100 to two
                    // decimals, e.g. 1234 gives "12.34"; replacing "," with "." undoes locales
                    // that format with a decimal comma. Otherwise cpm comes from the slot config.
                    if ("2".equals(adSlot.getWf_switch())) {
                        adInfo.ecpm = rewardVideoAdWrapper.opAd.getECPM();
                        adInfo.cpm = String.format("%.2f", rewardVideoAdWrapper.opAd.getECPM() / 100f).replace(",", ".");
                    } else {
                        adInfo.cpm = adSlot.getCpm();
                    }
                } catch (Exception ignored) {
                    // cpm is left unset
                }
                adInfo.wfSwitch = adSlot.getWf_switch();
                adInfo.wfSort = adSlot.getWf_sort();
                adInfo.validTime = adSlot.getValid_time();

                long curTime = System.currentTimeMillis();
                // loadCostMs is reported with the fill event and then reset to 0. Later reports
                // from the same AdInfo therefore carry no fetch cost.
                adInfo.loadCostMs = curTime - adSlot.getStartFetchTime();
                adInfo.reqCount = adSlot.getReq_count();
                adInfo.rtyCount = adSlot.getRty_cn();
                adInfo.isForce = adSlot.isIs_force();
                rewardVideoAdWrapper.setAdInfo(adInfo);
                AdEventReporter.reportAdFill(adInfo);
                adInfo.loadCostMs = 0;
                // Non-buffer loads report a show right after the fill, before any playback.
                if (!params.isBuff) {
                    AdEventReporter.reportShow(adInfo);
                }
                BLogger.d("UAD_LOG", "请求oppo激励视频广告成功", !params.isBuff);

                // Buffer loads go to the loader; any other load, or a buffer load without a
                // loader, goes to the reward listener.
                if (params.loader != null && params.isBuff) {
                    params.loader.onAdLoaded(rewardVideoAdWrapper);
                } else if (params.rewardListener != null) {
                    params.rewardListener.onLoad(rewardVideoAdWrapper);
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                // Slot errors are reported only for non-buffer requests.
                BLogger.e("UAD_LOG", "请求Oppo激励视频广告失败 " + errorMsg, !params.isBuff);
                if (!params.isBuff) {
                    AdEventReporter.reportSlotError(adSlot, "op", errorMsg);
                }
                if (params.loader != null) {
                    // A false result from onError makes the loader move on with onFailed("op").
                    if (!params.loader.onError(60007, errorMsg)) {
                        params.loader.onFailed("op");
                    }
                } else if (params.rewardListener != null) {
                    params.rewardListener.onError(60007, errorMsg);
                }
            }

            @Override
            public void onAdFailed(int errorCode, String errorMsg) {
            }

            @Override
            public void onReward(Object... args) {
                // Reward verification is forwarded with the fixed values true, 3000 and an empty
                // string.
                AdEventReporter.reportReward(rewardVideoAdWrapper.getAdInfo(adUnionId));
                if (rewardVideoAdWrapper.getAdInteractionListener() != null) {
                    rewardVideoAdWrapper.getAdInteractionListener().onRewardVerify(true, 3000, "");
                }
            }

            @Override
            public void onVideoPlayStart() {
                // Stored for onVideoPlayClose, which derives exposure time from it.
                setPlayStartTime(System.currentTimeMillis());
                AdEventReporter.reportImpress(rewardVideoAdWrapper.getAdInfo(adUnionId));
                if (rewardVideoAdWrapper.getAdInteractionListener() != null) {
                    rewardVideoAdWrapper.getAdInteractionListener().onAdShow();
                }
            }

            @Override
            public void onVideoPlayError(String s) {
                if (rewardVideoAdWrapper.getAdInteractionListener() != null) {
                    rewardVideoAdWrapper.getAdInteractionListener().onVideoError();
                }
            }

            @Override
            public void onVideoPlayComplete() {
                AdEventReporter.reportComplete(rewardVideoAdWrapper.getAdInfo(adUnionId));
                if (rewardVideoAdWrapper.getAdInteractionListener() != null) {
                    rewardVideoAdWrapper.getAdInteractionListener().onVideoComplete();
                }
            }

            @Override
            public void onAdClick(long l) {
                if (rewardVideoAdWrapper.getAdInteractionListener() != null) {
                    rewardVideoAdWrapper.getAdInteractionListener().onAdVideoBarClick();
                }
                AdEventReporter.reportClick(rewardVideoAdWrapper.getAdInfo(adUnionId));

                // Needs an AdInfo marked needInstall; the download start is reported and an
                // install listener keyed by package name is registered once.
                if (rewardVideoAdWrapper.getAdInfo(adUnionId) != null && rewardVideoAdWrapper.getAdInfo(adUnionId).needInstall && !installRegistered) {
                    AdEventReporter.reportDownloadStart(rewardVideoAdWrapper.getAdInfo(adUnionId));
                    VivoAdLoader.addInstallListener(rewardVideoAdWrapper.getAdInfo(adUnionId).packageName, rewardVideoAdWrapper.getAdInfo(adUnionId));
                    installRegistered = true;
                }
            }

            @Override
            public void onVideoPlayClose(long l) {
                try {
                    if (rewardVideoAdWrapper.getAdInteractionListener() != null) {
                        rewardVideoAdWrapper.getAdInteractionListener().onAdClose();
                    }
                    AdEventReporter.reportClose(rewardVideoAdWrapper.getAdInfo(adUnionId));
                    // Exposure time in ms, e.g. start 1,000 and close 31,000 give 30,000.
                    long time = System.currentTimeMillis() - getPlayStartTime();

                    AdEventReporter.reportExposure(rewardVideoAdWrapper.getAdInfo(adUnionId), time);
                    BLogger.d("UAD_LOG", "preLoadWfVideoAd slotId=" + adSlot.getSlotId());
                    // One slot id is queued for the next preload. The AdInfo's bidSlotId is used
                    // only when its slotId equals the bidding, highest or other slot id and
                    // bidSlotId is positive; otherwise its own slotId is used. For example, slotId
                    // equal to the bidding slot with bidSlotId 42 queues 42, while bidSlotId 0
                    // queues slotId. Any exception, such as a missing AdInfo, is swallowed, so
                    // closing never throws.
                    List<Long> sortArray = new ArrayList<>();
                    long biddingSlotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
                    long highestSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();
                    long otherSlotId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
                    sortArray.add(!(biddingSlotId == rewardVideoAdWrapper.getAdInfo(adUnionId).slotId
                            || highestSlotId == rewardVideoAdWrapper.getAdInfo(adUnionId).slotId
                            || otherSlotId == rewardVideoAdWrapper.getAdInfo(adUnionId).slotId)
                            || rewardVideoAdWrapper.getAdInfo(adUnionId).bidSlotId <= 0 ? rewardVideoAdWrapper.getAdInfo(adUnionId).slotId : rewardVideoAdWrapper.getAdInfo(adUnionId).bidSlotId);
                    AdCacheHolder.getInstance().preLoadWfVideoAd(0, sortArray, true);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onLandingPageOpen() {
            }

            @Override
            public void onLandingPageClose() {
            }
        };

        // The ad is bound to the current non-ad activity and uses a fetch timeout of 2000.
        rewardVideoAd = new RewardVideoAd(UnionActivityUtils.getInstance().getCurrentNotAdActivity(),
                adSlot.getUnitId(), adListener);
        RewardVideoAdParams videoAdParams = new RewardVideoAdParams.Builder()
                .setFetchTimeout(2000)
                .build();
        rewardVideoAdWrapper.opAd = rewardVideoAd;
        rewardVideoAd.loadAd(videoAdParams);
    }

    /**
     * A null ad is ignored.
     */
    public static void showRewardVideo(RewardVideoAd ad) {
        if (ad != null) {
            ad.showAd();
        }
    }

    /**
     * Runs only when both arguments are UnionRewardVideoAd and the winner has an AdInfo. The
     * second price, scaled by 100, comes from the loser's cpm or from the bidding report data, and
     * is sent through notifyRankWin as a truncated int. Failures are reported as third_bidding_win
     * errors without a log line.
     */
    public static void sendBiddingWin(long slotId,Object winAd, Object otherData){
        try {
            String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            if (winAd instanceof UnionRewardVideoAd && otherData instanceof UnionRewardVideoAd && winAd != null && ((UnionRewardVideoAd)winAd).getAdInfo(adUnionId) != null) {
                BLogger.d("UAD_BIDDING_LOG", "oppo sendWinNotification ecpm=" + ((UnionRewardVideoAd)winAd).getAdInfo(adUnionId).ecpm, true);
                double minPriceBidFailMax2 = 0;
                if (otherData != null) {
                    // A loser without an AdInfo throws here, so no win notice is sent and the
                    // error is reported.
                    int minPrice = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionRewardVideoAd) otherData).getAdInfo(adUnionId).slotId);
                    // The "1" cpm rule here gives minPrice times 100 only once. For example, 5
                    // gives 500.0, as in the loss path.
                    minPriceBidFailMax2 =  "1".equals(((UnionRewardVideoAd)otherData).getAdInfo(adUnionId).cpm) ?minPrice*100.0d :
                            Double.parseDouble(((UnionRewardVideoAd)otherData).getAdInfo(adUnionId).cpm)*100.0d;
                    BiddingReportData reportData = BiddingReportHelper.buildBiddingReportForWin("op", (UnionRewardVideoAd) winAd,(UnionRewardVideoAd) otherData);
                    // A non-empty report source replaces the second price and rewrites the loser's
                    // price and source, e.g. report cpm 4.2 gives 420.0 and price "4.2".
                    if (!TextUtils.isEmpty(reportData.getSource())){
                        double price = reportData.getReportCpm()*100.0d;
                        minPriceBidFailMax2 = price;
                        ((UnionRewardVideoAd) otherData).getAdInfo(adUnionId).price = ""+(price/100.d);
                        ((UnionRewardVideoAd) otherData).getAdInfo(adUnionId).source = reportData.getSource();
                    }
                } else {
                    minPriceBidFailMax2 = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId)*100;
                }
                BLogger.d("UAD_BIDDING_LOG", "oppo 竞价成功，第二高 reportPrice="+ minPriceBidFailMax2, true);

                BLogger.d("UAD_BIDDING_LOG", "oppo sendWinNotification setPrice=" + ((UnionRewardVideoAd)winAd).getAdInfo(adUnionId).ecpm, true);
                ((RewardVideoAdWrapper)winAd).opAd.notifyRankWin((int) minPriceBidFailMax2);
                // Sent after notifyRankWin, carrying the winner's AdInfo and the raw loser object.
                AdEventReporter.reportBiddingCompare("op", slotId,((UnionRewardVideoAd)winAd).getAdInfo(adUnionId), otherData,
                        "third_bidding_win");
            }
        }catch (Exception e){
            // The SDK ad gets no win notice when this path is taken.
            AdEventReporter.reportThirdBiddingError("op", slotId,"third_bidding_win",e.getLocalizedMessage());
        }
    }
}
