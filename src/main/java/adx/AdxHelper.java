/*
 * Requests ad configuration and self-sold ads from the ad server and passes the replies on to
 * listeners. requestConfig sends device, usage and media-id parameters, decodes a reply that may
 * be encrypted, stores it and installs a new AdConfig on AdManagerImpl. Each of the four loaders
 * (reward video, splash, feed, draw video) picks a dsp and a process flag, builds its call through
 * buildAdRequest, stamps the returned bids through fillBidFields and hands the wrapped ads to its
 * listener, reporting fills and errors to LiquidAdTracker. Reward videos reach the player through
 * a static cache keyed by uuid. Static maps keyed by package name hold bids until an install event
 * reports them.
 */
package adx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.AppControlListener;
import com.lannevel.adx.sdk.ConfigBackListener;
import com.lannevel.adx.sdk.LiquidAdSlot;
import com.lannevel.adx.sdk.LiquidDrawVideoAd;
import com.lannevel.adx.sdk.LiquidFeedAd;
import com.lannevel.adx.sdk.LiquidRewardVideoAd;
import com.lannevel.adx.sdk.LiquidSplashAd;
import com.lannevel.adx.sdk.adapter.FeedAdImpl;
import com.lannevel.adx.sdk.adapter.RewardVideoAdImpl;
import com.lannevel.adx.sdk.ad.video.RewardVideoActivity;
import com.lannevel.adx.sdk.ad.video.RewardVideoLandscapeActivity;
import com.lannevel.adx.sdk.base.AdConfig;
import com.lannevel.adx.sdk.base.AdInterface;
import c.l.o.AesUtils;
import com.lannevel.adx.sdk.base.CtestInterface;
import com.lannevel.adx.sdk.base.HttpCallback;
import com.lannevel.adx.sdk.base.HttpHelper;
import com.lannevel.adx.sdk.component.AdxContentProvider;
import com.lannevel.adx.sdk.entity.AdItem;
import com.lannevel.adx.sdk.tracker.LiquidAdTracker;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;

import ad.draw.DrawVideoAdImpl;
import ad.draw.SplashAdWrapper;
import ad.report2.AdManagerImpl;
import videocache.VideoCacheTask;
import jalrovel.AdSwitchHelper;
import jalrovel.ProcessUtils;
import jalrovel.SecurityChecker;
import jalrovel.VideoPreloader;
import jalrovel.VideoUrlHelper;
import retrofit2.Call;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdxHelper {

    /**
     * When true, the feed and draw-video loaders answer an empty or failed request with onLoad and
     * a one-item list whose bid has only its ad system set to "__sdk__tt", instead of calling
     * onError.
     */
    public static boolean fallbackToSdk = true;
    public static boolean configLoaded = false;

    /**
     * Null until cacheRewardVideo first runs and creates it as a ConcurrentHashMap, which is why
     * takeRewardVideoCache checks for null.
     */
    public static Map<String, RewardVideoAdImpl> rewardVideoCache;
    /**
     * Bids waiting for an install event, keyed by package name; addInstallListener fills this map
     * and onPackageInstalled drains it.
     */
    public static Map<String, AdItem.Bid> installListeners = new WeakHashMap<>();
    /**
     * Bids from click-driven installs, keyed by package name; addClickInstallListener fills this
     * map and reportInstalled drains it or clears it.
     */
    public static Map<String, AdItem.Bid> clickInstallListeners = new WeakHashMap<>();

    /**
     * Sends the config request and, on a usable reply, stores an AdConfig on AdManagerImpl and
     * calls listener.onSuccess with the sid_n and sid_f values. Every other outcome ends in
     * listener.onFailed, and the listener may be null. canUseAsk only decides whether two extra
     * parameters are sent.
     */
    public static void requestConfig(ConfigBackListener listener, boolean canUseAsk) {
        // The tracker gets status 0 when the request starts, 1 when a reply is decoded, 2 when a
        // reply is unusable and -1 when the transport fails.
        LiquidAdTracker.config(0, "");
        HashMap<String, String> paramsMap = new HashMap<>();
        // Cached ad count read from preferences; it is sent as "0" if it was never stored.
        paramsMap.put("ad_cache_count", String.valueOf(SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).getInteger("liquid_ad_count", 0)));
        // zba_iz and mc are left out for the one channel named here, and also whenever canUseAsk
        // is false.
        if (!"huawei".equals(AdTool.getAdTool().getChannel()) && canUseAsk) {
            paramsMap.put("zba_iz", "" + AdSwitchHelper.getInstance().getZbaFlag(AdTool.getAdTool().getContext()));
            paramsMap.put("mc", "" + SecurityChecker.findAppStoreMarkets(AdTool.getAdTool().getContext()).size());
        }
        // Three device checks are sent as "1"/"0" flags, plus a JSON status string built by
        // SecurityChecker.
        paramsMap.put("np", SecurityChecker.isVpnActive() ? "1" : "0");
        paramsMap.put("bs", SecurityChecker.isUsbDebugEnabled(AdTool.getAdTool().getContext()) ? "1" : "0");
        paramsMap.put("rp", SecurityChecker.isWifiProxySet(AdTool.getAdTool().getContext()) ? "1" : "0");
        paramsMap.put("ds", SecurityChecker.buildStatusJson(AdTool.getAdTool().getContext()));
        // Each media id is added only when it is non-empty, so the server sees a missing key
        // rather than an empty value.
        String gdtMediaId = AdConfig.getMediaId(AdTool.getAdTool().getContext(), "gdt");
        if (!TextUtils.isEmpty(gdtMediaId)) {
            paramsMap.put("gdt_m_id", gdtMediaId);
        }
        String ttMediaId = AdConfig.getMediaId(AdTool.getAdTool().getContext(), "tt");
        if (!TextUtils.isEmpty(ttMediaId)) {
            paramsMap.put("tt_m_id", ttMediaId);
        }
        String ksMediaId = AdConfig.getMediaId(AdTool.getAdTool().getContext(), "ks");
        if (!TextUtils.isEmpty(ksMediaId)) {
            paramsMap.put("ks_m_id", ksMediaId);
        }
        String ymbMediaId = AdConfig.getMediaId(AdTool.getAdTool().getContext(), "ymb");
        if (!TextUtils.isEmpty(ymbMediaId)) {
            paramsMap.put("ymb_m_id", ymbMediaId);
        }
        // agreement_time is sent as the agreement timestamp minus the first-use timestamp, and
        // never below zero. Example: agreement 5000 and first use 2000 send "3000". A first use of
        // 0, or an agreement time at or before first use, sends "0".
        long agreementTime = SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).getLong("agreement_time", 0L);
        long localUseTimestamp = SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).getLong("local_used_time", 0L);
        long agreementLong = agreementTime - localUseTimestamp;
        if (localUseTimestamp == 0L || agreementLong <= 0L) {
            paramsMap.put("agreement_time", "0");
        } else {
            paramsMap.put("agreement_time", String.valueOf(agreementLong));
        }
        // local_used_time is the number of milliseconds since the stored first-use timestamp.
        // Example: now 10000 and stored 4000 send "6000". It is "0" when nothing is stored.
        if (localUseTimestamp == 0L) {
            paramsMap.put("local_used_time", "0");
        } else {
            paramsMap.put("local_used_time", "" + (System.currentTimeMillis() - localUseTimestamp));
        }
        // Launch counter, 1 by default. The value sent is the one before the increment, so the
        // first call sends 1 and stores 2. The same value goes to LiquidAdTracker.getOaid.
        int use_count = SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).getInteger("lc", 1);
        LiquidAdTracker.getOaid(use_count);
        paramsMap.put("lc", String.valueOf(use_count));
        SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).putInteger("lc", use_count + 1);
        // Repeats the rp proxy check, but as the text "true" or "false".
        paramsMap.put("is_wifi_proxy", "" + SecurityChecker.isWifiProxySet(AdTool.getAdTool().getContext()));
        // epc=1 is added only in debug mode.
        if (AdTool.getAdTool().isDebug()) {
            paramsMap.put("epc", "1");
        }
        // Default endpoint. A fixed set of host package names switches to getLiquidAdConfig with
        // the same parameters.
        Call<ResponseBody> call = ((AdInterface) HttpHelper.getInstance().getHttpInterface("adConfig")).getHxjsAdConfig(paramsMap);
        switch (AdTool.getAdTool().getContext().getPackageName()) {
            case "com.video.qc":
            case "com.video.msss":
            case "com.video.kd":
            case "com.melneza.livemall":
            case "com.video.xch":
            case "com.video.yy":
            case "com.video.yl":
            case "com.video.bsj":
            case "com.video.gs":
                call = ((AdInterface) HttpHelper.getInstance().getHttpInterface("adConfig")).getLiquidAdConfig(paramsMap);
                break;
        }
        call.enqueue(new HttpCallback() {
            @Override
            public void OnSucceed(String result) {
                if (AdTool.getAdTool().isDebug()) {
                    Toast.makeText(AdTool.getAdTool().getContext(), "config 接口请求成功", Toast.LENGTH_LONG).show();
                }
                try {
                    // Set before parsing, so any successful HTTP reply turns it on, even one that
                    // later fails to parse.
                    SecurityChecker.xposedCheckEnabled = true;
                    JSONObject jsonObject = new JSONObject(result);
                    // The raw reply is stored before decryption, so the stored copy stays
                    // encrypted when ecp is 1.
                    SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).putString("liquid_ad_config", result);
                    int ecp = jsonObject.optInt("ecp");
                    // When ecp is 1, data holds an encrypted string. It is decrypted, parsed, and
                    // rebuilt as {code, data, ecp:0}, so the code below always sees one plain
                    // shape.
                    if (ecp == 1) {
                        JSONObject decryptJson = new JSONObject();
                        JSONObject dataJson = new JSONObject(AesUtils.decrypt(jsonObject.optString("data")));
                        decryptJson.put("code", jsonObject.optInt("code"));
                        decryptJson.put("data", dataJson);
                        decryptJson.put("ecp", 0);
                        result = decryptJson.toString();
                    }
                    // From here on, result holds the decrypted text, and the catch block reports
                    // that text as well.
                    LiquidAdTracker.config(1, result);
                    JSONObject object = new JSONObject(result);
                    // For config replies, code 1 means success; the ad loaders below treat code 0
                    // as success.
                    if (object.optInt("code") == 1) {
                        String data = object.optString("data");
                        JSONObject adObject = new JSONObject(data);
                        // If "as" is missing, optJSONObject returns null and the next line throws,
                        // which the catch turns into status 2 and onFailed.
                        JSONObject as = adObject.optJSONObject("as");
                        JSONArray array = as.optJSONArray("sl");
                        JSONArray aids = as.optJSONArray("aids");
                        // The app id list is stored only when it is non-empty, so an empty list
                        // keeps the earlier stored value.
                        if (aids != null && aids.length() > 0) {
                            SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).putString("liquid_ad_app_id_config", aids.toString());
                        }
                        // Success needs a non-empty sl array. With code 1 but no slots, the result
                        // is still status 2 and onFailed.
                        if (array != null && array.length() > 0) {
                            AdManagerImpl adManager = AdManagerImpl.getInstance();
                            if (AdTool.getAdTool().getContext() != null && !TextUtils.isEmpty(result)) {
                                // AdConfig.instance gets the whole decrypted reply, not only its
                                // data object.
                                adManager.adConfig = AdConfig.instance(result);
                            }
                            SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).putString("ad_config_callback", "true");
                            if (listener != null) {
                                // optLong gives 0 for a missing sid_n or sid_f, so the listener
                                // can receive zeros.
                                long sidN = as.optLong("sid_n");
                                long sidF = as.optLong("sid_f");
                                listener.onSuccess(sidN, sidF);
                            }
                        } else {
                            LiquidAdTracker.config(2, result);
                            if (listener != null) {
                                listener.onFailed();
                            }
                        }
                    } else {
                        // A code other than 1 fails without sending status 2 to the tracker.
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                } catch (Exception e) {
                    new StringBuilder("parser error:").append(e.getMessage());
                    LiquidAdTracker.config(2, result);
                    // Catches JSON, decryption and listener exceptions alike, and each one becomes
                    // onFailed.
                    if (listener != null) {
                        listener.onFailed();
                    }
                }
            }

            @Override
            public void OnFailed(int code, String result) {
                // Transport failures send status -1 and the raw error body to the tracker before
                // the listener is told.
                LiquidAdTracker.config(-1, result);
                new StringBuilder("初始化config接口请求失败,code = ").append(code).append(" , result = ").append(result);
                if (AdTool.getAdTool().isDebug()) {
                    Toast.makeText(AdTool.getAdTool().getContext(), "config 接口请求失败", Toast.LENGTH_LONG).show();
                }
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    /**
     * 激励视频广告
     */
    public static void loadRewardVideoAd(final LiquidAdSlot slot, final AdConfig adConfig, final LiquidRewardVideoAd.RewardVideoAdListener listener, final boolean isAskAd) {
        // When slot or adConfig is null, listener is called without a null check, so it must not
        // be null in that case.
        if (null == slot || null == adConfig) {
            listener.onError(-1, "激励视频广告配置错误");
            return;
        }
        // Only the reward loader lets a non-empty slot source override the dsp taken from the
        // stack.
        String dsp = TextUtils.isEmpty(slot.getSource()) ? getDsp() : slot.getSource();
        // Plugin slots are always process 1; other slots use the current process, through
        // getProcessType.
        int process = slot.isPlugin() ? 1 : getProcessType(AdTool.getAdTool().getContext());
        BLogger.d("AdxHelper", "请求Liquid激励视频广告 dsp=" + dsp + " process=" + process);
        LiquidAdTracker.realSlot(slot, dsp);
        final int pro = process;
        final String finalDsp = dsp;
        // Request source 3 with auto-download on, the same values the draw-video loader uses.
        Call<ResponseBody> call = AdxHelper.buildAdRequest(slot, 3, true, process, finalDsp);
        call.enqueue(new HttpCallback() {
            @Override
            public void OnSucceed(String result) {
                // If the body is not JSON, jsonObject stays null and is passed to AdItem.fromJson
                // as null.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AdItem adItem = AdItem.fromJson(jsonObject);
                // 60008 is reported unless a bid is found. The code is cleared to 0 once a bid
                // list arrives, and becomes 60009 when the first bid is neither a placeholder nor
                // cacheable.
                int errorCode = 60008;
                if (null != adItem && 0 == adItem.getCode()) {
                    List<AdItem.Bid> adDataList = adItem.getBid();
                    if (null != adDataList && adDataList.size() > 0) {
                        BLogger.d("AdxHelper", "Bid message :" + adDataList.toString());
                        errorCode = 0;
                        // Only the first bid is used; any others in the list are ignored.
                        AdItem.Bid adData = adDataList.get(0);
                        adData.setOrientation(slot.getOrientation());
                        //设置专属字段
                        adData.setCpm(slot.getCpm());
                        adData.setRpm(slot.getRpm());
                        adData.setWf_sort(slot.getWf_sort()); //瀑布流位置
                        adData.setWf_switch(slot.getWf_switch());
                        adData.setValid_time(slot.getValid_time());
                        // Request time is now minus the slot's fetch start. Example: start 1000
                        // and now 1800 give 800 ms. It is cleared after the fill report below.
                        adData.setRep_time(System.currentTimeMillis() - slot.getStartFetchTime());  //广告请求耗时
                        adData.setReq_count(slot.getReq_count());   //广告请求次数
                        adData.setRty_cn(slot.getRty_cn());
                        adData.setIs_force(slot.isIs_force());
                        AdxHelper.fillBidFields(adData, slot, adConfig, pro, 3, finalDsp);
                        BLogger.d("AdxHelper", "adDataItem message :" + adData.toString());

                        // A placeholder bid goes straight to the listener without caching, fill
                        // tracking or preloading.
                        if (AdClickHandler.isPlaceholder(adData)) {
                            BLogger.d("AdxHelper", "is use ask");
                            if (listener != null) {
                                RewardVideoAdImpl rewardVideoAd = new RewardVideoAdImpl();
                                rewardVideoAd.bid = adData;
                                rewardVideoAd.backupList = adItem.getAdxBackupList();
                                listener.onLoad(rewardVideoAd);
                            }
                        } else if (AdClickHandler.shouldCache(adData)) {
                            RewardVideoAdImpl rewardVideoAd = new RewardVideoAdImpl();
                            rewardVideoAd.bid = adData;
                            rewardVideoAd.backupList = adItem.getAdxBackupList();
                            // In multi-process mode the ad is serialized into a Bundle and cached
                            // through the content provider call "method_cache_reward_video_ad", so
                            // the cache lives in the provider's process. Otherwise it goes into
                            // this process's static map.
                            if (AdTool.getAdTool().supportMultiProcess()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("ad", rewardVideoAd);
                                AdxContentProvider.call(
                                        AdTool.getAdTool().getContext().getContentResolver(),
                                        Uri.parse(getContentProviderUri(AdTool.getAdTool().getContext())),
                                        "method_cache_reward_video_ad",
                                        null, bundle);
                            } else {
                                cacheRewardVideo(rewardVideoAd);
                            }
                            // The fill is reported while rep_time still holds the measured request
                            // time; it is set to 0 right after.
                            LiquidAdTracker.fill(adData);
                            adData.setRep_time(0);

                            if (listener != null) {
                                listener.onLoad(rewardVideoAd);
                            }

                            // Expects admnative to have at least one asset. The preload starts
                            // only after the listener has been told.
                            AdItem.Bid.Admnative.Assets assets = adData.getAdmnative().getAssets().get(0);
                            // The video URL is turned into a cache key by VideoUrlHelper before
                            // the preloader gets it.
                            String convertedFile = VideoUrlHelper.getInstance().toCacheKey(assets.getVideoUrl());
                            VideoPreloader.getInstance().preload(convertedFile);
                        } else {
                            errorCode = 60009;
                        }
                    }
                }
                if (errorCode != 0) {
                    BLogger.d("AdxHelper", "请求Liquid激励视频广告报错" + errorCode);
                    // isAskAd only stops the tracker error report; the listener still gets
                    // onError.
                    if (!isAskAd) {
                        LiquidAdTracker.error(slot.getSlotId(), errorCode, "请求Liquid激励视频广告报错");
                    }
                    if (listener != null) {
                        listener.onError(errorCode, "请求Liquid激励视频广告报错");
                    }
                }
            }

            @Override
            public void OnFailed(int code, String result) {
                BLogger.d("AdxHelper", "请求Liquid激励视频广告报错" + code + " : " + result);
                if (!isAskAd) {
                    // The tracker always gets 60007 for transport failures, while the listener
                    // gets the raw HTTP code and body.
                    LiquidAdTracker.error(slot.getSlotId(), 60007, "请求Liquid激励视频广告报错: " + code);
                }
                if (listener != null) {
                    listener.onError(code, result);
                }
            }
        });
    }

    public static RewardVideoAdImpl takeRewardVideoCache(String rewardVideoKey) {
        // The ad is removed as it is read, so each cached ad can be taken once; the result is null
        // when the cache does not exist yet or has no such key.
        return rewardVideoCache != null ? rewardVideoCache.remove(rewardVideoKey) : null;
    }

    public static void cacheRewardVideo(RewardVideoAdImpl rewardVideoAd) {
        // Lazy creation. A null ad is ignored, and an ad with a uuid already in the map replaces
        // the earlier entry.
        if (rewardVideoCache == null) {
            rewardVideoCache = new ConcurrentHashMap<>();
        }
        if (rewardVideoAd != null) {
            rewardVideoCache.put(rewardVideoAd.getUuid(), rewardVideoAd);
        }
    }

    /**
     * 开屏广告
     */
    public static void loadSplashAd(final LiquidAdSlot slot, final AdConfig adConfig, final LiquidSplashAd.SplashAdListener listener, final long fillSlotWaitTime) {
        // Same precondition as the reward loader: listener must not be null when slot or adConfig
        // is null.
        if (null == slot || null == adConfig) {
            listener.onError(-1, "开屏广告配置错误");
            return;
        }
        // Splash ignores the slot source and always takes its dsp from the stack.
        String dsp = getDsp();
        int process = slot.isPlugin() ? 1 : getProcessType(AdTool.getAdTool().getContext());
        BLogger.d("AdxHelper", "请求Liquid开屏广告 dsp=" + dsp + " process=" + process);
        LiquidAdTracker.realSlot(slot, dsp);
        final int pro = process;
        final String finalDsp = dsp;
        // Request source 2 with auto-download off.
        Call<ResponseBody> call = AdxHelper.buildAdRequest(slot, 2, false, process, finalDsp);
        call.enqueue(new HttpCallback() {
            @Override
            public void OnSucceed(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AdItem adItem = AdItem.fromJson(jsonObject);
                int errorCode = 60008;
                if (null != adItem && 0 == adItem.getCode()) {
                    List<AdItem.Bid> adDataList = adItem.getBid();
                    if (null != adDataList && adDataList.size() > 0) {
                        errorCode = 0;
                        AdItem.Bid adData = adDataList.get(0);

                        // The wait time supplied by the caller is stored on the bid before it is
                        // wrapped.
                        adData.setSlotWaitTime(fillSlotWaitTime);

                        AdxHelper.fillBidFields(adData, slot, adConfig, pro, 2, finalDsp);

                        // Only a bid that has data and is not a placeholder is wrapped. The fill
                        // report sits inside the listener check, so a null listener also means no
                        // fill report.
                        if (AdClickHandler.hasData(adData) && !AdClickHandler.isPlaceholder(adData)) {
                            BLogger.d("AdxHelper", "当前数据不为空,且不是占位符:" + !AdClickHandler.isPlaceholder(adData));
                            if (listener != null) {
                                SplashAdWrapper splashAdWrapper = new SplashAdWrapper(adData);
                                LiquidAdTracker.fill(adData);

                                if (listener != null) {
                                    listener.onLoad(splashAdWrapper);
                                }
                            }
                        } else {
                            // A bid with no data that is also not a placeholder is reported
                            // below as error 60009.
                            if (AdClickHandler.isPlaceholder(adData)) {
                                // A placeholder gets onError(-1) directly. errorCode stays 0, so
                                // no tracker error is sent for it.
                                if (listener != null) {
                                    listener.onError(-1, "Liquid开屏广告不支持占位符逻辑");
                                }
                            } else {
                                errorCode = 60009;
                            }
                        }
                    }
                }
                if (errorCode != 0) {
                    BLogger.d("AdxHelper", "请求Liquid开屏广告报错" + errorCode);
                    // Unlike the reward loader, splash always reports errors to the tracker.
                    LiquidAdTracker.error(slot.getSlotId(), errorCode, "请求Liquid开屏广告报错");
                    if (listener != null) {
                        listener.onError(errorCode, "请求Liquid开屏广告报错");
                    }
                }
            }

            @Override
            public void OnFailed(int code, String result) {
                BLogger.d("AdxHelper", "请求Liquid开屏广告报错" + code + " : " + result);
                LiquidAdTracker.error(slot.getSlotId(), 60007, "请求Liquid开屏广告报错: " + code);
                if (listener != null) {
                    listener.onError(code, result);
                }
            }
        });
    }


    /**
     * 信息流广告
     */
    public static void loadFeedAd(final LiquidAdSlot slot, final AdConfig adConfig, final LiquidFeedAd.FeedAdListener listener) {
        // Same precondition: listener must not be null when slot or adConfig is null.
        if (null == slot || null == adConfig) {
            listener.onError(-1, "信息流广告配置错误");
            return;
        }
        String dsp = getDsp();
        int process = slot.isPlugin() ? 1 : getProcessType(AdTool.getAdTool().getContext());
        BLogger.d("AdxHelper", "请求Liquid信息流广告 dsp=" + dsp + " process=" + process);
        LiquidAdTracker.realSlot(slot, dsp);
        final int pro = process;
        final String finalDsp = dsp;
        // Request source 0 with auto-download off.
        Call<ResponseBody> call = AdxHelper.buildAdRequest(slot, 0, false, process, finalDsp);
        call.enqueue(new HttpCallback() {
            @Override
            public void OnSucceed(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AdItem adItem = AdItem.fromJson(jsonObject);
                int errorCode = 60008;
                if (null != adItem && 0 == adItem.getCode()) {
                    List<AdItem.Bid> adDataList = adItem.getBid();
                    List<LiquidFeedAd> adList = new ArrayList<>();
                    if (null != adDataList && adDataList.size() > 0) {
                        // Every bid is wrapped, placeholders included; only non-placeholders are
                        // reported as fills.
                        for (AdItem.Bid adData : adDataList) {
                            AdxHelper.fillBidFields(adData, slot, adConfig, pro, 0, finalDsp);
                            FeedAdImpl feedAd = new FeedAdImpl(adData);
                            adList.add(feedAd);
                            if (!AdClickHandler.isPlaceholder(adData)) {
                                LiquidAdTracker.fill(adData);
                            }
                        }
                        // An empty or missing bid list skips this line, so 60008 stays and the
                        // fallback below is used.
                        errorCode = 0;
                        if (null != listener) {
                            listener.onLoad(adList);
                        }
                    }
                }
                if (errorCode != 0) {
                    BLogger.d("AdxHelper", "请求Liquid信息流广告报错" + errorCode);
                    LiquidAdTracker.error(slot.getSlotId(), errorCode, "请求Liquid信息流广告报错");
                    if (null != listener) {
                        // The tracker error is sent before the fallback, so a fallback load still
                        // counts as an error.
                        if (fallbackToSdk) {
                            List<LiquidFeedAd> adList = new ArrayList<>();
                            AdItem.Bid dsp_data = new AdItem.Bid();
                            dsp_data.setAdSystem("__sdk__tt");
                            FeedAdImpl feedAd = new FeedAdImpl(dsp_data);
                            adList.add(feedAd);
                            listener.onLoad(adList);
                            return;
                        } else {
                            listener.onError(errorCode, "请求Liquid信息流广告报错");
                        }
                    }
                }
            }

            @Override
            public void OnFailed(int code, String result) {
                BLogger.d("AdxHelper", "请求Liquid信息流广告报错" + code + " : " + result);
                LiquidAdTracker.error(slot.getSlotId(), 60007, "请求Liquid信息流广告报错: " + code);
                if (null != listener) {
                    // Transport failures also fall back when fallbackToSdk is set, after the
                    // tracker has been sent 60007.
                    if (fallbackToSdk) {
                        List<LiquidFeedAd> adList = new ArrayList<>();
                        AdItem.Bid dsp_data = new AdItem.Bid();
                        dsp_data.setAdSystem("__sdk__tt");
                        FeedAdImpl feedAd = new FeedAdImpl(dsp_data);
                        adList.add(feedAd);
                        listener.onLoad(adList);
                        return;
                    } else {
                        listener.onError(code, result);
                    }
                }
            }
        });
    }

    /**
     * 视频流广告
     */
    public static void loadDrawVideoAd(final LiquidAdSlot slot, final AdConfig adConfig, final LiquidDrawVideoAd.DrawVideoAdListener listener) {
        // Same precondition: listener must not be null when slot or adConfig is null.
        if (null == slot || null == adConfig) {
            listener.onError(-1, "视频流广告配置错误");
            return;
        }
        String dsp = getDsp();
        int process = slot.isPlugin() ? 1 : getProcessType(AdTool.getAdTool().getContext());
        BLogger.d("AdxHelper", "请求Liquid视频流广告 dsp=" + dsp + " process=" + process);
        LiquidAdTracker.realSlot(slot, dsp);
        final int pro = process;
        final String finalDsp = dsp;
        // Request source 3 with auto-download on, the same values as reward video.
        Call<ResponseBody> call = AdxHelper.buildAdRequest(slot, 3, true, process, finalDsp);
        call.enqueue(new HttpCallback() {
            @Override
            public void OnSucceed(String result) {
                // Unlike the other loaders, any exception here, including one thrown from the
                // listener, is caught and passed to the listener as onError.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    AdItem adItem = AdItem.fromJson(jsonObject);
                    int errorCode = 60008;
                    if (null != adItem && 0 == adItem.getCode()) {
                        List<AdItem.Bid> adDataList = adItem.getBid();
                        List<LiquidDrawVideoAd> adList = new ArrayList<>();
                        if (null != adDataList && adDataList.size() > 0) {
                            for (AdItem.Bid adData : adDataList) {
                                AdxHelper.fillBidFields(adData, slot, adConfig, pro, 3, finalDsp);
                                DrawVideoAdImpl drawVideoAd = new DrawVideoAdImpl(adData);
                                adList.add(drawVideoAd);

                                if (!AdClickHandler.isPlaceholder(adData)) {
                                    LiquidAdTracker.fill(adData);
                                }
                                // 自售预下载视频数据
                                if (AdClickHandler.hasData(adData)) {
                                    // For each bid with data and a non-empty video URL, a new
                                    // thread downloads the video into cacheDir/video_cache, so a
                                    // list of bids starts one thread per bid.
                                    File cacheFile = new File(AdTool.getAdTool().getContext().getCacheDir(), "video_cache");
                                    AdItem.Bid.Admnative.Assets assets = adData.getAdmnative().getAssets().get(0);;
                                    String videoUrl = assets.getVideoUrl();
                                    if (!TextUtils.isEmpty(videoUrl)) {
                                        new Thread(new VideoCacheTask(cacheFile, videoUrl)).start();
                                    }
                                }
                            }
                            errorCode = 0;
                            if (null != listener) {
                                listener.onLoad(adList);
                            }
                        }
                    }
                    if (errorCode != 0) {
                        BLogger.d("AdxHelper", "请求Liquid视频流广告报错" + errorCode);
                        LiquidAdTracker.error(slot.getSlotId(), errorCode, "请求Liquid视频流广告报错");
                        if (null != listener) {
                            // Fallback works as in the feed loader, with a DrawVideoAdImpl
                            // wrapping a bid whose ad system is "__sdk__tt".
                            if (fallbackToSdk) {
                                List<LiquidDrawVideoAd> adList = new ArrayList<>();
                                AdItem.Bid dsp_data = new AdItem.Bid();
                                dsp_data.setAdSystem("__sdk__tt");
                                DrawVideoAdImpl drawVideoAd = new DrawVideoAdImpl(dsp_data);
                                adList.add(drawVideoAd);
                                listener.onLoad(adList);
                                return;
                            } else {
                                listener.onError(errorCode, "请求Liquid视频流广告报错");
                            }
                        }
                    }
                } catch (Exception e) {
                    // A caught exception gives the listener 60008 but sends no tracker error, and
                    // the fallback is not used.
                    e.printStackTrace();
                    if (null != listener) {
                        listener.onError(60008, "请求Liquid视频流广告报错");
                    }
                }
            }

            @Override
            public void OnFailed(int code, String result) {
                BLogger.d("AdxHelper", "请求Liquid视频流广告报错" + code + " : " + result);
                LiquidAdTracker.error(slot.getSlotId(), 60007, "请求Liquid视频流广告报错: " + code);
                if (null != listener) {
                    if (fallbackToSdk) {
                        List<LiquidDrawVideoAd> adList = new ArrayList<>();
                        AdItem.Bid dsp_data = new AdItem.Bid();
                        dsp_data.setAdSystem("__sdk__tt");
                        DrawVideoAdImpl drawVideoAd = new DrawVideoAdImpl(dsp_data);
                        adList.add(drawVideoAd);
                        listener.onLoad(adList);
                        return;
                    } else {
                        // When the fallback is off, the listener gets the HTTP code with a fixed
                        // message instead of the response body.
                        listener.onError(code, "请求Liquid视频流广告报错");
                    }
                }
            }
        });
    }

    /**
     * Copies slot identity, process flag, request source and dsp onto the bid, with config-wide
     * settings and the slot's effective time from adConfig. Each loader calls it before wrapping a
     * bid, so the wrappers see these values. Request sources used here: 0 for feed, 2 for splash,
     * 3 for reward and draw video.
     */
    public static void fillBidFields(AdItem.Bid adData, LiquidAdSlot slot, AdConfig adConfig, int process, int reqSrcFrom, String dsp) {
        adData.setSlotId(slot.getSlotId());
        adData.setProcess(process);
        adData.setUnit_id(slot.getUnitId());
        adData.setScene(reqSrcFrom);
        adData.setDsp(dsp);
        adData.setAppInfo(slot.getAppInfo());
        adData.setWebInfo(slot.getWebInfo());
        adData.setAdShowReadTime(adConfig.isAdShowReadTime());
        adData.setComplainUrl(adConfig.getComplainUrl());
        adData.setEffectiveTime(adConfig.getSlotEffectiveTime(slot.getSlotId()));
        adData.setFormSubmitPatterns(adConfig.getFormSubmitPatterns());
    }

    public static Call<ResponseBody> buildAdRequest(LiquidAdSlot slot, int reqSrcFrom, boolean isAutoDownload, int process, String dsp) {
        boolean useWaterfull = false;
        // Waterfall mode needs a non-empty waterfall list for this slot and the global waterfall
        // switch on. Example: a list of two entries with the switch off still sends isWf 0.
        if (slot != null && AdManagerImpl.getInstance().getWfSoList(slot.getSlotId()) != null
                && AdManagerImpl.getInstance().getWfSoList(slot.getSlotId()).size() > 0
                && AdManagerImpl.getInstance().isWaterfullEnable()) {
            useWaterfull = true;
        }
        BLogger.d("UAD_LOG", "isWf=" + (useWaterfull ? 1 : 0));
        // slot is read below without a null check, so it must not be null. The JSON body and the
        // headers carry the same slot, source, process and dsp values.
        String json = HttpHelper.generateRequestBody(slot.getSlotId(), useWaterfull ? 1 : 0, reqSrcFrom, isAutoDownload, process, dsp);
        RequestBody bodyRequest = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("sd_slot_id", String.valueOf(slot.getSlotId()));
        headerMap.put("req_from", String.valueOf(reqSrcFrom));
        headerMap.put("isPlugin", String.valueOf(process));
        headerMap.put("dsp", dsp);
        headerMap.put("isWf", String.valueOf(useWaterfull ? 1 : 0));
        // The header named cpm carries the slot's rpm value.
        headerMap.put("cpm", slot.getRpm());
        headerMap.put("unit_id", slot.getUnitId());
        // Four endpoints in all: debug or production, each with a separate path for the "ctest"
        // dsp.
        if (AdTool.getAdTool().isDebug()) {
            if ("ctest".equals(dsp)) {
                return ((CtestInterface) HttpHelper.getInstance().getHttpInterface("adCtest")).getCtestPromotionDev(bodyRequest, headerMap);
            }
            BLogger.d("AdxHelper", "测试环境");
            return ((CtestInterface) HttpHelper.getInstance().getHttpInterface("adCtest")).getAdPromotionTest(bodyRequest, headerMap);
        } else {
            BLogger.d("AdxHelper", "生产环境");
            if ("ctest".equals(dsp)) {
                return ((CtestInterface) HttpHelper.getInstance().getHttpInterface("adCtest")).getCtestPromotion(bodyRequest, headerMap);
            }
            return ((CtestInterface) HttpHelper.getInstance().getHttpInterface("adCtest")).getAdPromotion(bodyRequest, headerMap);
        }
    }

    /**
     * Returns 1 when the current process name differs from the package name, as in a secondary
     * process, and 0 in the main process. A null context or any exception also gives 0.
     */
    public static int getProcessType(Context context) {
        int process = 0;
        try {
            if (context != null) {
                String curProcess = ProcessUtils.getProcessName(android.os.Process.myPid());
                String packageName = context.getPackageName();
                if (!packageName.equals(curProcess)) {
                    process = 1;
                }
            }
        } catch (Exception e) {
            process = 0;
        }
        return process;
    }

    /**
     * Gives "ymb" if any frame on the current thread's stack has a class name containing
     * "TGSDKADLiquid", and "adx" otherwise. The result depends on the caller, so it must run on
     * the calling thread; the loaders call it before enqueueing, not inside callbacks.
     */
    public static String getDsp() {
        String dsp = "adx";
        try {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            if (null != elements) {
                for (int i = 0; i < elements.length; i++) {
                    StackTraceElement element = elements[i];
                    String className = element.getClassName();
                    if (null != className && className.contains("TGSDKADLiquid")) {
                        dsp = "ymb";
                        break;
                    }
                }
            }
        } catch (Exception e) {
            dsp = "adx";
        }
        BLogger.d("AdxHelper", "自售广告请求参数 dsp = " + dsp);
        return dsp;
    }

    public static String getContentProviderUri(Context context) {
        if (null != context) {
            return String.format("content://%1$s.AdxContentProvider", context.getPackageName());
        }
        return "";
    }

    public static boolean onPackageInstalled(Context context, String packageName) {
        // Returns true whenever the map holds any entry, even if it has none for this package, and
        // false when the map is empty or null. The matching bid is removed, so each install is
        // reported once, with tag "0".
        if (!(null == installListeners || installListeners.size() <= 0)) {
            AdItem.Bid bid = installListeners.remove(packageName);
            if (null != bid) {
                BLogger.d("AdxHelper", "开始上报自售广告安装埋点");
                // For a silent bid, only the report is made; otherwise the installed app's launch
                // activity is opened.
                boolean isSilence = bid.isSilence();
                LiquidAdTracker.installed(bid, true, "0");
                if (!isSilence) {
                    PackageManager packageManager = context.getPackageManager();
                    // getLaunchIntentForPackage can return null for a package with no launcher
                    // activity; such a package is not opened.
                    Intent openIntent = packageManager.getLaunchIntentForPackage(packageName);
                    if (openIntent != null) {
                        // NEW_TASK is needed because the context may not be an Activity.
                        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(openIntent);
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static void addInstallListener(String packageName, AdItem.Bid bid) {
        // An empty package name or a null bid is ignored. A later bid for the same package
        // replaces the earlier one.
        if (TextUtils.isEmpty(packageName) || null == bid) {
            return;
        }
        if (null == installListeners) {
            installListeners = new WeakHashMap<>();
        }
        BLogger.d("AdxHelper", "添加进安装监听队列 " + packageName);
        installListeners.put(packageName, bid);
    }

    public static void reportInstalled(Context context, String packageName, boolean deny) {
        // deny drops every pending click bid without reporting any of them.
        if (deny) {
            if (null != clickInstallListeners) {
                clickInstallListeners.clear();
            }
        } else {
            if (null == clickInstallListeners || clickInstallListeners.size() <= 0) {
                return;
            }
            // Works like onPackageInstalled but uses the click map, sends the tracker tag "1" and
            // returns nothing.
            AdItem.Bid bid = clickInstallListeners.remove(packageName);
            if (null != bid) {
                BLogger.d("AdxHelper", "开始上报自售广告安装埋点");
                boolean isSilence = bid.isSilence();
                LiquidAdTracker.installed(bid, true, "1");
                if (!isSilence) {
                    PackageManager packageManager = context.getPackageManager();
                    // getLaunchIntentForPackage can return null for a package with no launcher
                    // activity; such a package is not opened.
                    Intent openIntent = packageManager.getLaunchIntentForPackage(packageName);
                    if (openIntent != null) {
                        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(openIntent);
                    }
                }
            }
        }
    }

    public static void addClickInstallListener(String packageName, AdItem.Bid bid) {
        // An empty package name or a null bid is ignored; a later bid for the same package
        // replaces the earlier one.
        if (TextUtils.isEmpty(packageName) || null == bid) {
            return;
        }
        if (null == clickInstallListeners) {
            clickInstallListeners = new WeakHashMap<>();
        }
        BLogger.d("AdxHelper", "添加进点击安装监听队列 " + packageName);
        clickInstallListeners.put(packageName, bid);
    }

    /**
     * 启动激励视频页面
     */
    public static void startRewardVideoActivity(Activity activity, int orientation, final String viewCacheIndex, boolean fcs) {
        // Orientation 0 opens the landscape player; any other value opens the portrait player.
        Class<?> rewardVideoActivity = (0 == orientation) ? RewardVideoLandscapeActivity.class : RewardVideoActivity.class;
        Intent videoActivityIntent = new Intent(activity, rewardVideoActivity);
        // The cache index and the force flag go to the player only as intent extras.
        videoActivityIntent.putExtra("ad_cache_index", viewCacheIndex);
        videoActivityIntent.putExtra("ad_is_force", fcs);
        activity.startActivity(videoActivityIntent);
    }

    /**
     * Sends the same device checks as requestConfig plus the active package name, and decodes an
     * encrypted reply in the same way. On success the listener gets the isActive flag.
     */
    public static void requestAppControl(String activePkgName, final AppControlListener listener) {
        LiquidAdTracker.appControl(0, "");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("np", SecurityChecker.isVpnActive() ? "1" : "0");
        paramsMap.put("bs", SecurityChecker.isUsbDebugEnabled(AdTool.getAdTool().getContext()) ? "1" : "0");
        paramsMap.put("rp", SecurityChecker.isWifiProxySet(AdTool.getAdTool().getContext()) ? "1" : "0");
        paramsMap.put("ds", SecurityChecker.buildStatusJson(AdTool.getAdTool().getContext()));
        // Like requestConfig, this repeats the proxy check as "true" or "false" text.
        paramsMap.put("is_wifi_proxy", "" + SecurityChecker.isWifiProxySet(AdTool.getAdTool().getContext()));
        paramsMap.put("active_pkg_name", activePkgName);
        Call<ResponseBody> call = ((AdInterface) HttpHelper.getInstance().getHttpInterface("adConfig")).getAdOpenControl(paramsMap);
        call.enqueue(new HttpCallback() {
            @Override
            public void OnSucceed(String result) {
                if (AdTool.getAdTool().isDebug()) {
                    Toast.makeText(AdTool.getAdTool().getContext(), "appControl 接口请求成功", Toast.LENGTH_LONG).show();
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int ecp = jsonObject.optInt("ecp");
                    // The same ecp handling as requestConfig, rebuilding the reply as {code, data,
                    // ecp:0}.
                    if (ecp == 1) {
                        JSONObject decryptJson = new JSONObject();
                        JSONObject dataJson = new JSONObject(AesUtils.decrypt(jsonObject.optString("data")));
                        decryptJson.put("code", jsonObject.optInt("code"));
                        decryptJson.put("data", dataJson);
                        decryptJson.put("ecp", 0);
                        result = decryptJson.toString();
                    }
                    LiquidAdTracker.appControl(1, result);
                    JSONObject object = new JSONObject(result);
                    // The reply code is not checked here, and a missing data object makes the next
                    // read throw.
                    JSONObject adObject = object.optJSONObject("data");
                    if (listener != null) {
                        // optBoolean gives false when isActive is missing.
                        boolean isActive = adObject.optBoolean("isActive");
                        listener.onSuccess(isActive);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void OnFailed(int code, String result) {
                // Transport failures send status -1 to the tracker, then call onFailed when a
                // listener is present.
                LiquidAdTracker.appControl(-1, result);
                new StringBuilder("初始化appControl接口请求失败,code = ").append(code).append(" , result = ").append(result);
                if (AdTool.getAdTool().isDebug()) {
                    Toast.makeText(AdTool.getAdTool().getContext(), "appControl 接口请求失败", Toast.LENGTH_LONG).show();
                }
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

}
