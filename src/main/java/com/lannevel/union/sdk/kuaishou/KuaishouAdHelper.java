/*
 * Wraps the KsAdSDK for a union ad layer: one init entry point, one loader per ad format (splash,
 * reward video, full-screen video, interstitial, feed, draw video), the bidding win and loss
 * callbacks, and small helpers. Each loader turns a UnionAdSlot into a KsScene keyed by the
 * numeric unit id and asks KsAdSDK.getLoadManager() for ads. For each returned ad it builds an
 * AdInfo from the slot's pricing and waterfall fields, wraps it in the matching Union wrapper and
 * reports the fill through AdEventReporter. Failures go to the waterfall AdLoader while it still
 * has sources left, otherwise to the caller's listener. The static sdkInitialized flag is set only
 * by initSdk, and five of the six loaders refuse to request until it is true. sendWinNotification
 * and sendLossNotification later hand prices, as cpm strings multiplied by 100, back to the KS ad
 * objects.
 */
package com.lannevel.union.sdk.kuaishou;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.base.GlobalConfig;
import com.lannevel.adx.sdk.entity.BiddingReportData;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionDrawVideoAd;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.utils.ExtraParamsUtils;
import com.lannevel.union.sdk.utils.PxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.ads.banner.AdInfo;
import app.ads.banner.DrawAdWrapper;
import app.ads.banner.ExpressFeedAdWrapper;
import app.ads.banner.FullScreenAdWrapper;
import app.ads.banner.InterstitialAdWrapper;
import app.ads.banner.RewardVideoAdWrapper;
import app.ads.banner.SplashAdWrapper;
import ad.params.UnionAdParams;

import ad.report.AdEventReporter;
import ad.waterfall.AdLoader;
import ad.cache.AdCacheHolder;
import ad.cache.AdCacheChecker;
import ad.cache.BiddingReportHelper;
import jalrovel.AdSwitchHelper;

/**
 * Holds only static state and static methods. The fields below are shared by every caller in the
 * process and are not guarded by any lock.
 */
public final class KuaishouAdHelper {
    /**
     * Maps a download URL to the AdInfo of the ad that offered it. It stays null until the first
     * addInstallListener call. Because it is a WeakHashMap, an entry can vanish once its URL
     * string is no longer strongly referenced anywhere else.
     */
    public static WeakHashMap<String, AdInfo> installListeners;

    /**
     * Turns true only after KsAdSDK.init returns without throwing, and nothing in this class sets
     * it back to false. The splash, reward, full-screen, feed and draw loaders check it before
     * requesting; the interstitial loader does not.
     */
    public static boolean sdkInitialized;

    /**
     * Holds the app id from the last successful init. initSdk compares it with the next id to
     * decide whether to initialise again. loadRewardVideoAd also passes it into the reward
     * callback extra data.
     */
    public static String appId;


    /**
     * Initialises the SDK for one app id. A repeat call with the same id does nothing. Any
     * exception thrown during init is caught, reported as a failed init and printed, so nothing
     * propagates to the caller.
     */
    public static void initSdk(final Context context, String appId, boolean debug) {
        try {
            // && binds tighter than ||, so this reads (new id non-empty and not yet initialised)
            // or (stored id non-empty and different from the new one). Trace: a first call with
            // "A" initialises. A second call with "A" skips, because the flag is set and the ids
            // match. A later call with "B" initialises again, because the stored "A" differs.
            if (!TextUtils.isEmpty(appId) && !sdkInitialized || !TextUtils.isEmpty(KuaishouAdHelper.appId) && !KuaishouAdHelper.appId.equals(appId)) {
                // The app name passed to the SDK is the host package name, and the debug flag is
                // forwarded unchanged from the caller.
                KsAdSDK.init(context, new SdkConfig.Builder()
                        .appId(appId)
                        .appName(context.getPackageName())
                        .showNotification(true)
                        .customController(new KsCustomController() {
                            // Every can* permission in this controller answers false. The paired
                            // getters supply values taken from GlobalConfig and AdSwitchHelper
                            // instead.
                            @Override
                            public boolean canReadLocation() {
                                return false;
                            }

                            @Override
                            public String getMacAddress() {
                                // Hands over the MAC value that GlobalConfig holds, while
                                // canUseMacAddress below answers false.
                                return GlobalConfig.getMac();
                            }

                            @Override
                            public boolean canUseMacAddress() {
                                return false;
                            }

                            @Override
                            public String getImei() {
                                // Supplies the IMEI from GlobalConfig; canUsePhoneState answers
                                // false.
                                return GlobalConfig.getImei();
                            }

                            @Override
                            public boolean canUseNetworkState() {
                                return false;
                            }

                            @Override
                            public boolean canUsePhoneState() {
                                return false;
                            }

                            @Override
                            public String getOaid() {
                                // Supplies the OAID from GlobalConfig, paired with canUseOaid
                                // answering false.
                                return GlobalConfig.getOAID();
                            }

                            @Override
                            public boolean canUseOaid() {
                                return false;
                            }

                            @Override
                            public String getAndroidId() {
                                // Supplies the Android id held by GlobalConfig.
                                return GlobalConfig.getAndroidId();
                            }

                            @Override
                            public List<String> getInstalledPackages() {
                                // Uses the context captured from initSdk's parameter, which is why
                                // that parameter is declared final. The package list comes from
                                // AdSwitchHelper rather than from the SDK's own query, since
                                // canReadInstalledPackages answers false.
                                return AdSwitchHelper.getInstance().getInstalledPackages(context);
                            }

                            @Override
                            public boolean canReadInstalledPackages() {
                                return false;
                            }
                        })
                        .debug(debug)
                        .build());
                // Both pieces of state are written only after init returns. If init throws, the
                // flag and the old appId stay as they were, so the next initSdk call tries again.
                sdkInitialized = true;
                KuaishouAdHelper.appId = appId;
                // Status 1 marks a successful init for the "ks" channel; the catch block below
                // reports status 0.
                AdEventReporter.reportInit("ks", 1, "");
                BLogger.d("UAD_LOG", "快手SDK初始化成功", true);
            }

        } catch (Exception e) {
            // The failure message is never null here: a null exception message is sent as an empty
            // string.
            AdEventReporter.reportInit("ks", 0, e.getMessage() != null ? e.getMessage() : "");
            BLogger.e("UAD_LOG", "快手SDK初始化失败", true);
            e.printStackTrace();
        }
    }

    /**
     * Requests one splash ad. adLoader drives the waterfall fallback, adType is copied into the
     * AdInfo, and isUseBidding suppresses some error reports. The result arrives asynchronously
     * through splashListener.onLoad or onError.
     */
    public static void loadSplashAd(final UnionAdSlot slot, final UnionSplashAd.UnionSplashAdListener splashListener, final AdLoader adLoader, final String adType, final boolean isUseBidding) {
        // Without a slot or a finished init, nothing is requested and the waterfall is not
        // advanced. The listener always gets 60006 here, while the reported code depends on which
        // condition failed.
        if (slot == null || !sdkInitialized) {
            if (splashListener != null) {
                splashListener.onError(60006, "请求KS开屏广告错误");
            }

            // 60001 when the SDK is initialized but the slot is missing, 60006 otherwise
            AdEventReporter.reportError(slot != null ? slot.getSlotId() : 0, "ks", sdkInitialized ? 60001 : 60006, "");
            BLogger.e("UAD_LOG", "请求KS开屏广告错误60006", true);
            return;
        }
        // The real-slot report is sent before the request, so it is counted even when the load
        // later fails.
        AdEventReporter.reportRealSlot(slot, "ks");
        // A null or non-numeric unit id is swallowed by the empty catch and leaves 0, so the
        // request still goes out, with position id 0.
        long uintIdNum = 0;
        try {
            uintIdNum = Long.parseLong(slot.getUnitId());
        } catch (Exception e) {
        }
        final KsScene scene = new KsScene.Builder(uintIdNum).build();
        // If the SDK has no load manager, only the listener hears about it, with code 60007. The
        // adLoader is not asked to try the next source.
        if (KsAdSDK.getLoadManager() != null) {
            BLogger.d("UAD_LOG", "请求KS开屏广告：" + scene.getPosId());
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int i, String s) {
                    // Bidding requests skip the slot-error report but still log and still fall
                    // back through the waterfall.
                    if (!isUseBidding) {
                        AdEventReporter.reportSlotError(slot, "ks", i + ":" + s);
                    }
                    BLogger.e("UAD_LOG", "请求KS开屏广告失败 " + i + " : " + s, true);
                    // Fallback rule shared by every loader here: while the waterfall loader still
                    // has sources, it moves on and the listener is not told. Once it is exhausted,
                    // or when there is none, the listener gets the raw SDK code and message.
                    if (adLoader != null && !adLoader.isExhausted()) {
                        adLoader.onFailed("ks");
                    } else if (splashListener != null) {
                        splashListener.onError(i, s);
                    }
                }

                @Override
                public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                    // A null ad is treated like an empty result and takes the no-data branch
                    // below.
                    if (ksSplashScreenAd != null) {
                        AdInfo adInfo = AdInfo.createSplashAdInfo(slot.getSlotId(), slot.getUnitId(), ksSplashScreenAd);
                        adInfo.adType = adType;
                        adInfo.appInfo = slot.getAppInfo();
                        adInfo.webInfo = slot.getWebInfo();
                        try {
                            String cpm;
                            // With wf_switch "2", the price comes from the ad itself. getECPM
                            // divided by 100 and formatted to two decimals: 1234 becomes "12.34".
                            // Replacing "," with "." keeps the decimal point in locales that
                            // format it as "12,34". Any other wf_switch copies the slot's
                            // configured cpm string, and ecpm is left untouched.
                            if ("2".equals(slot.getWf_switch())) {
                                adInfo.ecpm = ksSplashScreenAd.getECPM();
                                cpm = String.format("%.2f", ksSplashScreenAd.getECPM() / 100f).replace(",", ".");
                            } else {
                                cpm = slot.getCpm();
                            }
                            adInfo.cpm = cpm;
                        } catch (Exception e) {
                            new StringBuilder("setCpm error:").append(e.getMessage());
                        }

                        // The waterfall and validity fields are copied per ad so the wrapper and
                        // later reports can read them from the AdInfo alone.
                        adInfo.wfSort = slot.getWf_sort();
                        adInfo.wfSwitch = slot.getWf_switch();
                        adInfo.unitId = slot.getUnitId();
                        adInfo.validTime = slot.getValid_time();
                        // Load cost is the time since the slot started fetching; a fetch started
                        // 350 ms before this callback gives 350. It is cleared to 0 right after
                        // the fill report, so any later use of this AdInfo sees 0.
                        adInfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
                        // The wrapper is created and the fill reported before the listener runs,
                        // so the fill is counted even if the listener throws.
                        UnionSplashAd splashAd = new SplashAdWrapper(ksSplashScreenAd, adInfo);
                        AdEventReporter.reportAdFill(adInfo);
                        adInfo.loadCostMs = 0;
                        if (splashListener != null) {
                            splashListener.onLoad(splashAd);
                        }
                        // The log text depends on the wf_switch copied into the AdInfo, not on the
                        // isUseBidding argument.
                        if ("2".equals(adInfo.wfSwitch)) {
                            BLogger.d("UAD_LOG", "请求KS bidding开屏广告成功 cpm=" + splashAd.getAdInfo().cpm);
                        } else {
                            BLogger.d("UAD_LOG", "请求KS开屏广告成功 cpm=" + splashAd.getAdInfo().cpm);
                        }
                    } else {
                        if (isUseBidding) {
                            slot.getSlotId();
                        } else {
                            // Only non-bidding requests report the 60008 error for an empty
                            // result.
                            AdEventReporter.reportError(slot.getSlotId(), "ks", 60008, "");
                        }
                        BLogger.e("UAD_LOG", "请求KS开屏广告无返回数据", true);
                        // An empty result follows the same waterfall-first rule as an SDK error,
                        // but the listener gets code -1.
                        if (adLoader != null && !adLoader.isExhausted()) {
                            adLoader.onFailed("ks");
                        } else if (splashListener != null) {
                            splashListener.onError(-1, "请求KS开屏广告无返回数据");
                        }
                    }
                }

                @Override
                public void onRequestResult(int i) {

                }
            });
        } else {
            if (splashListener != null) {
                splashListener.onError(60007, "ks sdk not init");
            }
        }
    }

    /**
     * Requests one reward video ad. adParams carries the waterfall loader, the reward listener,
     * the source string and the isBuff flag. isBuff marks requests meant to fill a cache rather
     * than to show. A null adParams returns without any callback or report.
     */
    public static void loadRewardVideoAd(final UnionAdSlot slot, final UnionAdParams adParams) {
        if (adParams == null) {
            return;
        }
        if (slot == null || !sdkInitialized) {
            // When a loader is present, only the loader hears the error and the reward listener is
            // not called. If loader.onError returns false, onFailed("ks") advances the waterfall.
            if (adParams.loader != null) {
                if (!adParams.loader.onError(60006, "请求KS激励视频广告错误")) {
                    adParams.loader.onFailed("ks");
                }
            } else if (adParams.rewardListener != null) {
                adParams.rewardListener.onError(60006, "请求KS激励视频广告错误");
            }
            // Buffered requests send no error report from this guard; only direct requests do.
            if (adParams.isBuff) {
                if (slot != null) {
                    slot.getSlotId();
                }
            } else {
                AdEventReporter.reportError(slot != null ? slot.getSlotId() : 0, "tt", sdkInitialized ? 60001 : 60006, "");
            }
            BLogger.e("UAD_LOG", "请求KS激励视频广告错误60006", true);
            return;
        }

        // A buffered request for a unit that already has a cached ad is refused before any SDK
        // call. The loader gets 60007 and may advance, and no slot report is sent.
        if (adParams.isBuff && AdCacheChecker.hasCachedAdUnit(slot.getUnitId())) {
            // 已有缓存
            if (adParams.loader != null
                    && !adParams.loader.onError(60007, slot.getUnitId() + "广告位已经存在缓存")) {
                adParams.loader.onFailed("ks");
            }
            return;
        }

        // Reward loads always ask for exactly one ad, whatever count the slot carried.
        slot.setAdCount(1);

        BLogger.d("UAD_LOG", "请求KS激励视频广告 adCount = " + slot.getAdCount(), !adParams.isBuff);
        long uintIdNum = 0;
        try {
            uintIdNum = Long.parseLong(slot.getUnitId());
        } catch (Exception e) {
        }
        // These entries are attached to the scene as reward callback extra data. thirdUserId is
        // the device id. extraData is built from the stored appId, so it depends on initSdk having
        // run.
        Map<String, String> callbackExtraDataMap = new HashMap<>();
        callbackExtraDataMap.put("thirdUserId", GlobalConfig.getDeviceId(AdTool.getAdTool().getContext()));
        callbackExtraDataMap.put("extraData", ExtraParamsUtils.getExtraParams(appId, slot));

        final KsScene scene = new KsScene.Builder(uintIdNum).rewardCallbackExtraData(callbackExtraDataMap).build();
        // Slot accounting happens before the request; isBuff decides inside AdEventReporter
        // whether the slot is cached or reported.
        AdEventReporter.cacheOrReportSlot(slot, "ks", adParams.isBuff);
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    if (!adParams.isBuff) {
                        AdEventReporter.reportSlotError(slot, "ks", i + ":" + s);
                    }
                    // The drop report is sent for every failure, buffered or not, while the
                    // slot-error report above is only for direct requests.
                    AdEventReporter.reportDrop(slot, "ks", i, s);
                    BLogger.e("UAD_LOG", slot.getUnitId() + " 请求KS激励视频广告失败 " + i + " : " + s);
                    if (adParams.loader != null) {
                        if (!adParams.loader.onError(i, s)) {
                            adParams.loader.onFailed("ks");
                        }
                    } else if (adParams.rewardListener != null) {
                        adParams.rewardListener.onError(i, s);
                    }
                }

                @Override
                public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                    // Only the first ad of the list is used; any further ads are ignored.
                    if (list != null && list.size() != 0) {
                        AdInfo adInfo = AdInfo.createRewardAdInfo(slot.getSlotId(), slot.getUnitId(), list.get(0));
                        // Reward AdInfo also records online status, request count, retry count and
                        // the force flag from the slot. These fields are not copied for splash
                        // ads.
                        adInfo.onlineStatus = slot.getAd_online_staus();
                        adInfo.adType = adParams.source;
                        adInfo.appInfo = slot.getAppInfo();
                        adInfo.webInfo = slot.getWebInfo();
                        try {
                            String cpm;
                            if ("2".equals(slot.getWf_switch())) {
                                adInfo.ecpm = list.get(0).getECPM();
                                // Same price rule as the splash loader: getECPM 850 becomes
                                // "8.50", used only when wf_switch is "2".
                                cpm = String.format("%.2f", list.get(0).getECPM() / 100f).replace(",", ".");
                            } else {
                                cpm = slot.getCpm();
                            }
                            adInfo.cpm = cpm;
                        } catch (Exception e) {
                            new StringBuilder("setCpm error:").append(e.getMessage());
                        }
                        adInfo.wfSwitch = slot.getWf_switch();
                        adInfo.wfSort = slot.getWf_sort();
                        adInfo.validTime = slot.getValid_time();
                        adInfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
                        adInfo.reqCount = slot.getReq_count();
                        adInfo.rtyCount = slot.getRty_cn();
                        adInfo.isForce = slot.isIs_force();
                        // The duplicate check looks for this ad's llsid in the reward caches, but
                        // it only blocks buffered requests. A direct request still delivers a
                        // duplicate ad.
                        boolean isSameOne = isDuplicateAd(slot.getSlotId(), list.get(0));
                        if (isSameOne && adParams.isBuff) {
                            BLogger.d("UAD_LOG", "请求KS激励视频广告成功、存在相同的物料，不做缓存");
                            AdEventReporter.reportFillSame(adInfo);
                            // A duplicate buffered ad is dropped: it gets no wrapper and no fill
                            // report, only the same-fill report. The loader receives 60007 and
                            // advances if onError returns false.
                            if (adParams.loader != null && !adParams.loader.onError(60007, "请求TT激励视频广告成功、存在相同的物料，不做缓存")) {
                                adParams.loader.onFailed("ks");
                            }
                            return;
                        }
                        UnionRewardVideoAd rewardAd = new RewardVideoAdWrapper(list.get(0), adInfo);
                        AdEventReporter.reportAdFill(adInfo);
                        adInfo.loadCostMs = 0;
                        // A direct request reports the show right after the fill. A buffered ad's
                        // show is not reported here.
                        if (!adParams.isBuff) {
                            AdEventReporter.reportShow(adInfo);
                        }
                        BLogger.d("UAD_LOG", "请求KS激励视频广告成功");
                        // Only buffered requests with a loader get onAdLoaded. Every other case
                        // goes to the reward listener, so a direct request with a loader but no
                        // listener delivers the ad to no one.
                        if (adParams.loader != null && adParams.isBuff) {
                            adParams.loader.onAdLoaded(rewardAd);
                        } else if (adParams.rewardListener != null) {
                            adParams.rewardListener.onLoad(rewardAd);
                        }

                    } else {
                        // For an empty result, the waterfall is tried first, then the listener
                        // with -1. The 60008 report is sent only for direct requests.
                        if (adParams.loader != null && !adParams.loader.isExhausted()) {
                            adParams.loader.onFailed("ks");
                        } else if (adParams.rewardListener != null) {
                            adParams.rewardListener.onError(-1, "请求KS激励视频广告无返回数据");
                        }
                        if (adParams.isBuff) {
                            slot.getSlotId();
                        } else {
                            AdEventReporter.reportError(slot.getSlotId(), "ks", 60008, "");
                        }
                        BLogger.e("UAD_LOG", "请求KS激励视频广告无返回数据");
                    }
                }

                @Override
                public void onRewardVideoResult(List<KsRewardVideoAd> list) {

                }
            });
        } else {
            // A missing load manager produces no report. The loader advances while it has sources
            // left, otherwise the listener gets 60007.
            if (adParams.loader != null && !adParams.loader.isExhausted()) {
                adParams.loader.onFailed("ks");
            } else if (adParams.rewardListener != null) {
                adParams.rewardListener.onError(60007, "ks sdk not init");
            }
        }
    }

    /**
     * Requests one full-screen video ad through the same adParams bundle as the reward loader, but
     * without the cache, duplicate and extra-data steps.
     */
    public static void loadFullScreenVideoAd(final UnionAdSlot slot, final UnionAdParams adParams) {
        if (adParams == null) {
            return;
        }

        if (slot == null || !sdkInitialized) {
            // This guard notifies only fullScreenListener, so a waterfall loader in adParams is
            // neither told nor advanced.
            if (adParams.fullScreenListener != null) {
                adParams.fullScreenListener.onError(60006, "请求KS全屏视频广告错误");
            }

            if (adParams.isBuff) {
                if (slot != null) {
                    slot.getSlotId();
                }
            } else {
                AdEventReporter.reportError(slot != null ? slot.getSlotId() : 0, "tt", sdkInitialized ? 60001 : 60006, "");
            }
            BLogger.e("UAD_LOG", "请求KS全屏视频广告错误60006", true);
            return;
        }
        // Full-screen loads always ask for one ad.
        slot.setAdCount(1);

        BLogger.d("UAD_LOG", "请求KS全屏视频广告 adCount = " + slot.getAdCount(), !adParams.isBuff);
        long uintIdNum = 0;
        try {
            uintIdNum = Long.parseLong(slot.getUnitId());
        } catch (Exception e) {
        }
        final KsScene scene = new KsScene.Builder(uintIdNum).build();
        // Slot accounting runs before the SDK request, as in the reward loader.
        AdEventReporter.cacheOrReportSlot(slot, "ks", adParams.isBuff);
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                if (!adParams.isBuff) {
                    AdEventReporter.reportSlotError(slot, "ks", i + ":" + s);
                }
                BLogger.e("UAD_LOG", "请求KS全屏视频广告失败 " + i + " : " + s, !adParams.isBuff);
                // On an SDK error, a present loader takes precedence over the listener, and
                // advances only when onError returns false.
                if (adParams.loader != null) {
                    if (!adParams.loader.onError(i, s)) {
                        adParams.loader.onFailed("ks");
                    }
                } else if (adParams.fullScreenListener != null) {
                    adParams.fullScreenListener.onError(i, s);
                }

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // Only the first returned ad is wrapped.
                if (list != null && list.size() != 0) {
                    AdInfo adInfo = AdInfo.createFullScreenAdInfo(slot.getSlotId(), slot.getUnitId(), list.get(0));
                    adInfo.onlineStatus = slot.getAd_online_staus();
                    adInfo.adType = adParams.source;
                    adInfo.appInfo = slot.getAppInfo();
                    adInfo.webInfo = slot.getWebInfo();

                    try {
                        String cpm;
                        if ("2".equals(slot.getWf_switch())) {
                            adInfo.ecpm = list.get(0).getECPM();
                            cpm = String.format("%.2f", list.get(0).getECPM() / 100f).replace(",", ".");
                        } else {
                            cpm = slot.getCpm();
                        }
                        adInfo.cpm = cpm;
                    } catch (Exception e) {
                        new StringBuilder("setCpm error:").append(e.getMessage());
                    }

                    adInfo.validTime = slot.getValid_time();
                    adInfo.wfSwitch = slot.getWf_switch();
                    adInfo.wfSort = slot.getWf_sort();
                    // Full-screen AdInfo is the only one in this class given cacheFlag "1".
                    adInfo.cacheFlag = "1";
                    adInfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
                    adInfo.reqCount = slot.getReq_count();
                    adInfo.rtyCount = slot.getRty_cn();
                    adInfo.isForce = slot.isIs_force();

                    FullScreenAdWrapper fullScreenAd = new FullScreenAdWrapper(list.get(0), adInfo);
                    AdEventReporter.reportAdFill(adInfo);
                    adInfo.loadCostMs = 0;
                    // The show is reported right after the fill only for direct requests.
                    if (!adParams.isBuff) {
                        AdEventReporter.reportShow(adInfo);
                    }
                    BLogger.d("UAD_LOG", "请求KS全屏视频广告成功", !adParams.isBuff);
                    // Delivery matches the reward loader: buffered plus loader goes to onAdLoaded,
                    // anything else to the full-screen listener.
                    if (adParams.loader != null && adParams.isBuff) {
                        adParams.loader.onAdLoaded(fullScreenAd);
                    } else if (adParams.fullScreenListener != null) {
                        adParams.fullScreenListener.onLoad(fullScreenAd);
                    }

                } else {
                    // An empty result advances a non-exhausted loader or gives the listener -1,
                    // then reports 60008 unless buffered.
                    if (adParams.loader != null && !adParams.loader.isExhausted()) {
                        adParams.loader.onFailed("ks");
                    } else if (adParams.fullScreenListener != null) {
                        adParams.fullScreenListener.onError(-1, "请求KS全屏视频广告无返回数据");
                    }

                    if (adParams.isBuff) {
                        slot.getSlotId();
                    } else {
                        AdEventReporter.reportError(slot.getSlotId(), "ks", 60008, "");
                    }
                    BLogger.e("UAD_LOG", "请求KS全屏视频广告无返回数据", !adParams.isBuff);
                }
            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {

            }
        });
    }

    /**
     * Requests one interstitial ad. There is no null or init guard, so callers must pass a
     * non-null slot, which is read on the first line, and must have run initSdk.
     */
    public static void loadInterstitialAd(final UnionAdSlot slot, final UnionInteractionAd.UnionInteractionAdListener interactionListener, final AdLoader adLoader, final String adType, boolean isUseBidding) {
        BLogger.d("UAD_LOG", "请求KS插屏广告 adCount = " + slot.getAdCount() + " unitId = " + slot.getUnitId());
        long uintIdNum = 0;
        try {
            uintIdNum = Long.parseLong(slot.getUnitId());
        } catch (Exception e) {
        }
        // adNum(1) asks for a single ad, while the log line above still prints the slot's own
        // count.
        final KsScene scene = new KsScene.Builder(uintIdNum).adNum(1).build();
        AdEventReporter.reportRealSlot(slot, "ks");
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                // The caller is notified before reporting, and the slot error is reported whether
                // or not bidding is used.
                if (adLoader != null && !adLoader.isExhausted()) {
                    adLoader.onFailed("ks");
                } else if (interactionListener != null) {
                    interactionListener.onError(i, s);
                }
                AdEventReporter.reportSlotError(slot, "ks", i + ":" + s);
                BLogger.e("UAD_LOG", "请求KS模版插屏广告失败 " + i + " : " + s);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                // Each returned ad gets its own AdInfo and wrapper. The wrapper keeps isUseBidding
                // and the slot.
                if (list != null && list.size() != 0) {
                    List<UnionInteractionAd> unionInteractionAdList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        AdInfo adInfo = AdInfo.createInterstitialAdInfo(slot.getSlotId(), slot.getUnitId(), list.get(i));
                        adInfo.adType = adType;
                        adInfo.appInfo = slot.getAppInfo();
                        adInfo.webInfo = slot.getWebInfo();
                        // Template and express size come from the slot so the wrapper can render
                        // at the requested size.
                        adInfo.template = slot.getTemplate();
                        adInfo.expressWidth = slot.getExpressViewWidth();
                        adInfo.expressHeight = slot.getExpressViewHeight();
                        try {
                            String cpm;
                            if ("2".equals(slot.getWf_switch())) {
                                // The bidding price is read per ad: getECPM 500 gives "5.00".
                                adInfo.ecpm = list.get(i).getECPM();
                                cpm = String.format("%.2f", list.get(i).getECPM() / 100f).replace(",", ".");
                            } else {
                                cpm = slot.getCpm();
                            }
                            adInfo.cpm = cpm;
                        } catch (Exception e) {
                            new StringBuilder("setCpm error:").append(e.getMessage());
                        }
                        adInfo.rtyCount = slot.getRty_cn();
                        adInfo.wfSwitch = slot.getWf_switch();
                        adInfo.wfSort = slot.getWf_sort();
                        adInfo.validTime = slot.getValid_time();
                        adInfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
                        InterstitialAdWrapper interstitialAdWrapper = new InterstitialAdWrapper(list.get(i), adInfo, isUseBidding, slot);
                        // Wrappers are collected only when a listener exists, but the fill is
                        // reported for every ad either way.
                        if (interactionListener != null) {
                            unionInteractionAdList.add(interstitialAdWrapper);
                        }
                        AdEventReporter.reportAdFill(adInfo);
                        // Load cost is cleared after each ad's fill report.
                        adInfo.loadCostMs = 0;
                        // Bidding interstitials skip the immediate show report; non-bidding ones
                        // report it at fill.
                        if(!isUseBidding) {
                            AdEventReporter.reportShow(adInfo);
                        }
                        BLogger.d("UAD_LOG", "请求KS插屏模版广告成功 " + interstitialAdWrapper.toString());
                    }
                    // The listener gets the whole list once, after every ad has been wrapped and
                    // reported.
                    if (interactionListener != null) {
                        interactionListener.onLoad(unionInteractionAdList);
                    }
                } else {
                    if (adLoader != null && !adLoader.isExhausted()) {
                        adLoader.onFailed("ks");
                    } else if (interactionListener != null) {
                        interactionListener.onError(-1, "请求KS模版插屏广告无返回数据");
                    }
                    // An empty result always reports 60008, regardless of bidding.
                    AdEventReporter.reportError(slot.getSlotId(), "ks", 60008, "");
                    BLogger.e("UAD_LOG", "请求KS模版插屏广告无返回数据");
                }
            }

            @Override
            public void onRequestResult(int i) {

            }
        });
    }

    /**
     * Requests template feed ads sized from the slot. The SDK receives the express width and
     * height in pixels and asks for the slot's ad count.
     */
    public static void loadFeedAd(final UnionAdSlot slot, final UnionFeedAd.UnionFeedAdListener feedAdListener, final AdLoader adLoader, final String adType, final boolean isUseBidding) {
        // Same guard as the splash loader: the listener gets 60006 and no waterfall step is taken.
        if (slot == null || !sdkInitialized) {
            if (feedAdListener != null) {
                feedAdListener.onError(60006, "请求KS信息流广告错误");
            }
            AdEventReporter.reportError(slot != null ? slot.getSlotId() : 0, "ks", sdkInitialized ? 60001 : 60006, "");
            BLogger.e("UAD_LOG", "请求KS信息流广告错误 60006", true);
            return;
        }

        // A width of 0 falls back to the screen width in dp. On a 1080 px screen at density 3 that
        // is 360.5, cast to 360 before conversion to pixels.
        float width = slot.getExpressViewWidth();
        if (width == 0) {
            width = getScreenWidthDp(AdUnionTool.getAdTool().getContext());
        }
        int widthPx = PxUtils.dpToPx(AdUnionTool.getAdTool().getContext(), (int) width);

        // Height has no fallback: a slot height of 0 is passed as is to dpToPx.
        float height = slot.getExpressViewHeight();
        int heightPx = PxUtils.dpToPx(AdUnionTool.getAdTool().getContext(), (int) height);
        BLogger.d("UAD_LOG", "请求KS信息流广告 unitId = " + slot.getUnitId() + " expressViewWidth=" + width + " width=" + widthPx + " height=" + heightPx);
        long uintIdNum = 0;
        try {
            uintIdNum = Long.parseLong(slot.getUnitId());
        } catch (Exception e) {
        }
        // Unlike the reward, full-screen and interstitial loaders, the feed request uses the
        // slot's own ad count.
        final KsScene scene = new KsScene.Builder(uintIdNum).width(widthPx).height(heightPx).adNum(slot.getAdCount()).build();
        // The real-slot report is sent before the request is made.
        AdEventReporter.reportRealSlot(slot, "ks");
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                if (adLoader != null && !adLoader.isExhausted()) {
                    adLoader.onFailed("ks");
                } else if (feedAdListener != null) {
                    feedAdListener.onError(i, s);
                }
                // Bidding requests skip the slot-error report, after the caller has already been
                // notified.
                if (!isUseBidding) {
                    AdEventReporter.reportSlotError(slot, "ks", i + ":" + s);
                }
                BLogger.e("UAD_LOG", "请求KS信息流模版广告失败 " + i + " : " + s);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                if (list != null && list.size() != 0) {
                    List<UnionFeedAd> unionFeedAdList = new ArrayList<>();
                    // Feed AdInfo does not get a load cost; each ad is priced and wrapped
                    // separately.
                    for (int i = 0; i < list.size(); i++) {
                        AdInfo adInfo = AdInfo.createFeedAdInfo(slot.getSlotId(), slot.getUnitId(), list.get(i));
                        adInfo.adType = adType;
                        adInfo.appInfo = slot.getAppInfo();
                        adInfo.webInfo = slot.getWebInfo();
                        adInfo.template = slot.getTemplate();
                        adInfo.expressWidth = slot.getExpressViewWidth();
                        adInfo.expressHeight = slot.getExpressViewHeight();
                        try {
                            String cpm;
                            if ("2".equals(slot.getWf_switch())) {
                                adInfo.ecpm = list.get(i).getECPM();
                                cpm = String.format("%.2f", list.get(i).getECPM() / 100f).replace(",", ".");
                            } else {
                                cpm = slot.getCpm();
                            }
                            adInfo.cpm = cpm;
                        } catch (Exception e) {
                            // A pricing failure is logged and leaves this ad's cpm unset, while
                            // the loop goes on.
                            BLogger.d("UAD_FEED_LOG", " feedAd ks cpm error:" + e.getMessage());
                        }
                        adInfo.wfSwitch = slot.getWf_switch();
                        adInfo.wfSort = slot.getWf_sort();
                        adInfo.validTime = slot.getValid_time();
                        adInfo.rtyCount = slot.getRty_cn();
                        // The wrapper keeps isUseBidding and the slot for later rendering and
                        // reporting.
                        ExpressFeedAdWrapper express = new ExpressFeedAdWrapper(list.get(i), adInfo, isUseBidding, slot);
                        if (feedAdListener != null) {
                            unionFeedAdList.add(express);
                        }
                        AdEventReporter.reportAdFill(adInfo);
                        BLogger.d("UAD_LOG", "请求KS信息流模版广告成功 " + express.toString());
                    }
                    // The listener gets one onLoad with all wrapped ads once the loop ends.
                    if (feedAdListener != null) {
                        feedAdListener.onLoad(unionFeedAdList);
                    }
                } else {
                    if (adLoader != null && !adLoader.isExhausted()) {
                        adLoader.onFailed("ks");
                    } else if (feedAdListener != null) {
                        feedAdListener.onError(-1, "请求KS信息流模版广告无返回数据");
                    }
                    // The empty-result 60008 report does not depend on bidding for feeds.
                    AdEventReporter.reportError(slot.getSlotId(), "ks", 60008, "");
                    BLogger.e("UAD_LOG", "请求KS信息流模版广告无返回数据");
                }
            }
        });
    }

    /**
     * Converts the screen width from pixels to dp. A null context returns 640, and a non-positive
     * density is treated as 1. The added 0.5 makes a later int cast round to the nearest dp: 1080
     * px at density 2.625 gives 411.93, cast to 411.
     */
    public static float getScreenWidthDp(final Context context) {
        if (context == null) {
            return 640;
        }
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0.0f) {
            density = 1;
        }
        return 0.5f + context.getResources().getDisplayMetrics().widthPixels / density;
    }


    /**
     * Requests draw video ads. The parameter order differs from the splash and feed loaders:
     * adLoader comes before the listener.
     */
    public static void loadDrawVideoAd(final UnionAdSlot slot, final AdLoader adLoader, final UnionDrawVideoAd.UnionDrawVideoAdListener drawVideoListener, final String adType, final boolean isUseBidding) {
        if (slot == null || !sdkInitialized) {
            if (drawVideoListener != null) {
                drawVideoListener.onError(60006, "请求KS视频流广告错误");
            }
            // Bidding draw requests send no guard-error report; others report 60001 or 60006.
            if (isUseBidding) {
                if (slot != null) {
                    slot.getSlotId();
                }
            } else {
                AdEventReporter.reportError(slot != null ? slot.getSlotId() : 0, "ks", sdkInitialized ? 60001 : 60006, "");
            }
            BLogger.e("UAD_LOG", "请求KS视频流广告错误 60006", true);
            return;
        }

        AdEventReporter.reportRealSlot(slot, "ks");
        BLogger.d("UAD_LOG", "请求KS视频流广告 adCount = " + slot.getAdCount() + " unitId = " + slot.getUnitId());
        // A unit id that does not parse leaves -1 here, not the 0 used by the other loaders.
        long uintIdNum = -1L;
        try {
            uintIdNum = Long.parseLong(slot.getUnitId());
        } catch (Exception e) {
        }
        // Asks for the slot's ad count, as the feed loader does.
        final KsScene scene = new KsScene.Builder(uintIdNum).adNum(slot.getAdCount()).build();
        KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(final int i, final String s) {
                // The waterfall is tried first, and the slot-error report is skipped for bidding.
                if (adLoader != null && !adLoader.isExhausted()) {
                    adLoader.onFailed("ks");
                } else if (drawVideoListener != null) {
                    drawVideoListener.onError(i, s);
                }

                if (!isUseBidding) {
                    AdEventReporter.reportSlotError(slot, "ks", i + ":" + s);
                }
                BLogger.e("UAD_LOG", "请求KS视频流模版广告失败 " + i + " : " + s);
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                // Every returned ad is wrapped. The cpm is always the slot's configured value;
                // getECPM is never read for draw ads.
                if (list != null && !list.isEmpty()) {
                    List<UnionDrawVideoAd> unionDrawVideoAdList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        AdInfo adInfo = AdInfo.createDrawAdInfo(slot.getSlotId(), slot.getUnitId(), list.get(i));
                        adInfo.adType = adType;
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
                        // The draw wrapper also receives the slot's scene alongside the slot.
                        DrawAdWrapper drawAdWrapper = new DrawAdWrapper(list.get(i), adInfo, slot.getScene(), slot);
                        // Draw wrappers are collected even when no listener exists, unlike feed
                        // and interstitial.
                        unionDrawVideoAdList.add(drawAdWrapper);
                        AdEventReporter.reportAdFill(adInfo);
                        // Load cost is cleared after each fill report, as in the other loaders.
                        adInfo.loadCostMs = 0;
                        BLogger.d("UAD_LOG", "请求KS视频流模版广告成功 " + drawAdWrapper.toString());
                    }
                    if (drawVideoListener != null) {
                        drawVideoListener.onLoad(unionDrawVideoAdList);
                    }
                } else {
                    if (adLoader != null && !adLoader.isExhausted()) {
                        adLoader.onFailed("ks");
                    } else if (drawVideoListener != null) {
                        drawVideoListener.onError(-1, "请求KS视频流模版广告无返回数据");
                    }
                    // Only non-bidding draw requests report 60008 for an empty result.
                    if (!isUseBidding) {
                        AdEventReporter.reportError(slot.getSlotId(), "ks", 60008, "");
                    }
                    BLogger.e("UAD_LOG", "请求KS视频流模版广告无返回数据");
                }
            }
        });
    }

    /**
     * Tells the winning KS ad the price it had to beat. A branch runs only when both objects are
     * the same union ad type, so mixed or null pairs do nothing. Any exception, including a parse
     * failure or a cast of a wrapper of another class, is caught and reported as a third-bidding
     * error.
     */
    public static void sendWinNotification(long slotId, Object winObj, Object lossObj) {
        try {
            // The union id is needed only by the reward branch, whose getAdInfo takes it.
            String adUnitId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            if (winObj instanceof UnionRewardVideoAd && lossObj instanceof UnionRewardVideoAd) {
                if (winObj != null && ((UnionRewardVideoAd) winObj).getAdInfo(adUnitId) != null) {
                    double avgReportCpm;
                    if (lossObj != null) {
                        // The lowest online cpm, looked up by the loser's lowestCpmKey, is used
                        // only when the loser's cpm string is exactly "1".
                        int onlineCpm = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionRewardVideoAd) lossObj).getAdInfo(adUnitId).lowestCpmKey);
                        // The second price is the loser's cpm times 100: "8.5" gives 850.0. With
                        // cpm "1" and a lowest online cpm of 6, it gives 600.0.
                        avgReportCpm = Double.parseDouble(("1".equals(((UnionRewardVideoAd) lossObj).getAdInfo(adUnitId).cpm) ? String.valueOf(onlineCpm) : ((UnionRewardVideoAd) lossObj).getAdInfo(adUnitId).cpm)) * 100;

                        // When the bidding report data names a source, its reportCpm replaces that
                        // price. A reportCpm of 7.2 gives 720.0, and the loser's AdInfo stores
                        // "7.2" and the source.
                        BiddingReportData biddingReportData = BiddingReportHelper.getWinReportData("ks", (UnionRewardVideoAd) winObj, (UnionRewardVideoAd) lossObj);
                        if (!TextUtils.isEmpty(biddingReportData.getSource())) {
                            avgReportCpm = (biddingReportData.getReportCpm()) * 100;
                            ((UnionRewardVideoAd) lossObj).getAdInfo(adUnitId).reportCpm = avgReportCpm / 100 + "";
                            ((UnionRewardVideoAd) lossObj).getAdInfo(adUnitId).bidSource = biddingReportData.getSource();
                        }
                    } else {
                        avgReportCpm = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId) * 100;
                    }
                    // The cast truncates toward zero: 850.9 becomes 850. The next call passes the
                    // winner's own ecpm plus this value to setBidEcpm.
                    long drawWDoubleBidEcpm = (long) avgReportCpm;
                    BLogger.d("UAD_BIDDING_LOG", "KS sendWinNotification setBidEcpm=" + ((UnionRewardVideoAd) winObj).getAdInfo(adUnitId).ecpm, true);
                    ((RewardVideoAdWrapper) winObj).ksAd.setBidEcpm(((UnionRewardVideoAd) winObj).getAdInfo(adUnitId).ecpm, drawWDoubleBidEcpm);
                    // The compare report carries the winner's AdInfo and the raw loser object.
                    AdEventReporter.reportBiddingCompare("ks", slotId, ((UnionRewardVideoAd) winObj).getAdInfo(adUnitId), lossObj, "third_bidding_win");
                }

            } else if (winObj instanceof UnionSplashAd && lossObj instanceof UnionSplashAd) {
                if (winObj != null && ((UnionSplashAd) winObj).getAdInfo() != null) {
                    // For splash ads, the loser's cpm is used directly with no "1" substitution or
                    // report-data override: "3.2" gives 320.
                    double w = (Double.parseDouble(((UnionSplashAd) lossObj).getAdInfo().cpm) * 100);
                    long drawWDoubleBidEcpm = (long) (w);
                    BLogger.d("UAD_BIDDING_LOG", "开屏KS sendWinNotification setBidEcpm=" + drawWDoubleBidEcpm, true);
                    ((UnionSplashAd) winObj).getKsSplashAd().setBidEcpm(((UnionSplashAd) winObj).getAdInfo().ecpm, drawWDoubleBidEcpm);
                    AdEventReporter.reportBiddingCompare("ks", slotId, ((UnionSplashAd) winObj).getAdInfo(), lossObj, "third_bidding_win");
                }

            } else if (winObj instanceof UnionInteractionAd && lossObj instanceof UnionInteractionAd) {
                if (winObj != null && ((UnionInteractionAd) winObj).getAdInfo() != null) {
                    BLogger.d("UAD_BIDDING_LOG", "插屏KS sendWinNotification setBidEcpm=" + ((UnionInteractionAd) winObj).getAdInfo().ecpm, true);
                    // Interstitial, feed and full-screen branches all price the loser as its cpm
                    // times 100, truncated: "4.56" gives 456.
                    double d = Double.parseDouble(((UnionInteractionAd) lossObj).getAdInfo().cpm);
                    long drawWDoubleBidEcpm = (long) (d * 100);
                    ((UnionInteractionAd) winObj).getKsInterstitialAd().setBidEcpm(((UnionInteractionAd) winObj).getAdInfo().ecpm, drawWDoubleBidEcpm);
                    AdEventReporter.reportBiddingCompare("ks", slotId, ((UnionInteractionAd) winObj).getAdInfo(), lossObj, "third_bidding_win");
                }

            } else if (winObj instanceof UnionFeedAd && lossObj instanceof UnionFeedAd) {
                if (winObj != null && ((UnionFeedAd) winObj).getAdInfo() != null) {
                    BLogger.d("UAD_FEED_LOG", "ks feed sendWinNotification setBidEcpm=" + ((UnionFeedAd) winObj).getAdInfo().ecpm, true);
                    double d = Double.parseDouble(((UnionFeedAd) lossObj).getAdInfo().cpm);
                    long drawWDoubleBidEcpm = (long) (d * 100);
                    ((UnionFeedAd) winObj).getKsFeedAd().setBidEcpm(((UnionFeedAd) winObj).getAdInfo().ecpm, drawWDoubleBidEcpm);
                    AdEventReporter.reportBiddingCompare("ks", slotId, ((UnionFeedAd) winObj).getAdInfo(), lossObj, "third_bidding_win");
                }
            } else if (winObj instanceof UnionFullScreenVideoAd && lossObj instanceof UnionFullScreenVideoAd) {
                if (winObj != null && ((UnionFullScreenVideoAd) winObj).getAdInfo() != null) {
                    BLogger.d("UAD_FULL_LOG", "ks full sendWinNotification setBidEcpm=" + ((UnionFullScreenVideoAd) winObj).getAdInfo().ecpm, true);
                    double d = Double.parseDouble(((UnionFullScreenVideoAd) lossObj).getAdInfo().cpm);
                    long drawWDoubleBidEcpm = (long) (d * 100);
                    ((FullScreenAdWrapper) winObj).ksAd.setBidEcpm(((UnionFullScreenVideoAd) winObj).getAdInfo().ecpm, drawWDoubleBidEcpm);
                    AdEventReporter.reportBiddingCompare("ks", slotId, ((UnionFullScreenVideoAd) winObj).getAdInfo(), lossObj, "third_bidding_win");
                }

            }
        } catch (Exception e) {
            // Errors are reported under the win event name with the exception's localized message.
            AdEventReporter.reportThirdBiddingError("ks", slotId, "third_bidding_win", e.getLocalizedMessage());
        }
    }

    /**
     * Tells the losing KS ad it lost and at what price. These branches match when either object
     * has the type, and both are then cast, so a mismatched pair throws and ends in the catch
     * block.
     */
    public static void sendLossNotification(long slotId, Object winObj, Object lossObj) {
        try {
            String adUnitId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            if (winObj instanceof UnionRewardVideoAd || lossObj instanceof UnionRewardVideoAd) {
                // The reward path takes the winner's price from its cpm, or from the lowest online
                // cpm when the cpm is "1", times 100.
                if (winObj != null && ((UnionRewardVideoAd) winObj).getAdInfo(adUnitId) != null) {
                    int onlineCpm = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionRewardVideoAd) winObj).getAdInfo(adUnitId).lowestCpmKey);
                    double reportCpm = Double.parseDouble(("1".equals(((UnionRewardVideoAd) winObj).getAdInfo(adUnitId).cpm) ? String.valueOf(onlineCpm) : ((UnionRewardVideoAd) winObj).getAdInfo(adUnitId).cpm)) * 100;

                    // The winner's platform is mapped to a label, "gdt" to "ylh", "tt" to "tt",
                    // anything else to "ks". The label is used only in the log lines.
                    String winBidder = ("gdt".equals(((UnionRewardVideoAd) winObj).getAdInfo(adUnitId).platform) ? "ylh" : ("tt".equals(((UnionRewardVideoAd) winObj).getAdInfo(adUnitId).platform)) ? "tt" : "ks");
                    BLogger.d("UAD_BIDDING_LOG", "KS sendLossNotification reportPrice=" + reportCpm + " win_bidder=" + winBidder, true);

                    // A non-empty report-data source overrides the price, and the loser's AdInfo
                    // keeps the overridden value divided by 100 along with the source.
                    BiddingReportData biddingReportData = BiddingReportHelper.getLossReportData("ks", (UnionRewardVideoAd) winObj, (UnionRewardVideoAd) lossObj);
                    if (!TextUtils.isEmpty(biddingReportData.getSource())) {
                        reportCpm = (biddingReportData.getReportCpm()) * 100;
                        ((UnionRewardVideoAd) lossObj).getAdInfo(adUnitId).reportCpm = reportCpm / 100 + "";
                        ((UnionRewardVideoAd) lossObj).getAdInfo(adUnitId).bidSource = biddingReportData.getSource();

                        BLogger.e("UAD_BIDDING_LOG", "KS sendLossNotification reportPrice2=" + reportCpm + " win_bidder=" + winBidder, true);
                    }

                    // winEcpm holds the price cast to int: 620.7 becomes 620.
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    adExposureFailedReason.winEcpm = (int) reportCpm;
                    ((RewardVideoAdWrapper) lossObj).ksAd.reportAdExposureFailed(2, adExposureFailedReason);
                    AdEventReporter.reportBiddingCompare("ks", slotId, ((UnionRewardVideoAd) winObj).getAdInfo(adUnitId), lossObj, "third_bidding_loss");

                } else if (winObj == null && lossObj != null) {
                    double avgReportCpm = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId);
                    BLogger.d("UAD_BIDDING_LOG", "KS sendLossNotification avgCpm=" + avgReportCpm + " win_bidder=onLine", true);
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    adExposureFailedReason.winEcpm = (int) avgReportCpm;
                    ((RewardVideoAdWrapper) lossObj).ksAd.reportAdExposureFailed(2, adExposureFailedReason);
                    AdEventReporter.reportBiddingCompare("ks", slotId, null, lossObj, "third_bidding_loss");
                }

            } else if (winObj instanceof UnionSplashAd || lossObj instanceof UnionSplashAd) {
                // The splash winner's cpm times 100 becomes the loser's winEcpm: "5" gives 500.
                double drawL = Double.parseDouble(((UnionSplashAd) winObj).getAdInfo().cpm) * 100;
                AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                adExposureFailedReason.winEcpm = (int) drawL;
                ((UnionSplashAd) lossObj).getKsSplashAd().reportAdExposureFailed(2, adExposureFailedReason);
                AdEventReporter.reportBiddingCompare("ks", slotId, ((UnionSplashAd) winObj).getAdInfo(), lossObj, "third_bidding_loss");

            } else if (winObj instanceof UnionInteractionAd || lossObj instanceof UnionInteractionAd) {
                // Interstitial, feed and full-screen losses use the same rule: the winner's cpm
                // times 100, truncated to int.
                double d = Double.parseDouble(((UnionInteractionAd) winObj).getAdInfo().cpm);
                int drawWDoubleBidEcpm = (int) (d * 100);
                AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                adExposureFailedReason.winEcpm = drawWDoubleBidEcpm;
                ((UnionInteractionAd) lossObj).getKsInterstitialAd().reportAdExposureFailed(2, adExposureFailedReason);
                AdEventReporter.reportBiddingCompare("ks", slotId, ((UnionInteractionAd) winObj).getAdInfo(), lossObj, "third_bidding_loss");

            } else if (winObj instanceof UnionFeedAd || lossObj instanceof UnionFeedAd) {
                double d = Double.parseDouble(((UnionFeedAd) winObj).getAdInfo().cpm);
                int drawWDoubleBidEcpm = (int) (d * 100);
                AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                adExposureFailedReason.winEcpm = drawWDoubleBidEcpm;
                ((UnionFeedAd) lossObj).getKsFeedAd().reportAdExposureFailed(2, adExposureFailedReason);
                AdEventReporter.reportBiddingCompare("ks", slotId, ((UnionFeedAd) winObj).getAdInfo(), lossObj, "third_bidding_loss");

            } else if (winObj instanceof UnionFullScreenVideoAd || lossObj instanceof UnionFullScreenVideoAd) {
                double d = Double.parseDouble(((UnionFullScreenVideoAd) winObj).getAdInfo().cpm);
                int drawWDoubleBidEcpm = (int) (d * 100);
                AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                adExposureFailedReason.winEcpm = drawWDoubleBidEcpm;
                ((FullScreenAdWrapper) lossObj).ksAd.reportAdExposureFailed(2, adExposureFailedReason);
                AdEventReporter.reportBiddingCompare("ks", slotId, ((UnionFullScreenVideoAd) winObj).getAdInfo(), lossObj, "third_bidding_loss");

            }
        } catch (Exception e) {
            // Failures are logged and reported under the loss event name, and are not rethrown.
            BLogger.e("UAD_BIDDING_LOG", "sendLossNotification error=" + e.getMessage());
            AdEventReporter.reportThirdBiddingError("ks", slotId, "third_bidding_loss", e.getLocalizedMessage());
        }
    }

    /**
     * Records which AdInfo a download URL belongs to. An empty URL or a null AdInfo is ignored,
     * and a repeated URL replaces the earlier entry.
     */
    public static void addInstallListener(String url, AdInfo adInfo) {
        if (!TextUtils.isEmpty(url) && adInfo != null) {
            if (installListeners == null) {
                installListeners = new WeakHashMap<>();
            }
            BLogger.d("UAD_LOG", "添加进KS安装监听队列 " + url);
            installListeners.put(url, adInfo);
        }
    }

    // An ad counts as a duplicate when its llsid is already held in one of the reward caches
    public static boolean isDuplicateAd(long slotId, KsRewardVideoAd ksRewardVideoAd) {
        try {
            // The union id selects which AdInfo each cached reward ad exposes for the llsid
            // comparison.
            String adUnitId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            // The llsid is taken from the ad's media extra info and turned into text by string
            // concatenation.
            String llsid = ksRewardVideoAd.getMediaExtraInfo().get("llsid") + "";
            // The three reward caches are searched in turn (plain, bidding, third-party), each
            // only under this slot id. The first matching llsid returns true.
            if (AdCacheHolder.rewardAdCache != null && AdCacheHolder.rewardAdCache.size() > 0 && AdCacheHolder.rewardAdCache.containsKey(slotId)) {
                if (AdCacheHolder.rewardAdCache.get(slotId) != null && AdCacheHolder.rewardAdCache.get(slotId).size() > 0) {
                    for (int i = 0; i < AdCacheHolder.rewardAdCache.get(slotId).size(); i++) {
                        if (llsid.equals(AdCacheHolder.rewardAdCache.get(slotId).get(i).getAdInfo(adUnitId).llsid)) {
                            return true;
                        }
                    }
                }
            }

            // The bidding reward cache is checked next, with the same per-slot llsid comparison.
            if (AdCacheHolder.rewardBiddingCache != null && AdCacheHolder.rewardBiddingCache.size() > 0 && AdCacheHolder.rewardBiddingCache.containsKey(slotId)) {
                if (AdCacheHolder.rewardBiddingCache.get(slotId) != null && AdCacheHolder.rewardBiddingCache.get(slotId).size() > 0) {
                    for (int i = 0; i < AdCacheHolder.rewardBiddingCache.get(slotId).size(); i++) {
                        if (llsid.equals(AdCacheHolder.rewardBiddingCache.get(slotId).get(i).getAdInfo(adUnitId).llsid)) {
                            return true;
                        }
                    }
                }
            }

            // The third-party reward cache is checked last.
            if (AdCacheHolder.rewardCacheThird != null && AdCacheHolder.rewardCacheThird.size() > 0 && AdCacheHolder.rewardCacheThird.containsKey(slotId)) {
                if (AdCacheHolder.rewardCacheThird.get(slotId) != null && AdCacheHolder.rewardCacheThird.get(slotId).size() > 0) {
                    for (int i = 0; i < AdCacheHolder.rewardCacheThird.get(slotId).size(); i++) {
                        if (llsid.equals(AdCacheHolder.rewardCacheThird.get(slotId).get(i).getAdInfo(adUnitId).llsid)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // No match in any cache, or any exception while reading them, counts as not a duplicate,
        // so the new ad is kept.
        return false;
    }
}
