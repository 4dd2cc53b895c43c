/*
 * Connects the ad union layer to the mobads SDK for splash, interstitial, feed, reward video and
 * full-screen video ads. Each load method validates its slot, wraps a new SDK object, stores it in
 * the wrapper before calling load(), and turns SDK callbacks into AdInfo records, AdEventReporter
 * events and AdLoader or listener callbacks. sendBiddingWin and sendBiddingLoss later reach the
 * same SDK objects through those wrappers to report auction results. Static state links the calls:
 * initSdk sets sdkInitialized from a background thread, extraParams, adnChannel and priceCents
 * feed reward requests, and installAdCache ties clicked download ads to install reports.
 */
package ad.bidding.loss;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.base.GlobalConfig;
import com.lannevel.adx.sdk.entity.BiddingReportData;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.utils.ExtraParamsUtils;
import com.lannevel.union.sdk.utils.UIUtils;
import com.lannevel.union.sdk.utils.UnionActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import ad.report.AdEventReporter;
import ad.waterfall.AdLoader;
import ad.cache.AdCacheChecker;
import ad.cache.BiddingReportHelper;
import ad.cache.AdCacheHolder;
import app.ads.banner.AdInfo;
import app.ads.banner.ExpressFeedAdWrapper;
import app.ads.banner.FullScreenAdWrapper;
import app.ads.banner.InterstitialAdWrapper;
import app.ads.banner.RewardVideoAdWrapper;
import app.ads.banner.SplashAdWrapper;
import ad.params.UnionAdParams;

/**
 * Holds only static members, so the flags, request parameters and install cache below are shared
 * by every caller in the process, including SDK callbacks and the init thread.
 */
public final class BaiduSspAdHelper {
    /**
     * 等待安装的下载类广告，按包名索引
     */
    public static WeakHashMap<String, AdInfo> installAdCache;

    /**
     * Sets sdkInitialized and returns true on every call. initSdk calls it on its worker thread
     * only after BDAdConfig.init() returned without throwing, so the flag marks a completed init
     * rather than a started one.
     */
    public static boolean markSdkInitialized() {
        BaiduSspAdHelper.sdkInitialized = true;
        return true;
    }

    /**
     * Maps the ad's adnSource to the channel code sent with reward requests: "tt" gives "1", "ssp"
     * "2", "gdt" "3", "ks" "4", and anything else, including a null source, "5". A null adInfo
     * returns early and keeps whatever code an earlier call stored, since the field is static and
     * is not reset here.
     */
    public static void setAdnChannel(AdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        if ("tt".equals(adInfo.adnSource)) {
            adnChannel = "1";//百度ADN渠道id: 字节
        } else if ("ssp".equals(adInfo.adnSource)) {
            adnChannel = "2";// 百度
        } else if ("gdt".equals(adInfo.adnSource)) {
            adnChannel = "3";//广点通
        } else if ("ks".equals(adInfo.adnSource)) {
            adnChannel = "4";//快手
        } else {
            adnChannel = "5";// 其他
        }
    }

    /**
     * Stores the cpm in cents as an integer string, truncating any fraction: cpm "2.5" gives
     * 250.0, cast to 250, stored as "250". A null adInfo, null cpm or non-numeric cpm throws into
     * the empty catch, leaving the previous priceCents in place.
     */
    public static void setPriceCents(AdInfo adInfo) {
        try {
            priceCents = "" + (int) (100 * Double.parseDouble(adInfo.cpm));
        } catch (Exception e) {
        }
    }

    /**
     * SDK是否已初始化
     */
    public static boolean sdkInitialized;

    /**
     * SSP竞价胜利
     *
     * @param biddingPlan 竞价方案
     * @param winAd       胜利广告对象
     * @param lossAd      失败广告对象
     */
    public static void sendBiddingWin(long biddingPlan, Object winAd, Object lossAd) {
        // Each branch needs both ads to be of the same format; a mixed or unknown pair matches no
        // branch and sends nothing. Inside a branch the winner's ecpmLevel string, captured at
        // load time, goes to the winner's SDK object through biddingSuccess, and the comparison is
        // then reported with the tag "third_bidding_win".
        try {
            // The union id is used only as the lookup key for reward video AdInfo; the other
            // formats read their AdInfo with the no-argument getter.
            String adUnionId =
                    AdTool.getAdTool().getAdxManager().getAdUnionId();

            // The reward winner is cast to RewardVideoAdWrapper to reach baiduAd, so it must be
            // that concrete class; any other UnionRewardVideoAd class throws ClassCastException,
            // which the catch below reports.
            if (winAd instanceof UnionRewardVideoAd && lossAd instanceof UnionRewardVideoAd) {
                if (winAd != null && ((UnionRewardVideoAd) winAd).getAdInfo(adUnionId) != null) {
                    BLogger.d("UAD_BIDDING_LOG",
                            "SSP sendWinNotification setBidEcpm="
                                    + ((UnionRewardVideoAd) winAd).getAdInfo(adUnionId).ecpm,
                            true);
                    ((RewardVideoAdWrapper) winAd).baiduAd
                            .biddingSuccess(((UnionRewardVideoAd) winAd).getAdInfo(adUnionId).ecpmLevel);

                    AdEventReporter.reportBiddingCompare("ssp",
                            biddingPlan, ((UnionRewardVideoAd) winAd).getAdInfo(adUnionId),
                            lossAd, "third_bidding_win");
                }
            } else if (winAd instanceof UnionSplashAd && lossAd instanceof UnionSplashAd) {
                // Splash winners expose their SDK object through getBdSplashAd, so no concrete
                // wrapper cast is needed here, unlike the reward and full-screen branches.
                if (winAd != null && ((UnionSplashAd) winAd).getAdInfo() != null) {
                    BLogger.d("UAD_BIDDING_LOG",
                            "SSP开屏  sendWinNotification setBidEcpm=" + ((UnionSplashAd) winAd).getAdInfo().ecpm,
                            true);
                    ((UnionSplashAd) winAd).getBdSplashAd().biddingSuccess(((UnionSplashAd) winAd).getAdInfo().ecpmLevel);

                    AdEventReporter.reportBiddingCompare("ssp",
                            biddingPlan, ((UnionSplashAd) winAd).getAdInfo(),
                            lossAd, "third_bidding_win");
                }
            } else if (winAd instanceof UnionInteractionAd && lossAd instanceof UnionInteractionAd) {
                // Interstitial winners use the express interstitial object that loadInterstitial
                // attached with setBdExpressInterstitialAd before loading.
                if (winAd != null && ((UnionInteractionAd) winAd).getAdInfo() != null) {
                    BLogger.d("UAD_BIDDING_LOG",
                            "SSP插屏  sendWinNotification setBidEcpm=" + ((UnionInteractionAd) winAd).getAdInfo().ecpm
                            , true);
                    ((UnionInteractionAd) winAd).getBdExpressInterstitialAd().biddingSuccess(((UnionInteractionAd) winAd).getAdInfo().ecpmLevel);

                    AdEventReporter.reportBiddingCompare("ssp",
                            biddingPlan, ((UnionInteractionAd) winAd).getAdInfo(),
                            lossAd, "third_bidding_win");
                }
            } else if (winAd instanceof UnionFeedAd && lossAd instanceof UnionFeedAd) {
                // Feed winners are reached through getSspFeedAd; the ecpmLevel is the value
                // loadFeedAd copied from the NativeResponse when the slot's wf_switch was "2".
                if (winAd != null && ((UnionFeedAd) winAd).getAdInfo() != null) {
                    BLogger.d("UAD_FEED_LOG",
                            "ssp feed sendWinNotification setBidEcpm=" + ((UnionFeedAd) winAd).getAdInfo().ecpm,
                            true);
                    //发送竞价胜利价格
                    ((UnionFeedAd) winAd).getSspFeedAd().biddingSuccess(((UnionFeedAd) winAd).getAdInfo().ecpmLevel);

                    AdEventReporter.reportBiddingCompare("ssp",
                            biddingPlan, ((UnionFeedAd) winAd).getAdInfo(),
                            lossAd, "third_bidding_win");
                }
            } else if (winAd instanceof UnionFullScreenVideoAd && lossAd instanceof UnionFullScreenVideoAd) {
                // Full-screen winners must be FullScreenAdWrapper instances so that baiduAd,
                // assigned in loadFullScreenVideo just before load(), is reachable.
                if (winAd != null && ((UnionFullScreenVideoAd) winAd).getAdInfo() != null) {
                    BLogger.d("UAD_FULL_LOG",
                            "ssp full sendWinNotification setBidEcpm="
                                    + ((UnionFullScreenVideoAd) winAd).getAdInfo().ecpm,
                            true);
                    //发送竞价胜利价格
                    ((FullScreenAdWrapper) winAd).baiduAd.biddingSuccess(((UnionFullScreenVideoAd) winAd).getAdInfo().ecpmLevel);

                    AdEventReporter.reportBiddingCompare("ssp",
                            biddingPlan, ((UnionFullScreenVideoAd) winAd).getAdInfo(),
                            lossAd, "third_bidding_win");
                }
            }

        } catch (Exception e) {

            // Any exception in a branch, such as a failed cast or a missing SDK object, is
            // reported as a third-party bidding error for this plan instead of propagating to the
            // auction caller.
            AdEventReporter.reportThirdBiddingError("ssp", biddingPlan,
                    "third_bidding_win", e.getLocalizedMessage());

        }
    }

    /**
     * SSP竞价失败
     *
     * @param biddingPlan 竞价方案
     * @param winAd       胜利广告对象
     * @param lossAd      失败广告对象
     */
    public static void sendBiddingLoss(long biddingPlan, Object winAd, Object lossAd) {
        // Unlike the win path, each branch here is entered when either ad has the format, so a
        // null winAd with a loser of that format still notifies the loser. Reward losses carry a
        // price and the winner's channel; the other formats send only the fixed code "203". Every
        // branch that notifies ends in a "third_bidding_loss" comparison report.
        try {

            String adUnionId =
                    AdTool.getAdTool().getAdxManager().getAdUnionId();

            if (winAd instanceof UnionRewardVideoAd || lossAd instanceof UnionRewardVideoAd) {
                if (winAd != null && ((UnionRewardVideoAd) winAd).getAdInfo(adUnionId) != null) {
                    // Fetched from getLowestCpm for the winner's slot; it is used only by the
                    // substitution of a cpm equal to "1" below.
                    int avgCpm = AdTool.getAdTool().getAdxManager()
                            .getLowestCpm(((UnionRewardVideoAd) winAd).getAdInfo(adUnionId).slotId);

                    // A cpm of exactly "1" is replaced by the slot's lowest cpm. Any other cpm is
                    // used as given. reportPrice is that value times 100, so cpm "2.5" gives
                    // 250.0.
                    String sb = "1".equals(((UnionRewardVideoAd) winAd).getAdInfo(adUnionId).cpm) ?
                            avgCpm + "" : ((UnionRewardVideoAd) winAd).getAdInfo(adUnionId).cpm;

                    // A cpm that does not parse as a double, including null, throws here and lands
                    // in the catch, so biddingFail is not sent for that loss.
                    double reportPrice = Double.parseDouble(sb) * 100;

                    String adUnion = ((UnionRewardVideoAd) winAd).getAdInfo(adUnionId).adnSource;

                    HashMap<String, Object> extra = new HashMap<>();

                    // buildReportData looks at both reward ads and can name a different winning
                    // source and price; when it returns a non-empty source, that source and its
                    // report cpm replace the winner's own values.
                    BiddingReportData dataItem = BiddingReportHelper.buildReportData("ssp", (UnionRewardVideoAd) winAd, (UnionRewardVideoAd) lossAd);
                    // The override also writes the price and source onto the loser's AdInfo, so
                    // later reports for the losing ad carry the winning bid. Example: report cpm
                    // 2.5 gives reportPrice 250.0, bidPriceStr "2.5" and an ecpm of 250 in the
                    // extra map.
                    if (!TextUtils.isEmpty(dataItem.getSource())) {
                        //获取赢得广告的来源及价格
                        reportPrice = dataItem.getReportCpm() * 100;
                        ((UnionRewardVideoAd) lossAd).getAdInfo(adUnionId).bidPriceStr = reportPrice / 100 + "";
                        ((UnionRewardVideoAd) lossAd).getAdInfo(adUnionId).source = dataItem.getSource();
                        adUnion = dataItem.getSource();
                    }
                    //竞胜方的ADN渠道id
                    String loserReason = "3";
                    //获取adn
                    if ("tt".equals(adUnion)) {
                        // Winner channel codes for the loss notice differ from the request codes
                        // in setAdnChannel: "tt" is 1, "gdt" 2, "ks" 3, "ssp" 9, and any other
                        // source, including null, 10. The initial "3" is replaced on every path,
                        // since the if-else chain covers all cases.
                        loserReason = "1";//百度ADN渠道id:字节跳动
                    } else if ("gdt".equals(adUnion)) {
                        loserReason = "2";//百度ADN渠道id:广点通
                    } else if ("ks".equals(adUnion)) {
                        loserReason = "3";//百度ADN渠道id:快手
                    } else if ("ssp".equals(adUnion)) {
                        loserReason = "9";//百度ADN渠道id 百度
                    } else {
                        loserReason = "10";//10 其他
                    }

                    // The cast truncates toward zero, so a reportPrice of 250.9 is sent as 250;
                    // both values go into the extra map as Integer objects.
                    extra.put("ecpm", (int) reportPrice);
                    extra.put("adn", Integer.valueOf(loserReason));

                    BLogger.d("UAD_BIDDING_LOG",
                            "SSP sendLossNotification reportPrice=" + reportPrice + " adn=" + loserReason, true);
                    ((RewardVideoAdWrapper) lossAd).baiduAd
                            .biddingFail("203", extra);

                    AdEventReporter.reportBiddingCompare("ssp",
                            biddingPlan, ((UnionRewardVideoAd) winAd).getAdInfo(adUnionId),
                            (UnionRewardVideoAd) lossAd, "third_bidding_loss");

                } else if (winAd == null && lossAd != null) {
                    // With no winner at all, the loser is told with code "201" and no extra map;
                    // the plan's average cpm appears only in the log and is not sent. A non-null
                    // winner whose AdInfo is missing matches neither branch and sends nothing.
                    BLogger.d("UAD_BIDDING_LOG",
                            "SSP sendLossNotification avgCpm="
                                    + AdTool.getAdTool().getAdxManager().getAvgCpm(biddingPlan) + " win_bidder=onLine",
                            true);
                    ((RewardVideoAdWrapper) lossAd).baiduAd
                            .biddingFail("201");

                    // The comparison is reported with a null winner AdInfo, the same shape the
                    // other formats use when winAd is null.
                    AdEventReporter.reportBiddingCompare("ssp",
                            biddingPlan, null, lossAd, "third_bidding_loss");
                }
            } else if (winAd instanceof UnionSplashAd || lossAd instanceof UnionSplashAd) {
                // The splash, interstitial, feed and full screen loss branches read winAd's cpm
                // for the log. A non-parsing cpm ends in the catch before biddingFail is
                // sent.
                BLogger.d("UAD_BIDDING_LOG",
                        "SSP开屏 sendLossNotification reportPrice="
                                + (winAd == null ? "onLine" : Double.parseDouble(((UnionSplashAd) winAd).getAdInfo().cpm) * 100),
                        true);

                ((UnionSplashAd) lossAd).getBdSplashAd().biddingFail("203");

                // Splash loss passes the winner's AdInfo when there is a winner and null
                // otherwise.
                AdEventReporter.reportBiddingCompare("ssp",
                        biddingPlan, winAd == null ? null : ((UnionSplashAd) winAd).getAdInfo(), lossAd,
                        "third_bidding_loss");
            } else if (winAd instanceof UnionInteractionAd || lossAd instanceof UnionInteractionAd) {
                // Same pattern for interstitials: log the winner's price in cents or "onLine",
                // notify the loser's SDK object with "203", then report the comparison.
                BLogger.d("UAD_BIDDING_LOG",
                        "SSP插屏 sendLossNotification reportPrice="
                                + (winAd == null ? "onLine" : Double.parseDouble(((UnionInteractionAd) winAd).getAdInfo().cpm) * 100),
                        true);
                ((UnionInteractionAd) lossAd).getBdExpressInterstitialAd().biddingFail("203");

                AdEventReporter.reportBiddingCompare("ssp",
                        biddingPlan, winAd == null ? null : ((UnionInteractionAd) winAd).getAdInfo(), lossAd,
                        "third_bidding_loss");
            } else if (winAd instanceof UnionFeedAd || lossAd instanceof UnionFeedAd) {
                // Feed losses are sent to the loser's SDK object from getSspFeedAd, the same
                // object the win path uses.
                BLogger.d("UAD_FEED_LOG",
                        "ssp信息流 sendLossNotification reportPrice="
                                + (winAd == null ? "onLine" : Double.parseDouble(((UnionFeedAd) winAd).getAdInfo().cpm) * 100),
                        true);

                ((UnionFeedAd) lossAd).getSspFeedAd().biddingFail("203");

                AdEventReporter.reportBiddingCompare("ssp",
                        biddingPlan, winAd == null ? null : ((UnionFeedAd) winAd).getAdInfo(), lossAd,
                        "third_bidding_loss");
            } else if (winAd instanceof UnionFullScreenVideoAd || lossAd instanceof UnionFullScreenVideoAd) {
                // Full-screen losers must be FullScreenAdWrapper instances to reach baiduAd,
                // mirroring the win branch.
                BLogger.d("UAD_FULL_LOG",
                        "ssp full sendLossNotification reportPrice="
                                + (winAd == null ? "onLine" : Double.parseDouble(((UnionFullScreenVideoAd) winAd).getAdInfo().cpm) * 100),
                        true);

                ((FullScreenAdWrapper) lossAd).baiduAd.biddingFail("203");

                AdEventReporter.reportBiddingCompare("ssp",
                        biddingPlan, winAd == null ? null : ((UnionFullScreenVideoAd) winAd).getAdInfo(),
                        lossAd, "third_bidding_loss");
            }

        } catch (Exception e) {

            // Every loss-path exception is both logged and reported, so a bad cpm or an unexpected
            // wrapper class never reaches the auction caller.
            BLogger.e("UAD_BIDDING_LOG", "sendLossNotification error=" + e.getMessage());

            AdEventReporter.reportThirdBiddingError("ssp", biddingPlan,
                    "third_bidding_loss", e.getLocalizedMessage());
        }
    }

    /**
     * 百度渠道初始化
     *
     * @param appId 百度后台的appId
     */
    public static void initSdk(final Context context, final String appId) {
        // Permission switches are applied whenever an appId is given, on every call, even after
        // the SDK is initialized. Storage is always allowed; device id, location, app list and
        // device info follow the inverse of the adx manager's isForbidPerm flag. Failures here are
        // ignored so they cannot stop the init below.
        try {
            if (!TextUtils.isEmpty(appId)) {
                boolean isForbid = AdTool.getAdTool().getAdxManager().isForbidPerm();
                boolean isPermOpen = !isForbid;

                MobadsPermissionSettings.setPermissionStorage(true);
                MobadsPermissionSettings.setPermissionReadDeviceID(isPermOpen);
                MobadsPermissionSettings.setPermissionLocation(isPermOpen);
                MobadsPermissionSettings.setPermissionAppList(isPermOpen);
                MobadsPermissionSettings.setPermissionDeviceInfo(isPermOpen);
            }
        } catch (Exception ignored) {
        }

        // Init starts only while sdkInitialized is false and an appId is given. The flag is set on
        // the worker thread after init returns, so video loads issued before then see it false and
        // take their error paths.
        if (!sdkInitialized && !TextUtils.isEmpty(appId)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The config carries the app name, the appId as appsid, and download
                        // dialog params with type 1 and animation style 0, built against the given
                        // context.
                        final BDAdConfig baiDuSDKConfig =
                                new BDAdConfig.Builder()
                                        .setAppName(GlobalConfig.getAppName(context))
                                        .setAppsid(appId)
                                        .setDialogParams(
                                                new BDDialogParams.Builder()
                                                        .setDlDialogType(1)
                                                        .setDlDialogAnimStyle(0)
                                                        .build()
                                        )
                                        .build(context);

                        // markSdkInitialized and setExtraParams run only after init() returns, so
                        // a throwing init leaves both the flag and extraParams unset and is
                        // reported as a failed init with its message, or an empty string when the
                        // message is null.
                        baiDuSDKConfig.init();
                        markSdkInitialized();
                        setExtraParams(appId);
                        AdEventReporter.reportInit("ssp", 1, "");
                        BLogger.d("UAD_LOG", "百度SDK初始化成功", true);
                    } catch (Exception e) {
                        AdEventReporter.reportInit("ssp", 0, e.getMessage() != null ? e.getMessage() : "");
                        BLogger.e("UAD_LOG", "百度SDK初始化失败", true);
                        e.printStackTrace();
                    }
                }
            }, "baiduInitThread").start();
        }
    }

    /**
     * Holds the appId stored by setExtraParams after a successful init; loadRewardVideo passes it
     * with the slot to ExtraParamsUtils to build the reward ad's extra info string. Stays null
     * until init succeeds.
     */
    public static String extraParams;

    /**
     * Returns the same appId it stores.
     */
    public static String setExtraParams(String appId) {
        extraParams = appId;
        return appId;
    }

    /**
     * 缓存广告的ADN渠道id，作为激励视频请求参数
     */
    public static String adnChannel = "";

    /**
     * 缓存广告的价格（分），作为激励视频请求参数
     */
    public static String priceCents = "";

    /**
     * 根据缓存广告设置渠道与价格参数
     *
     * @param adInfo 广告信息汇总
     */
    public static void applyChannelAndPrice(AdInfo adInfo) {
        // Each setter keeps its previous static value when it cannot read the ad, so a partly
        // unreadable AdInfo can leave a new channel paired with an earlier price.
        BaiduSspAdHelper.setAdnChannel(adInfo);
        BaiduSspAdHelper.setPriceCents(adInfo);
    }

    /**
     * 加载全屏视频广告（百度）
     */
    public static void loadFullScreenVideo(final UnionAdSlot unionAdSlot, final UnionAdParams unionAdParams) {
        // Loads only with a slot and an initialized SDK; unionAdParams is read on both paths, so
        // it must be non-null. The ad count is forced to 1.
        if (unionAdSlot != null && sdkInitialized) {
            unionAdSlot.setAdCount(1);
            BLogger.d("UAD_LOG",
                    "请求ssp全屏视频广告 unitId = " + unionAdSlot.getUnitId()
                            + " isBuff:" + unionAdParams.isBuff);

            //预缓存的不上报
            AdEventReporter.cacheOrReportSlot(unionAdSlot, "ssp", unionAdParams.isBuff);

            // Captured by the listener below: every callback reads AdInfo and the interaction
            // listener through it, and sendBiddingWin and sendBiddingLoss later reach baiduAd
            // through it.
            final FullScreenAdWrapper fullScreenAd = new FullScreenAdWrapper("ssp");

            // The SDK ad is bound to the activity UnionActivityUtils reports as the current non-ad
            // one at request time, not at show time.
            FullScreenVideoAd mFullScreenVideoAd = new FullScreenVideoAd(UnionActivityUtils.getInstance().getCurrentNotAdActivity(),
                    unionAdSlot.getUnitId(),
                    new FullScreenVideoAd.FullScreenVideoAdListener() {
                        // onAdClose reports close minus show as the exposure duration, so a show
                        // at 1000 and a close at 31000 report 30000 ms.
                        private long videoShowTime = 0;

                        @Override
                        public void onAdClick() {
                            try {
                                //点击回调
                                if (fullScreenAd.getAdInteractionListener() != null) {
                                    fullScreenAd.getAdInteractionListener().onAdVideoBarClick();
                                }

                                AdEventReporter.reportClick(fullScreenAd.getAdInfo());

                                if (fullScreenAd.getAdInfo().isDownloadAd) {
                                    // Download ads are recorded under their package name so
                                    // removePendingInstallAd can report the install later. Any
                                    // exception here, including a missing AdInfo, is swallowed
                                    // after the interaction listener already got the click.
                                    addPendingInstallAd(fullScreenAd.getAdInfo().packageName, fullScreenAd.getAdInfo());
                                    AdEventReporter.reportDownloadStart(fullScreenAd.getAdInfo());
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onAdClose(float v) {
                            //视频广告关闭回调
                            try {
                                //播放关闭
                                AdEventReporter.reportClose(fullScreenAd.getAdInfo());
                                AdEventReporter.reportExposure(fullScreenAd.getAdInfo(),
                                        System.currentTimeMillis() - videoShowTime);

                                if (fullScreenAd.getAdInteractionListener() != null) {
                                    fullScreenAd.getAdInteractionListener().onAdClose();
                                }

                                List<Long> needCacheSlotIds = new ArrayList<>();

                                // The three slot ids from the adx manager identify bidding slots;
                                // if the closed ad came from one of them and has a parent slot,
                                // the parent is preloaded instead of itself. Example: slotId 10
                                // equal to bidSlotId with parentSlotId 5 preloads 5; with
                                // parentSlotId 0 it preloads 10; slotId 11 matching none of the
                                // three preloads 11.
                                long bidSlotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();

                                long highestBidSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();

                                long otherAdBidSlotId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();

                                // 竞价位且有父广告位时预加载父广告位，否则预加载自身
                                needCacheSlotIds.add(bidSlotId != fullScreenAd.getAdInfo().slotId && highestBidSlotId != fullScreenAd.getAdInfo().slotId &&
                                        otherAdBidSlotId != fullScreenAd.getAdInfo().slotId
                                        || fullScreenAd.getAdInfo().parentSlotId <= 0 ? fullScreenAd.getAdInfo().slotId : fullScreenAd.getAdInfo().parentSlotId);

                                // Preloading starts only after the close was reported and
                                // forwarded, so the replacement request follows the close event.
                                AdCacheHolder.getInstance().preLoadWfVideoAd(0, needCacheSlotIds, true);

                            } catch (Exception e) {
                            }
                        }


                        @Override
                        public void onAdFailed(String s) {
                            // Buffered (precache) requests skip the slot error report; the loader
                            // or listener below is told either way.
                            if (!unionAdParams.isBuff) {
                                AdEventReporter.reportSlotError(unionAdSlot, "ssp", s);
                            }
                            // With a loader, the error is offered to onError first, and only when
                            // that returns false does the loader move on through onFailed. Without
                            // a loader, the full-screen listener gets the same code 60007 and
                            // message.
                            if (unionAdParams.loader != null) {
                                if (!unionAdParams.loader.onError(60007, s)) {
                                    unionAdParams.loader.onFailed("ssp");
                                }
                            } else {
                                if (unionAdParams.fullScreenListener != null) {
                                    unionAdParams.fullScreenListener.onError(60007, s);
                                }
                            }
                        }

                        @Override
                        public void onAdLoaded() {

                            // Reads ECPM from fullScreenAd.baiduAd, which is assigned before
                            // load() is called, so it is set by the time this callback runs.
                            AdInfo adInfo = AdInfo.createFullScreen(
                                    unionAdSlot.getSlotId(), unionAdSlot.getUnitId(), fullScreenAd.baiduAd);
                            adInfo.requestType = unionAdParams.channel;

                            adInfo.appInfo = unionAdSlot.getAppInfo();
                            adInfo.webInfo = unionAdSlot.getWebInfo();

                            try {
                                // With wf_switch "2" the price comes from the SDK's ECPM level in
                                // cents: level "1500" gives ecpm 1500 and cpm "15.00", with a
                                // locale decimal comma replaced by a dot. Otherwise the slot's
                                // configured cpm is used. A level that is not an integer throws
                                // into the empty catch, leaving ecpm and cpm unset.
                                if ("2".equals(unionAdSlot.getWf_switch())) {
                                    adInfo.ecpm = Integer.parseInt(fullScreenAd.baiduAd.getECPMLevel());
                                    adInfo.ecpmLevel = fullScreenAd.baiduAd.getECPMLevel();
                                    adInfo.cpm =
                                            String.format("%.2f", Float.parseFloat(fullScreenAd.baiduAd.getECPMLevel()) / 100)
                                                    .replace(",", ".");
                                } else {
                                    adInfo.cpm = unionAdSlot.getCpm();
                                }
                            } catch (Exception e) {
                            }

                            adInfo.wfSwitch = unionAdSlot.getWf_switch();
                            adInfo.wfSort = unionAdSlot.getWf_sort();
                            adInfo.validTime = unionAdSlot.getValid_time();

                            // Load cost is measured from the slot's fetch start; it is sent once
                            // with the fill event and then zeroed, so later reports on the same
                            // AdInfo carry 0.
                            adInfo.loadCostMs = System.currentTimeMillis() - unionAdSlot.getStartFetchTime();
                            adInfo.reqCount = unionAdSlot.getReq_count();
                            adInfo.retryCount = unionAdSlot.getRty_cn();

                            adInfo.isForce = unionAdSlot.isIs_force();

                            fullScreenAd.setAdInfo(adInfo);
                            AdEventReporter.reportAdFill(adInfo);
                            //上报数据
                            adInfo.loadCostMs = 0;
                            // Live loads also report a show event at load time; buffered ones
                            // report only the fill.
                            if (!unionAdParams.isBuff) {
                                AdEventReporter.reportShow(adInfo);
                            }

                            BLogger.d("UAD_LOG", "请求SSP全屏视频广告成功", !unionAdParams.isBuff);
                            // Only buffered loads with a loader deliver to the loader; a live
                            // request with a loader still goes to fullScreenListener, so the
                            // loader is not called on success in that case.
                            if (unionAdParams.loader != null && unionAdParams.isBuff) {
                                unionAdParams.loader.onAdLoaded(fullScreenAd);
                            } else {
                                if (unionAdParams.fullScreenListener != null) {
                                    unionAdParams.fullScreenListener.onLoad(fullScreenAd);
                                }
                            }
                        }

                        @Override
                        public void onAdShow() {
                            AdEventReporter.reportImpress(fullScreenAd.getAdInfo());
                            // Set after the impression report; onAdClose subtracts it to get the
                            // exposure duration.
                            videoShowTime = System.currentTimeMillis();

                            if (fullScreenAd.getAdInteractionListener() != null) {
                                fullScreenAd.getAdInteractionListener().onAdShow();
                            }
                        }

                        @Override
                        public void onAdSkip(float v) {
                            //视频广告,点击跳过按钮回调
                            AdEventReporter.reportAdSkip(fullScreenAd.getAdInfo());
                            if (fullScreenAd.getAdInteractionListener() != null) {
                                fullScreenAd.getAdInteractionListener().onSkippedVideo();
                            }
                        }

                        @Override
                        public void onVideoDownloadFailed() {
                            //视频缓存失败
                        }

                        @Override
                        public void onVideoDownloadSuccess() {
                            //视频缓存成功
                        }

                        @Override
                        public void playCompletion() {
                            //视频播放完毕
                            AdEventReporter.reportComplete(fullScreenAd.getAdInfo());

                            if (fullScreenAd.getAdInteractionListener() != null) {
                                fullScreenAd.getAdInteractionListener().onVideoComplete();
                            }
                        }
                    },
                    false);

            // baiduAd is assigned before load() so that onAdLoaded finds the SDK object and can
            // read its ECPM level.
            fullScreenAd.baiduAd = mFullScreenVideoAd;
            mFullScreenVideoAd.load();

        } else {
            // Error path when the slot is null or the SDK is not initialized: the listener, if
            // any, hears 60006. The report uses 60001 when the SDK is initialized, which means the
            // slot was null, and 60006 when it is not, and is skipped for buffered requests.
            UnionFullScreenVideoAd.UnionFullScreenVideoAdListener adInteractionListener = unionAdParams.fullScreenListener;
            if (adInteractionListener != null) {
                adInteractionListener.onError(60006, "请求ssp全屏视频广告错误");
            }

            if (unionAdParams.isBuff) {
                if (unionAdSlot != null) {
                    unionAdSlot.getSlotId();
                }
            } else {
                AdEventReporter.reportError(unionAdSlot == null ? 0 : unionAdSlot.getSlotId(), "ssp",
                        sdkInitialized ? 60001 : 60006, "");
            }

            BLogger.e("UAD_LOG", "请求ssp全屏视频广告错误60006 isBuff:" + unionAdParams.isBuff,
                    true);
        }
    }

    /**
     * 展示全屏视频（百度）
     *
     * @param rewardVideoAd 全屏视频广告对象
     */
    public static void showFullScreenVideo(FullScreenVideoAd rewardVideoAd) {
        // Shows only a non-null ad; no readiness check is made here, unlike showInterstitial.
        if (rewardVideoAd != null) {
            rewardVideoAd
                    .show();
        }
    }

    /**
     * 展示激励视频（百度）
     *
     * @param rewardVideoAd 激励视频广告对象
     */
    public static void showRewardVideo(RewardVideoAd rewardVideoAd) {
        // Skip dialogs are turned off and the reward countdown on, set on every call right before
        // show().
        if (rewardVideoAd != null) {
            rewardVideoAd.setShowDialogOnSkip(false);
            rewardVideoAd.setUseRewardCountdown(true);
            rewardVideoAd.show();
        }
    }

    /**
     * 加载激励视频广告（百度）
     *
     * @param unionAdSlot     广告位置参数
     * @param unionAdParams   广告请求参数
     */
    public static void loadRewardVideo(UnionAdSlot unionAdSlot,
                                       final UnionAdParams unionAdParams) {
        // A null params object returns without any callback or report, because every result path
        // below needs its loader or listener.
        if (unionAdParams == null) {
            return;
        }

        if (unionAdSlot != null && sdkInitialized) {
            unionAdSlot.setAdCount(1);

            boolean canLoad = true;

            // Buffered requests are skipped when AdCacheChecker already holds an ad for this unit
            // id; the loader is told through onError 60007 and, if that returns false, onFailed.
            // Live requests go on to load.
            if (unionAdParams.isBuff) {
                boolean hasExistedAd = AdCacheChecker.hasCachedAdUnit(unionAdSlot.getUnitId());
                if (hasExistedAd) {
                    canLoad = false;
                }
            }
            if (!canLoad) {
                if (unionAdParams.loader != null && !unionAdParams.loader
                        .onError(60007, unionAdSlot.getUnitId() + "广告位已经存在缓存")) {
                    unionAdParams.loader.onFailed("ssp");
                }

                return;
            }

            // Captured once and used as the key for every getAdInfo call on the reward wrapper in
            // the callbacks below.
            final String adSourceId =
                    AdTool.getAdTool().getAdxManager().getAdUnionId();
            BLogger.d("UAD_LOG",
                    "请求SSP激励视频广告 unitId=" + unionAdSlot.getUnitId());
            try {
                // Everything from here to load() sits in one try with an empty catch, so a failure
                // while building the SDK request produces no loader or listener callback.
                AdEventReporter.cacheOrReportSlot(unionAdSlot, "ssp", unionAdParams.isBuff);

                final RewardVideoAdWrapper rewardVideoWrapper =
                        new RewardVideoAdWrapper("ssp");

                RewardVideoAd.RewardVideoAdListener rewardVideoAdListener;
                rewardVideoAdListener = new RewardVideoAd.RewardVideoAdListener() {
                    private long videoShowTime = 0;

                    @Override
                    public void onAdLoaded() {
                        AdInfo
                                adInfo = AdInfo
                                .createReward(unionAdSlot.getSlotId(), unionAdSlot.getUnitId(), rewardVideoWrapper.baiduAd);
                        adInfo.requestType = unionAdParams.channel;

                        adInfo.appInfo = unionAdSlot.getAppInfo();
                        adInfo.webInfo = unionAdSlot.getWebInfo();

                        try {
                            // Same pricing rule as the full-screen load: with wf_switch "2" a
                            // level such as "820" gives ecpm 820 and cpm "8.20"; otherwise the
                            // slot cpm is used.
                            if ("2".equals(unionAdSlot.getWf_switch())) {
                                adInfo.ecpm = Integer.parseInt(rewardVideoWrapper.baiduAd.getECPMLevel());
                                adInfo.ecpmLevel = rewardVideoWrapper.baiduAd.getECPMLevel();
                                adInfo.cpm =
                                        String.format("%.2f", Float.parseFloat(rewardVideoWrapper.baiduAd.getECPMLevel()) / 100)
                                                .replace(",", ".");
                            } else {
                                adInfo.cpm = unionAdSlot.getCpm();
                            }
                        } catch (Exception e) {
                        }

                        adInfo.wfSwitch = unionAdSlot.getWf_switch();
                        adInfo.wfSort = unionAdSlot.getWf_sort();

                        adInfo.validTime = unionAdSlot.getValid_time();

                        // Load cost, request count and retry count are copied onto the AdInfo for
                        // the fill report; loadCostMs is reset to 0 right after that report.
                        adInfo.loadCostMs = System.currentTimeMillis() - unionAdSlot.getStartFetchTime();
                        adInfo.reqCount = unionAdSlot.getReq_count();
                        adInfo.retryCount = unionAdSlot.getRty_cn();

                        adInfo.isForce = unionAdSlot.isIs_force();
                        rewardVideoWrapper
                                .setAdInfo(adInfo);
                        AdEventReporter
                                .reportAdFill(adInfo);
                        //上报数据
                        adInfo.loadCostMs = 0;

                        if (!unionAdParams.isBuff) {
                            AdEventReporter.reportShow(adInfo);
                        }
                        BLogger.d("UAD_THIRD",
                                "请求SSP激励视频广告成功", !unionAdParams.isBuff);
                        // Delivery mirrors the full-screen path: only a buffered load with a
                        // loader reaches loader.onAdLoaded, everything else goes to
                        // rewardListener.
                        if (unionAdParams.loader != null && unionAdParams.isBuff) {
                            unionAdParams.loader
                                    .onAdLoaded(rewardVideoWrapper);
                        } else {
                            if (unionAdParams.rewardListener != null) {
                                unionAdParams.rewardListener
                                        .onLoad(rewardVideoWrapper);
                            }
                        }

                    }

                    @Override
                    public void playCompletion() {
                        // Completion, impression, close and skip reports all read the AdInfo
                        // through the same adSourceId key that sendBiddingWin and sendBiddingLoss
                        // use.
                        AdEventReporter.reportComplete(rewardVideoWrapper.getAdInfo(adSourceId));

                        if (rewardVideoWrapper.getAdInteractionListener() != null) {
                            rewardVideoWrapper.getAdInteractionListener().onVideoComplete();
                        }

                    }

                    @Override
                    public void onAdShow() {
                        AdEventReporter.reportImpress(rewardVideoWrapper.getAdInfo(adSourceId));
                        videoShowTime = System.currentTimeMillis();

                        if (rewardVideoWrapper.getAdInteractionListener() != null) {
                            rewardVideoWrapper.getAdInteractionListener().onAdShow();
                        }
                    }

                    @Override
                    public void onAdClose(float v) {
                        //视频广告关闭回调
                        try {
                            //播放关闭
                            AdEventReporter.reportClose(rewardVideoWrapper.getAdInfo(adSourceId));
                            // The exposure duration is close time minus the onAdShow timestamp,
                            // e.g. shown at 5000 and closed at 20000 reports 15000 ms.
                            AdEventReporter.reportExposure(rewardVideoWrapper.getAdInfo(adSourceId),
                                    System.currentTimeMillis() - videoShowTime);

                            if (rewardVideoWrapper.getAdInteractionListener() != null) {
                                rewardVideoWrapper.getAdInteractionListener().onAdClose();
                            }

                            List<Long> needCacheSlotIds = new ArrayList<>();

                            // Same parent-slot rule as the full-screen close: a bidding slot with
                            // parentSlotId above 0 preloads its parent, otherwise the ad's own
                            // slot is preloaded.
                            long bidSlotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();

                            long highestBidSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();

                            long otherAdBidSlotId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();

                            // 竞价位且有父广告位时预加载父广告位，否则预加载自身
                            needCacheSlotIds.add(bidSlotId != rewardVideoWrapper.getAdInfo(adSourceId).slotId && highestBidSlotId != rewardVideoWrapper.getAdInfo(adSourceId).slotId &&
                                    otherAdBidSlotId != rewardVideoWrapper.getAdInfo(adSourceId).slotId
                                    || rewardVideoWrapper.getAdInfo(adSourceId).parentSlotId <= 0 ? rewardVideoWrapper.getAdInfo(adSourceId).slotId :
                                    rewardVideoWrapper.getAdInfo(adSourceId).parentSlotId);

                            AdCacheHolder.getInstance().preLoadWfVideoAd(0, needCacheSlotIds, true);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                        BLogger
                                .d("UAD_THIRD", "百度激励视频 onVideoDownloadSuccess");
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                    }

                    @Override
                    public void onAdSkip(float v) {
                        // 点击跳过按钮回调
                        AdEventReporter.reportAdSkip(rewardVideoWrapper.getAdInfo(adSourceId));
                        if (rewardVideoWrapper.getAdInteractionListener() != null) {
                            rewardVideoWrapper.getAdInteractionListener().onSkippedVideo();
                        }
                    }

                    @Override
                    public void onAdFailed(String s) {
                        BLogger
                                .d("UAD_THIRD", unionAdSlot.getUnitId() + " " + "百度激励视频 onAdFailed" + " s=" + s);

                        //上报三方错误
                        if (!unionAdParams.isBuff) {
                            AdEventReporter.reportSlotError(unionAdSlot, "ssp", s);
                        }

                        if (unionAdParams.loader != null) {
                            // Same error hand-off as the full-screen load: loader.onError first,
                            // onFailed only when it declines, otherwise rewardListener.onError
                            // with 60007.
                            if (!unionAdParams.loader.onError(60007, s)) {
                                unionAdParams.loader.onFailed("ssp");
                            }
                        } else {
                            if (unionAdParams.rewardListener != null) {
                                unionAdParams.rewardListener.onError(60007, s);
                            }
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean b) {
                        //激励验证回调
                        if (rewardVideoWrapper.getAdInteractionListener() != null) {
                            // The verify result is forwarded with an amount of 0 and an empty
                            // name, then the reward is reported whether or not it was verified.
                            rewardVideoWrapper.getAdInteractionListener().onRewardVerify(b, 0, "");
                        }

                        AdEventReporter.reportReward(rewardVideoWrapper.getAdInfo(adSourceId));
                    }

                };

                RewardVideoAd mRewardVideoAd;
                mRewardVideoAd = new RewardVideoAd(UnionActivityUtils.getInstance()
                        .getCurrentNotAdActivity(), unionAdSlot.getUnitId(), rewardVideoAdListener, false);

                // baiduAd is stored before the policy, user id, extras and request parameters are
                // set and before load(), so onAdLoaded can read the ECPM level from it.
                rewardVideoWrapper.baiduAd = mRewardVideoAd;
                // Reward ads use download confirm policy 3, while loadFeedAd uses 1.
                mRewardVideoAd.setDownloadAppConfirmPolicy(3);

                // The device id from GlobalConfig is sent as the SDK user id.
                String userId = GlobalConfig.getDeviceId(AdTool.getAdTool().getContext());
                mRewardVideoAd.setUserId(userId);

                // The local variable shadows the static field, so the stored appId is read through
                // the class name.
                String extraParams = ExtraParamsUtils.getExtraParams(BaiduSspAdHelper.extraParams, unionAdSlot);
                mRewardVideoAd.setExtraInfo(extraParams);

                // When a best cached reward ad exists for this slot, its channel and cents price
                // become the static adnChannel and priceCents; with none cached, values from an
                // earlier request stay.
                AdInfo cachedAdInfo = AdCacheChecker.selectBestRewardAdInfo(unionAdSlot.getSlotId());
                if (cachedAdInfo != null) {
                    BaiduSspAdHelper.applyChannelAndPrice(cachedAdInfo);
                }

                // The OAID always goes out as custom ext "S". Channel and price are added as "A"
                // and "B" only when both are non-empty, e.g. a cached "gdt" ad at cpm "3.5" adds
                // A="3" and B="350".
                RequestParameters.Builder builder =
                        new RequestParameters.Builder().addCustExt("S", GlobalConfig.getOAID());

                if (!TextUtils.isEmpty(adnChannel) && !TextUtils.isEmpty(priceCents)) {
                    builder.addCustExt("A", adnChannel).addCustExt("B", priceCents);
                }

                mRewardVideoAd.setRequestParameters(builder.build());
                mRewardVideoAd.load();
            } catch (Exception e) {
            }

        } else {

            // Unlike the full-screen error path, the loader is told first here and the listener
            // only when there is no loader; the error report is sent for buffered requests too.
            UnionRewardVideoAd.UnionRewardVideoAdListener adInteractionListener = unionAdParams.rewardListener;
            if (unionAdParams.loader != null) {
                // Without a slot or an initialized SDK, the loader (or else the listener) and the
                // report get 60001.
                if (!unionAdParams.loader.onError(60001, "请求SSP激励视频广告错误")) {
                    unionAdParams.loader.onFailed("ssp");
                }
            } else if (adInteractionListener != null) {
                adInteractionListener.onError(60001, "请求SSP激励视频广告错误");
            }
            AdEventReporter
                    .reportError(unionAdSlot == null ? 0 : unionAdSlot.getSlotId(), "ssp", 60001, "");
        }
    }

    /**
     * 展示百度插屏
     *
     * @param unifiedInterstitialAD 百度插屏对象
     * @param adInfo                广告信息汇总
     * @param act                   展示广告的Activity
     */
    public static void showInterstitial(ExpressInterstitialAd unifiedInterstitialAD,
                                        AdInfo adInfo, Activity act) {
        // A null ad is reported as not shown; an ad that exists but is not ready is skipped with
        // no report.
        if (unifiedInterstitialAD == null) {
            AdEventReporter
                    .reportNoShow(adInfo, "ssp");
        } else if (unifiedInterstitialAD.isReady()) {
            BLogger.e("UAD_LOG", "unifiedInterstitialAD.isValid()", true);
            unifiedInterstitialAD.show(act);
        }
    }

    /**
     * 加载插屏广告（百度）
     */
    public static void loadInterstitial(final UnionAdSlot unionAdSlot,
                                        final UnionInteractionAd.UnionInteractionAdListener adInteractionListener,
                                        AdLoader loader, String channel,
                                        boolean isBuff) {
        // A null slot is the only early exit: the listener hears 60001, and the error report is
        // sent unless the request is buffered. This loader does not check sdkInitialized.
        if (unionAdSlot == null) {
            if (adInteractionListener != null) {
                adInteractionListener.onError(60001, "请求SSP插屏1.0广告错误");
            }

            if (isBuff) {
                if (unionAdSlot != null) {
                    unionAdSlot.getSlotId();
                }
            } else {
                AdEventReporter.reportError(unionAdSlot == null ? 0 : unionAdSlot.getSlotId(), "ssp",
                        60001, "");
            }

            BLogger.e("UAD_LOG", "请求SSP插屏1.0广告错误 60001");
            return;
        }

        // 上报真实请求
        AdEventReporter
                .reportRealSlot(unionAdSlot, "ssp");

        // Created before the listener so the callbacks can capture it; the SDK object is attached
        // to it at the end, just before load().
        final UnionInteractionAd gdtInterstitialAdWrapper = new InterstitialAdWrapper("ssp");

        ExpressInterstitialListener interstitialListener = new ExpressInterstitialListener() {
            private long videoShowTime = 0;
            // Per-load flag: the first click on a download ad reports the download start and
            // registers the install watch; later clicks on the same ad report only the click.
            private boolean downloadClick = false;

            // Nothing happens on this callback; only onAdCacheSuccess builds the AdInfo and calls
            // onLoad.
            @Override
            public void onADLoaded() {
            }

            //插屏广告缓存成功
            @Override
            public void onAdCacheSuccess() {
                BLogger.d("UAD_LOG", "ssp unifiedInterstitialAD onAdCacheSuccess", true);

                AdInfo
                        adInfo = AdInfo
                        .createInterstitial(unionAdSlot.getSlotId(), unionAdSlot.getUnitId(), gdtInterstitialAdWrapper.getBdExpressInterstitialAd());
                adInfo.requestType = channel;

                adInfo.appInfo = unionAdSlot.getAppInfo();
                adInfo.webInfo = unionAdSlot.getWebInfo();

                adInfo.screenType = unionAdSlot.getScreenType();
                adInfo.template = unionAdSlot.getTemplate();
                adInfo.expressWidth = unionAdSlot.getExpressViewWidth();
                adInfo.expressHeight = unionAdSlot.getExpressViewHeight();

                try {
                    // Unlike the video loaders, a price parse failure here falls back to the
                    // slot's cpm, so cpm is assigned on every path.
                    if ("2".equals(unionAdSlot.getWf_switch())) {
                        adInfo.ecpm =
                                Integer.parseInt(gdtInterstitialAdWrapper.getBdExpressInterstitialAd().getECPMLevel());
                        adInfo.cpm =
                                String.format("%.2f",
                                        Float.parseFloat(gdtInterstitialAdWrapper.getBdExpressInterstitialAd().getECPMLevel())
                                                / 100).replace(",", ".");
                        adInfo.ecpmLevel = gdtInterstitialAdWrapper.getBdExpressInterstitialAd().getECPMLevel();
                    } else {
                        adInfo.cpm = unionAdSlot.getCpm();
                    }
                } catch (Exception e) {
                    adInfo.cpm = unionAdSlot.getCpm();
                }

                adInfo.wfSwitch = unionAdSlot.getWf_switch();
                adInfo.wfSort = unionAdSlot.getWf_sort();

                adInfo.validTime = unionAdSlot.getValid_time();

                adInfo.retryCount = unionAdSlot.getRty_cn();

                // Load cost is sent with the fill event and zeroed right after; reqCount and
                // isForce are not copied for interstitials.
                adInfo.loadCostMs = System.currentTimeMillis() - unionAdSlot.getStartFetchTime();

                gdtInterstitialAdWrapper.setAdInfo(adInfo);

                AdEventReporter.reportAdFill(adInfo);
                adInfo.loadCostMs = 0;

                //预缓存的不上报
                if (!isBuff) {
                    AdEventReporter.reportShow(adInfo);
                }

                // The listener receives a one-element list; the loader, if any, is not called on
                // success.
                if (adInteractionListener != null) {
                    List<UnionInteractionAd> gdtsList = new ArrayList<>();
                    gdtsList.add(gdtInterstitialAdWrapper);

                    adInteractionListener.onLoad(gdtsList);

                }
                BLogger.d("UAD_LOG", "请求百度插屏广告成功");
            }

            //关闭
            @Override
            public void onAdClose() {
                BLogger.d("UAD_LOG", "ssp unifiedInterstitialAD onAdClose", true);
                // Close forwards to the interaction listener, reports exposure since onADExposed
                // and the close, then preloads the interaction waterfall for the same slot; an
                // exception at any step skips the rest.
                try {
                    if (gdtInterstitialAdWrapper.getInteractionListener() != null) {
                        gdtInterstitialAdWrapper.getInteractionListener().onAdClose();
                    }
                    AdEventReporter.reportExposure(gdtInterstitialAdWrapper.getAdInfo(), System.currentTimeMillis() - videoShowTime);
                    AdEventReporter.reportClose(gdtInterstitialAdWrapper.getAdInfo());

                    AdCacheHolder.getInstance().preloadInteractionAdWf(unionAdSlot);

                } catch (Exception e) {
                }
            }

            @Override
            public void onAdFailed(int i, String s) {
                BLogger.d("UAD_LOG", "ssp unifiedInterstitialAD onAdFailed message=" + s, true);
                // Failure and no-ad share one hand-off: while the loader has sources left it gets
                // onFailed and the listener stays silent; once the loader is exhausted or absent,
                // the listener gets the SDK's own code and message. Slot errors are reported only
                // for live requests, as "code:message".
                try {

                    BLogger.e("UAD_LOG", "请求ssp插屏广告失败onAdFailed " + i + " : " + s
                            + " isBuff:" + isBuff + " unitId=" + unionAdSlot.getUnitId());
                    if (!isBuff) {
                        AdEventReporter.reportSlotError(unionAdSlot, "ssp", i + ":" + s);
                    }

                    // 失败时交给加载器尝试下一个广告源
                    if (loader != null && !loader.isExhausted()) {
                        loader.onFailed("ssp");
                    } else {
                        if (adInteractionListener != null) {
                            adInteractionListener.onError(i, s);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onADExposed() {
                BLogger.d("UAD_LOG", "ssp unifiedInterstitialAD onADExposed", true);
                videoShowTime = System.currentTimeMillis();

                if (gdtInterstitialAdWrapper.getInteractionListener() != null) {
                    // Starts the exposure clock used by onAdClose and forwards the show with a
                    // null argument.
                    gdtInterstitialAdWrapper.getInteractionListener().onAdShow(null);
                }

                AdEventReporter.reportImpress(gdtInterstitialAdWrapper.getAdInfo());
            }

            @Override
            public void onADExposureFailed() {
                BLogger.d("UAD_LOG", "ssp unifiedInterstitialAD onADExposureFailed", true);

            }

            @Override
            public void onAdClick() {
                BLogger.d("UAD_LOG", "ssp unifiedInterstitialAD onAdClick", true);
                if (gdtInterstitialAdWrapper.getInteractionListener() != null) {
                    gdtInterstitialAdWrapper.getInteractionListener().onAdClick(null);
                }

                AdEventReporter.reportClick(gdtInterstitialAdWrapper.getAdInfo());

                if (gdtInterstitialAdWrapper.getAdInfo() != null && gdtInterstitialAdWrapper.getAdInfo().isDownloadAd) {
                    if (!downloadClick) {
                        AdEventReporter.reportDownloadStart(gdtInterstitialAdWrapper.getAdInfo());

                        GdtAdLoader.addInstallWatch(gdtInterstitialAdWrapper.getAdInfo().packageName,
                                gdtInterstitialAdWrapper.getAdInfo());

                        downloadClick = true;
                    }
                }

            }

            @Override
            public void onAdCacheFailed() {
                BLogger.d("UAD_LOG", "ssp unifiedInterstitialAD onAdCacheFailed", true);
                // A cache failure reaches only the interaction listener, as onRenderFail(null, "",
                // 0); neither the loader nor adInteractionListener is told.
                if (gdtInterstitialAdWrapper.getInteractionListener() != null) {
                    gdtInterstitialAdWrapper.getInteractionListener().onRenderFail(null, "", 0);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onNoAd(int i, String s) {
                try {

                    BLogger.e("UAD_LOG", "请求ssp插屏广告失败onNoAd " + i + " : " + s
                            + " isBuff:" + isBuff + " unitId=" + unionAdSlot.getUnitId());
                    if (!isBuff) {
                        AdEventReporter.reportSlotError(unionAdSlot, "ssp", i + ":" + s);
                    }

                    // 失败时交给加载器尝试下一个广告源
                    if (loader != null && !loader.isExhausted()) {
                        loader.onFailed("ssp");
                    } else {
                        if (adInteractionListener != null) {
                            adInteractionListener.onError(i, s);
                        }
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onLpClosed() {
                BLogger.d("UAD_LOG", "ssp unifiedInterstitialAD onLpClosed", true);
            }

        };
        // Created for the current non-ad activity; showInterstitial later shows it in the activity
        // passed there.
        ExpressInterstitialAd unifiedInterstitialAD = new ExpressInterstitialAd(UnionActivityUtils.getInstance()
                .getCurrentNotAdActivity(), unionAdSlot.getUnitId()
        );
        //加载监听器
        unifiedInterstitialAD
                .setLoadListener(interstitialListener);
        // Attached to the wrapper before load() because onAdCacheSuccess reads ECPM through
        // getBdExpressInterstitialAd.
        gdtInterstitialAdWrapper.setBdExpressInterstitialAd(unifiedInterstitialAD);
        unifiedInterstitialAD.load();

    }

    /**
     * 加载信息流模版广告（百度）
     *
     * @param unionAdSlot         广告位置参数
     * @param feedAdListener      广告请求监听
     * @param loader              加载器
     * @param channel             渠道 拉取还是bidding
     * @param isBuff              是否是预缓存
     */
    public static void loadFeedAd(UnionAdSlot unionAdSlot, final UnionFeedAd.UnionFeedAdListener feedAdListener,
                                   final AdLoader loader, String channel, final boolean isBuff) {
        // A null slot reports 60001 to the listener and to the error report; feed requests have no
        // buffered exemption here and no sdkInitialized check.
        if (unionAdSlot == null) {
            if (feedAdListener != null) {
                feedAdListener.onError(60001, "请求SSP信息流广告错误");
            }
            AdEventReporter
                    .reportError(unionAdSlot == null ? 0 : unionAdSlot.getSlotId(), "ssp", 60001, "");
            return;
        }

        // 上报真实请求
        AdEventReporter
                .reportRealSlot(unionAdSlot, "ssp");

        // 创建请求参数Builder对象
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Download confirm policy 1 is the only request parameter set for feed ads.
        builder.downloadAppConfirmPolicy(1);

        // 创建RequestParameters
        RequestParameters requestParameters = builder.build();

        // 创建BaiduNativeManager实例并调用loadFeedAd载入广告
        BaiduNativeManager baiduNativeManager =
                new BaiduNativeManager(AdUnionTool.getAdTool().getContext(),
                        unionAdSlot.getUnitId());

        // The SDK calls back with a list of responses; each becomes its own AdInfo and wrapper, so
        // one request can yield several ads.
        final BaiduNativeManager.FeedAdListener baiduListener = new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // A null or empty list is handled like a failure: the loader moves on while it has
                // sources, otherwise the listener gets -1. The 60008 error is reported even for
                // buffered requests, unlike onNativeFail and onNoAd.
                if (list == null || list.size() == 0) {

                    // 无数据时交给加载器尝试下一个广告源
                    if (loader != null && !loader.isExhausted()) {
                        loader.onFailed("ssp");
                    } else {
                        if (feedAdListener != null) {
                            feedAdListener.onError(-1, "请求SSP信息流模版广告无返回数据");
                        }
                    }

                    AdEventReporter
                            .reportError(unionAdSlot.getSlotId(), "ssp", 60008, "");

                    BLogger.e("UAD_LOG", "请求SSP信息流模版广告无返回数据");

                    return;
                }

                final List<UnionFeedAd> gdtsList = new ArrayList<>();

                // Each response is priced on its own: with wf_switch "2" a level such as "600"
                // yields ecpm 600 and cpm "6.00"; a parse failure is logged and leaves that AdInfo
                // without a cpm.
                for (int i = 0; i < list.size(); i++) {
                    final AdInfo originInfo = AdInfo
                            .createFeed(unionAdSlot.getSlotId(), unionAdSlot.getUnitId(), list.get(i));
                    originInfo.requestType = channel;
                    originInfo.appInfo = unionAdSlot.getAppInfo();
                    originInfo.webInfo = unionAdSlot.getWebInfo();
                    originInfo.template = unionAdSlot.getTemplate();
                    originInfo.expressWidth = unionAdSlot.getExpressViewWidth();
                    originInfo.expressHeight = unionAdSlot.getExpressViewHeight();

                    try {
                        if ("2".equals(unionAdSlot.getWf_switch())) {
                            originInfo.ecpm = Integer.parseInt(list.get(i).getECPMLevel());
                            originInfo.cpm =
                                    String.format("%.2f", Float.parseFloat(list.get(i).getECPMLevel()) / 100).replace(",",
                                            ".");
                            originInfo.ecpmLevel = list.get(i).getECPMLevel();
                        } else {
                            originInfo.cpm = unionAdSlot.getCpm();
                        }
                    } catch (Exception e) {
                        BLogger.d("UAD_FEED_LOG", "FeedAd ssp cpm error:" + e.getMessage());
                    }

                    originInfo.wfSwitch = unionAdSlot.getWf_switch();
                    originInfo.wfSort = unionAdSlot.getWf_sort();

                    originInfo.validTime = unionAdSlot.getValid_time();

                    originInfo.retryCount = unionAdSlot.getRty_cn();

                    ExpressFeedAdWrapper feedAdWrapper =
                            new ExpressFeedAdWrapper(list.get(i), originInfo, isBuff, unionAdSlot);

                    // Wrappers are collected only when a listener exists, but the fill report is
                    // sent for every response either way.
                    if (feedAdListener != null) {
                        gdtsList.add(feedAdWrapper);
                    }

                    AdEventReporter
                            .reportAdFill(originInfo);

                    BLogger.d("UAD_LOG", "请求SSP信息流模版广告成功 " + feedAdWrapper.toString());
                }

                // One onLoad call delivers all wrappers together; the loader is not called on
                // success.
                if (feedAdListener != null) {
                    feedAdListener.onLoad(gdtsList);
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                // SDK failure and no-ad take the same route: loader first while not exhausted,
                // listener otherwise, then a slot error report for live requests.
                if (loader != null && !loader.isExhausted()) {
                    loader.onFailed("ssp");
                } else {
                    if (feedAdListener != null) {
                        feedAdListener.onError(i, s);
                    }
                }

                if (!isBuff) {
                    AdEventReporter.reportSlotError(unionAdSlot, "ssp", i + ":" + s);
                }

                BLogger.e("UAD_LOG", "请求SSP信息流模版广告失败 " + i + " : " + s);

            }

            @Override
            public void onNoAd(int i, String s) {
                if (loader != null && !loader.isExhausted()) {
                    loader.onFailed("ssp");
                } else {
                    if (feedAdListener != null) {
                        feedAdListener.onError(i, s);
                    }
                }

                if (!isBuff) {
                    AdEventReporter.reportSlotError(unionAdSlot, "ssp", i + ":" + s);
                }

                BLogger.e("UAD_LOG", "请求SSP信息流模版广告失败 " + i + " : " + s);

            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        };

        //加载百度SDK信息流广告
        baiduNativeManager.loadFeedAd(requestParameters, baiduListener);
    }

    /**
     * 加载开屏广告（百度）
     *
     * @param unionAdSlot        广告位置参数
     * @param adInteractionListener 广告回调
     * @param loader             加载器,用于是否无广告后的重新请求
     * @param channel            渠道 拉取还是bidding
     */
    public static void loadSplashAd(final UnionAdSlot unionAdSlot, final UnionSplashAd.UnionSplashAdListener adInteractionListener,
                                    AdLoader loader, String channel, final long timeout, final boolean isBuff) {
        // A null slot reports 60001 to the listener and the error report and logs, then returns
        // before any SDK object is created.
        if (unionAdSlot == null) {
            if (adInteractionListener != null) {
                adInteractionListener.onError(60001, "请求百度开屏广告错误");
            }
            AdEventReporter
                    .reportError(unionAdSlot == null ? 0 : unionAdSlot.getSlotId(), "gdt", 60001, "");

            BLogger.e("UAD_LOG", "请求百度开屏广告错误 60001", true);
            return;
        }

        try {

            // All setup from here through load() is inside a try whose catch is empty, so a
            // failure building the request or SDK object gives no callback.
            AdEventReporter.reportRealSlot(unionAdSlot, "ssp");

            BLogger.d("UAD_LOG",
                    "请求百度开屏广告" + " unitId=" + unionAdSlot.getUnitId() + " timeout=" + timeout);

            final UnionSplashAd splashWrapper = new SplashAdWrapper("ssp");

            final SplashInteractionListener splashInteractionListener = new SplashInteractionListener() {

                // Same once-per-ad download guard as the interstitial listener: only the first
                // click on a download ad reports the download start and adds the install watch.
                private boolean downloadClick = false;

                @Override
                public void onADLoaded() {
                    BLogger.d("UAD_LOG", "onADLoaded");
                }

                @Override
                public void onAdPresent() {
                    BLogger.d("UAD_LOG", "onAdPresent");

                    if (splashWrapper.getInteractionListener() != null) {
                        splashWrapper.getInteractionListener().onAdShow(null);
                    }

                    AdEventReporter.reportImpress(splashWrapper.getAdInfo());
                }

                @Override
                public void onAdClick() {
                    BLogger.d("UAD_LOG", "onAdClick");
                    if (splashWrapper.getInteractionListener() != null) {
                        splashWrapper.getInteractionListener().onAdClick(null);
                    }
                    AdEventReporter.reportClick(splashWrapper.getAdInfo());

                    if (splashWrapper.getAdInfo() != null && splashWrapper.getAdInfo().isDownloadAd) {
                        if (!downloadClick) {
                            AdEventReporter.reportDownloadStart(splashWrapper.getAdInfo());

                            GdtAdLoader.addInstallWatch(splashWrapper.getAdInfo().packageName,
                                    splashWrapper.getAdInfo());

                            downloadClick = true;
                        }

                    }
                }

                @Override
                public void onAdDismissed() {
                    BLogger.d("UAD_LOG", "onAdDismissed");

                    // Dismissal is reported as the ad's timeout event and forwarded as
                    // onAdTimeOver.
                    AdEventReporter.reportAdTimeout(splashWrapper.getAdInfo());
                    if (splashWrapper.getInteractionListener() != null) {
                        splashWrapper.getInteractionListener().onAdTimeOver();
                    }
                }

                @Override
                public void onAdFailed(String s) {

                    //上报三方错误
                    if (!isBuff) {
                        AdEventReporter.reportSlotError(unionAdSlot, "ssp", s);
                    }

                    BLogger.e("UAD_LOG", "请求ssp开屏广告失败 " + s, true);

                    // The listener's error uses code 1 with the SDK message prefixed, and is sent
                    // only when the loader is missing or exhausted.
                    if (loader != null && !loader.isExhausted()) {
                        loader.onFailed("ssp");
                    } else {
                        if (adInteractionListener != null) {
                            adInteractionListener.onError(1, "请求ssp开屏广告失败 " + s);
                        }
                    }
                }

                /**
                 * 广告详情页关闭回调
                 */
                @Override
                public void onLpClosed() {
                    BLogger.d("UAD_LOG", "lp页面关闭");

                    // Closing the landing page is reported as a skip and forwarded to onAdSkip.
                    AdEventReporter.reportAdSkip(splashWrapper.getAdInfo());

                    if (splashWrapper.getInteractionListener() != null) {
                        splashWrapper.getInteractionListener().onAdSkip();
                    }
                }

                @Override
                public void onAdCacheSuccess() {
                    BLogger.d("UAD_LOG", "onAdCacheSuccess");
                    // The AdInfo is built on cache success with the same wf_switch "2" pricing as
                    // the other formats; a parse failure leaves cpm unset. unitId is set again
                    // from the slot after creation.
                    AdInfo adInfo = AdInfo.createSplash(unionAdSlot.getSlotId(), unionAdSlot
                            .getUnitId(), splashWrapper.getBdSplashAd());

                    adInfo.requestType = channel;

                    try {
                        if ("2".equals(unionAdSlot.getWf_switch())) {
                            adInfo.ecpm = Integer.parseInt(splashWrapper.getBdSplashAd().getECPMLevel());
                            adInfo.cpm =
                                    String.format("%.2f", Float.parseFloat(splashWrapper.getBdSplashAd().getECPMLevel()) / 100)
                                            .replace(",", ".");
                            adInfo.ecpmLevel = splashWrapper.getBdSplashAd().getECPMLevel();
                        } else {
                            adInfo.cpm = unionAdSlot.getCpm();
                        }
                    } catch (Exception ignored) {
                    }

                    adInfo.wfSort = unionAdSlot.getWf_sort();
                    adInfo.wfSwitch = unionAdSlot.getWf_switch();

                    adInfo.appInfo = unionAdSlot.getAppInfo();
                    adInfo.webInfo = unionAdSlot.getWebInfo();
                    adInfo.unitId = unionAdSlot.getUnitId();

                    adInfo.validTime = unionAdSlot.getValid_time();

                    adInfo.loadCostMs = System.currentTimeMillis() - unionAdSlot.getStartFetchTime();

                    splashWrapper.setAdInfo(adInfo);

                    //上报请求成功
                    AdEventReporter.reportAdFill(adInfo);
                    adInfo.loadCostMs = 0;

                    // Only the listener is told of success; the loader is used only on failures.
                    if (adInteractionListener != null) {
                        adInteractionListener.onLoad(splashWrapper);
                    }

                    BLogger.d("UAD_LOG", "2".equals(adInfo.wfSwitch) ? ("请求SSP bidding开屏广告成功"
                            + " cpm=" + adInfo.cpm) : ("请求SSP开屏广告成功" + " cpm=" + adInfo.cpm));
                }

                @Override
                public void onAdCacheFailed() {
                    BLogger.d("UAD_LOG", "onAdCacheFailed");

                }
            };

            RequestParameters.Builder builder = new RequestParameters.Builder();

            // The timeout goes to the SDK as a string extra, e.g. 3000 becomes "3000"; the other
            // two extras are fixed "true" strings.
            builder.addExtra("timeout", String.valueOf(timeout));

            builder.addExtra("displayDownloadInfo", "true");

            builder.addExtra("use_dialog_frame", "true");

            // Width and height are both sent in dp: width is read directly in dp, height is read
            // in pixels and converted with px2dip, and each is truncated to int when set on the
            // builder.
            float width = UIUtils.getScreenWidthDp(AdUnionTool.getAdTool().getContext());

            int height1 = UIUtils.getScreenHeightInPx(AdUnionTool.getAdTool().getContext());

            float height = UIUtils.px2dip(AdUnionTool.getAdTool().getContext(), height1);

            builder.setWidth((int) width);
            builder.setHeight((int) height);
            RequestParameters requestParameters = builder.build();

            final SplashAd splashAd = new SplashAd(UnionActivityUtils.getInstance().getCurrentNotAdActivity(),
                    unionAdSlot.getUnitId(), requestParameters, splashInteractionListener);
            // The SplashAd is attached to the wrapper before load() so onAdCacheSuccess can read
            // its ECPM level through getBdSplashAd.
            splashWrapper.setBdSplashAd(splashAd);
            splashAd.load();

        } catch (Exception ignored) {
        }
    }

    /**
     * Records a clicked download ad under its package name. Empty names and null infos are
     * ignored; a later click for the same package replaces the earlier AdInfo.
     */
    public static void addPendingInstallAd(String packageName, AdInfo adInfo) {
        if (TextUtils.isEmpty(packageName) || adInfo == null) {
            return;
        }

        // Created lazily on first use. As a WeakHashMap it keeps an entry only while its
        // package-name key is strongly reachable elsewhere.
        if (installAdCache == null) {
            installAdCache = new WeakHashMap<>();
        }

        installAdCache.put(packageName, adInfo);
    }

    /**
     * Reports an install at most once per recorded package: the entry is removed and reported, so
     * a second call with the same name returns false. It also returns false when the cache is
     * null, empty or has no entry for that package.
     */
    public static boolean removePendingInstallAd(String packageName) {
        if (installAdCache != null && installAdCache.size() != 0) {
            AdInfo adInfo = installAdCache.remove(packageName);
            if (adInfo != null) {
                AdEventReporter.reportInstalled(adInfo);
                return true;
            }
        }
        return false;
    }

}
