/*
 * Holds what is known about one loaded ad from any network as plain public fields, which the
 * caching and bid-report code read and write. Each factory starts from of, which sets slot and
 * unit, gets a fresh random id copied into adId, and writes one network tag into both source and
 * platform. It then copies whatever that network's ad object exposes. The "tt" ads add only a
 * request id, "gdt" their ECPM and usually its level, "ssp" the level, "vv" a price, "op" an ECPM,
 * and "ks" nothing beyond the tag.
 */
package app.ads.banner;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import java.util.Map;
import java.util.UUID;

/**
 * What the union layer knows of one loaded ad: its slot, network, unit, prices, waterfall place
 * and the values its reports carry. Built by one factory per network ad type.
 */
public class AdInfo {
    public String unitId;
    /**
     * The network tag every factory sets ("tt", "gdt", "ks", "ssp", "vv" or "op").
     */
    public String source;
    /**
     * Always equal to source when built by a factory; BiddingReportHelper prefers it over source
     * when naming a network.
     */
    public String platform;
    /**
     * Kept as text; BiddingReportHelper parses it as a double and sends an empty report when it is
     * null or not a number.
     */
    public String cpm;
    public String price;
    public String ecpmLevel;
    public String priceLevel;
    public String cpmValue;
    public String cpmType;
    public String adxPrice;
    public String rpm;
    public String wfSort;
    public String wfSwitch;
    public String wf_valid_time;
    public String cacheTime;
    public int flag;
    /**
     * A random UUID from the no-arg constructor, also copied into adId.
     */
    public String id;
    public String adId;
    /**
     * Filled only by the "tt" factories, from "request_id" in the ad's media extra map.
     */
    public String requestId;
    public String llsid;
    public String adType;
    /**
     * AdCachePool sets "2" on a video ad that wins over the caller's picked ad.
     */
    public String type;
    public int scene;
    public String template;
    public String appInfo;
    public String webInfo;
    public String packageName;
    public String pkgName;
    public String downloadPkgName;
    public String appName;
    public String downloadAppName;
    public String title;
    public String iconUrl;
    public String img;
    public String link;
    public String video;
    public String adOnlineStatus;
    public String onlineStatus;
    public String sourceTag;
    public String adSource;
    public String adnSource;
    public String ymbSource;
    public String sourceCreate;
    public String requestType;
    public String channel;
    public String cpmCreate;
    public String bidPriceStr;
    public long lowestCpmKey;
    public String unionUnitId;
    public String adCompany;
    public String appCategoryName;
    public String bxInfo;
    public String demoUrl;
    public String origin;
    public String parseType;
    public String tagId;
    public String uuid;
    public String isFs;
    public String adFlag;
    public String cacheFlag;
    public String reportPrice;
    public String reportCpm;
    public String reportSource;
    public String bidSource;
    public String closeStatus;
    public String closable;
    public String biddingType;
    public String adKey;
    /**
     * BiddingReportHelper looks up the bidding report switch by this slot id.
     */
    public long slotId;
    /** How long the ad stays valid, in ms (0: the wrapper's default). */
    public long validTime;
    public long loadCostMs;
    public long fallbackSlotId;
    public long alternateSlotId;
    public long parentSlotId;
    public long originSlotId;
    public long otherSlotId;
    public long showSlotId;
    public long bidSlotId;
    public long respTime;
    public long reportKey;
    /**
     * Filled by the "gdt" and "op" factories; the "vv" factories put their price in bidEcpm
     * instead, so ecpm stays 0 for them.
     */
    public int ecpm;
    public int bidEcpm;
    public int eCpm;
    public int reqCount;
    public int retryCount;
    public int rtyCount;
    public int rtyCn;
    public int cacheSize;
    public int adCacheNum;
    /**
     * Also filled by the "tt" full-screen and express factories from their type argument.
     */
    public int gdtAdType;
    public int screenType;
    public int proType;
    public int tipType;
    public int thirdBiddingCount;
    public int videoDuration;
    public float expressWidth;
    public float expressHeight;
    public float expressViewWidth;
    public float expressViewHeight;
    public boolean cached;
    public boolean lossMarked;
    public boolean isForce;
    public boolean force;
    public boolean isApp;
    public boolean app;
    public boolean isDownloadAd;
    public boolean needInstall;
    public boolean fullScreenPlay;
    public boolean isBidding;
    public boolean isOtherSlot;
    public boolean isHighAd;
    public boolean fromHighest;
    public double rewardDuration;

    /**
     * Every instance gets its own UUID in both id and adId, so two infos built for the same ad
     * still differ.
     */
    public AdInfo() {
        id = UUID.randomUUID().toString();
        adId = id;
    }

    /**
     * Chains to the no-arg constructor first, so the ids are set before slot and unit.
     */
    public AdInfo(long slotId, String unitId) {
        this();
        this.slotId = slotId;
        this.unitId = unitId;
    }

    /**
     * Sets only the ids, slot, unit and tag; every price field keeps its default (null, 0 or
     * false).
     */
    private static AdInfo of(long slotId, String unitId, String source) {
        AdInfo info = new AdInfo(slotId, unitId);
        info.source = source;
        info.platform = source;
        return info;
    }

    /**
     * Stores "request_id" as text when the map has it; a null map or missing key leaves requestId
     * null. The same info is returned so calls can chain.
     */
    private static AdInfo withExtra(AdInfo info, Map<String, Object> extra) {
        if (extra != null && extra.get("request_id") != null) {
            info.requestId = String.valueOf(extra.get("request_id"));
        }
        return info;
    }

    // Pangle/CSJ
    public static AdInfo ofReward(long slotId, String unitId, TTRewardVideoAd ad) {
        return withExtra(of(slotId, unitId, "tt"), ad.getMediaExtraInfo());
    }

    /**
     * type is stored in gdtAdType as given.
     */
    public static AdInfo ofFullScreen(long slotId, String unitId, int type, TTFullScreenVideoAd ad) {
        AdInfo info = withExtra(of(slotId, unitId, "tt"), ad.getMediaExtraInfo());
        info.gdtAdType = type;
        return info;
    }

    public static AdInfo ofSplash(long slotId, String unitId, CSJSplashAd ad) {
        return withExtra(of(slotId, unitId, "tt"), ad.getMediaExtraInfo());
    }

    /**
     * Besides the request id, only the title is copied; the draw-feed form below does the same.
     */
    public static AdInfo ofFeed(long slotId, String unitId, TTFeedAd ad) {
        AdInfo info = withExtra(of(slotId, unitId, "tt"), ad.getMediaExtraInfo());
        info.title = ad.getTitle();
        return info;
    }

    public static AdInfo ofFeed(long slotId, String unitId, TTDrawFeedAd ad) {
        AdInfo info = withExtra(of(slotId, unitId, "tt"), ad.getMediaExtraInfo());
        info.title = ad.getTitle();
        return info;
    }

    public static AdInfo ofExpress(long slotId, String unitId, int type, TTNativeExpressAd ad) {
        AdInfo info = withExtra(of(slotId, unitId, "tt"), ad.getMediaExtraInfo());
        info.gdtAdType = type;
        return info;
    }

    // GDT
    public static AdInfo ofRewardVideo(long slotId, String unitId, RewardVideoAD ad) {
        // The ECPM and its level are copied once, so later changes in the ad object are not
        // followed here.
        AdInfo info = of(slotId, unitId, "gdt");
        info.ecpm = ad.getECPM();
        info.ecpmLevel = ad.getECPMLevel();
        return info;
    }

    /**
     * Also records the caller's fullScreen flag in fullScreenPlay.
     */
    public static AdInfo ofInterstitial(long slotId, String unitId, UnifiedInterstitialAD ad, boolean fullScreen) {
        AdInfo info = of(slotId, unitId, "gdt");
        info.ecpm = ad.getECPM();
        info.ecpmLevel = ad.getECPMLevel();
        info.fullScreenPlay = fullScreen;
        return info;
    }

    public static AdInfo ofSplash(long slotId, String unitId, SplashAD ad) {
        AdInfo info = of(slotId, unitId, "gdt");
        info.ecpm = ad.getECPM();
        info.ecpmLevel = ad.getECPMLevel();
        return info;
    }

    /**
     * Takes the ECPM, title and icon URL but no ECPM level.
     */
    public static AdInfo ofNativeFeed(long slotId, String unitId, NativeUnifiedADData ad) {
        AdInfo info = of(slotId, unitId, "gdt");
        info.ecpm = ad.getECPM();
        info.title = ad.getTitle();
        info.iconUrl = ad.getIconUrl();
        return info;
    }

    /**
     * Draw ads get exactly the native feed's info and tag.
     */
    public static AdInfo ofDraw(long slotId, String unitId, NativeUnifiedADData ad) {
        return ofNativeFeed(slotId, unitId, ad);
    }

    public static AdInfo ofExpressFeed(long slotId, String unitId, NativeExpressADView ad) {
        AdInfo info = of(slotId, unitId, "gdt");
        info.ecpm = ad.getECPM();
        info.ecpmLevel = ad.getECPMLevel();
        return info;
    }

    /**
     * Builds a new info rather than editing base, so it gets a new id. It keeps base's slot, unit,
     * source, cpm, wfSort and wfSwitch, and takes the ECPM values from the view. platform is set
     * from base.source, not base.platform, and every other field of base is dropped.
     */
    public static AdInfo withExpressView(AdInfo base, NativeExpressADView ad) {
        AdInfo info = of(base.slotId, base.unitId, base.source);
        info.cpm = base.cpm;
        info.wfSort = base.wfSort;
        info.wfSwitch = base.wfSwitch;
        info.ecpm = ad.getECPM();
        info.ecpmLevel = ad.getECPMLevel();
        return info;
    }

    public static AdInfo ofBanner(long slotId, String unitId, UnifiedBannerView ad) {
        AdInfo info = of(slotId, unitId, "gdt");
        info.ecpm = ad.getECPM();
        info.ecpmLevel = ad.getECPMLevel();
        return info;
    }

    // Kuaishou
    public static AdInfo createRewardAdInfo(long slotId, String unitId, KsRewardVideoAd ad) {
        // The "ks" factories never read their ad argument; the info carries only ids, slot, unit
        // and tag.
        return of(slotId, unitId, "ks");
    }

    public static AdInfo createFullScreenAdInfo(long slotId, String unitId, KsFullScreenVideoAd ad) {
        return of(slotId, unitId, "ks");
    }

    public static AdInfo createInterstitialAdInfo(long slotId, String unitId, KsInterstitialAd ad) {
        return of(slotId, unitId, "ks");
    }

    public static AdInfo createFeedAdInfo(long slotId, String unitId, KsFeedAd ad) {
        return of(slotId, unitId, "ks");
    }

    public static AdInfo createDrawAdInfo(long slotId, String unitId, KsDrawAd ad) {
        return of(slotId, unitId, "ks");
    }

    public static AdInfo createSplashAdInfo(long slotId, String unitId, KsSplashScreenAd ad) {
        return of(slotId, unitId, "ks");
    }

    // Baidu
    public static AdInfo createReward(long slotId, String unitId, RewardVideoAd ad) {
        // The "ssp" factories read only the ECPM level, so ecpm stays 0.
        AdInfo info = of(slotId, unitId, "ssp");
        info.ecpmLevel = ad.getECPMLevel();
        return info;
    }

    public static AdInfo createFullScreen(long slotId, String unitId, FullScreenVideoAd ad) {
        AdInfo info = of(slotId, unitId, "ssp");
        info.ecpmLevel = ad.getECPMLevel();
        return info;
    }

    public static AdInfo createSplash(long slotId, String unitId, SplashAd ad) {
        AdInfo info = of(slotId, unitId, "ssp");
        info.ecpmLevel = ad.getECPMLevel();
        return info;
    }

    public static AdInfo createInterstitial(long slotId, String unitId, ExpressInterstitialAd ad) {
        AdInfo info = of(slotId, unitId, "ssp");
        info.ecpmLevel = ad.getECPMLevel();
        return info;
    }

    /**
     * Also copies the title.
     */
    public static AdInfo createFeed(long slotId, String unitId, NativeResponse ad) {
        AdInfo info = of(slotId, unitId, "ssp");
        info.ecpmLevel = ad.getECPMLevel();
        info.title = ad.getTitle();
        return info;
    }

    // vivo
    public static AdInfo createRewardInfo(long slotId, String unitId, UnifiedVivoRewardVideoAd ad) {
        // The "vv" price goes to bidEcpm, so code reading ecpm or cpm sees nothing for these ads.
        AdInfo info = of(slotId, unitId, "vv");
        info.bidEcpm = ad.getPrice();
        return info;
    }

    public static AdInfo createSplashInfo(long slotId, String unitId, UnifiedVivoSplashAd ad) {
        AdInfo info = of(slotId, unitId, "vv");
        info.bidEcpm = ad.getPrice();
        return info;
    }

    public static AdInfo createInterstitialInfo(long slotId, String unitId, UnifiedVivoInterstitialAd ad) {
        AdInfo info = of(slotId, unitId, "vv");
        info.bidEcpm = ad.getPrice();
        return info;
    }

    // OPPO
    public static AdInfo create(long slotId, String unitId, com.heytap.msp.mobad.api.ad.RewardVideoAd ad) {
        // Fills ecpm like the "gdt" factories, but no level.
        AdInfo info = of(slotId, unitId, "op");
        info.ecpm = ad.getECPM();
        return info;
    }
}
