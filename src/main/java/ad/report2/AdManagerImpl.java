/*
 * Serves as the process-wide ad configuration facade. It lazily builds one AdConfig from a JSON
 * string saved in shared preferences, or from the bundled asset ad_config.json when nothing useful
 * is saved, and caches it in the adConfig field. Most query methods call getAdConfig() and forward
 * to that cached AdConfig. When no config can be built, for example before the AdTool context
 * exists, they return a hard-coded fallback such as source "tt", timeout 3500 or null. Clearing
 * adConfig, as setLocalConfig does, makes the next getAdConfig() call re-read the saved JSON, and
 * user info follows the same read-through-preferences pattern under its own key.
 */
package ad.report2;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.AppControlListener;
import com.lannevel.adx.sdk.ConfigBackListener;
import com.lannevel.adx.sdk.LiquidAdManager;
import com.lannevel.adx.sdk.LiquidAdSlot;
import com.lannevel.adx.sdk.LiquidDrawVideoAd;
import com.lannevel.adx.sdk.LiquidFeedAd;
import com.lannevel.adx.sdk.LiquidRewardVideoAd;
import com.lannevel.adx.sdk.LiquidSplashAd;
import com.lannevel.adx.sdk.ad.web.X5WebViewActivity;
import com.lannevel.adx.sdk.base.AdConfig;
import com.lannevel.adx.sdk.base.GlobalConfig;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.entity.AdTypeInfo;
import com.lannevel.adx.sdk.entity.RfxEntity;
import com.lannevel.adx.sdk.entity.UserInfo;
import com.lannevel.adx.sdk.tracker.LiquidAdTracker;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adx.AdxHelper;

/**
 * Singleton manager class.
 */
public final class AdManagerImpl implements LiquidAdManager {

    /**
     * When nonzero, getSlotTimeout and getSlotTimeoutByWf return this value as-is instead of the
     * configured one; zero, the field default, means no override. Only loadSplashAd writes it, so
     * after one splash load every later timeout lookup for any slot uses that timeout until
     * another splash load replaces it (a timeout of 0 clears it).
     */
    public long slotTimeoutOverride;
    /**
     * Cached parsed config, built on demand by getAdConfig(); null means not built yet, and
     * setting it back to null forces a re-parse of the saved JSON on the next access.
     */
    public AdConfig adConfig = null;
    /**
     * Cached user info; getUserInfo fills it from preferences when null, and setUserInfo replaces
     * it.
     */
    public UserInfo userInfo = null;

    /**
     * Holder idiom: the JVM initializes this nested class, and so constructs the single instance,
     * on its first access, which happens through getInstance.
     */
    public static final class SingletonHolder {
        public static AdManagerImpl instance = new AdManagerImpl();

        public static AdManagerImpl getInstance() {
            return instance;
        }
    }

    /**
     * Returns the one shared instance; all mutable state of this class lives in that instance's
     * public fields.
     */
    public static AdManagerImpl getInstance() {

        return SingletonHolder.getInstance();
    }

    /**
     * Reads a bundled asset as one string by appending each line without its line break, so JSON
     * spread over several lines becomes a single line. Any failure, such as a missing asset or a
     * read error, is printed and swallowed. The text read so far is returned, which is empty if
     * the asset could not be opened.
     */
    public static String readAsset(String assetFileName, Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(assetFileName)));
            String next = "";
            while (null != (next = br.readLine())) {
                sb.append(next);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Without a config, every slot falls back to source "tt".
     */
    @Override
    public String chooseAdSource(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().chooseAdSource(slotId);
        } else {
            return "tt";
        }
    }

    /**
     * The fallback builds a fresh AdTypeInfo with source "tt" and video ad type "rw" on each call,
     * so a caller may change it without affecting later results.
     */
    @Override
    public AdTypeInfo chooseAdTypeInfo(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().chooseAdTypeInfo(slotId);
        } else {
            AdTypeInfo data = new AdTypeInfo();
            data.setSource("tt");
            data.setVideoAdType("rw");
            return data;
        }
    }

    /**
     * Returns null when there is no config, so callers must handle a null choice.
     */
    @Override
    public AdSetting.Data.As.Brc.Sw chooseRandSource(String slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().chooseRandSource(slotId);
        } else {
            return null;
        }
    }

    //获取配置参数
    @Override
    public int getLcnCount() {

        if (getAdConfig() != null) {
            return getAdConfig().getLcnCount();
        } else {
            return 0;
        }
    }

    /**
     * Numeric config values fall back to 0.0 here and in getLcpc.
     */
    @Override
    public double getLrqc() {
        if (getAdConfig() != null) {
            return getAdConfig().getLrqc();
        } else {
            return 0.0;
        }
    }

    @Override
    public double getLcpc() {
        if (getAdConfig() != null) {
            return getAdConfig().getLcpc();
        } else {
            return 0.0;
        }
    }

    /**
     * Falls back to -1 as a sentinel, unlike the zero fallbacks of the neighbouring numeric
     * getters.
     */
    @Override
    public long getHmpc() {
        if (getAdConfig() != null) {
            return getAdConfig().getHmpc();
        } else {
            return -1;
        }
    }

    @Override
    public String getBp() {
        if (getAdConfig() != null) {
            return getAdConfig().getBp();
        } else {
            return null;
        }
    }

    /**
     * The fallback is the string "0", not null, so callers can compare the result directly.
     */
    @Override
    public String getIs_tf() {
        if (getAdConfig() != null) {
            return getAdConfig().getIs_tf();
        } else {
            return "0";
        }
    }

    @Override
    public double getDollarRate() {
        if (getAdConfig() != null) {
            return getAdConfig().getDollarRate();
        } else {
            return 0;
        }
    }

    /**
     * Falls back to null rather than an empty list; getOwnPkgList below does the same.
     */
    @Override
    public List<String> getBlackWifiList() {
        if (getAdConfig() != null) {
            return getAdConfig().getBlackWifiList();
        } else {
            return null;
        }
    }

    @Override
    public List<String> getOwnPkgList() {
        if (getAdConfig() != null) {
            return getAdConfig().getOwnPkgList();
        } else {
            return null;
        }
    }


    /**
     * Does nothing unless the AdTool is in debug mode and the path is non-empty. The word "reset",
     * in any letter case, asks AdxHelper to request the config again with no listener and drops
     * the cached config. Any other path is treated as a file: if it exists, it is read as UTF-8
     * with its lines joined without separators and stored under "liquid_ad_config", the key
     * getAdConfig reads. A missing file changes nothing, and on an IOException the saved
     * preference stays as it was.
     */
    @Override
    public void setLocalConfig(String jsonPath) {
        if (!AdTool.getAdTool().isDebug() || TextUtils.isEmpty(jsonPath)) return;
        if ("reset".equalsIgnoreCase(jsonPath)) {
            AdxHelper.requestConfig(null, false);
            adConfig = null;
        } else {
            File localConfig = new File(jsonPath);
            if (localConfig.exists()) {
                "载入本地广告配置文件: ".concat(String.valueOf(jsonPath));

                StringBuilder builder = new StringBuilder();
                try {
                    FileInputStream fis = new FileInputStream(localConfig);
                    InputStreamReader irs = new InputStreamReader(fis, "UTF-8");
                    BufferedReader br = new BufferedReader(irs);
                    String line;
                    while ((line = br.readLine()) != null) {
                        builder.append(line);
                    }
                    br.close();

                    new StringBuilder("本地广告配置json: ").append(builder.toString());
                    SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).putString("liquid_ad_config", builder.toString());
                    // Cleared after the save so the next getAdConfig() parses the JSON just stored
                    // instead of returning the previously cached config.
                    adConfig = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes the flag straight into AdxHelper.configLoaded; nothing in this class reads it.
     */
    @Override
    public void setDevMode(boolean devMode) {
        AdxHelper.configLoaded = devMode;
    }

    /**
     * A null context makes the call a no-op, leaving both the cached and the saved user info
     * unchanged. Otherwise the raw JSON is parsed into the cache and also saved under
     * "liquid_ad_user", so getUserInfo can rebuild it after a restart; productPackageName is not
     * used here.
     */
    @Override
    public void setUserInfo(Context context, String userJson, String productPackageName) {
        if (context == null) {
            return;
        }

        userInfo = UserInfo.fromJson(userJson);

        SharedPreferencesHelper.getInstance(context).putString("liquid_ad_user", userJson);

        new StringBuilder("最终上报的json:").append(userInfo);
    }

    /**
     * The first call with nothing cached parses the saved JSON, or "{}" if none was saved, and
     * caches the result. Later edits to the preference are therefore not seen until setUserInfo
     * replaces the cache.
     */
    @Override
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = UserInfo.fromJson(SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).getString("liquid_ad_user", "{}"));
        }
        return userInfo;
    }

    /**
     * Builds the config once and then returns the cached object. A build is attempted only when
     * the AdTool context is available; without it null is returned and every delegating getter
     * uses its fallback. Saved JSON that is empty or exactly "{}" counts as absent, and the
     * bundled asset ad_config.json is parsed instead. If AdConfig.instance yields null, the cache
     * stays empty and the build is retried on the next call.
     */
    public AdConfig getAdConfig() {
        if (adConfig == null && AdTool.getAdTool().getContext() != null) {

            // The "{}" default makes a missing key take the same asset path as an explicitly empty
            // object.
            String savedConfig = SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).getString("liquid_ad_config", "{}");
            if (TextUtils.isEmpty(savedConfig) || TextUtils.equals("{}", savedConfig)) {
                //广告配置内容为空，使用默认的广告配置
                adConfig = AdConfig.instance(readAsset("ad_config.json", AdTool.getAdTool().getContext()));
            } else {
                adConfig = AdConfig.instance(savedConfig);
            }
        }

        return adConfig;
    }

    /**
     * Get the cacheSize of one time of loading
     */
    @Override
    public int getCacheSize(long slotId){
        // Without a config, each load asks for 2 ads.
        if (getAdConfig() != null) {
            return getAdConfig().getCacheSize(slotId);
        } else {
            return 2;
        }
    }

    /**
     * 获取平均Cpm
     */
    @Override
    public double getAvgCpm(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getAvgCpm(slotId);
        } else {
            return 0;
        }
    }


    /**
     * 获取最小Cpm
     */
    @Override
    public int getLowestCpm(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getLowestCpm(slotId);
        } else {
            return 0;
        }
    }

    /**
     * 检查slot是否启用
     */
    @Override
    public boolean isSlotEnable(long slotId) {
        // With no config, every slot is reported disabled.
        if (getAdConfig() != null) {
            return getAdConfig().isSlotEnable(slotId);
        } else {
            return false;
        }
    }

    /**
     * 获取slot类型
     */
    @Override
    public int getSlotType(long slotId, String source) {
        if (getAdConfig() != null) {
            return getAdConfig().getSlotType(slotId, source);
        } else {
            return 0;
        }
    }

    /**
     * With no config, this logs error 60004 with the source name through LiquidAdTracker and
     * returns "" rather than null. The two-argument overload and getPlacementId behave the same
     * way.
     */
    @Override
    public String getAdUnitId(long slotId, String source, String slotType) {
        if (getAdConfig() != null) {
            return getAdConfig().getAdUnitId(slotId, source, slotType);
        } else {
            LiquidAdTracker.error(slotId, 60004, source + "广告配置数据为空");
        }
        return "";
    }

    @Override
    public String getAdUnitId(long slotId, String source) {
        if (getAdConfig() != null) {
            return getAdConfig().getAdUnitId(slotId, source);
        } else {
            LiquidAdTracker.error(slotId, 60004, source + "广告配置数据为空");
        }
        return "";
    }

    /**
     * Returns "" without a config and, unlike getAdUnitId, logs no error.
     */
    @Override
    public String getAdUnionId() {
        if (getAdConfig() != null) {
            return getAdConfig().getAdUnionId();
        } else {
            return "";
        }
    }

    @Override
    public String getPlacementId(long slotId, String source, String slotType) {
        if (getAdConfig() != null) {
            return getAdConfig().getPlacementId(slotId, source, slotType);
        } else {
            LiquidAdTracker.error(slotId, 60004, source + "广告配置数据为空");
        }
        return "";
    }

    @Override
    public int getTestNumber() {
        if (getAdConfig() != null) {
            return getAdConfig().getTestNumber();
        } else {
            return 0;
        }
    }

    /**
     * The slot lookups here and below fall back to null or to -1 as "no slot".
     */
    @Override
    public List<Long> getSlotIdBuff() {
        if (getAdConfig() != null) {
            return getAdConfig().getSlotIdBuff();
        } else {
            return null;
        }
    }

    @Override
    public long getHighestSlotId() {
        if (getAdConfig() != null) {
            return getAdConfig().getHighestSlotId();
        } else {
            return -1;
        }
    }

    @Override
    public long getBiddingSlotId() {
        if (getAdConfig() != null) {
            return getAdConfig().getBiddingSlotId();
        } else {
            return -1;
        }
    }

    @Override
    public boolean isCloseCallBack() {
        if (getAdConfig() != null) {
            return getAdConfig().isCloseCallBack();
        } else {
            return false;
        }
    }

    /**
     * Without a config, the tip time is 0 and getShowTipSource below gives null.
     */
    @Override
    public long getShowTipTime() {
        if (getAdConfig() != null) {
            return getAdConfig().getShowTipTime();
        } else {
            return 0;
        }
    }

    @Override
    public List<String> getShowTipSource() {
        if (getAdConfig() != null) {
            return getAdConfig().getShowTipSource();
        } else {
            return null;
        }
    }

    @Override
    public String getTipsContent() {
        if (getAdConfig() != null) {
            return getAdConfig().getTipsContent();
        } else {
            return "";
        }
    }


    @Override
    public int getSlotPosition(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getSlotPosition(slotId);
        } else {
            return 0;
        }
    }

    /**
     * Lookup order is the splash override if set, then the config's per-slot value, then 3500. For
     * example, after loadSplashAd(slot, listener, 5000) this returns 5000 for every slot id; with
     * no override and no config it returns 3500.
     */
    @Override
    public long getSlotTimeout(long slotId) {
        if (slotTimeoutOverride != 0) {
            return slotTimeoutOverride;
        }
        if (getAdConfig() != null) {
            return getAdConfig().getSlotTimeout(slotId);
        } else {
            return 3500;
        }
    }

    /**
     * 新瀑布流使用
     */
    @Override
    public long getSlotTimeoutByWf(long slotId) {
        // Same override rule as getSlotTimeout, but the configured value comes from the
        // waterfall-specific lookup.
        if (slotTimeoutOverride != 0) {
            return slotTimeoutOverride;
        }
        if (getAdConfig() != null) {
            return getAdConfig().getSlotTimeoutByWf(slotId);
        } else {
            return 3500;
        }
    }

    /**
     * Hard-coded version string, independent of any config.
     */
    @Override
    public String getVersionName() {
        return "3.7.3";
    }

    /**
     * Falls back to 20000 when no config exists.
     */
    @Override
    public long getFullAdRewardTime() {
        if (getAdConfig() != null) {
            return getAdConfig().getFullAdRewardTime();
        } else {
            return 20000;
        }
    }

    @Override
    public long getOtherAdSlotId() {
        if (getAdConfig() != null) {
            return getAdConfig().getOtherAdSlotId();
        } else {
            return -1;
        }
    }

    /**
     * Falls back to a factor of 1, while getEcpm below falls back to "".
     */
    @Override
    public double getEcpmFactor(long slotId, String source) {
        if (getAdConfig() != null) {
            return getAdConfig().getEcpmFactor(slotId, source);
        } else {
            return 1;
        }
    }

    @Override
    public String getEcpm(long slotId, String source) {
        if (getAdConfig() != null) {
            return getAdConfig().getEcpm(slotId, source);
        } else {
            return "";
        }
    }

    /**
     * remove ad duplicates when load ad
     */
    @Override
    public boolean isNotRemoveDuplicates() {
        if (getAdConfig() != null) {
            return getAdConfig().isNotRemoveDuplicates();
        } else {
            return false;
        }
    }

    /**
     * Falls back to 3 cached ads per slot.
     */
    @Override
    public int getVivoMultiCacheSize(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getVivoMultiCacheSize(slotId);
        } else {
            return 3;
        }
    }

    @Override
    public boolean isBiddingJD() {
        if (getAdConfig() != null) {
            return getAdConfig().isBiddingJD();
        } else {
            return false;
        }
    }

    /**
     * get (banner) bidding cache size
     */
    @Override
    public int getBannerBiddingCacheSize() {
        if (getAdConfig() != null) {
            return getAdConfig().getBannerBiddingCacheSize();
        } else {
            return 0;
        }
    }

    @Override
    public int getInterBiddingCacheSize() {
        if (getAdConfig() != null) {
            return getAdConfig().getInterBiddingCacheSize();
        } else {
            return 0;
        }
    }

    /**
     * get feed bidding cache size
     */
    @Override
    public int getFeedBiddingCacheSize() {
        if (getAdConfig() != null) {
            return getAdConfig().getFeedBiddingCacheSize();
        } else {
            return 0;
        }
    }

    /**
     * get bidding cache size
     */
    @Override
    public int getBiddingCacheSize() {
        if (getAdConfig() != null) {
            return getAdConfig().getBiddingCacheSize();
        } else {
            return 0;
        }
    }

    @Override
    public int getNewBiddingCacheSize() {
        if (getAdConfig() != null) {
            return getAdConfig().getNewBiddingCacheSize();
        } else {
            return 0;
        }
    }

    @Override
    public List<String> getNotSupportSdkList() {
        if (getAdConfig() != null) {
            return getAdConfig().getNotSupportSdkList();
        } else {
            return null;
        }
    }

    @Override
    public int getConfigDelayTime() {
        if (getAdConfig() != null) {
            return getAdConfig().getConfigDelayTime();
        } else {
            return 0;
        }
    }

    @Override
    public boolean getIsBdingRetry(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getIsBdingRetry(slotId);
        } else {
            return false;
        }
    }

    /**
     * Both retry counts fall back to 1 and getRetryDelayTime falls back to 0.
     */
    @Override
    public int get06RetryCount(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().get06RetryCount(slotId);
        } else {
            return 1;
        }
    }

    @Override
    public int getRetryCount(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getRetryCount(slotId);
        } else {
            return 1;
        }
    }

    @Override
    public boolean isRetryConfig() {
        if (getAdConfig() != null) {
            return getAdConfig().isRetryConfig();
        } else {
            return false;
        }
    }

    @Override
    public int getRetryDelayTime(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getRetryDelayTime(slotId);
        } else {
            return 0;
        }
    }


    @Override
    public String getUROIAppId() {
        if (getAdConfig() != null) {
            return getAdConfig().getUROIAppId();
        } else {
            return "";
        }
    }

    @Override
    public boolean isUROIEnable() {
        if (getAdConfig() != null) {
            return getAdConfig().isUROIEnable();
        } else {
            return false;
        }
    }

    @Override
    public boolean isWaterfullEnable() {
        if (getAdConfig() != null) {
            return getAdConfig().isWaterfullEnable();
        } else {
            return false;
        }
    }

    /**
     * -1 here and in getPreAdCount means no preloaded-ad position is configured.
     */
    @Override
    public int getPreAdIndex(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getPreAdIndex(slotId);
        } else {
            return -1;
        }
    }

    @Override
    public int getPreAdCount(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getPreAdCount(slotId);
        } else {
            return -1;
        }
    }
    /**
     * Falls back to one waterfall request.
     */
    @Override
    public int getWfReqCount(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getWfReqCount(slotId);
        } else {
            return 1;
        }
    }

    @Override
    public int getWfSlotType(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getWfSlotType(slotId);
        } else {
            return 0;
        }
    }

    @Override
    public List<AdSetting.Data.As.Wf.So> getWfSoList(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getWfSoList(slotId);
        } else {
            return null;
        }
    }

    @Override
    public AdSetting.Data.As.Bdr getBiddingDataReportSwitch(String slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getBiddingDataReportSwitch(slotId);
        } else {
            return null;
        }
    }

    @Override
    public AdSetting.Data.As.Brc getBiddingRequestControl(){
        if (getAdConfig() != null) {
            return getAdConfig().getBiddingRequestControl();
        } else {
            return null;
        }
    }

    @Override
    public AdSetting.Data.As.Ermr getReportErrorMsg(String errorKey) {
        if (getAdConfig() != null) {
            return getAdConfig().getReportErrorMsg(errorKey);
        } else {
            return null;
        }
    }

    @Override
    public RfxEntity getRfxEntity() {
        if (getAdConfig() != null) {
            return getAdConfig().getRfxEntity();
        } else {
            return null;
        }
    }

    @Override
    public RfxEntity getRfx2Entity() {
        if (getAdConfig() != null) {
            return getAdConfig().getRfx2Entity();
        } else {
            return null;
        }
    }

    /**
     * Always returns a new ArrayList that the caller owns. The config's list is copied into it, so
     * changes to the result do not reach AdConfig. Without a config the list holds "__sdk__tt"
     * followed by "__sdk__gdt".
     */
    @Override
    public List<String> getBackupSdkList(String slotId) {
        List<String> sdkList = new ArrayList<>();
        if (getAdConfig() != null) {
            sdkList.addAll(getAdConfig().getBackupSdkList(slotId));
            return sdkList;
        } else {
            //没有配置时默认使用tt和gdt
            sdkList.add("__sdk__tt");
            sdkList.add("__sdk__gdt");
            return sdkList;
        }
    }

    /**
     * Reads the same config list as getBackupSdkList, so both methods give equal lists for the
     * same slot id.
     */
    @Override
    public List<String> getFullScreenBackupSdkList(String slotId) {
        List<String> sdkList = new ArrayList<>();
        if (getAdConfig() != null) {
            sdkList.addAll(getAdConfig().getBackupSdkList(slotId));
            return sdkList;
        } else {
            sdkList.add("__sdk__tt");
            sdkList.add("__sdk__gdt");
            return sdkList;
        }
    }

    /**
     * Maps to the config's getAdFetchCount; falls back to one ad.
     */
    @Override
    public int getFetchCount(long slotId){
        if (getAdConfig() != null) {
            return getAdConfig().getAdFetchCount(slotId);
        } else {
            return 1;
        }
    }

    @Override
    public boolean isVivoEnable() {
        if (getAdConfig() != null) {
            return getAdConfig().isVivoEnable();
        } else {
            return false;
        }
    }

    @Override
    public boolean wfIsBf(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getWfIsBf(slotId);
        } else {
            return false;
        }
    }

    @Override
    public boolean wfIsBd(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getWfIsBd(slotId);
        } else {
            return false;
        }
    }

    //后台开关，是否上报应用安装列表
    @Override
    public boolean isApkInstallListReportSwitch() {
        String config_default = SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).getString("ad_config_callback", "false");
        if (getAdConfig() != null && "true".equals(config_default)) {
            return getAdConfig().isApkInstallListReportSwitch();
        } else {
            return true;
        }
    }

    @Override
    public AdSetting.Data.As.DropReplaceID getDropReplaceID(String slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getDropReplaceID(slotId);
        } else {
            return null;
        }
    }

    @Override
    public boolean isDropSwitch() {
        if (getAdConfig() != null) {
            return getAdConfig().isDropSwitch();
        } else {
            return false;
        }
    }

    /**
     * Zero when there is no config or no drop entry for this slot, otherwise the entry's
     * getDpCnt(); getDropReplaceID is called twice, once just for the null check.
     */
    @Override
    public int getDropIDCount(String slotId) {
        if (getAdConfig() != null&&getAdConfig().getDropReplaceID(slotId)!=null) {
            return getAdConfig().getDropReplaceID(slotId).getDpCnt();
        } else {
            return 0;
        }
    }

    /**
     * The three waterfall list getters here fall back to null, not to empty lists.
     */
    @Override
    public List<AdSetting.Data.As.Wf.Bso> getBsoListNew(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getBSoListNew(slotId);
        } else {
            return null;
        }
    }

    @Override
    public List<AdSetting.Data.As.Wf.Bso> getBsoList(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getBSoList(slotId);
        } else {
            return null;
        }
    }

    @Override
    public List<AdSetting.Data.As.Wf.Bso> getDsoList(long slotId) {
        if (getAdConfig() != null) {
            return getAdConfig().getDSoList(slotId);
        } else {
            return null;
        }
    }

    /**
     * Passed straight to AdxHelper; the cached config is not consulted.
     */
    @Override
    public void loadAppControl(String json, AppControlListener appControlListener) {
        AdxHelper.requestAppControl(json, appControlListener);
    }

    /**
     * The timeout is stored before the config check, so it applies to later getSlotTimeout calls
     * even when no ad is loaded. The config comes from getAdConfig(), so only when no config can
     * be built is the splash request skipped, with no listener callback.
     */
    @Override
    public void loadSplashAd(LiquidAdSlot slot, LiquidSplashAd.SplashAdListener listener, long timeout) {
        slotTimeoutOverride = timeout;
        AdConfig config = getAdConfig();
        if (config != null) {
            // The wait time handed on comes from the config for this slot, not from the timeout
            // argument, which only takes effect through getSlotTimeout and getSlotTimeoutByWf.
            long slotWaitTime = config.getSlotWaitTime(slot.getSlotId());
            AdxHelper.loadSplashAd(slot, config, listener, slotWaitTime);
        }
    }

    /**
     * Unlike loadSplashAd, the config is handed to AdxHelper without a null check, so the draw,
     * feed and reward loaders receive null when no config can be built.
     */
    @Override
    public void loadDrawVideoAd(LiquidAdSlot slot, LiquidDrawVideoAd.DrawVideoAdListener listener) {
        AdxHelper.loadDrawVideoAd(slot, getAdConfig(), listener);
    }

    @Override
    public void loadFeedAd(LiquidAdSlot slot, LiquidFeedAd.FeedAdListener listener) {
        AdxHelper.loadFeedAd(slot, getAdConfig(), listener);
    }

    @Override
    public void loadRewardVideoAd(LiquidAdSlot slot, LiquidRewardVideoAd.RewardVideoAdListener listener,
            boolean preload) {
        AdxHelper.loadRewardVideoAd(slot, getAdConfig(), listener, preload);
    }

    /**
     * Requests the config with a listener and the flag true, whereas the "reset" path of
     * setLocalConfig passes no listener and false.
     */
    @Override
    public void uploadConfig(ConfigBackListener listener) {
        AdxHelper.requestConfig(listener, true);
    }

    /**
     * Reports the config's isShowCpm value.
     */
    @Override
    public boolean isShowBack() {
        if (getAdConfig() != null) {
            return getAdConfig().isShowCpm();
        } else {
            return false;
        }
    }

    /**
     * Nothing happens without a config. Otherwise it opens X5WebViewActivity with the config's
     * complaint URL under both "url" and "complainUrl", plus fixed extras and the app's package
     * name. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the AdTool
     * context, which need not be an Activity.
     */
    @Override
    public void complaint() {
        if (getAdConfig() == null) {
            return;
        }
        Intent intent = new Intent(AdTool.getAdTool().getContext(), X5WebViewActivity.class);
        intent.putExtra("url", getAdConfig().getComplainUrl());
        intent.putExtra("from", "complaint");
        if (getAdConfig() != null)
            intent.putExtra("complainUrl", getAdConfig().getComplainUrl());
        intent.putExtra("schemeSupport", true);
        intent.putExtra("downloadTag", -1);
        intent.putExtra("packageName", GlobalConfig.getPackName(AdTool.getAdTool().getContext()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        AdTool.getAdTool().getContext().startActivity(intent);
    }

    @Override
    public boolean isAddRewardBySdk() {

        if (getAdConfig() != null) {
            return getAdConfig().isAddRewardBySdk();
        } else {
            return false;
        }
    }

    @Override
    public boolean isGetHighCpmInsert() {
        if (getAdConfig() != null) {
            return getAdConfig().isGetHighCpmInsert();
        } else {
            return false;
        }
    }

    @Override
    public boolean isGetHighCpmReward() {
        if (getAdConfig() != null) {
            return getAdConfig().isGetHighCpmReward();
        } else {
            return false;
        }
    }

    /**
     * Falls back to null, so callers must check before reading app ids.
     */
    @Override
    public Map<String, String> getAppIds() {
        if (getAdConfig() != null) {
            return getAdConfig().getAppIds();
        } else {
            return null;
        }
    }

    @Override
    public boolean isLogoEnable() {
        if (getAdConfig() != null) {
            return getAdConfig().isLogoEnable();
        } else {
            return false;
        }
    }

    @Override
    public boolean isClose() {
        if (getAdConfig() != null) {
            return getAdConfig().isClose();
        } else {
            return false;
        }
    }

    /**
     * Gated the same way as isApkInstallListReportSwitch: without a config or without
     * "ad_config_callback" equal to "true", it returns true.
     */
    @Override
    public boolean isForbidPerm() {
        String config_default = SharedPreferencesHelper.getInstance(AdTool.getAdTool().getContext()).getString("ad_config_callback", "false");
        if (getAdConfig() != null && "true".equals(config_default)) {
            return getAdConfig().isForbidPerm();
        } else {
            return true;
        }
    }

    @Override
    public boolean isNeed_close() {
        if (getAdConfig() != null) {
            return getAdConfig().isNeed_close();
        } else {
            return false;
        }
    }

    //自渲染广告
    @Override
    public List<Long> getFeedSlots() {
        if (getAdConfig()!= null) {
            return getAdConfig().getFeedSlots();
        } else {
            return null;
        }
    }
}
