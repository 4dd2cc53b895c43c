/*
 * Creates vivo SDK ad objects for interstitial video, reward video and splash ads, attaches
 * listeners that turn SDK callbacks into AdInfo records, reports and caller callbacks, and starts
 * each load. Static state links the steps. initialized is set by the initSdk callbacks and gates
 * loadRewardVideo. lastShowTime is written on show and read on close to measure exposure.
 * installListenerQueue maps package names to the AdInfo of clicked download ads. Callers load
 * first, show via showRewardVideo or showInterstitial after their load callback, and send auction
 * outcomes to the SDK with reportBiddingWin or reportBiddingLoss.
 */
package ad.bidding.loss;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.base.GlobalConfig;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.utils.UnionActivityUtils;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import ad.cache.AdCacheChecker;
import ad.cache.AdCacheHolder;
import ad.report.AdEventReporter;
import ad.waterfall.AdLoader;
import app.ads.banner.AdInfo;
import app.ads.banner.FullScreenAdWrapper;
import app.ads.banner.RewardVideoAdWrapper;
import app.ads.banner.SplashAdWrapper;
import ad.params.UnionAdParams;

/**
 * Vivo广告加载器，全屏插屏、激励视频、开屏广告及上报和竞价相关的都在这里
 */
public final class VivoAdLoader {

    /**
     * Set to true by either initSdk callback, whether the SDK init succeeded or failed;
     * loadRewardVideo refuses to load while it is false.
     */
    public static boolean initialized;

    /**
     * Millisecond timestamp of the latest reward or interstitial show, shared by both ad kinds;
     * the close handlers subtract it to report exposure time.
     */
    public static long lastShowTime;

    /**
     * Created lazily by addInstallListener; a later click for the same package replaces the
     * earlier AdInfo.
     */
    public static WeakHashMap<String, AdInfo> installListenerQueue;
    
    public static void loadFullScreenVideo(final UnionAdSlot adSlot, final UnionAdParams nativeParams) {
        if (nativeParams == null) {
            return;
        }
        // A null slot ends the request with error 60001, sent to fullScreenListener and, unless
        // isBuff, reported as an error with slot id 0.
        if (adSlot == null) {
            if (nativeParams.fullScreenListener != null) {
                nativeParams.fullScreenListener.onError(60001, "请求vivo全屏插屏广告错误");
            }
            if (nativeParams.isBuff) {
                if (adSlot != null) {
                    adSlot.getSlotId();
                }
            } else {
                AdEventReporter.reportError(adSlot == null ? 0L : adSlot.getSlotId(), "vv", 60001,"");
            }
            BLogger.e("UAD_LOG", "请求vivo全屏插屏广告错误 60001", true);
            return;
        }
        // Reports or caches the slot request depending on isBuff, before any SDK object exists.
        AdEventReporter.cacheOrReportSlot(adSlot, "vv", nativeParams.isBuff);

        // The wrapper is created before the SDK ad because InterstitialAdListener captures it and
        // fills it when the ad is ready.
        final FullScreenAdWrapper vvFullScreenVideoAd = new FullScreenAdWrapper("vv");
        AdParams adParam = new AdParams.Builder(adSlot.getUnitId()).build();
        UnifiedVivoInterstitialAd unifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(UnionActivityUtils.getInstance().getCurrentNotAdActivity(),
                adParam, new InterstitialAdListener(adSlot, vvFullScreenVideoAd, nativeParams));

        // Assigned before loadVideoAd so that InterstitialAdListener.onAdReady can read the bid
        // price through wrapper.vivoAd.
        vvFullScreenVideoAd.vivoAd = unifiedVivoInterstitialAd;
        unifiedVivoInterstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoPause() {

            }

            // Only completion is forwarded and reported; the other media events are ignored.
            @Override
            public void onVideoCompletion() {
                if (vvFullScreenVideoAd.getAdInteractionListener() != null) {
                    vvFullScreenVideoAd.getAdInteractionListener().onVideoComplete();
                }

                AdEventReporter.reportComplete(vvFullScreenVideoAd.getAdInfo());
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {

            }

            @Override
            public void onVideoCached() {

            }
        });

        unifiedVivoInterstitialAd.loadVideoAd();
    }

    public static void loadRewardVideo(final UnionAdSlot adSlot, final UnionAdParams nativeParams) {
        if (nativeParams == null) {
            return;
        }
        // Loading needs both a slot and a finished initSdk; otherwise the else branch reports
        // failure. A count of one ad is requested.
        if (adSlot != null && initialized) {
            adSlot.setAdCount(1);
            BLogger.d("UAD_LOG", "请求vivo激励视频广告 unitId=" + adSlot.getUnitId(), !nativeParams.isBuff);
            //预加载时已经在缓存中了，就不再请求
            if (nativeParams.isBuff && AdCacheChecker.hasCachedAdUnit(adSlot.getUnitId())) {
                if (nativeParams.loader != null) {
                    nativeParams.loader.onClose();
                }
                return;
            }
            AdParams adParams = new AdParams.Builder(adSlot.getUnitId()).build();

            AdEventReporter.cacheOrReportSlot(adSlot, "vv", nativeParams.isBuff);

            final RewardVideoAdWrapper rewardVideoAdWrapper = new RewardVideoAdWrapper("vv");
            // Read once at load time; every getAdInfo(tranId) lookup in the callbacks below uses
            // this same value.
            String tranId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            UnifiedVivoRewardVideoAd unifiedVivoRewardVideoAd = new UnifiedVivoRewardVideoAd(UnionActivityUtils.getInstance().getCurrentNotAdActivity(),
                    adParams, new UnifiedVivoRewardVideoAdListener() {
                // Limits the download-start report and install registration to the first click on
                // this ad.
                public boolean clicked;

                @Override
                public void onAdReady() {
                    AdInfo adInfo = AdInfo.createRewardInfo(adSlot.getSlotId(), adSlot.getUnitId(), rewardVideoAdWrapper.vivoAd);
                    adInfo.platform = "vv";
                    adInfo.requestId = nativeParams.requestId;
                    adInfo.appInfo = adSlot.getAppInfo();
                    adInfo.webInfo = adSlot.getWebInfo();
                    try {
                        // Same price rule as the interstitial: wf_switch "2" or "3" uses the SDK
                        // price, and getPrice() 250 gives cpm "2.50". Other values copy the slot
                        // cpm; an exception leaves these fields unset.
                        if ("2".equals(adSlot.getWf_switch()) || "3".equals(adSlot.getWf_switch())) {
                            adInfo.bidEcpm = rewardVideoAdWrapper.vivoAd.getPrice();
                            adInfo.priceLevel = rewardVideoAdWrapper.vivoAd.getPrice() + "";
                            adInfo.cpm = String.format("%.2f", (float) rewardVideoAdWrapper.vivoAd.getPrice() / 100).replace(",", ".");
                        } else {
                            adInfo.cpm = adSlot.getCpm();
                        }
                    } catch (Exception e) {
                    }
                    adInfo.wfSwitch = adSlot.getWf_switch();
                    adInfo.wfSort = adSlot.getWf_sort();
                    adInfo.validTime = adSlot.getValid_time();
                    adInfo.loadCostMs = System.currentTimeMillis() - adSlot.getStartFetchTime();
                    adInfo.reqCount = adSlot.getReq_count();
                    adInfo.retryCount = adSlot.getRty_cn();
                    adInfo.isForce = adSlot.isIs_force();
                    rewardVideoAdWrapper.setAdInfo(adInfo);
                    AdEventReporter.reportAdFill(adInfo);
                    // Load time goes only into the fill report and is cleared afterwards for later
                    // reports.
                    adInfo.loadCostMs = 0;

                    if (!nativeParams.isBuff) {
                        AdEventReporter.reportShow(adInfo);
                    }
                    BLogger.d("UAD_LOG", "请求vivo激励视频广告成功", !nativeParams.isBuff);
                    // An isBuff request with a loader hands the wrapper to the loader. Otherwise
                    // rewardListener is told, and the loader is not.
                    if (nativeParams.loader != null && nativeParams.isBuff) {
                        nativeParams.loader.onAdLoaded(rewardVideoAdWrapper);
                    } else if (null != nativeParams.rewardListener) {
                        nativeParams.rewardListener.onLoad(rewardVideoAdWrapper);
                    }
                }

                @Override
                public void onAdShow() {
                    // Written straight to the shared field, which the interstitial listener sets
                    // through setLastShowTime.
                    lastShowTime = System.currentTimeMillis();
                    AdEventReporter.reportImpress(rewardVideoAdWrapper.getAdInfo(tranId));
                    if (rewardVideoAdWrapper.getAdInteractionListener() != null) {
                        rewardVideoAdWrapper.getAdInteractionListener().onAdShow();
                    }
                }

                @Override
                public void onAdClick() {
                    if (rewardVideoAdWrapper.getAdInteractionListener() != null) {
                        rewardVideoAdWrapper.getAdInteractionListener().onAdVideoBarClick();
                    }
                    AdEventReporter.reportClick(rewardVideoAdWrapper.getAdInfo(tranId));
                    // The first click on a download ad reports a download start and queues the
                    // package for install tracking.
                    if (rewardVideoAdWrapper.getAdInfo(tranId) != null && rewardVideoAdWrapper.getAdInfo(tranId).isDownloadAd && !clicked) {
                        AdEventReporter.reportDownloadStart(rewardVideoAdWrapper.getAdInfo(tranId));
                        addInstallListener(rewardVideoAdWrapper.getAdInfo(tranId).packageName, rewardVideoAdWrapper.getAdInfo(tranId));
                        clicked = true;
                    }
                }

                @Override
                public void onAdClose() {
                    try {
                        if (rewardVideoAdWrapper.getAdInteractionListener() != null) {
                            rewardVideoAdWrapper.getAdInteractionListener().onAdClose();
                        }
                        AdEventReporter.reportClose(rewardVideoAdWrapper.getAdInfo(tranId));

                        // Exposure is the time since the most recent show of either ad kind, since
                        // lastShowTime is shared.
                        AdEventReporter.reportExposure(rewardVideoAdWrapper.getAdInfo(tranId), System.currentTimeMillis() - lastShowTime);

                        //关闭后预加载广告
                        BLogger.d("UAD_THIRD", "preLoadWfVideoAd slotId=" + adSlot.getSlotId());
                        // Same preload id choice as the interstitial close: otherSlotId replaces
                        // slotId only when slotId matches one of the manager's three slot ids and
                        // otherSlotId is positive. A null AdInfo throws here, and the catch ends
                        // the method.
                        List<Long> removeIds = new ArrayList<>();
                        long superSlotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
                        long highSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();
                        long otherSlotId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
                        removeIds.add((superSlotId == rewardVideoAdWrapper.getAdInfo(tranId).slotId || highSlotId == rewardVideoAdWrapper.getAdInfo(tranId).slotId || otherSlotId == rewardVideoAdWrapper.getAdInfo(tranId).slotId) && rewardVideoAdWrapper.getAdInfo(tranId).otherSlotId > 0 ? rewardVideoAdWrapper.getAdInfo(tranId).otherSlotId : rewardVideoAdWrapper.getAdInfo(tranId).slotId);
                        AdCacheHolder.getInstance().preLoadWfVideoAd(0, removeIds, true);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onRewardVerify() {
                    // The SDK's reward verification is reported and then forwarded as granted,
                    // with 3000 as the second argument.
                    AdEventReporter.reportReward(rewardVideoAdWrapper.getAdInfo(tranId));
                    if (rewardVideoAdWrapper.getAdInteractionListener() != null) {
                        rewardVideoAdWrapper.getAdInteractionListener().onRewardVerify(true, 3000, "");
                    }

                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    BLogger.e("UAD_LOG", "请求vivo激励视频广告失败 " + vivoAdError.getCode() + "-" + vivoAdError.getMsg(), !nativeParams.isBuff);
                    if (nativeParams.isBuff) {
                        vivoAdError.getCode();
                        vivoAdError.getMsg();
                    } else {
                        AdEventReporter.reportSlotError(adSlot, "vv", vivoAdError.getCode() + "-" + vivoAdError.getMsg());
                    }
                    // With a loader, onFailed("vv") follows only when loader.onError returns
                    // false; without one, rewardListener gets the SDK code and message.
                    if (nativeParams.loader != null) {
                        if (!nativeParams.loader.onError(vivoAdError.getCode(), vivoAdError.getMsg())) {
                            nativeParams.loader.onFailed("vv");
                        }
                    } else if (null != nativeParams.rewardListener) {
                        nativeParams.rewardListener.onError(vivoAdError.getCode(), vivoAdError.getMsg());
                    }
                }
            });

            // Completion is reported and forwarded, and video errors are forwarded to the
            // interaction listener; the other media events are ignored.
            unifiedVivoRewardVideoAd.setMediaListener(new MediaListener() {
                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPlay() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoCompletion() {
                    AdEventReporter.reportComplete(rewardVideoAdWrapper.getAdInfo(tranId));
                    if (rewardVideoAdWrapper.getAdInteractionListener() != null) {
                        rewardVideoAdWrapper.getAdInteractionListener().onVideoComplete();
                    }
                }

                @Override
                public void onVideoError(VivoAdError vivoAdError) {
                    if (rewardVideoAdWrapper.getAdInteractionListener() != null) {
                        rewardVideoAdWrapper.getAdInteractionListener().onVideoError();
                    }
                }

                @Override
                public void onVideoCached() {

                }
            });
            // Must be set before loadAd, because onAdReady reads the bid price through
            // rewardVideoAdWrapper.vivoAd.
            rewardVideoAdWrapper.vivoAd = unifiedVivoRewardVideoAd;
            unifiedVivoRewardVideoAd.loadAd();
        } else {
            // A loader that is not exhausted moves on through onFailed. Otherwise, if
            // rewardListener is set, it receives 60006.
            if (nativeParams.loader != null && !nativeParams.loader.isExhausted()) {
                nativeParams.loader.onFailed("vv");
            } else if (null != nativeParams.rewardListener) {
                nativeParams.rewardListener.onError(60006, "请求vivo激励视频广告错误");
            }
            if (nativeParams.isBuff) {
                if (adSlot != null) {
                    adSlot.getSlotId();
                }
            } else {
                // Error code choice: if the SDK is not initialized the code is 60006; if it is
                // initialized the slot was null and the code is 60001. The slot id is reported as
                // 0 when the slot is null.
                AdEventReporter.reportError(adSlot == null ? 0L : adSlot.getSlotId(), "vv", initialized ? 60001 : 60006,"");
            }
            BLogger.e("UAD_LOG", "请求vivo激励视频广告错误60006", true);
        }
    }

    public static void loadSplashAd(final UnionAdSlot adSlot, final UnionSplashAd.UnionSplashAdListener splashAdListener, final AdLoader adLoader, final String requestId, final long timeout, final boolean isBuff) {
        // A null slot gives error 60001 to the listener and an error report with slot id 0, and no
        // SDK object is created.
        if (adSlot == null) {
            if (null != splashAdListener) {
                splashAdListener.onError(60001, "请求vivo开屏广告错误");
            }
            AdEventReporter.reportError(adSlot == null ? 0L : adSlot.getSlotId(), "gdt", 60001, "");
            BLogger.e("UAD_LOG", "请求vivo开屏广告错误 60001", true);
            return;
        }
        // Unlike the other load methods, the splash request is always reported as a real slot,
        // whatever isBuff is.
        AdEventReporter.reportRealSlot(adSlot, "vv");
        BLogger.d("UAD_LOG", "请求vivo开屏广告 unitId=" + adSlot.getUnitId() + " timeout=" + timeout);

        final UnionSplashAd splashAd = new SplashAdWrapper("vv");
        AdParams.Builder builder = new AdParams.Builder(adSlot.getUnitId());
        builder.setSplashOrientation(1);
        // The long timeout is narrowed to int before it goes to the SDK.
        builder.setFetchTimeout((int) timeout);
        UnifiedVivoSplashAd unifiedVivoSplashAd = new UnifiedVivoSplashAd(UnionActivityUtils.getInstance().getCurrentNotAdActivity(),
                new UnifiedVivoSplashAdListener() {
            // Set after the first download click so the download report and install watch run only
            // once.
            public boolean clicked;
            public long startTime = System.currentTimeMillis();

            @Override
            public void onAdReady(@NonNull View view) {
                // The view is stored before createSplashInfo, which reads the SDK splash object
                // from splashAd.
                splashAd.setVivoSplashAdView(view);
                AdInfo adInfo = AdInfo.createSplashInfo(adSlot.getSlotId(), adSlot.getUnitId(), splashAd.getVivoSplashAd());
                adInfo.requestId = requestId;
                try {
                    // Only wf_switch "2" uses the SDK bid here, and priceLevel comes from the
                    // SDK's own getPriceLevel; e.g. getPrice() 800 gives cpm "8.00".
                    if ("2".equals(adSlot.getWf_switch())) {
                        adInfo.bidEcpm = splashAd.getVivoSplashAd().getPrice();
                        adInfo.priceLevel = splashAd.getVivoSplashAd().getPriceLevel();
                        adInfo.cpm = String.format("%.2f", (float) splashAd.getVivoSplashAd().getPrice() / 100).replace(",", ".");
                    } else {
                        adInfo.cpm = adSlot.getCpm();
                    }
                } catch (Exception e) {
                }
                adInfo.wfSort = adSlot.getWf_sort();
                adInfo.wfSwitch = adSlot.getWf_switch();
                adInfo.appInfo = adSlot.getAppInfo();
                adInfo.webInfo = adSlot.getWebInfo();
                adInfo.unitId = adSlot.getUnitId();
                adInfo.validTime = adSlot.getValid_time();
                adInfo.loadCostMs = System.currentTimeMillis() - adSlot.getStartFetchTime();
                splashAd.setAdInfo(adInfo);
                AdEventReporter.reportAdFill(adInfo);
                adInfo.loadCostMs = 0;

                // The listener is told of every load, with no isBuff or loader branch on success.
                if (null != splashAdListener) {
                    splashAdListener.onLoad(splashAd);
                }
                BLogger.d("UAD_LOG", "2".equals(adInfo.wfSwitch)
                        ? "请求VV bidding开屏广告成功 cpm=" + adInfo.cpm
                        : "请求VV开屏广告成功 cpm=" + adInfo.cpm);
            }

            @Override
            public void onAdShow() {
                if (splashAd.getInteractionListener() != null) {
                    splashAd.getInteractionListener().onAdShow(null);
                }
                AdEventReporter.reportImpress(splashAd.getAdInfo());
            }

            @Override
            public void onAdClick() {
                if (splashAd.getInteractionListener() != null) {
                    splashAd.getInteractionListener().onAdClick(null);
                }
                AdEventReporter.reportClick(splashAd.getAdInfo());
                // Install tracking for splash goes to GdtAdLoader.addInstallWatch instead of this
                // class's queue.
                if (splashAd.getAdInfo() != null && splashAd.getAdInfo().isDownloadAd && !clicked) {
                    AdEventReporter.reportDownloadStart(splashAd.getAdInfo());
                    GdtAdLoader.addInstallWatch(splashAd.getAdInfo().packageName, splashAd.getAdInfo());
                    clicked = true;
                }
            }

            @Override
            public void onAdSkip() {
                AdEventReporter.reportAdSkip(splashAd.getAdInfo());
                if (splashAd.getInteractionListener() != null) {
                    splashAd.getInteractionListener().onAdSkip();
                }
            }

            @Override
            public void onAdTimeOver() {
                AdEventReporter.reportAdTimeout(splashAd.getAdInfo());
                if (splashAd.getInteractionListener() != null) {
                    splashAd.getInteractionListener().onAdTimeOver();
                }
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                if (isBuff) {
                    //缓存时报错原因
                    vivoAdError.getCode();
                    vivoAdError.getMsg();
                } else {
                    AdEventReporter.reportSlotError(adSlot, "vv", vivoAdError.getCode() + ":" + vivoAdError.getMsg());
                }
                BLogger.e("UAD_LOG", "请求VV开屏广告失败 " + vivoAdError.getCode() + " : " + vivoAdError.getMsg(), true);

                // A non-exhausted loader gets onFailed("vv") to continue. Otherwise the splash
                // listener receives the SDK code and a prefixed message.
                if (adLoader != null && !adLoader.isExhausted()) {
                    adLoader.onFailed("vv");
                } else if (null != splashAdListener) {
                    splashAdListener.onError(vivoAdError.getCode(), "请求VV开屏广告失败 " + vivoAdError.getMsg());
                }
            }
        }, builder.build());
        // Stored before loadAd so the callbacks can reach the SDK object through splashAd.
        splashAd.setVivoSplashAd(unifiedVivoSplashAd);
        unifiedVivoSplashAd.loadAd();
    }

    /**
     * Does nothing for a null ad; the SDK shows the reward video in the given activity.
     */
    public static void showRewardVideo(UnifiedVivoRewardVideoAd vivoAd, Activity activity) {
        if (vivoAd != null) {
            vivoAd.showAd(activity);
        }
    }

    /**
     * Does nothing for a null ad; showVideoAd displays the loaded interstitial in the given
     * activity.
     */
    public static void showInterstitial(UnifiedVivoInterstitialAd interstitialAd, Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.showVideoAd(activity);
        }
    }

    /**
     * Runs only with a non-empty media id and before initialized is set. Because initialized is
     * set only in the callbacks, it stays false until the SDK answers. Exceptions while building
     * or starting init are logged and otherwise ignored.
     */
    public static void initSdk(Application application, final String vvId, boolean debug) {
        try {
            if (!TextUtils.isEmpty(vvId) && !initialized) {
                // One flag, captured once, grants or denies location, Wi-Fi state, app list and
                // IMSI use together. Phone-state use is always denied.
                final boolean canUse = !AdTool.getAdTool().getAdxManager().isForbidPerm();
                VAdConfig config = new VAdConfig.Builder().setMediaId(vvId).setDebug(debug).setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return canUse;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return canUse;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return canUse;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return canUse;
                    }

                    @Override
                    public String getImei() {
                        return GlobalConfig.getImei();
                    }

                }).build();
                // Both callbacks call markInitialized, so even a failed init lets loadRewardVideo
                // make requests. Each one reports the outcome with status 1 or 0.
                VivoAdManager.getInstance().init(application, config, new VInitCallback() {
                    public void suceess() {
                        markInitialized();
                        AdEventReporter.reportInit("vv", 1 , "");
                        BLogger.d("UAD_LOG", "Vivo SDK初始化成功", true);
                    }

                    public void failed(@NonNull VivoAdError errorMsg) {
                        markInitialized();
                        // When the SDK gives no message, the reason is empty; otherwise it is
                        // "code:message".
                        AdEventReporter.reportInit("vv", 0 , errorMsg.getMsg() == null ? "" : errorMsg.getCode() + ":" + errorMsg.getMsg());
                        BLogger.d("UAD_LOG",
                                "Vivo SDK初始化失败：" + errorMsg.toString(), true);
                    }
                });
            }
        } catch (Exception e) {
            BLogger.e("UAD_LOG", "VivoSDK初始化失败", true);
            e.printStackTrace();
        }
    }

    /**
     * An empty package name or a null adInfo is ignored. Keys are held weakly by the WeakHashMap,
     * so an entry can be dropped once nothing else refers to its package-name string.
     */
    public static void addInstallListener(String pkgName, AdInfo adInfo) {
        if (!TextUtils.isEmpty(pkgName) && adInfo != null) {
            if (installListenerQueue == null) {
                installListenerQueue = new WeakHashMap<>();
            }
            BLogger.d("UAD_LOG", "添加进Vivo安装监听队列 " + pkgName);
            installListenerQueue.put(pkgName, adInfo);
        }
    }

    /**
     * 向vivo广告发送竞价胜出通知，并上报竞价结果
     */
    public static void reportBiddingWin(final long timeOut, Object mRewardVideo, Object mVvRewardVideo) {
        try {
            // Both objects must be the same ad kind: reward, splash or full-screen. The first is
            // the winner and gets sendWinNotification(0), and the comparison is reported with
            // both. Mismatched kinds do nothing. A cast or SDK exception is reported as a
            // third_bidding_win error.
            if (mRewardVideo instanceof UnionRewardVideoAd && mVvRewardVideo instanceof UnionRewardVideoAd) {
                String tranId = AdTool.getAdTool().getAdxManager().getAdUnionId();
                if (mRewardVideo != null && ((UnionRewardVideoAd) mRewardVideo).getAdInfo(tranId) != null) {
                    BLogger.d("UAD_BIDDING_LOG", "VV sendWinNotification setBidEcpm=" + ((UnionRewardVideoAd) mRewardVideo).getAdInfo(tranId).bidEcpm, true);
                    ((RewardVideoAdWrapper) mRewardVideo).vivoAd.sendWinNotification(0);
                    AdEventReporter.reportBiddingCompare("vv", timeOut, ((UnionRewardVideoAd) mRewardVideo).getAdInfo(tranId), mVvRewardVideo, "third_bidding_win");
                }
            } else if (mRewardVideo instanceof UnionSplashAd && mVvRewardVideo instanceof UnionSplashAd) {
                if (mRewardVideo != null && ((UnionSplashAd) mRewardVideo).getAdInfo() != null) {
                    BLogger.d("UAD_BIDDING_LOG", "开屏VV sendWinNotification setBidEcpm=" + ((UnionSplashAd) mRewardVideo).getAdInfo().bidEcpm, true);
                    ((UnionSplashAd) mRewardVideo).getVivoSplashAd().sendWinNotification(0);
                    AdEventReporter.reportBiddingCompare("vv", timeOut, ((UnionSplashAd) mRewardVideo).getAdInfo(), mVvRewardVideo, "third_bidding_win");
                }
            } else if (mRewardVideo instanceof UnionFullScreenVideoAd && mVvRewardVideo instanceof UnionFullScreenVideoAd) {
                if (mRewardVideo != null && ((UnionFullScreenVideoAd) mRewardVideo).getAdInfo() != null) {
                    BLogger.d("UAD_FULL_LOG", "fullVV sendWinNotification setBidEcpm=" + ((UnionFullScreenVideoAd) mRewardVideo).getAdInfo().bidEcpm, true);
                    ((FullScreenAdWrapper) mRewardVideo).vivoAd.sendWinNotification(0);
                    AdEventReporter.reportBiddingCompare("vv", timeOut, ((UnionFullScreenVideoAd) mRewardVideo).getAdInfo(), mVvRewardVideo, "third_bidding_win");
                }
            }
        } catch (Exception e) {
            AdEventReporter.reportThirdBiddingError("vv", timeOut, "third_bidding_win", e.getLocalizedMessage());
        }
    }

    /**
     * 向vivo广告发送竞价失败通知（附带胜出方价格），并上报竞价结果
     */
    public static void reportBiddingLoss(final long timeOut, Object code_rewardAd, Object vv_rewardAd) {
        try {
            String tranId =  AdTool.getAdTool().getAdxManager().getAdUnionId();
            // Either object being a reward ad selects this branch. When the other ad has AdInfo,
            // its cpm string sets the price. If that string is "1", the value from getLowestCpm
            // for its slot is used instead. The price is times 100, e.g. "12.50" becomes 1250 and
            // is sent with reason 1.
            if (code_rewardAd instanceof UnionRewardVideoAd || vv_rewardAd instanceof UnionRewardVideoAd) {
                if (code_rewardAd != null && ((UnionRewardVideoAd) code_rewardAd).getAdInfo(tranId) != null) {//符合出价条件
                    int avgCpm =  AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionRewardVideoAd) code_rewardAd).getAdInfo(tranId).slotId);
                    String tmpCpm = "1".equals(((UnionRewardVideoAd) code_rewardAd).getAdInfo(tranId).cpm) ? avgCpm+"" : ((UnionRewardVideoAd) code_rewardAd).getAdInfo(tranId).cpm;
                    double reportPrice = Double.parseDouble(tmpCpm)*100;
                    BLogger.d("UAD_BIDDING_LOG", "VV sendLossNotification reportPrice=" + reportPrice, true);
                    ((RewardVideoAdWrapper) vv_rewardAd).vivoAd.sendLossNotification(1, (int) reportPrice);
                    AdEventReporter.reportBiddingCompare("vv", timeOut, ((UnionRewardVideoAd) code_rewardAd).getAdInfo(tranId), (UnionRewardVideoAd) vv_rewardAd, "third_bidding_loss");
                } else if (code_rewardAd == null && vv_rewardAd != null) {
                    double avgCpm = AdTool.getAdTool().getAdxManager().getAvgCpm(timeOut);
                    BLogger.d("UAD_BIDDING_LOG", "VV sendLossNotification avgCpm=" + avgCpm +" win_bidder=onLine", true);
                    ((RewardVideoAdWrapper) vv_rewardAd).vivoAd.sendLossNotification(10001, (int) avgCpm);
                    AdEventReporter.reportBiddingCompare("vv", timeOut, null, vv_rewardAd, "third_bidding_loss");
                }
            } else if (code_rewardAd instanceof UnionSplashAd || vv_rewardAd instanceof UnionSplashAd) {
                // For splash, the competing ad's cpm times 100 is the price, e.g. "5.5" gives 550,
                // and with no competing ad getAvgCpm(timeOut) is sent as is. The (int) cast drops
                // any fraction.
                double adPrice = code_rewardAd == null ? 0 : Double.parseDouble(((UnionSplashAd) code_rewardAd).getAdInfo().cpm);
                double reportPrice = code_rewardAd == null ? AdTool.getAdTool().getAdxManager().getAvgCpm(timeOut) : adPrice * 100;
                BLogger.d("UAD_BIDDING_LOG", "开屏VV sendLossNotification reportPrice=" + reportPrice, true);
                ((UnionSplashAd) vv_rewardAd).getVivoSplashAd().sendLossNotification(10001, (int) reportPrice);
                AdEventReporter.reportBiddingCompare("vv", timeOut, null, vv_rewardAd, "third_bidding_loss");
            } else if (code_rewardAd instanceof UnionFullScreenVideoAd || vv_rewardAd instanceof UnionFullScreenVideoAd) {
                // Same price rule as the splash branch. The comparison report passes null winner
                // info here even when a competing ad exists.
                double adPrice = code_rewardAd == null ? 0 : Double.parseDouble(((UnionFullScreenVideoAd) code_rewardAd).getAdInfo().cpm);
                double reportPrice = code_rewardAd == null ? AdTool.getAdTool().getAdxManager().getAvgCpm(timeOut) : adPrice * 100;
                BLogger.d("UAD_FULL_LOG", "fullVV sendLossNotification reportPrice=" + reportPrice, true);
                ((FullScreenAdWrapper) vv_rewardAd).vivoAd.sendLossNotification(10001, (int) reportPrice);
                AdEventReporter.reportBiddingCompare("vv", timeOut, null, vv_rewardAd, "third_bidding_loss");
            }
        } catch (Exception e) {
            // Parse, cast or null failures in any branch are logged and reported as a
            // third_bidding_loss error, and no notification is sent.
            BLogger.e("UAD_BIDDING_LOG", "sendLossNotification error=" + e.getMessage());
            AdEventReporter.reportThirdBiddingError("vv", timeOut, "third_bidding_loss", e.getLocalizedMessage());
        }
    }

    public static long getLastShowTime() {
        return lastShowTime;
    }

    /**
     * Returns the value just stored so callers can chain it.
     */
    public static long setLastShowTime(long lastShowTime) {
        VivoAdLoader.lastShowTime = lastShowTime;
        return lastShowTime;
    }

    /**
     * Always returns true; called from both init callbacks.
     */
    public static boolean markInitialized() {
        return initialized = true;
    }
}
