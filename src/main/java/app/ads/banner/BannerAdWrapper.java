/*
 * Wraps one loaded banner, either a Pangle express ad or a GDT banner view, and answers the union
 * SDK's questions about price, source, sort order and age from its AdInfo. Age and expiry both
 * count from the moment the wrapper is built, not from when the ad was fetched.
 */
package app.ads.banner;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionBannerAd;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * A loaded banner ad of Pangle (express view) or GDT (banner view).
 */
public class BannerAdWrapper implements UnionBannerAd {
    public TTNativeExpressAd ttAd;
    public UnifiedBannerView bannerView;
    public final UnionAdSlot slot;
    private AdInfo adInfo;
    private final long createTime = System.currentTimeMillis();

    public BannerAdWrapper(TTNativeExpressAd ttAd, AdInfo adInfo, UnionAdSlot slot) {
        this.ttAd = ttAd;
        this.adInfo = adInfo;
        this.slot = slot;
    }

    /**
     * Leaves ttAd and adInfo null; until bannerView and setAdInfo fill them in, the getters fall
     * back to their defaults.
     */
    public BannerAdWrapper(UnionAdSlot slot) {
        this.slot = slot;
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public String getCpm() {
        return adInfo != null ? adInfo.cpm : "0";
    }

    @Override
    public String getCacheTime() {
        // Whole seconds since construction, rounded down: 1999 ms gives "1".
        return String.valueOf((System.currentTimeMillis() - createTime) / 1000);
    }

    @Override
    public String getSource() {
        // Without AdInfo the network is taken from which ad object is present.
        return adInfo != null ? adInfo.source : (ttAd != null ? "tt" : "gdt");
    }

    @Override
    public String getWfSort() {
        return adInfo != null ? adInfo.wfSort : "0";
    }

    @Override
    public boolean isValid() {
        // A missing or non-positive validTime means ten minutes (600000 ms), and the ad is invalid
        // once that much time has passed.
        long expires = adInfo != null && adInfo.validTime > 0 ? adInfo.validTime : 10 * 60 * 1000;
        return System.currentTimeMillis() - createTime < expires;
    }
}
