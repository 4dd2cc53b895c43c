/*
 * Drives the ULink SDK for rewarded video. It initializes from an "appId&appSecret" key, loads an
 * ad into a RewardVideoAdWrapper, shows it, and sends win and loss price notifications after
 * bidding. initSdk sets the shared sdkInitialized flag that loadRewardVideo checks. In the bidding
 * methods the ULink wrapper is myObj on a win and suportObj on a loss. Prices are scaled to whole
 * cents before notifyWinPrice or notifyRankLoss, and a loss also names the winner as "ylh", "kuai"
 * or "other".
 */
package ad.bidding.loss;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.BiddingReportData;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.adx.sdk.tracker.report.util.DeviceUtil;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.UnionActivityUtils;
import com.xunmeng.amiibo.AdvertParam;
import com.xunmeng.amiibo.ErrorInfo;
import com.xunmeng.amiibo.ULinkSdk;
import com.xunmeng.amiibo.rewardvideo.RewardAdInfo;
import com.xunmeng.amiibo.rewardvideo.RewardVideoAD;
import com.xunmeng.amiibo.rewardvideo.RewardVideoADListener;
import com.xunmeng.amiibo.rewardvideo.RewardVideoAdLoadListener;

import java.util.List;

import ad.cache.AdCacheChecker;
import ad.cache.BiddingReportHelper;
import ad.report.AdEventReporter;
import ad.waterfall.AdLoader;
import app.ads.banner.RewardVideoAdWrapper;

public final class PddRewardHelper {
    /**
     * Set only after ULink init succeeds; loadRewardVideo rejects requests until then.
     */
    public static boolean sdkInitialized = false;


    public static void initSdk(Context context, String mAppKey, boolean isDebug) {
        if (!TextUtils.isEmpty(mAppKey) && !sdkInitialized) {
            try {
                // The key must split on '&' into exactly two parts: "id&secret" gives "id" and
                // "secret". "id&" splits to one part because trailing empties are dropped, so it
                // returns without logging or reporting.
                String[] keys = mAppKey.split("&");
                if (keys != null && keys.length == 2) {
                    String appId = keys[0];
                    String appSecret = keys[1];
                    String msg;
                    if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret)) {
                        // context must be an Application; otherwise the cast throws and the catch
                        // reports status 0.
                        ULinkSdk.init((Application) context, appId, appSecret, isDebug);
                        sdkInitialized = true;
                        msg = "拼多多广告SDK初始化成功";
                    } else {
                        msg = "拼多多广告SDK初始化失败, appKey不能为空";
                    }

                    BLogger.d("UAD_LOG", msg, true);
                    // The status is 1 only after init ran. A key with an empty half, such as
                    // "&secret", logs a failure and reports 0.
                    AdEventReporter.reportInit("pdd",
                            sdkInitialized ? 1 : 0, "");
                }

            } catch (Exception ex) {
                AdEventReporter.reportInit("pdd",
                        0,
                        ex.getMessage() != null ? ex.getMessage() : "");
                BLogger.e("UAD_LOG", "拼多多SDK初始化失败", true);
                ex.printStackTrace();
            }
        }
    }

    /**
     * A null ad is ignored.
     */
    public static void showRewardVideo(RewardVideoAD rewardVideoAD) {
        if (rewardVideoAD != null)
            // 展示广告
            rewardVideoAD.showRewardVideoAd();
    }

    /**
     * The ULink ad in myObj won, and it is told the runner-up's price in cents. That price is
     * suportObj's price, or its slot's lowest CPM when the price is "1", unless
     * BiddingReportHelper supplies a source. Both arguments must be UnionRewardVideoAd, or nothing
     * happens.
     */
    public static void sendWinNotification(long slotId, Object myObj, Object suportObj) {
        try {
            String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            if (myObj instanceof UnionRewardVideoAd && suportObj instanceof UnionRewardVideoAd) {
                // Returns silently when the winner has no ad info for the current union id.
                if (myObj == null || ((UnionRewardVideoAd) myObj).getAdInfo(unionId) == null) {
                    return;
                }
                BLogger.d("UAD_BIDDING_LOG",
                        "pdd sendWinNotification ecpm="
                                + ((UnionRewardVideoAd) myObj).getAdInfo(unionId).ecpm, true);
                double ecpm;
                if (suportObj != null) {
                    int avgCpm = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionRewardVideoAd) suportObj).getAdInfo(unionId).slotId);
                    // A price of "2.5" gives 250.0, and a price of "1" with a lowest CPM of 4
                    // gives 400.0.
                    ecpm = Double.parseDouble(("1".equals(((UnionRewardVideoAd) suportObj).getAdInfo(unionId).price)) ? String.valueOf(avgCpm) : ((UnionRewardVideoAd) suportObj).getAdInfo(unionId).price) * 100;
                    BiddingReportData biddingReportData = BiddingReportHelper.getWinReportData("pdd", (UnionRewardVideoAd) myObj, (UnionRewardVideoAd) suportObj);
                    if (!TextUtils.isEmpty(biddingReportData.getSource())) {
                        // The helper's CPM replaces the price and is stored on the runner-up's
                        // info in yuan, for example 370.0 becomes "3.7".
                        ecpm = biddingReportData.getReportCpm() * 100;
                        ((UnionRewardVideoAd) suportObj).getAdInfo(unionId).reportPrice = ecpm / 100 + "";
                        ((UnionRewardVideoAd) suportObj).getAdInfo(unionId).reportSource = biddingReportData.getSource();
                    }
                } else {
                    ecpm = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId) * 100;
                }
                BLogger.d("UAD_BIDDING_LOG", "pdd 竞价成功，第二高 reportPrice=" + ecpm, true);
                BLogger.d("UAD_BIDDING_LOG", "pdd sendWinNotification setPrice=" + ((UnionRewardVideoAd) myObj).getAdInfo(unionId).ecpm, true);
                RewardVideoAdWrapper rewardVideoAdWrapper = (RewardVideoAdWrapper) myObj;
                // The cents are truncated to int; myObj must be a RewardVideoAdWrapper holding
                // pddAd.
                rewardVideoAdWrapper.pddAd.notifyWinPrice((int) ecpm);
                AdEventReporter.reportBiddingCompare("pdd", slotId, ((UnionRewardVideoAd) myObj).getAdInfo(unionId), suportObj, "third_bidding_win");
            }
        } catch (Exception ex) {
            // Failures are reported as third_bidding_win errors without being logged or thrown.
            AdEventReporter.reportThirdBiddingError("pdd", slotId, "third_bidding_win", ex.getLocalizedMessage());
        }
    }

    /**
     * The ULink ad in suportObj lost to myObj. It gets the winner's label and price in cents, with
     * the same "1" fallback and helper override as the win path.
     */
    public static void sendLossNotification(long slotId, Object myObj, Object suportObj) {
        try {
            String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            if (myObj instanceof UnionRewardVideoAd || suportObj instanceof UnionRewardVideoAd) {

                // A non-null myObj without ad info for the union id matches neither branch, so no
                // notification is sent.
                if (myObj != null && ((UnionRewardVideoAd) myObj).getAdInfo(unionId) != null) {
                    int mRealPrice = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionRewardVideoAd) myObj).getAdInfo(unionId).slotId);
                    // Here the "1" fallback is multiplied by 100 after parsing,
                    // so a lowest CPM of 3 becomes 300.
                    double reportPrice = Double.parseDouble(("1".equals(((UnionRewardVideoAd) myObj).getAdInfo(unionId).price)) ? mRealPrice + "" : ((UnionRewardVideoAd) myObj).getAdInfo(unionId).price) * 100;
                    // The winner's source maps "gdt" to "ylh" and "ks" to "kuai"; any other
                    // source, or null, gives "other".
                    String winBidder = "other";
                    if ("gdt".equals(((UnionRewardVideoAd) myObj).getAdInfo(unionId).source)) {
                        winBidder = "ylh";
                    } else if ("ks".equals(((UnionRewardVideoAd) myObj).getAdInfo(unionId).source)) {
                        winBidder = "kuai";
                    }
                    BLogger.d("UAD_BIDDING_LOG", "oppo sendLossNotification reportPrice="
                            + reportPrice + " win_bidder=" + winBidder, true);

                    BiddingReportData biddingReportData = BiddingReportHelper.getLossReportData
                            ("pdd", (UnionRewardVideoAd) myObj,
                                    (UnionRewardVideoAd) suportObj);
                    // A non-empty helper source overrides the price and remaps the winner with the
                    // same rule. A helper source other than "gdt" or "ks" keeps the label already
                    // chosen from myObj.
                    if (!TextUtils.isEmpty(biddingReportData.getSource())) {
                        reportPrice = biddingReportData.getReportCpm() * 100;
                        if ("gdt".equals(biddingReportData.getSource())) {
                            winBidder = "ylh";
                        } else if ("ks".equals(biddingReportData.getSource())) {
                            winBidder = "kuai";
                        }
                        ((UnionRewardVideoAd) suportObj).getAdInfo(unionId).reportPrice = reportPrice / 100 + "";
                        ((UnionRewardVideoAd) suportObj).getAdInfo(unionId).reportSource = biddingReportData.getSource();
                        BLogger.e("UAD_BIDDING_LOG", "oppo sendLossNotification reportPrice2=" + reportPrice
                                + " win_bidder2=" + winBidder, true);
                    }
                    RewardVideoAdWrapper rewardVideoAdWrapper = (RewardVideoAdWrapper) suportObj;
                    // The price is truncated to int cents, so 370.9 becomes 370.
                    rewardVideoAdWrapper.pddAd.notifyRankLoss(1, winBidder, (int) reportPrice);
                    AdEventReporter.reportBiddingCompare("pdd", slotId, ((UnionRewardVideoAd) myObj).getAdInfo(unionId), (UnionRewardVideoAd) suportObj, "third_bidding_loss");
                } else if (myObj == null && suportObj != null) {
                    // Without competitor info, the slot's average CPM is sent with the winner
                    // "other", so an average of 2.35 gives 235.
                    double avgCpm = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId);
                    BLogger.d("UAD_BIDDING_LOG", "oppo sendLossNotification avgCpm=" + avgCpm + " win_bidder=onLine", true);
                    RewardVideoAdWrapper rewardVideoAdWrapper = (RewardVideoAdWrapper) suportObj;
                    rewardVideoAdWrapper.pddAd.notifyRankLoss(1, "other", (int) (avgCpm * 100));
                    AdEventReporter.reportBiddingCompare("pdd", slotId, null, suportObj, "third_bidding_loss");
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast or an unparsable price, is logged and reported
            // instead of being thrown.
            BLogger.e("UAD_BIDDING_LOG", "sendLossNotification error=" + e.getMessage());
            AdEventReporter.reportThirdBiddingError("pdd", slotId, "third_bidding_loss", e.getLocalizedMessage());
        }
    }

    /**
     * Loads one ULink rewarded video for the slot. Playback events go to rewardVideoAdListener,
     * and load errors go to adLoader and the listener.
     */
    public static void loadRewardVideo(final UnionAdSlot adSlot,
                                final UnionRewardVideoAd.UnionRewardVideoAdListener
                                        rewardVideoAdListener,
                                final AdLoader adLoader, String sceneDesc, boolean isCache) {

        // A null slot and an SDK that is not ready both give 60001, and here the error is reported
        // even for cache requests.
        if (adSlot == null || !sdkInitialized) {
            if (rewardVideoAdListener != null) {
                rewardVideoAdListener.onError(60001, "请求PDD激励视频广告错误");
            }
            AdEventReporter.reportError(adSlot == null ? 0 : adSlot.getSlotId(),
                    "pdd", 60001, "");
            return;
        }
        adSlot.setAdCount(1);
        BLogger.d("UAD_LOG", "请求PDD激励视频广告 unitId=" +
                adSlot.getUnitId(), !isCache);
        // A cache request for an already cached unit closes the loader and stops. This check comes
        // after setAdCount and the log, but before the slot report.
        if (isCache && AdCacheChecker.hasCachedAdUnit(adSlot.getUnitId())) {
            if (adLoader != null)
                adLoader.onClose();
            return;
        }
        AdEventReporter.cacheOrReportSlot(adSlot, "pdd", isCache);
        RewardVideoAdWrapper rewardVideoAdWrapper = new RewardVideoAdWrapper("pdd");
        // Screen size comes from the current activity. Without one, the loader gets onFailed
        // unless it is exhausted, and the listener hears nothing.
        if (UnionActivityUtils.getInstance().getCurrentActivity() == null) {
            if (adLoader != null && !adLoader.isExhausted()) {
                adLoader.onFailed("pdd");
            }
            return;
        }
        String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
        AdvertParam advertParam = new AdvertParam(adSlot.getUnitId(),
                DeviceUtil.getScreenWidth(UnionActivityUtils.getInstance()
                        .getCurrentActivity()),
                DeviceUtil.getScreenHeight(UnionActivityUtils
                        .getInstance().getCurrentActivity()), 1);
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {


            @Override
            public void onRewardVideoAdDismissed() {
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onADClosed();
                }
            }

            @Override
            public void onRewardVideoAdClicked() {
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onADClicked();
                }
            }

            @Override
            public void onRewardVideoAdRewardVerify() {
                // The reward is passed as null, with no amount or name.
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onADReward(null, "");
                }
            }

            @Override
            public void onRewardVideoAdShow() {
                if (rewardVideoAdListener != null)
                    rewardVideoAdListener.onADShow();
            }

            @Override
            public void onRewardVideAdPlayComplete() {

            }


            @Override
            public void onRewardVideoAdFailed(@NonNull ErrorInfo errorInfo) {
                if (rewardVideoAdListener != null)
                    rewardVideoAdListener.onError(errorInfo.getErrorCode() == null ? 0 : errorInfo.getErrorCode()
                            , errorInfo.getErrorMessage());
            }
        };
        rewardVideoAdWrapper.pddAd = new RewardVideoAD(advertParam, 0, rewardVideoADListener);
        // 加载广告
        rewardVideoAdWrapper.pddAd.loadRewardVideoAd(new RewardVideoAdLoadListener() {
            @Override
            public void onSuccess(@NonNull List<RewardAdInfo> adInfo) {
            }

            @Override
            public void onError(@NonNull ErrorInfo error) {
                // A load error reaches both the loader, unless exhausted, and the listener, in
                // that order.
                if (adLoader != null && !adLoader.isExhausted())
                    adLoader.onFailed("pdd");
                if (rewardVideoAdListener != null)
                    rewardVideoAdListener.onError(error.getErrorCode() == null ? 0 : error.getErrorCode(),
                            error.getErrorMessage());
            }
        });
    }

}
