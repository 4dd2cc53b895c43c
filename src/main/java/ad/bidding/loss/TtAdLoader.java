/*
 * Connects the app's ad layer to the TT ad SDK (TTAdSdk). It initialises the SDK for an app id,
 * loads each ad format through TTAdNative, and reports bidding wins and losses back to the SDK.
 * Each load method takes a UnionAdSlot and builds an AdSlot from it. It then asks TTAdSdk for a
 * TTAdNative bound to the current activity and, in the callback, wraps each returned ad with an
 * AdInfo filled from the slot before handing it to a listener or an AdLoader. All state is static
 * and shared; initialized turns true only in the init success callback, and the loaders that check
 * it refuse to request anything until then. The win and loss notifiers read the cpm and price
 * strings that the loaders stored in AdInfo and scale cpm by 100 for the SDK's win and loss calls.
 */
package ad.bidding.loss;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.UnionCustomController;
import com.lannevel.adx.sdk.base.GlobalConfig;
import com.lannevel.adx.sdk.entity.BiddingReportData;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionBannerAd;
import com.lannevel.union.sdk.UnionDrawVideoAd;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.utils.ExtraParamsUtils;
import com.lannevel.union.sdk.utils.UIUtils;
import com.lannevel.union.sdk.utils.UnionActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.ads.banner.AdInfo;
import app.ads.banner.BannerAdWrapper;
import app.ads.banner.DrawAdWrapper;
import app.ads.banner.ExpressFeedAdWrapper;
import app.ads.banner.FullScreenAdWrapper;
import app.ads.banner.InterstitialAdWrapper;
import app.ads.banner.RewardVideoAdWrapper;
import app.ads.banner.SplashAdWrapper;
import ad.params.UnionAdParams;
import ad.cache.AdCacheChecker;
import ad.cache.BiddingReportHelper;
import ad.cache.AdCacheHolder;
import ad.report.AdEventReporter;
import ad.waterfall.AdLoader;

/**
 * Static-only helper; the fields below are public and static, so any code can read or replace them
 * between calls.
 */
public final class TtAdLoader {
    /**
     * Maps a package name to the AdInfo of the ad that offered it. Only addInstallListener fills
     * it, and it stays null until the first add. As a WeakHashMap, an entry is dropped once its
     * String key is no longer strongly reachable anywhere else.
     */
    public static WeakHashMap<String, AdInfo> installListeners;
    /**
     * App id from the last initSdk call that passed its guard. initSdk compares against it to
     * decide whether to initialise again, and loadRewardVideoAd passes it into the media extra
     * params.
     */
    public static String appId;
    /**
     * Set true only by the SDK's init success callback and never reset in this class; the load
     * methods that check it fail at once with 60006 while it is false.
     */
    public static boolean initialized;
    /**
     * Config built by the last initSdk call that got past its guard and passed to TTAdSdk.init.
     */
    public static TTAdConfig adConfig;

    /**
     * Builds a TTAdConfig for appId and starts TTAdSdk.init. The result arrives asynchronously, so
     * initialized and customController.onInitEnd("tt") change only in the success callback, while
     * a failure is reported with the SDK's code. Exceptions thrown while building the config or
     * calling init are caught and reported with code 0.
     */
    public static void initSdk(Context context, String appId, boolean isDebug, final UnionCustomController customController) {
        // Runs when a non-empty id arrives before init has succeeded, or when the new id differs
        // from a stored non-empty id. For example, appId "a" then "b" initialises again with "b"
        // even when initialized is true, while "a" twice after success does nothing. Because
        // initialized flips only in the async callback, a second call with the same id that comes
        // before success passes the first test again.
        if ((!TextUtils.isEmpty(appId) && !initialized) || (!TextUtils.isEmpty(TtAdLoader.appId) && !TtAdLoader.appId.equals(appId))) {
            try {
                TtAdLoader.appId = appId;
                adConfig = new TTAdConfig
                        .Builder()
                        .appId(appId)
                        .appName(getAppName(context))
                        .useTextureView(true)
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .debug(isDebug)
                        .directDownloadNetworkType(4, 3) // 直接下载的网络类型
                        .supportMultiProcess(false)
                        .build();
                // The custom controller limits what device data the SDK may read by itself: the
                // isCanUse* overrides below all return false, and the identifier getters supply
                // values from GlobalConfig instead.
                adConfig.setCustomController(new TTCustomController() {
                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean alist() {
                        // Follows the ADX manager's permission switch: returns false whenever
                        // isForbidPerm() is true.
                        return !AdTool.getAdTool().getAdxManager().isForbidPerm();
                    }

                    @Override
                    public String getDevImei() {
                        return GlobalConfig.getImei();
                    }

                    @Override
                    public String getMacAddress() {
                        return GlobalConfig.getMac();
                    }

                    @Override
                    public String getDevOaid() {
                        return GlobalConfig.getOAID();
                    }

                    @Override
                    public String getAndroidId() {
                        return GlobalConfig.getAndroidId();
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePermissionRecordAudio() {
                        return false;
                    }
                });

                // The callback owns the outcome. On success it marks the SDK usable, notifies
                // customController if one was given, and reports status 1. On failure it only
                // reports and logs, leaving initialized unchanged, so a later initSdk call with
                // the same id tries again.
                TTAdSdk.init(context, adConfig, new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        initialized = true;
                        if (customController != null) {
                            customController.onInitEnd("tt");
                        }
                        AdEventReporter.reportInit("tt", 1, "");
                        BLogger.d("UAD_LOG", "头条SDK初始化成功", true);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        AdEventReporter.reportInit("tt", code, msg);
                        BLogger.e("UAD_LOG", "头条SDK初始化失败", true);
                    }
                });
            } catch (Exception e) {
                // A null exception message is reported as an empty string, and code 0 is used
                // here, while callback failures pass the SDK's own code.
                AdEventReporter.reportInit("tt", 0, e.getMessage() == null ? "" : e.getMessage());
                BLogger.e("UAD_LOG", "头条SDK初始化失败", true);
                e.printStackTrace();
            }
        }
    }

    /**
     * Ignores an empty package name or a null AdInfo; a second add for the same package replaces
     * the earlier AdInfo.
     */
    public static void addInstallListener(String pkg, AdInfo adInfo) {
        if (!TextUtils.isEmpty(pkg) && adInfo != null) {
            if (installListeners == null) {
                installListeners = new WeakHashMap<>();
            }
            BLogger.d("UAD_LOG", "添加进TT安装监听队列 " + pkg);
            installListeners.put(pkg, adInfo);
        }
    }

    /**
     * 通知TT广告竞价失败，winnerAd 为胜出的广告，ttAd 为落败的TT广告
     */
    public static void sendLossNotification(long slotId, Object winnerAd, Object ttAd) {
        // Picks the ad format from either argument and turns the winning cpm into the price sent
        // through the TT ad's loss call. It then records the comparison with reportBiddingCompare.
        // Any exception, such as a cast that does not match or a cpm that does not parse, is
        // caught below and reported as a third_bidding_loss error instead of propagating.
        try {
            String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            // Reward video is handled apart from the other formats because its AdInfo is looked up
            // by union id and its price can be replaced by BiddingReportHelper.
            boolean isReward = winnerAd instanceof UnionRewardVideoAd;
            // Default bidder label sent to the SDK. Each non-reward branch keeps it for a winner
            // on platform "ks", changes it to "ylh" for "gdt", and clears it for any other
            // platform.
            String winBidder = "kuai";
            String rewardWinBidder = "";
            // The non-reward formats are tested in the order splash, interaction, banner, feed,
            // full screen. The first type that matches either argument is used, and both arguments
            // are then cast to that type, so both must be of that format.
            if (!isReward && !(ttAd instanceof UnionRewardVideoAd)) {
                if (winnerAd instanceof UnionSplashAd || ttAd instanceof UnionSplashAd) {
                    // The winner's cpm string is multiplied by 100 before it is sent, so a cpm of
                    // "3.50" gives a price of 350.0.
                    double price = Double.parseDouble(((UnionSplashAd) winnerAd).getAdInfo().cpm) * 100.0;
                    if ("gdt".equals(((UnionSplashAd) winnerAd).getAdInfo().platform)) {
                        winBidder = "ylh";
                    } else if (!"ks".equals(((UnionSplashAd) winnerAd).getAdInfo().platform)) {
                        winBidder = "";
                    }
                    BLogger.e("UAD_BIDDING_LOG", "开屏tt sendLossNotification reportPrice=" + price);
                    ((UnionSplashAd) ttAd).getTTSplashAd().loss(price, "102", winBidder);
                    // Recorded after the SDK call, so a loss call that throws skips this report
                    // and ends in the catch block instead.
                    AdEventReporter.reportBiddingCompare("tt", slotId, ((UnionSplashAd) winnerAd).getAdInfo(), (UnionSplashAd) ttAd,
                            "third_bidding_loss");
                    return;
                }
                if (winnerAd instanceof UnionInteractionAd || ttAd instanceof UnionInteractionAd) {
                    double price = Double.parseDouble(((UnionInteractionAd) winnerAd).getAdInfo().cpm) * 100.0;
                    if ("gdt".equals(((UnionInteractionAd) winnerAd).getAdInfo().platform)) {
                        winBidder = "ylh";
                    } else if (!"ks".equals(((UnionInteractionAd) winnerAd).getAdInfo().platform)) {
                        winBidder = "";
                    }
                    BLogger.e("UAD_BIDDING_LOG", "插屏tt sendLossNotification reportPrice=" + price);
                    ((UnionInteractionAd) ttAd).getTTFullScreenVideoAd().loss(price, "102", winBidder);
                    AdEventReporter.reportBiddingCompare("tt", slotId, ((UnionInteractionAd) winnerAd).getAdInfo(), ttAd, "third_bidding_loss");
                    return;
                }
                // Banner and full-screen losers are reached through their wrapper's ttAd field, so
                // the loser must be a BannerAdWrapper or a FullScreenAdWrapper; any other class
                // fails the cast and lands in the catch.
                if (winnerAd instanceof UnionBannerAd || ttAd instanceof UnionBannerAd) {
                    double price = Double.parseDouble(((UnionBannerAd) winnerAd).getAdInfo().cpm) * 100.0;
                    if ("gdt".equals(((UnionBannerAd) winnerAd).getAdInfo().platform)) {
                        winBidder = "ylh";
                    } else if (!"ks".equals(((UnionBannerAd) winnerAd).getAdInfo().platform)) {
                        winBidder = "";
                    }
                    BLogger.e("UAD_BANNER_LOG", "tt banner sendLossNotification reportPrice=" + price);
                    ((BannerAdWrapper) ttAd).ttAd.loss(price, "102", winBidder);
                    AdEventReporter.reportBiddingCompare("tt", slotId, ((UnionBannerAd) winnerAd).getAdInfo(), ttAd, "third_bidding_loss");
                    return;
                }
                // Feed losers are reached through getTtNativeExpressAd(), the SDK ad type that
                // loadExpressFeedAd receives.
                if (winnerAd instanceof UnionFeedAd || ttAd instanceof UnionFeedAd) {
                    double price = Double.parseDouble(((UnionFeedAd) winnerAd).getAdInfo().cpm) * 100.0;
                    if ("gdt".equals(((UnionFeedAd) winnerAd).getAdInfo().platform)) {
                        winBidder = "ylh";
                    } else if (!"ks".equals(((UnionFeedAd) winnerAd).getAdInfo().platform)) {
                        winBidder = "";
                    }
                    BLogger.d("UAD_FEED_LOG", "tt feed sendLossNotification reportPrice=" + price);
                    ((UnionFeedAd) ttAd).getTtNativeExpressAd().loss(price, "102", winBidder);
                    AdEventReporter.reportBiddingCompare("tt", slotId, ((UnionFeedAd) winnerAd).getAdInfo(), ttAd, "third_bidding_loss");
                    return;
                }
                // Last non-reward branch, so it needs no return; if no format matched at all, the
                // method ends without sending anything.
                if (winnerAd instanceof UnionFullScreenVideoAd || ttAd instanceof UnionFullScreenVideoAd) {
                    double price = Double.parseDouble(((UnionFullScreenVideoAd) winnerAd).getAdInfo().cpm) * 100.0;
                    if ("gdt".equals(((UnionFullScreenVideoAd) winnerAd).getAdInfo().platform)) {
                        winBidder = "ylh";
                    } else if (!"ks".equals(((UnionFullScreenVideoAd) winnerAd).getAdInfo().platform)) {
                        winBidder = "";
                    }
                    BLogger.d("UAD_FULL_LOG", "tt full sendLossNotification reportPrice=" + price);
                    ((FullScreenAdWrapper) ttAd).ttAd.loss(price, "102", winBidder);
                    AdEventReporter.reportBiddingCompare("tt", slotId, ((UnionFullScreenVideoAd) winnerAd).getAdInfo(), ttAd,
                            "third_bidding_loss");
                }
            } else {
                // Runs when either argument is a reward ad, and both are cast to
                // UnionRewardVideoAd. If the winner has no AdInfo for the current union id, this
                // block is skipped; the next block is skipped too because winnerAd is non-null, so
                // no loss is sent.
                if (winnerAd != null && ((UnionRewardVideoAd) winnerAd).getAdInfo(adUnionId) != null) {
                    int lowestCpm = AdTool.getAdTool().getAdxManager()
                            .getLowestCpm(((UnionRewardVideoAd) winnerAd).getAdInfo(adUnionId).slotId);
                    // A cpm of exactly "1" is replaced by the slot's lowest configured cpm, and
                    // then multiplied by 100. For example, a lowestCpm of 5 gives "5" and a price
                    // of 500.0, the same as the win path below.
                    double price = Double.parseDouble("1".equals(((UnionRewardVideoAd) winnerAd).getAdInfo(adUnionId).cpm)
                            ? "" + lowestCpm : ((UnionRewardVideoAd) winnerAd).getAdInfo(adUnionId).cpm) * 100.0;
                    // Unlike the other formats, the reward bidder label starts empty and becomes
                    // "kuai" only for a "ks" winner, so an unknown platform sends an empty label.
                    if ("gdt".equals(((UnionRewardVideoAd) winnerAd).getAdInfo(adUnionId).platform)) {
                        rewardWinBidder = "ylh";
                    } else if ("ks".equals(((UnionRewardVideoAd) winnerAd).getAdInfo(adUnionId).platform)) {
                        rewardWinBidder = "kuai";
                    }
                    BLogger.d("UAD_BIDDING_LOG", "TT sendLossNotification reportPrice=" + price + " win_bidder=" + rewardWinBidder, true);
                    // BiddingReportHelper may substitute a report source and cpm for this loss;
                    // when its source is empty, the price and bidder computed above are kept.
                    BiddingReportData data = BiddingReportHelper.lossReportData("tt", (UnionRewardVideoAd) winnerAd, (UnionRewardVideoAd) ttAd);
                    if (!TextUtils.isEmpty(data.getSource())) {
                        // The substitute cpm is scaled the same way and also written back into the
                        // loser's AdInfo divided by 100 again, so a reportCpm of 4.2 gives a price
                        // of 420.0 and stores "4.2". A source other than "gdt" or "ks" is passed
                        // to the SDK unchanged as the bidder.
                        price = data.getReportCpm() * 100.0;
                        if ("gdt".equals(data.getSource())) {
                            rewardWinBidder = "ylh";
                        } else if ("ks".equals(data.getSource())) {
                            rewardWinBidder = "kuai";
                        } else {
                            rewardWinBidder = data.getSource();
                        }
                        ((UnionRewardVideoAd) ttAd).getAdInfo(adUnionId).reportCpm = "" + price / 100.0;
                        ((UnionRewardVideoAd) ttAd).getAdInfo(adUnionId).reportSource = data.getSource();
                        BLogger.e("UAD_BIDDING_LOG", "TT sendLossNotification reportPrice2=" + price + " win_bidder2=" + rewardWinBidder,
                                true);
                    }
                    ((RewardVideoAdWrapper) ttAd).ttAd.loss(price, "102", rewardWinBidder);
                    // The comparison uses the winner's AdInfo and the loser, whose AdInfo now
                    // carries any substituted reportCpm and reportSource.
                    AdEventReporter.reportBiddingCompare("tt", slotId, ((UnionRewardVideoAd) winnerAd).getAdInfo(adUnionId), (UnionRewardVideoAd) ttAd,
                            "third_bidding_loss");
                    return;
                }
                // With no winner, the loss is priced from the slot's average cpm and sent with
                // reason "100" and an empty bidder instead of "102". reportBiddingCompare receives
                // null as the winner's AdInfo.
                if (winnerAd == null && ttAd != null) {
                    // The average is scaled by 100 like the other prices, so an average of 2.5 is
                    // sent as 250.0.
                    double avgCpm = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId);
                    BLogger.d("UAD_BIDDING_LOG", "TT sendLossNotification avgCpm=" + avgCpm + " win_bidder=onLine", true);
                    ((RewardVideoAdWrapper) ttAd).ttAd.loss(avgCpm * 100.0, "100", "");
                    AdEventReporter.reportBiddingCompare("tt", slotId, null, ttAd, "third_bidding_loss");
                }
            }
        } catch (Exception e) {
            // Catches any Exception from the branches above, then logs it and reports it as a
            // third_bidding_loss error for the slot.
            BLogger.e("UAD_BIDDING_LOG", "sendLossNotification error=" + e.getMessage());
            AdEventReporter.reportThirdBiddingError("tt", slotId, "third_bidding_loss", e.getLocalizedMessage());
        }
    }

    /**
     * 通知TT广告竞价成功，ttAd 为胜出的TT广告，secondAd 为第二高的广告
     */
    public static void sendWinNotification(long slotId, Object ttAd, Object secondAd) {
        // Sends a win only when ttAd and secondAd are of the same format, checked in the order
        // reward, splash, interaction, banner, feed, full screen. Mixed types or nulls fall
        // through every branch and nothing is sent. The TT ad gets win() with the second price
        // scaled by 100, then setPrice() with its own price string parsed as a double.
        try {
            String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            if (ttAd instanceof UnionRewardVideoAd && secondAd instanceof UnionRewardVideoAd) {
                // A reward winner without an AdInfo for the current union id skips the
                // notification entirely.
                if (ttAd != null && ((UnionRewardVideoAd) ttAd).getAdInfo(adUnionId) != null) {
                    BLogger.d("UAD_BIDDING_LOG",
                            "TT sendWinNotification ecpm=" + ((UnionRewardVideoAd) ttAd).getAdInfo(adUnionId).price, true);
                    double secondPrice;
                    if (secondAd != null) {
                        int lowestCpm = AdTool.getAdTool().getAdxManager()
                                .getLowestCpm(((UnionRewardVideoAd) secondAd).getAdInfo(adUnionId).slotId);
                        // Same "1"-to-lowest-cpm substitution and scaling by 100 as the loss path,
                        // so a second cpm of "6.80" gives 680.0.
                        secondPrice = Double.parseDouble("1".equals(((UnionRewardVideoAd) secondAd).getAdInfo(adUnionId).cpm)
                                ? String.valueOf(lowestCpm) : ((UnionRewardVideoAd) secondAd).getAdInfo(adUnionId).cpm) * 100.0;
                        // winReportData may replace the second price. When its source is
                        // non-empty, the substitute cpm is scaled by 100, and it is also written
                        // back, divided by 100, into the second ad's reportCpm together with
                        // reportSource.
                        BiddingReportData data = BiddingReportHelper.winReportData("tt", (UnionRewardVideoAd) ttAd, (UnionRewardVideoAd) secondAd);
                        if (!TextUtils.isEmpty(data.getSource())) {
                            secondPrice = data.getReportCpm() * 100.0;
                            ((UnionRewardVideoAd) secondAd).getAdInfo(adUnionId).reportCpm = "" + secondPrice / 100.0;
                            ((UnionRewardVideoAd) secondAd).getAdInfo(adUnionId).reportSource = data.getSource();
                        }
                    } else {
                        secondPrice = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId) * 100.0;
                    }
                    BLogger.d("UAD_BIDDING_LOG", "TT 竞价成功，第二高 reportPrice=" + secondPrice, true);
                    // price is the string the loader stored from the SDK's media extra "price",
                    // not the cpm. setPrice receives it parsed, so "1234" becomes 1234.0, while
                    // win receives the second ad's cpm times 100.
                    BLogger.d("UAD_BIDDING_LOG",
                            "TT sendWinNotification setPrice=" + ((UnionRewardVideoAd) ttAd).getAdInfo(adUnionId).price, true);
                    ((RewardVideoAdWrapper) ttAd).ttAd.win(secondPrice);
                    ((RewardVideoAdWrapper) ttAd).ttAd.setPrice(Double.parseDouble(((UnionRewardVideoAd) ttAd).getAdInfo(adUnionId).price));
                    // The comparison report pairs the winner's AdInfo with the whole second ad
                    // object.
                    AdEventReporter.reportBiddingCompare("tt", slotId, ((UnionRewardVideoAd) ttAd).getAdInfo(adUnionId), secondAd, "third_bidding_win");
                }
            } else if (ttAd instanceof UnionSplashAd && secondAd instanceof UnionSplashAd) {
                // For splash, interaction, banner, feed and full screen, the second price is
                // simply the second ad's cpm times 100, with no lowest-cpm substitution and no
                // BiddingReportHelper override.
                if (ttAd != null && ((UnionSplashAd) ttAd).getAdInfo() != null) {
                    BLogger.d("UAD_BIDDING_LOG", "开屏TT sendWinNotification ecpm=" + ((UnionSplashAd) ttAd).getAdInfo().price, true);
                    double secondPrice = Double.parseDouble(((UnionSplashAd) secondAd).getAdInfo().cpm) * 100.0;
                    ((UnionSplashAd) ttAd).getTTSplashAd().win(secondPrice);
                    ((UnionSplashAd) ttAd).getTTSplashAd().setPrice(Double.parseDouble(((UnionSplashAd) ttAd).getAdInfo().price));
                    AdEventReporter.reportBiddingCompare("tt", slotId, ((UnionSplashAd) ttAd).getAdInfo(), secondAd, "third_bidding_win");
                }
            } else if (ttAd instanceof UnionInteractionAd && secondAd instanceof UnionInteractionAd) {
                if (ttAd != null && ((UnionInteractionAd) ttAd).getAdInfo() != null) {
                    BLogger.d("UAD_BIDDING_LOG", "插屏TT sendWinNotification ecpm=" + ((UnionInteractionAd) ttAd).getAdInfo().price, true);
                    double secondPrice = Double.parseDouble(((UnionInteractionAd) secondAd).getAdInfo().cpm) * 100.0;
                    ((UnionInteractionAd) ttAd).getTTFullScreenVideoAd().win(secondPrice);
                    ((UnionInteractionAd) ttAd).getTTFullScreenVideoAd()
                            .setPrice(Double.parseDouble(((UnionInteractionAd) ttAd).getAdInfo().price));
                    AdEventReporter.reportBiddingCompare("tt", slotId, ((UnionInteractionAd) ttAd).getAdInfo(), secondAd, "third_bidding_win");
                }
            } else if (ttAd instanceof UnionBannerAd && secondAd instanceof UnionBannerAd) {
                if (ttAd != null && ((UnionBannerAd) ttAd).getAdInfo() != null) {
                    BLogger.d("UAD_BANNER_LOG", "TT banner sendWinNotification ecpm=" + ((UnionBannerAd) ttAd).getAdInfo().price, true);
                    double secondPrice = Double.parseDouble(((UnionBannerAd) secondAd).getAdInfo().cpm) * 100.0;
                    ((BannerAdWrapper) ttAd).ttAd.win(secondPrice);
                    ((BannerAdWrapper) ttAd).ttAd.setPrice(Double.parseDouble(((UnionBannerAd) ttAd).getAdInfo().price));
                    AdEventReporter.reportBiddingCompare("tt", slotId, ((UnionBannerAd) ttAd).getAdInfo(), secondAd, "third_bidding_win");
                }
            } else if (ttAd instanceof UnionFeedAd && secondAd instanceof UnionFeedAd) {
                if (ttAd != null && ((UnionFeedAd) ttAd).getAdInfo() != null) {
                    double secondPrice = Double.parseDouble(((UnionFeedAd) secondAd).getAdInfo().cpm) * 100.0;
                    BLogger.d("UAD_FEED_LOG", "tt feed sendWinNotification ecpm=" + ((UnionFeedAd) ttAd).getAdInfo().price, true);
                    ((UnionFeedAd) ttAd).getTtNativeExpressAd().win(secondPrice);
                    ((UnionFeedAd) ttAd).getTtNativeExpressAd().setPrice(Double.parseDouble(((UnionFeedAd) ttAd).getAdInfo().price));
                    AdEventReporter.reportBiddingCompare("tt", slotId, ((UnionFeedAd) ttAd).getAdInfo(), secondAd, "third_bidding_win");
                }
            } else if (ttAd instanceof UnionFullScreenVideoAd && secondAd instanceof UnionFullScreenVideoAd && ttAd != null
                    && ((UnionFullScreenVideoAd) ttAd).getAdInfo() != null) {
                // The full-screen case folds its null checks into the branch condition and unwraps
                // the ad through FullScreenAdWrapper.ttAd, so ttAd must be that wrapper.
                double secondPrice = Double.parseDouble(((UnionFullScreenVideoAd) secondAd).getAdInfo().cpm) * 100.0;
                BLogger.d("UAD_FULL_LOG", "tt full sendWinNotification ecpm=" + ((UnionFullScreenVideoAd) ttAd).getAdInfo().price, true);
                ((FullScreenAdWrapper) ttAd).ttAd.win(secondPrice);
                ((FullScreenAdWrapper) ttAd).ttAd.setPrice(Double.parseDouble(((UnionFullScreenVideoAd) ttAd).getAdInfo().price));
                AdEventReporter.reportBiddingCompare("tt", slotId, ((UnionFullScreenVideoAd) ttAd).getAdInfo(), secondAd, "third_bidding_win");
            }
        } catch (Exception e) {
            // Unlike the loss path, nothing is logged here; the error is only reported as
            // third_bidding_win.
            AdEventReporter.reportThirdBiddingError("tt", slotId, "third_bidding_win", e.getLocalizedMessage());
        }
    }

    /**
     * Screen width in dp, used as the express width when a slot gives none. A null context yields
     * 640, and a density that is not positive is treated as 1 so the division stays finite. For
     * example, 1080 px at density 3.0 gives 360 + 0.5 = 360.5.
     */
    public static float getWidthDp(Context context) {
        if (context == null) {
            return 640F;
        }
        Resources resources = context.getResources();
        float density = resources.getDisplayMetrics().density;
        if (density <= 0) {
            density = 1;
        }
        return resources.getDisplayMetrics().widthPixels / density + 0.5F;
    }


    /**
     * Loads one full-screen video ad using settings from params. isBuff selects PRELOAD and also
     * decides whether the result goes to params.loader or to fullScreenListener. The method
     * returns silently when params is null, because both the listener and the loader are held in
     * it.
     */
    public static void loadFullScreenVideoAd(final UnionAdSlot slot, final UnionAdParams params) {
        if (params == null) {
            return;
        }
        // A null slot or an SDK that is not initialised fails at once, sending 60006 to the
        // listener. The reported code is 60006 when the SDK is not initialised and 60001
        // otherwise, and buffered loads skip that report. params.loader is not told here, unlike
        // in the reward loader.
        if (slot == null || !initialized) {
            if (params.fullScreenListener != null) {
                params.fullScreenListener.onError(60006, "请求TT全屏视频广告错误");
            }
            if (!params.isBuff) {
                AdEventReporter.reportError(slot == null ? 0 : slot.getSlotId(), "tt", initialized ? 60001 : 60006, "");
            }
            BLogger.e("UAD_LOG", (slot == null ? "" : slot.getUnitId()) + " 请求TT全屏视频广告错误60006 isBuff:" + params.isBuff, true);
            return;
        }
        // The request always asks for exactly one ad, overwriting the slot's own count. The slot's
        // orientation 0 is sent to the SDK as 2, and any other value as 1.
        slot.setAdCount(1);
        BLogger.d("UAD_LOG", "请求TT全屏视频广告 unitId = " + slot.getUnitId() + " isBuff:" + params.isBuff);

        // 综合参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slot.getUnitId())
                .setSupportDeepLink(true)
                .setAdLoadType(params.isBuff ? TTAdLoadType.PRELOAD : TTAdLoadType.LOAD)
                .setAdCount(slot.getAdCount())
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setOrientation(slot.getOrientation() == 0 ? 2 : 1)
                .build();
        // The slot is reported before the request is sent, so it is recorded even when the SDK
        // fails straight away.
        AdEventReporter.cacheOrReportSlot(slot, "tt", params.isBuff);
        // 广告请求参数
        TTAdSdk.getAdManager().createAdNative(UnionActivityUtils.getInstance().getCurrentActivity())
                .loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        // reportDrop runs on every failure, buffered or live, while the slot error
                        // report is limited to live loads.
                        AdEventReporter.reportDrop(slot, "tt", i, s);
                        if (!params.isBuff) {
                            AdEventReporter.reportSlotError(slot, "tt", i + ":" + s);
                        }
                        BLogger.e("UAD_LOG", slot.getUnitId() + " 请求TT全屏视频广告失败 " + i + " : " + s + " isBuff:" + params.isBuff);
                        // With a loader, onFailed("tt") follows only when onError returns false;
                        // fullScreenListener hears the error only when there is no loader at all.
                        if (params.loader != null) {
                            if (!params.loader.onError(i, s)) {
                                params.loader.onFailed("tt");
                            }
                        } else if (params.fullScreenListener != null) {
                            params.fullScreenListener.onError(i, s);
                        }
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                        BLogger.d("UAD_LOG", "请求TT全屏视频广告 " + " isBuff:" + params.isBuff);

                        // A null ad is treated as an empty fill. The loader takes it as a failure
                        // only while it is not exhausted; otherwise, or when there is no loader,
                        // the listener gets -1.
                        if (ttFullScreenVideoAd == null) {
                            if (!params.isBuff) {
                                AdEventReporter.reportError(slot.getSlotId(), "tt", 60008, "");
                            }
                            // Unlike onError, this null case checks only isExhausted() and never
                            // calls loader.onError.
                            if (params.loader != null && !params.loader.isExhausted()) {
                                params.loader.onFailed("tt");
                                return;
                            }
                            if (params.fullScreenListener != null) {
                                params.fullScreenListener.onError(-1, "请求TT全屏视频广告无返回数据 isBuff:" + params.isBuff);
                            }
                            return;
                        }

                        // AdInfo is seeded from the SDK ad with type argument 3 and then filled
                        // from the slot; the price and cpm set below are the strings the bidding
                        // notifiers later parse.
                        AdInfo adInfo = AdInfo.ofFullScreen(slot.getSlotId(), slot.getUnitId(), 3, ttFullScreenVideoAd);
                        adInfo.sourceTag = params.source;
                        adInfo.appInfo = slot.getAppInfo();
                        adInfo.webInfo = slot.getWebInfo();

                        try {
                            // With wf_switch "2", the ad's media-extra price becomes price, and
                            // cpm is that value divided by 100 with two decimals, so 1234 gives
                            // price "1234" and cpm "12.34". The comma replacement keeps a dot when
                            // the default locale writes decimals with a comma. Any failure here,
                            // such as a missing or non-Integer price, is swallowed and leaves cpm
                            // unchanged.
                            if ("2".equals(slot.getWf_switch())) {
                                adInfo.price = String.valueOf(ttFullScreenVideoAd.getMediaExtraInfo().get("price"));
                                adInfo.cpm = String.format("%.2f", ((Integer) ttFullScreenVideoAd.getMediaExtraInfo().get("price")) / 100.0f).replace(",", ".");
                            } else {
                                adInfo.cpm = slot.getCpm();
                            }
                        } catch (Exception e) {
                        }
                        adInfo.validTime = slot.getValid_time();
                        adInfo.wfSwitch = slot.getWf_switch();
                        adInfo.wfSort = slot.getWf_sort();
                        adInfo.adFlag = "1";
                        adInfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
                        adInfo.reqCount = slot.getReq_count();
                        adInfo.retryCount = slot.getRty_cn();
                        adInfo.force = slot.isIs_force();
                        adInfo.adOnlineStatus = slot.getAd_online_staus();

                        // The duplicate check always runs but stops only buffered loads; a live
                        // load whose request_id is already cached is still wrapped and delivered.
                        boolean hasCached = TtAdLoader.hasCachedFullScreenVideo(slot.getSlotId(), ttFullScreenVideoAd);
                        // On a buffered duplicate, the fill-same event is reported and no wrapper
                        // is built, so this SDK ad is not passed on.
                        if (params.isBuff && hasCached) {
                            BLogger.d("UAD_LOG", "请求TT全屏视频广告成功、存在相同的物料，不做缓存");
                            AdEventReporter.reportFillSame(adInfo);
                            // As in the reward path, params.loader is null-checked here.
                            if (params.loader != null && !params.loader.onError(60007, "请求TT激励视频广告成功、存在相同的物料，不做缓存")) {
                                params.loader.onFailed("tt");
                            }
                            return;
                        }

                        FullScreenAdWrapper fullScreenAdWrapper = new FullScreenAdWrapper(ttFullScreenVideoAd, adInfo);

                        // reportAdFill reads the elapsed loadCostMs, for example a fetch that
                        // started at 1000 ms and loaded at 1450 ms gives 450. The field is zeroed
                        // right after, so the show report and any later reader see 0.
                        AdEventReporter.reportAdFill(adInfo);
                        adInfo.loadCostMs = 0L;
                        if (!params.isBuff) {
                            AdEventReporter.reportShow(adInfo);
                        }

                        BLogger.d("UAD_LOG", "请求TT全屏视频广告成功");
                        // The loader receives the ad only on a buffered load; a live load goes to
                        // fullScreenListener even when a loader is set.
                        if (params.loader != null && params.isBuff) {
                            params.loader.onAdLoaded(fullScreenAdWrapper);
                        } else {
                            if (params.fullScreenListener != null) {
                                params.fullScreenListener.onLoad(fullScreenAdWrapper);
                            }
                        }
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                    }
                });
    }

    /**
     * Reports whether fullScreenAdCache already holds an ad with this SDK ad's request_id for the
     * slot, scanning the list in order and returning on the first match. Any exception is
     * swallowed and read as not cached; for example, a missing request_id makes id.equals throw
     * once a non-empty list is scanned.
     */
    public static boolean hasCachedFullScreenVideo(long slotId, TTFullScreenVideoAd ttFullScreenVideoAd) {
        try {
            String id = (String) ttFullScreenVideoAd.getMediaExtraInfo().get("request_id");
            List<UnionFullScreenVideoAd> unionAds;
            // An absent slot key, a null list or an empty list all mean no duplicate; each
            // condition calls get() again rather than keeping the first lookup.
            if (AdCacheHolder.fullScreenAdCache != null && AdCacheHolder.fullScreenAdCache.size() > 0 && AdCacheHolder.fullScreenAdCache.containsKey(slotId) && AdCacheHolder.fullScreenAdCache.get(slotId) != null && AdCacheHolder.fullScreenAdCache.get(slotId).size() > 0) {
                unionAds = AdCacheHolder.fullScreenAdCache.get(slotId);
                if (unionAds == null) {
                    return false;
                }
                for (int i = 0; i < unionAds.size(); i++) {
                    if (id.equals(unionAds.get(i).getAdInfo().requestId)) {
                        return true;
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Checks readiness, then picks the draw-video loader by slot type: 1 uses the self-rendered
     * draw feed API, and any other value uses the express draw API. The not-ready path reports its
     * error even for preload requests, unlike the full-screen loader.
     */
    public static void loadDrawVideoAd(final UnionAdSlot slot, final AdLoader loader, final UnionDrawVideoAd.UnionDrawVideoAdListener listener, String sourceTag, boolean preload) {
        if (slot == null || !initialized) {
            if (listener != null) {
                listener.onError(60006, "请求TT视频流广告错误");
            }
            AdEventReporter.reportError(slot == null ? 0 : slot.getSlotId(), "tt", initialized ? 60001 : 60006, "");
            BLogger.e("UAD_LOG", "请求TT视频流广告错误 60006", true);
            return;
        }

        BLogger.d("UAD_LOG", "请求TT视频流广告 adCount = " + slot.getAdCount());

        // 自渲染
        if (slot.getSlotType() == 1) {
            loadDrawFeedAd(slot, loader, listener, sourceTag, preload);
        } else {
            loadExpressDrawVideoAd(slot, loader, listener, sourceTag, preload);
        }
    }


    /**
     * Requests self-rendered draw ads. A zero express width or height falls back to 1080 or 1920
     * for both the image and express sizes, and non-zero values are truncated to int. Success goes
     * only to feedListener, with the whole list; the loader is used only to fall back on failure.
     */
    public static void loadDrawFeedAd(final UnionAdSlot slot, final AdLoader loader, final UnionDrawVideoAd.UnionDrawVideoAdListener feedListener, final String sourceTag, final boolean preload) {
        // 综合参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slot.getUnitId())
                .setSupportDeepLink(true)
                .setAdLoadType(preload ? TTAdLoadType.PRELOAD : TTAdLoadType.LOAD)
                .setImageAcceptedSize(slot.getExpressViewWidth() == 0 ? 1080 : (int) slot.getExpressViewWidth(),
                        slot.getExpressViewHeight() == 0 ? 1920 : (int) slot.getExpressViewHeight())
                .setExpressViewAcceptedSize(slot.getExpressViewWidth() == 0 ? 1080 : (int) slot.getExpressViewWidth(),
                        slot.getExpressViewHeight() == 0 ? 1920 : (int) slot.getExpressViewHeight())
                .setAdCount(slot.getAdCount())
                .build();
        // reportRealSlot is used instead of cacheOrReportSlot, so preload does not change slot
        // reporting here.
        AdEventReporter.reportRealSlot(slot, "tt");
        // 广告请求参数
        TTAdSdk.getAdManager().createAdNative(UnionActivityUtils.getInstance().getCurrentActivity())
                .loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        // The loader can fall back only while it is not exhausted; once it is
                        // exhausted the error goes to feedListener instead, so exactly one of them
                        // is told when both exist.
                        if (loader != null && !loader.isExhausted()) {
                            loader.onFailed("tt");
                        } else {
                            if (feedListener != null) {
                                feedListener.onError(i, s);
                            }
                        }
                        if (!preload) {
                            AdEventReporter.reportSlotError(slot, "tt", i + ":" + s);
                        }
                        BLogger.e("UAD_LOG", "请求TT视频流自渲染广告失败 " + i + " : " + s);
                    }

                    @Override
                    public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                        if (list == null || list.isEmpty()) {
                            if (loader != null && !loader.isExhausted()) {
                                loader.onFailed("tt");
                            } else {
                                if (feedListener != null) {
                                    feedListener.onError(-1, "请求TT视频流自渲染广告无返回数据");
                                }
                            }
                            if (!preload) {
                                AdEventReporter.reportError(slot.getSlotId(), "tt", 60008, "");
                            }
                            BLogger.e("UAD_LOG", "请求TT视频流自渲染广告无返回数据");
                            return;
                        }

                        // One DrawAdWrapper is built per returned ad, each with its own AdInfo
                        // copied from the same slot, and a fill is reported for every ad before
                        // the list is delivered.
                        List<UnionDrawVideoAd> ads = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            AdInfo adInfo = AdInfo.ofFeed(slot.getSlotId(), slot.getUnitId(), list.get(i));
                            adInfo.sourceTag = sourceTag;
                            adInfo.appInfo = slot.getAppInfo();
                            adInfo.webInfo = slot.getWebInfo();
                            adInfo.expressWidth = slot.getExpressViewWidth();
                            adInfo.expressHeight = slot.getExpressViewHeight();
                            adInfo.screenType = slot.getScreenType();
                            adInfo.template = slot.getTemplate();
                            adInfo.expressWidth = slot.getExpressViewWidth();
                            adInfo.expressHeight = slot.getExpressViewHeight();
                            adInfo.cpm = slot.getCpm();
                            adInfo.wfSwitch = slot.getWf_switch();
                            adInfo.wfSort = slot.getWf_sort();
                            adInfo.validTime = slot.getValid_time();

                            adInfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
                            UnionDrawVideoAd drawfeedAd = new DrawAdWrapper(list.get(i), adInfo, slot);
                            ads.add(drawfeedAd);
                            drawfeedAd.setAdInfo(adInfo);
                            AdEventReporter.reportAdFill(adInfo);
                            adInfo.loadCostMs = 0L;
                            BLogger.d("UAD_LOG", "请求TT视频流模版广告成功 " + drawfeedAd.toString());
                        }
                        if (feedListener != null) {
                            feedListener.onLoad(ads);
                        }
                    }
                });
    }

    /**
     * The accepted size starts as the full screen in dp, with the width from UIUtils and the
     * height converted from pixels. A non-zero slot express width or height replaces it, truncated
     * to int first. For example, a slot width of 360.7 becomes 360 while the height stays at the
     * screen height.
     */
    public static void loadExpressDrawVideoAd(final UnionAdSlot slot, final AdLoader loader, final UnionDrawVideoAd.UnionDrawVideoAdListener drawListener, final String sourceTag, final boolean preload) {

        float width = UIUtils.getScreenWidthDp(AdUnionTool.getAdTool().getContext());
        int screenHeight = UIUtils.getScreenHeightInPx(AdUnionTool.getAdTool().getContext());
        float height = UIUtils.px2dip(AdUnionTool.getAdTool().getContext(), screenHeight);
        if (slot.getExpressViewWidth() != 0) {
            width = (int) slot.getExpressViewWidth();
        }
        if (slot.getExpressViewHeight() != 0) {
            height = (int) slot.getExpressViewHeight();
        }

        BLogger.d("UAD_LOG", "tt draw width:" + width + " height:" + height);
        // 综合参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slot.getUnitId())
                .setSupportDeepLink(true)
                .setAdLoadType(preload ? TTAdLoadType.PRELOAD : TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(width, height) //期望模板广告view的size,单位dp
                .setAdCount(slot.getAdCount())
                .build();

        AdEventReporter.reportRealSlot(slot, "tt");
        // 广告请求参数
        TTAdSdk.getAdManager().createAdNative(UnionActivityUtils.getInstance().getCurrentActivity())
                .loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        if (loader != null && !loader.isExhausted()) {
                            loader.onFailed("tt");
                        } else {
                            if (drawListener != null) {
                                drawListener.onError(i, s);
                            }
                        }
                        if (!preload) {
                            AdEventReporter.reportSlotError(slot, "tt", i + ":" + s);
                        }
                        BLogger.e("UAD_LOG", "请求TT视频流模版广告失败 " + i + " : " + s);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        // Empty-list handling mirrors the self-rendered path: fall back through
                        // the loader while it can, otherwise report -1 to drawListener, and skip
                        // the 60008 report on preload.
                        if (list == null || list.isEmpty()) {
                            if (loader != null && !loader.isExhausted()) {
                                loader.onFailed("tt");
                            } else {
                                if (drawListener != null) {
                                    drawListener.onError(-1, "请求TT视频流模版广告无返回数据");
                                }
                            }
                            if (!preload) {
                                AdEventReporter.reportError(slot.getSlotId(), "tt", 60008, "");
                            }
                            BLogger.e("UAD_LOG", "请求TT视频流模版广告无返回数据");
                            return;
                        }

                        List<UnionDrawVideoAd> ads = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // Express draw ads are wrapped in the same DrawAdWrapper class as
                            // self-rendered ones, and AdInfo.ofExpress receives 3, the value the
                            // full-screen loader uses.
                            AdInfo adInfo = AdInfo.ofExpress(slot.getSlotId(), slot.getUnitId(), 3, list.get(i));
                            adInfo.sourceTag = sourceTag;
                            adInfo.appInfo = slot.getAppInfo();
                            adInfo.webInfo = slot.getWebInfo();
                            adInfo.expressWidth = slot.getExpressViewWidth();
                            adInfo.expressHeight = slot.getExpressViewHeight();
                            adInfo.screenType = slot.getScreenType();
                            adInfo.template = slot.getTemplate();
                            adInfo.expressWidth = slot.getExpressViewWidth();
                            adInfo.expressHeight = slot.getExpressViewHeight();
                            adInfo.cpm = slot.getCpm();
                            adInfo.wfSwitch = slot.getWf_switch();
                            adInfo.wfSort = slot.getWf_sort();
                            adInfo.validTime = slot.getValid_time();

                            adInfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
                            UnionDrawVideoAd drawfeedAd = new DrawAdWrapper(list.get(i), adInfo, slot);
                            ads.add(drawfeedAd);
                            drawfeedAd.setAdInfo(adInfo);
                            AdEventReporter.reportAdFill(adInfo);
                            adInfo.loadCostMs = 0L;
                            BLogger.d("UAD_LOG", "请求TT视频流模版广告成功 " + drawfeedAd.toString());
                        }
                        if (drawListener != null) {
                            drawListener.onLoad(ads);
                        }
                    }
                });
    }

    /**
     * Loads an interstitial through the SDK's full-screen video API and wraps the single result in
     * InterstitialAdWrapper. preload selects PRELOAD and suppresses the not-ready error report,
     * the slot error report and the show report; it is also passed into the wrapper. The loader is
     * used only as a fallback on failure.
     */
    public static void loadInteractionVideoAd(final UnionAdSlot slot, final UnionInteractionAd.UnionInteractionAdListener interactionListener, final AdLoader loader, final String sourceTag, final boolean preload) {
        if (slot == null || !initialized) {
            if (interactionListener != null) {
                interactionListener.onError(60006, "请求TT插屏视频广告错误");
            }
            if (!preload) {
                AdEventReporter.reportError(slot == null ? 0 : slot.getSlotId(), "tt", initialized ? 60001 : 60006, "");
            }
            BLogger.e("UAD_LOG", "请求TT插屏视频广告错误60006 isBuff:" + preload, true);
            return;
        }
        // As in the full-screen loader, exactly one ad is requested; orientation 0 is sent as 2
        // and any other value as 1.
        slot.setAdCount(1);
        BLogger.d("UAD_LOG", "请求TT插屏视频广告 unitId = " + slot.getUnitId() + " isBuff:" + preload);

        // 综合参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slot.getUnitId())
                .setSupportDeepLink(true)
                .setAdLoadType(preload ? TTAdLoadType.PRELOAD : TTAdLoadType.LOAD)
                .setAdCount(slot.getAdCount())
                .setExpressViewAcceptedSize(1080, 1920)
                .setOrientation(slot.getOrientation() == 0 ? 2 : 1)
                .build();
        AdEventReporter.reportRealSlot(slot, "tt");
        // 广告请求参数
        TTAdSdk.getAdManager().createAdNative(UnionActivityUtils.getInstance().getCurrentActivity())
                .loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        if (loader != null && !loader.isExhausted()) {
                            loader.onFailed("tt");
                        } else {
                            if (interactionListener != null) {
                                interactionListener.onError(i, s);
                            }
                        }
                        if (!preload) {
                            AdEventReporter.reportSlotError(slot, "tt", i + ":" + s);
                        }
                        BLogger.e("UAD_LOG", "请求TT新插屏视频广告失败 " + i + " : " + s + " isBuff:" + preload);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                        // The empty-fill report below is sent even for preload requests, unlike
                        // the not-ready report above.
                        if (ttFullScreenVideoAd == null) {
                            if (loader != null && !loader.isExhausted()) {
                                loader.onFailed("tt");
                            } else {
                                if (interactionListener != null) {
                                    interactionListener.onError(-1, "请求TT模版新插屏广告无返回数据");
                                }
                            }
                            AdEventReporter.reportError(slot.getSlotId(), "tt", 60008, "");
                            BLogger.e("UAD_LOG", "请求TT信模版新插屏广告无返回数据");

                            return;
                        }

                        List<UnionInteractionAd> ads = new ArrayList<>();
                        // Type argument 0 is passed here, where the full-screen loader passes 3
                        // for the same SDK ad class.
                        AdInfo adInfo = AdInfo.ofFullScreen(slot.getSlotId(), slot.getUnitId(), 0, ttFullScreenVideoAd);
                        adInfo.sourceTag = sourceTag;
                        adInfo.appInfo = slot.getAppInfo();
                        adInfo.webInfo = slot.getWebInfo();
                        adInfo.template = slot.getTemplate();
                        adInfo.expressWidth = slot.getExpressViewWidth();
                        adInfo.expressHeight = slot.getExpressViewHeight();
                        // Same price handling as the full-screen loader: with wf_switch "2", cpm
                        // comes from the media-extra price divided by 100, otherwise from the
                        // slot, and failures are swallowed.
                        try {
                            if ("2".equals(slot.getWf_switch())) {
                                adInfo.price = String.valueOf(ttFullScreenVideoAd.getMediaExtraInfo().get("price"));
                                adInfo.cpm = String.format("%.2f", ((Integer) ttFullScreenVideoAd.getMediaExtraInfo().get("price")) / 100.0f).replace(",", ".");
                            } else {
                                adInfo.cpm = slot.getCpm();
                            }
                        } catch (Exception e) {
                        }
                        adInfo.wfSwitch = slot.getWf_switch();
                        adInfo.retryCount = slot.getRty_cn();
                        adInfo.wfSort = slot.getWf_sort();
                        adInfo.validTime = slot.getValid_time();

                        adInfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
                        UnionInteractionAd interactionAdWrapper = new InterstitialAdWrapper(ttFullScreenVideoAd, adInfo, preload, slot);
                        // The wrapper is added to the list only when a listener will receive it;
                        // without a listener, the ad is still built and its fill reported, but it
                        // is not passed on.
                        if (interactionListener != null) {
                            ads.add(interactionAdWrapper);

                        }
                        AdEventReporter.reportAdFill(adInfo);
                        adInfo.loadCostMs = 0L;
                        if (!preload) {
                            AdEventReporter.reportShow(adInfo);
                        }
                        BLogger.d("UAD_LOG", "请求TT新插屏模版广告成功 " + interactionAdWrapper.toString());
                        if (interactionListener != null) {
                            interactionListener.onLoad(ads);
                        }

                    }

                    @Override
                    public void onFullScreenVideoCached() {
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                    }
                });
    }

    /**
     * Loads template interstitial ads. slot is read at once, so it must be non-null, and
     * initialized is not checked here. Both the width fallback of 300 and the height fallback of
     * 450 apply when the slot's express width is 0.
     */
    public static void loadInteractionExpressAd(final UnionAdSlot slot, final UnionInteractionAd.UnionInteractionAdListener interactionListener, final AdLoader loader, final String sourceTag, final boolean preload) {
        float width = slot.getExpressViewWidth() == 0 ? 300 : slot.getExpressViewWidth();
        float height = slot.getExpressViewWidth() == 0 ? 450 : slot.getExpressViewHeight();
        // 综合参数
        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slot.getUnitId())
                .setAdCount(1)
                .setAdLoadType(preload ? TTAdLoadType.PRELOAD : TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(width, height)
                .build();
        AdEventReporter.reportRealSlot(slot, "tt");
        // 广告请求参数
        TTAdSdk.getAdManager().createAdNative(UnionActivityUtils.getInstance().getCurrentActivity())
                .loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        if (loader != null && !loader.isExhausted()) {
                            loader.onFailed("tt");
                        } else {
                            if (interactionListener != null) {
                                interactionListener.onError(i, s);
                            }
                        }
                        // The slot error is reported on every failure, with no preload condition,
                        // and the log uses the code id stored in the built AdSlot.
                        AdEventReporter.reportSlotError(slot, "tt", i + ":" + s);
                        BLogger.e("UAD_LOG", adSlot.getCodeId() + " 请求TT模版插屏广告失败 " + i + " : " + s);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        if (list == null || list.size() == 0) {
                            if (loader != null && !loader.isExhausted()) {
                                loader.onFailed("tt");
                            } else {
                                if (interactionListener != null) {
                                    interactionListener.onError(-1, "请求TT模版插屏广告无返回数据");
                                }
                            }

                            AdEventReporter.reportError(slot.getSlotId(), "tt", 60008, "");
                            BLogger.e("UAD_LOG", "请求TT信模版插屏广告无返回数据");
                            return;
                        }

                        // Each returned express ad becomes its own InterstitialAdWrapper. Fills,
                        // and shows for live loads, are reported per ad, and the listener gets the
                        // whole list once at the end.
                        List<UnionInteractionAd> ads = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            AdInfo adInfo = AdInfo.ofExpress(slot.getSlotId(), slot.getUnitId(), 0, list.get(i));
                            adInfo.sourceTag = sourceTag;
                            adInfo.appInfo = slot.getAppInfo();
                            adInfo.webInfo = slot.getWebInfo();
                            adInfo.template = slot.getTemplate();
                            adInfo.expressWidth = slot.getExpressViewWidth();
                            adInfo.expressHeight = slot.getExpressViewHeight();
                            adInfo.cpm = slot.getCpm();
                            adInfo.wfSwitch = slot.getWf_switch();
                            adInfo.wfSort = slot.getWf_sort();
                            adInfo.validTime = slot.getValid_time();

                            adInfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
                            UnionInteractionAd interactionAdWrapper = new InterstitialAdWrapper(list.get(i), adInfo, preload, slot);
                            if (interactionListener != null) {
                                ads.add(interactionAdWrapper);

                            }
                            AdEventReporter.reportAdFill(adInfo);
                            adInfo.loadCostMs = 0L;
                            if (!preload) {
                                AdEventReporter.reportShow(adInfo);
                            }
                            BLogger.d("UAD_LOG", "请求TT插屏模版广告成功 " + interactionAdWrapper.toString());
                        }
                        if (interactionListener != null) {
                            interactionListener.onLoad(ads);
                        }
                    }
                });
    }

    /**
     * Loads one reward video ad. A buffering request (params.isBuff) selects PRELOAD, skips units
     * that are already cached, drops duplicates by request_id, and delivers to params.loader. Live
     * requests are delivered to rewardListener, and most error paths go to params.loader whenever
     * one is set.
     */
    public static void loadRewardVideoAd(final UnionAdSlot slot, final UnionAdParams params) {
        if (params == null) {
            return;
        }
        // The not-ready case goes through the loader first: onFailed("tt") follows only when
        // onError(60006, ...) returns false, and rewardListener is used only when there is no
        // loader.
        if (slot == null || !initialized) {
            if (params.loader != null) {
                if (!params.loader.onError(60006, "请求TT激励视频广告错误")) {
                    params.loader.onFailed("tt");
                }
            } else if (params.rewardListener != null) {
                params.rewardListener.onError(60006, "请求TT激励视频广告错误");
            }
            if (!params.isBuff) {
                AdEventReporter.reportError(slot == null ? 0 : slot.getSlotId(), "tt", initialized ? 60001 : 60006, "");
            }
            BLogger.e("UAD_LOG", "请求TT激励视频广告错误60006", true);
            return;
        }

        // As in the other video loaders, one ad is requested whatever count the slot carried.
        slot.setAdCount(1);
        BLogger.d("UAD_LOG", "请求TT激励视频广告 unitId=" + slot.getUnitId(), (!params.isBuff));

        // A buffering request for a unit that AdCacheChecker already holds stops before any
        // request is sent. The loader gets 60007, and when there is no loader nobody is told.
        if (params.isBuff && AdCacheChecker.hasCachedAdUnit(slot.getUnitId())) {
            if (params.loader != null) {
                if (!params.loader.onError(60007, slot.getUnitId() + "广告位已经存在缓存")) {
                    params.loader.onFailed("tt");
                }
            }
            return;
        }


        // 综合参数
        StringBuffer stringBuffer = new StringBuffer();
        // The ext string carries only the unit id, so unit id "123" gives "unitId=123".
        stringBuffer.append("unitId=" + slot.getUnitId());
        // The user id is the ADX device id, and the media extra is built from the static appId and
        // the slot, so it reflects the appId stored by the last initSdk call that passed its
        // guard.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slot.getUnitId())
                .setSupportDeepLink(true)
                .setAdLoadType(params.isBuff ? TTAdLoadType.PRELOAD : TTAdLoadType.LOAD)
                .setAdCount(slot.getAdCount())
                .setImageAcceptedSize(1080, 1920)
                .setUserID(AdTool.getAdTool().getDeviceId())
                .setMediaExtra(ExtraParamsUtils.getExtraParams(appId, slot))
                .setExt(stringBuffer.toString())
                .setOrientation(slot.getOrientation() == 0 ? 2 : 1)
                .build();

        // Reward slot reporting uses cacheOrReportSlot with isBuff, as the full-screen loader
        // does, rather than reportRealSlot.
        AdEventReporter.cacheOrReportSlot(slot, "tt", params.isBuff);
        // 广告请求参数
        TTAdSdk.getAdManager().createAdNative(UnionActivityUtils.getInstance().getCurrentActivity())
                .loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        BLogger.e("UAD_LOG", slot.getUnitId() + " 请求TT激励视频广告失败 " + i + " : " + s);
                        AdEventReporter.reportDrop(slot, "tt", i, s);
                        if (!params.isBuff) {
                            AdEventReporter.reportSlotError(slot, "tt", i + ":" + s);
                        }
                        if (params.loader != null) {
                            if (!params.loader.onError(i, s)) {
                                params.loader.onFailed("tt");
                            }
                        } else if (params.rewardListener != null) {
                            params.rewardListener.onError(i, s);
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        // A null reward ad falls back through the loader only while it is not
                        // exhausted and, unlike onError, never calls loader.onError.
                        if (ttRewardVideoAd == null) {
                            if (params.loader != null && !params.loader.isExhausted()) {
                                params.loader.onFailed("tt");
                            } else {
                                if (params.rewardListener != null) {
                                    params.rewardListener.onError(-1, "请求TT激励视频广告无返回数据");
                                }
                            }
                            if (!params.isBuff) {
                                AdEventReporter.reportError(slot.getSlotId(), "tt", 60008, "");
                            }
                            BLogger.e("UAD_LOG", "请求TT激励视频广告无返回数据");
                            return;
                        }

                        AdInfo adInfo = AdInfo.ofReward(slot.getSlotId(), slot.getUnitId(), ttRewardVideoAd);
                        adInfo.sourceTag = params.source;
                        adInfo.appInfo = slot.getAppInfo();
                        adInfo.webInfo = slot.getWebInfo();

                        // Pricing matches the other loaders: wf_switch "2" reads the media-extra
                        // price, so 850 yields price "850" and cpm "8.50". These are the strings
                        // the bid notifiers later parse.
                        try {
                            if ("2".equals(slot.getWf_switch())) {
                                adInfo.price = String.valueOf(ttRewardVideoAd.getMediaExtraInfo().get("price"));
                                adInfo.cpm = String.format("%.2f", ((Integer) ttRewardVideoAd.getMediaExtraInfo().get("price")) / 100.0f).replace(",", ".");
                            } else {
                                adInfo.cpm = slot.getCpm();
                            }
                        } catch (Exception e) {
                        }
                        adInfo.wfSwitch = slot.getWf_switch();
                        adInfo.wfSort = slot.getWf_sort();
                        adInfo.validTime = slot.getValid_time();
                        adInfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
                        adInfo.reqCount = slot.getReq_count();
                        adInfo.retryCount = slot.getRty_cn();
                        adInfo.force = slot.isIs_force();
                        adInfo.adOnlineStatus = slot.getAd_online_staus();

                        // hasCachedRewardVideo also prunes expired matches from rewardAdCache, so
                        // it changes the shared cache even on live loads, where its answer is then
                        // ignored.
                        boolean hasCached = TtAdLoader.hasCachedRewardVideo(slot.getSlotId(), ttRewardVideoAd);
                        // Only buffered loads stop on a duplicate; the loader gets 60007 and then
                        // onFailed("tt") when onError returns false.
                        if (params.isBuff && hasCached) {
                            BLogger.d("UAD_LOG", "请求TT激励视频广告成功、存在相同的物料，不做缓存");
                            AdEventReporter.reportFillSame(adInfo);
                            if (params.loader != null && !params.loader.onError(60007, "请求TT激励视频广告成功、存在相同的物料，不做缓存")) {
                                params.loader.onFailed("tt");
                            }
                            return;
                        }

                        RewardVideoAdWrapper rewardVideoAd = new RewardVideoAdWrapper(ttRewardVideoAd, adInfo);

                        AdEventReporter.reportAdFill(adInfo);
                        adInfo.loadCostMs = 0L;
                        if (!params.isBuff) {
                            AdEventReporter.reportShow(adInfo);
                        }

                        BLogger.d("UAD_LOG", "请求TT激励视频广告成功", (!params.isBuff));
                        // Delivery matches the full-screen loader: the loader gets the wrapper
                        // only on buffered loads, and a live load goes to rewardListener even when
                        // a loader exists.
                        if (params.loader != null && params.isBuff) {
                            params.loader.onAdLoaded(rewardVideoAd);
                        } else {
                            if (params.rewardListener != null) {
                                params.rewardListener.onLoad(rewardVideoAd);
                            }
                        }
                    }

                    @Override
                    public void onRewardVideoCached() {
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                    }
                });
    }

    /**
     * Looks for a cached reward ad with the same request_id for the slot, first in rewardAdCache
     * and then, unless isNotRemoveDuplicates() is true, in rewardCacheThird and
     * rewardBiddingCache. Only rewardAdCache entries are checked for validity, and expired matches
     * there are reported and removed. Exceptions are swallowed and read as not cached.
     */
    public static boolean hasCachedRewardVideo(long slotId, TTRewardVideoAd ad) {
        try {
            // request_id comes from the SDK ad's media extra; if it is absent and a cache list is
            // non-empty, id.equals throws and the method returns false.
            String id = (String) ad.getMediaExtraInfo().get("request_id");
            // Each cached ad's AdInfo is fetched by the current union id, the same key the bid
            // notifiers use.
            String platform = AdTool.getAdTool().getAdxManager().getAdUnionId();
            List<UnionRewardVideoAd> unionAds;
            if (AdCacheHolder.rewardAdCache != null && AdCacheHolder.rewardAdCache.size() > 0 && AdCacheHolder.rewardAdCache.containsKey(slotId) && AdCacheHolder.rewardAdCache.get(slotId) != null && AdCacheHolder.rewardAdCache.get(slotId).size() > 0) {
                unionAds = AdCacheHolder.rewardAdCache.get(slotId);
                if (unionAds == null) {
                    return false;
                }
                // The loop walks backwards so that remove(i) does not shift entries still to be
                // visited. For example, with matches at index 2 (expired) and index 0 (valid),
                // index 2 is reported and removed, index 1 is checked, and index 0 returns true.
                for (int i = unionAds.size() - 1; i >= 0; i--) {
                    if (id.equals(unionAds.get(i).getAdInfo(platform).requestId)) {
                        if (unionAds.get(i).isValid()) {
                            return true;
                        } else {
                            // An expired match does not count as a duplicate: it is reported as a
                            // cache timeout and removed, and the scan continues in case an earlier
                            // entry with the same id is still valid.
                            AdEventReporter.reportCacheTimeout(unionAds.get(i));
                            unionAds.remove(i);
                        }

                    }
                }
            }
            // The other two caches are scanned forward with no validity check, so any entry there
            // with the same request_id counts as a duplicate.
            if (!AdTool.getAdTool().getAdxManager().isNotRemoveDuplicates()) {
                if (AdCacheHolder.rewardCacheThird != null && AdCacheHolder.rewardCacheThird.size() > 0 && AdCacheHolder.rewardCacheThird.containsKey(slotId) && AdCacheHolder.rewardCacheThird.get(slotId) != null && AdCacheHolder.rewardCacheThird.get(slotId).size() > 0) {
                    unionAds = AdCacheHolder.rewardCacheThird.get(slotId);
                    if (unionAds == null) {
                        return false;
                    }
                    for (int i = 0; i < unionAds.size(); i++) {
                        if (id.equals(unionAds.get(i).getAdInfo(platform).requestId)) {
                            return true;
                        }
                    }
                }

                if (AdCacheHolder.rewardBiddingCache != null && AdCacheHolder.rewardBiddingCache.size() > 0 && AdCacheHolder.rewardBiddingCache.containsKey(slotId) && AdCacheHolder.rewardBiddingCache.get(slotId) != null && AdCacheHolder.rewardBiddingCache.get(slotId).size() > 0) {
                    unionAds = AdCacheHolder.rewardBiddingCache.get(slotId);
                    if (unionAds == null) {
                        return false;
                    }
                    for (int i = 0; i < unionAds.size(); i++) {
                        if (id.equals(unionAds.get(i).getAdInfo(platform).requestId)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Loads a splash ad with allowTime, cast to int, as the SDK timeout. The ad reaches
     * splashListener only after rendering succeeds: onSplashLoadSuccess does nothing, and
     * onSplashRenderSuccess builds and delivers the SplashAdWrapper.
     */
    public static void loadSplashAd(final UnionAdSlot slot,
                                    final UnionSplashAd.UnionSplashAdListener splashListener, final AdLoader loader, final String sourceTag, long allowTime, final boolean preload) {
        // Without a splashListener, a not-ready call returns silently. With one, an SDK that is
        // not initialised is handed to the loader's fallback when the loader is not exhausted;
        // only otherwise are 60006 sent to the listener and the error reported.
        if (slot == null || !initialized) {
            if (splashListener != null) {
                if (!initialized && loader != null && !loader.isExhausted()) {
                    loader.onFailed("tt");
                    BLogger.e("UAD_LOG", "请求TT开屏广告未初始化,进行补余", true);
                    return;
                }
                splashListener.onError(60006, "请求TT开屏广告错误");
                AdEventReporter.reportError(slot == null ? 0 : slot.getSlotId(), "tt", initialized ? 60001 : 60006, "");
                BLogger.e("UAD_LOG", "请求TT开屏广告错误60006", true);
            }
            return;
        }
        // The real-slot report is sent before any sizes are computed, so it runs for every request
        // that passes the readiness check.
        AdEventReporter.reportRealSlot(slot, "tt");

        // Sizes default to the full screen: the express size in dp and the image size in pixels. A
        // positive slot height replaces the dp height and is converted back to pixels for the
        // image, so 640 dp at density 3 gives 1920 px. The width always stays the screen width.
        float expressViewWidth = UIUtils.getScreenWidthDp(AdUnionTool.getAdTool().getContext());
        int screenWidth = UIUtils.getScreenWidthInPx(AdUnionTool.getAdTool().getContext());
        int screenHeight = UIUtils.getScreenHeightInPx(AdUnionTool.getAdTool().getContext());
        float expressViewHeight = UIUtils.px2dip(AdUnionTool.getAdTool().getContext(), screenHeight);
        if (slot.getExpressViewHeight() > 0) {
            expressViewHeight = slot.getExpressViewHeight();
            screenHeight = UIUtils.dp2px(AdUnionTool.getAdTool().getContext(), expressViewHeight);
        }

        // 综合参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slot.getUnitId())
                .setAdLoadType(preload ? TTAdLoadType.PRELOAD : TTAdLoadType.LOAD)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();
        // The TTAdNative is bound to whatever activity UnionActivityUtils reports as current at
        // request time, as in the other loaders.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(UnionActivityUtils.getInstance().getCurrentActivity());
        BLogger.d("UAD_LOG", "请求tt开屏广告 unitId=" + adSlot.getCodeId() + " timeout=" + allowTime);
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError e) {
                // Load and render failures are handled the same way: the slot error is reported on
                // live loads, then the loader's fallback is used if the loader is not exhausted,
                // otherwise the listener is told.
                if (!preload) {
                    AdEventReporter.reportSlotError(slot, "tt", e.getCode() + ":" + e.getMsg());
                }

                BLogger.e("UAD_LOG", "请求TT开屏广告失败 " + e.getCode() + " : " + e.getMsg(), true);
                if (loader != null && !loader.isExhausted()) {
                    loader.onFailed("tt");
                } else {
                    if (splashListener != null) {
                        splashListener.onError(e.getCode(), e.getMsg());
                    }
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // A null rendered ad is treated like an empty fill, with 60008 reported only for
                // live loads.
                if (csjSplashAd == null) {
                    if (loader != null && !loader.isExhausted()) {
                        loader.onFailed("tt");
                    } else {
                        if (splashListener != null) {
                            splashListener.onError(-1, "请求TT开屏广告无返回数据");
                        }
                    }
                    if (!preload) {
                        AdEventReporter.reportError(slot.getSlotId(), "tt", 60008, "");
                    }
                    BLogger.e("UAD_LOG", "请求TT开屏广告无返回数据", true);
                    return;
                }

                // Splash pricing follows the same wf_switch "2" rule as the other loaders, reading
                // price from the CSJSplashAd's media extra.
                AdInfo adInfo = AdInfo.ofSplash(slot.getSlotId(), slot.getUnitId(), csjSplashAd);
                adInfo.sourceTag = sourceTag;
                adInfo.appInfo = slot.getAppInfo();
                adInfo.webInfo = slot.getWebInfo();
                try {
                    if ("2".equals(slot.getWf_switch())) {
                        adInfo.price = String.valueOf(csjSplashAd.getMediaExtraInfo().get("price"));
                        adInfo.cpm = String.format("%.2f", ((Integer) csjSplashAd.getMediaExtraInfo().get("price")) / 100.0f).replace(",", ".");
                    } else {
                        adInfo.cpm = slot.getCpm();
                    }
                } catch (Exception e) {
                }
                adInfo.wfSort = slot.getWf_sort();
                adInfo.wfSwitch = slot.getWf_switch();
                adInfo.unitId = slot.getUnitId();
                adInfo.validTime = slot.getValid_time();
                adInfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
                UnionSplashAd splashAd = new SplashAdWrapper(csjSplashAd, adInfo);
                AdEventReporter.reportAdFill(adInfo);
                adInfo.loadCostMs = 0L;

                // 回调
                if (splashListener != null) {
                    // Unlike the full-screen and reward loaders, the loaded splash always goes to
                    // splashListener, and the loader never receives it here.
                    splashListener.onLoad(splashAd);
                }
                BLogger.d("UAD_LOG", ("2".equals(adInfo.wfSwitch) ? "请求TT bidding开屏广告成功 cpm=" : "请求TT开屏广告成功 cpm=") + splashAd.getAdInfo().cpm + " unitId=" + splashAd.getAdInfo().unitId);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                if (!preload) {
                    AdEventReporter.reportSlotError(slot, "tt", csjAdError.getCode() + ":" + csjAdError.getMsg());
                }

                BLogger.e("UAD_LOG", "请求TT开屏广告失败 " + csjAdError.getCode() + " : " + csjAdError.getMsg(), true);
                if (loader != null && !loader.isExhausted()) {
                    loader.onFailed("tt");
                } else {
                    if (splashListener != null) {
                        splashListener.onError(csjAdError.getCode(), csjAdError.getMsg());
                    }
                }
            }
        }, (int) allowTime);
    }


    /**
     * Checks readiness and picks the feed loader by slot type, as loadDrawVideoAd does. The
     * self-rendered branch receives neither the loader nor the preload flag, so its failures
     * always go to feedListener.
     */
    public static void loadFeedAd(final UnionAdSlot slot, final UnionFeedAd.UnionFeedAdListener feedListener, final AdLoader loader, final String sourceTag, boolean preload) {
        if (slot == null || !initialized) {
            if (feedListener != null) {
                feedListener.onError(60006, "请求TT信息流广告错误");
            }
            AdEventReporter.reportError(slot == null ? 0 : slot.getSlotId(), "tt", initialized ? 60001 : 60006, "");
            BLogger.e("UAD_LOG", "请求TT信息流广告错误 60006", true);
            return;
        }

        BLogger.d("UAD_LOG", "请求TT信息流广告 adCount = " + slot.getAdCount());
        BLogger.d("UAD_LOG", "请求TT信息流广告 unitId = " + slot.getUnitId());

        // 自渲染
        if (slot.getSlotType() == 1) {
            loadSelfRenderFeedAd(slot, feedListener, sourceTag);
        } else {
            loadExpressFeedAd(slot, feedListener, loader, sourceTag, preload);
        }
    }

    /**
     * 信息流模板广告
     */
    public static void loadExpressFeedAd(final UnionAdSlot slot, final UnionFeedAd.UnionFeedAdListener feedListener, final AdLoader loader, final String sourceTag, final boolean preload) {
        // The template feed width falls back to getWidthDp when the slot gives 0, while the height
        // is passed straight from the slot, even when it is 0.
        float expressViewWidth = slot.getExpressViewWidth() == 0 ? getWidthDp(AdUnionTool.getAdTool().getContext()) : slot.getExpressViewWidth();
        // 综合参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slot.getUnitId())
                .setSupportDeepLink(true)
                .setAdCount(slot.getAdCount())
                .setAdLoadType(preload ? TTAdLoadType.PRELOAD : TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(expressViewWidth, slot.getExpressViewHeight())
                .build();
        AdEventReporter.reportRealSlot(slot, "tt");
        // 广告请求参数
        TTAdSdk.getAdManager().createAdNative(UnionActivityUtils.getInstance().getCurrentActivity())
                .loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        // The usual fallback rule applies: the loader while it is not exhausted,
                        // otherwise feedListener; the slot error is reported on live loads only.
                        if (loader != null && !loader.isExhausted()) {
                            loader.onFailed("tt");
                        } else {
                            if (feedListener != null) {
                                feedListener.onError(i, s);
                            }
                        }
                        if (!preload) {
                            AdEventReporter.reportSlotError(slot, "tt", i + ":" + s);
                        }
                        BLogger.e("UAD_FEED_LOG", "请求TT信息流模版广告失败 " + i + " : " + s);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        if (list == null || list.size() == 0) {
                            if (loader != null && !loader.isExhausted()) {
                                loader.onFailed("tt");
                            } else {
                                if (feedListener != null) {
                                    feedListener.onError(-1, "请求TT信息流模版广告无返回数据");
                                }
                            }
                            // This empty-fill report has no preload condition.
                            AdEventReporter.reportError(slot.getSlotId(), "tt", 60008, "");
                            BLogger.e("UAD_FEED_LOG", "请求TT信息流模版广告无返回数据");
                            return;
                        }

                        List<UnionFeedAd> ads = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // Feed AdInfo gets no loadCostMs in this loop, so reportAdFill sees
                            // whatever value AdInfo.ofExpress left in it.
                            AdInfo adInfo = AdInfo.ofExpress(slot.getSlotId(), slot.getUnitId(), 0, list.get(i));
                            adInfo.sourceTag = sourceTag;
                            adInfo.appInfo = slot.getAppInfo();
                            adInfo.webInfo = slot.getWebInfo();
                            adInfo.template = slot.getTemplate();
                            adInfo.expressWidth = slot.getExpressViewWidth();
                            adInfo.expressHeight = slot.getExpressViewHeight();
                            // A pricing failure here is logged, while the other loaders swallow it
                            // without a log.
                            try {
                                if ("2".equals(slot.getWf_switch())) {
                                    adInfo.price = String.valueOf(list.get(i).getMediaExtraInfo().get("price"));
                                    adInfo.cpm = String.format("%.2f", ((Integer) list.get(i).getMediaExtraInfo().get("price")) / 100.0f).replace(",", ".");
                                } else {
                                    adInfo.cpm = slot.getCpm();
                                }
                            } catch (Exception e) {
                                BLogger.d("UAD_FEED_LOG", "feedAd tt cpm error:" + e.getMessage());
                            }
                            adInfo.wfSwitch = slot.getWf_switch();
                            adInfo.wfSort = slot.getWf_sort();
                            adInfo.validTime = slot.getValid_time();
                            adInfo.retryCount = slot.getRty_cn();

                            // preload and the slot are passed into the wrapper, and the list
                            // collects wrappers only when a listener exists.
                            ExpressFeedAdWrapper feedAdWrapper = new ExpressFeedAdWrapper(list.get(i), adInfo, preload, slot);
                            if (feedListener != null) {
                                ads.add(feedAdWrapper);
                            }
                            AdEventReporter.reportAdFill(adInfo);
                            BLogger.d("UAD_FEED_LOG", "请求TT信息流模版广告成功 " + feedAdWrapper.toString());
                        }

                        if (feedListener != null) {
                            feedListener.onLoad(ads);
                        }
                    }
                });
    }

    /**
     * 信息流自渲染广告
     */
    public static void loadSelfRenderFeedAd(final UnionAdSlot slot, final UnionFeedAd.UnionFeedAdListener feedListener, final String sourceTag) {
        // 综合参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slot.getUnitId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(slot.getAdCount())
                .build();
        // Self-rendered feed requests send no load type and use a fixed 640 by 320 image size.
        // They have no loader fallback, so every error and empty fill goes to feedListener and is
        // reported without a preload condition.
        AdEventReporter.reportRealSlot(slot, "tt");
        // 广告请求参数
        TTAdSdk.getAdManager().createAdNative(UnionActivityUtils.getInstance().getCurrentActivity())
                .loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        if (feedListener != null) {
                            feedListener.onError(i, s);
                        }
                        AdEventReporter.reportSlotError(slot, "tt", i + ":" + s);
                        BLogger.e("UAD_LOG", "请求TT信息流自渲染广告失败 " + i + " : " + s);
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> list) {
                        if (list == null || list.size() == 0) {
                            if (feedListener != null) {
                                feedListener.onError(-1, "请求TT信息流自渲染广告无返回数据");
                            }
                            AdEventReporter.reportError(slot.getSlotId(), "tt", 60008, "");
                            BLogger.e("UAD_LOG", "请求TT信息流自渲染广告无返回数据");
                            return;
                        }

                        List<UnionFeedAd> ads = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            AdInfo adInfo = AdInfo.ofFeed(slot.getSlotId(), slot.getUnitId(), list.get(i));
                            adInfo.sourceTag = sourceTag;
                            adInfo.appInfo = slot.getAppInfo();
                            adInfo.webInfo = slot.getWebInfo();
                            adInfo.template = slot.getTemplate();
                            adInfo.expressWidth = slot.getExpressViewWidth();
                            adInfo.expressHeight = slot.getExpressViewHeight();
                            adInfo.retryCount = slot.getRty_cn();
                            // Self-rendered feed ads use the two-argument ExpressFeedAdWrapper
                            // constructor and get no pricing or wf fields, so their cpm stays as
                            // AdInfo.ofFeed set it.
                            ExpressFeedAdWrapper feedAdWrapper = new ExpressFeedAdWrapper(list.get(i), adInfo);
                            if (feedListener != null) {
                                ads.add(feedAdWrapper);
                            }
                            AdEventReporter.reportAdFill(adInfo);
                            BLogger.d("UAD_LOG", "请求TT信息流自渲染广告成功 " + feedAdWrapper.toString());
                        }
                        if (feedListener != null) {
                            feedListener.onLoad(ads);
                        }
                    }
                });
    }

    /**
     * Loads express banners. slot is read at once, and initialized is not checked here. The width
     * falls back to getWidthDp when the slot's express width is 0, and the height comes straight
     * from the slot.
     */
    public static void loadBannerAd(final UnionAdSlot slot, final UnionBannerAd.UnionBannerAdListener bannerListener, final AdLoader loader, final String sourceTag, final boolean preload) {

        float width = slot.getExpressViewWidth() == 0 ? getWidthDp(AdUnionTool.getAdTool().getContext()) : slot.getExpressViewWidth();
        // 综合参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slot.getUnitId())
                .setSupportDeepLink(true)
                .setAdCount(slot.getAdCount())
                .setAdLoadType(preload ? TTAdLoadType.PRELOAD : TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(width, slot.getExpressViewHeight())
                .build();

        AdEventReporter.reportRealSlot(slot, "tt");
        // 广告请求参数
        TTAdSdk.getAdManager().createAdNative(UnionActivityUtils.getInstance().getCurrentActivity())
                .loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        // Here the slot error is reported before the fallback decision rather than
                        // after it, still only on live loads.
                        if (!preload) {
                            AdEventReporter.reportSlotError(slot, "tt", i + ":" + s);
                        }
                        if (loader != null && !loader.isExhausted()) {
                            loader.onFailed("tt");
                        } else {
                            if (bannerListener != null) {
                                bannerListener.onError(i, s);
                            }
                        }
                        BLogger.e("UAD_BANNER_LOG", "请求TT banner模版广告失败 " + i + " : " + s);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        if (list == null || list.size() == 0) {
                            if (loader != null && !loader.isExhausted()) {
                                loader.onFailed("tt");
                            } else {
                                if (bannerListener != null) {
                                    bannerListener.onError(-1, "请求banner模版广告无返回数据");
                                }
                            }
                            AdEventReporter.reportError(slot.getSlotId(), "tt", 60008, "");
                            BLogger.e("UAD_BANNER_LOG", "请求TT banner模版广告无返回数据");
                            return;
                        }

                        List<UnionBannerAd> ads = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // AdInfo.ofExpress receives 0 here, the same value the feed and
                            // template interstitial loaders pass.
                            AdInfo adInfo = AdInfo.ofExpress(slot.getSlotId(), slot.getUnitId(), 0, list.get(i));
                            adInfo.sourceTag = sourceTag;
                            adInfo.appInfo = slot.getAppInfo();
                            adInfo.webInfo = slot.getWebInfo();
                            adInfo.template = slot.getTemplate();
                            adInfo.expressWidth = slot.getExpressViewWidth();
                            adInfo.expressHeight = slot.getExpressViewHeight();
                            // The platform is set to "tt" here. sendLossNotification compares a
                            // winner's platform against "gdt" and "ks" to choose the bidder label.
                            adInfo.platform = "tt";
                            try {
                                if ("2".equals(slot.getWf_switch())) {
                                    adInfo.price = String.valueOf(list.get(i).getMediaExtraInfo().get("price"));
                                    adInfo.cpm = String.format("%.2f", ((Integer) list.get(i).getMediaExtraInfo().get("price")) / 100.0f).replace(",", ".");
                                } else {
                                    adInfo.cpm = slot.getCpm();
                                }
                            } catch (Exception e) {
                            }
                            adInfo.wfSwitch = slot.getWf_switch();
                            adInfo.wfSort = slot.getWf_sort();
                            adInfo.validTime = slot.getValid_time();

                            adInfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
                            adInfo.reqCount = slot.getReq_count();
                            adInfo.retryCount = slot.getRty_cn();
                            adInfo.force = slot.isIs_force();
                            // BannerAdWrapper exposes the SDK ad through its ttAd field, which the
                            // win and loss notifiers use to call win, setPrice and loss.
                            BannerAdWrapper bannerAdWrapper = new BannerAdWrapper(list.get(i), adInfo, slot);
                            if (bannerListener != null) {
                                ads.add(bannerAdWrapper);
                            }
                            AdEventReporter.reportAdFill(adInfo);
                            adInfo.loadCostMs = 0L;
                            if (!preload) {
                                AdEventReporter.reportShow(adInfo);
                            }
                            BLogger.d("UAD_BANNER_LOG", "请求TT banner模版广告成功 cpm=" + bannerAdWrapper.getCpm() + " wf_switch=" + adInfo.wfSwitch);
                        }

                        if (bannerListener != null) {
                            bannerListener.onLoad(ads);
                        }
                    }
                });
    }

    /**
     * Reads the app label for the SDK config. Any failure, including a label that is not a String
     * and so fails the cast, returns an empty string.
     */
    public static String getAppName(Context context) {
        String appName = "";
        try {
            appName = (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        } catch (Exception e) {
        }

        return appName;
    }
}
