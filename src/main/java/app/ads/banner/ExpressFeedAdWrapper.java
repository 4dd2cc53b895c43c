/*
 * Wraps one loaded feed ad from any of several networks. Each constructor fills exactly one of the
 * ad fields and leaves the rest null, so a caller tells the network by which getter returns
 * non-null. Price, source, sort order and expiry come from AdInfo when it is present and fall back
 * to fixed defaults otherwise. Age is counted from construction. The nested interfaces give the
 * shape of the click, show and dislike callbacks that the getters hand out.
 */
package app.ads.banner;

import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.lannevel.adx.sdk.LiquidFeedAd;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFeedAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A loaded feed ad of one network: express (template) or self-rendered.
 */
public class ExpressFeedAdWrapper implements UnionFeedAd {
    /**
     * Both calls receive the view the event happened on.
     */
    public interface InteractionListener {
        void onAdClick(View view);
        void onAdShow(View view);
    }

    public interface DislikeCallback {
        void onSelected(int position, String value, boolean enforce);
    }

    public KsFeedAd ksAd;
    public LiquidFeedAd liquidAd;
    public NativeExpressADView gdtExpressAd;
    public NativeUnifiedADData gdtNativeAd;
    public NativeResponse sspAd;
    public TTFeedAd ttFeedAd;
    public TTNativeExpressAd ttExpressAd;
    /**
     * Set only by the Ks, SSP and Pangle express constructors; the other constructors leave it
     * false and slot null.
     */
    public boolean isBuff;
    public UnionAdSlot slot;
    private AdInfo adInfo;
    private InteractionListener interactionListener;
    private DislikeCallback dislikeCallback;
    private final long createTime = System.currentTimeMillis();

    public ExpressFeedAdWrapper(KsFeedAd ad, AdInfo adInfo, boolean isBuff, UnionAdSlot slot) {
        this.ksAd = ad;
        this.adInfo = adInfo;
        this.isBuff = isBuff;
        this.slot = slot;
    }

    public ExpressFeedAdWrapper(LiquidFeedAd ad, AdInfo adInfo) {
        this.liquidAd = ad;
        this.adInfo = adInfo;
    }

    /**
     * The only constructor without AdInfo, so every getter on such a wrapper returns its default
     * until setAdInfo is called.
     */
    public ExpressFeedAdWrapper(NativeExpressADView ad) {
        this.gdtExpressAd = ad;
    }

    public ExpressFeedAdWrapper(NativeResponse ad, AdInfo adInfo, boolean isBuff, UnionAdSlot slot) {
        this.sspAd = ad;
        this.adInfo = adInfo;
        this.isBuff = isBuff;
        this.slot = slot;
    }

    public ExpressFeedAdWrapper(NativeUnifiedADData ad, AdInfo adInfo) {
        this.gdtNativeAd = ad;
        this.adInfo = adInfo;
    }

    public ExpressFeedAdWrapper(TTFeedAd ad, AdInfo adInfo) {
        this.ttFeedAd = ad;
        this.adInfo = adInfo;
    }

    public ExpressFeedAdWrapper(TTNativeExpressAd ad, AdInfo adInfo, boolean isBuff, UnionAdSlot slot) {
        this.ttExpressAd = ad;
        this.adInfo = adInfo;
        this.isBuff = isBuff;
        this.slot = slot;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    public InteractionListener getInteractionListener() {
        return interactionListener;
    }

    public DislikeCallback getDislikeCallback() {
        return dislikeCallback;
    }

    @Override
    public NativeExpressADView getGdtExpressFeedAd() {
        return gdtExpressAd;
    }

    @Override
    public KsFeedAd getKsFeedAd() {
        return ksAd;
    }

    @Override
    public NativeResponse getSspFeedAd() {
        return sspAd;
    }

    @Override
    public TTNativeExpressAd getTtNativeExpressAd() {
        return ttExpressAd;
    }

    @Override
    public String getCpm() {
        return adInfo != null ? adInfo.cpm : "0";
    }

    @Override
    public String getCacheTime() {
        // Whole seconds since construction, rounded down.
        return String.valueOf((System.currentTimeMillis() - createTime) / 1000);
    }

    @Override
    public String getSource() {
        // Unlike the banner wrapper, no network is inferred here: without AdInfo the source is the
        // empty string.
        return adInfo != null ? adInfo.source : "";
    }

    @Override
    public String getWfSort() {
        return adInfo != null ? adInfo.wfSort : "0";
    }

    @Override
    public boolean isValid() {
        // Same rule as the banner: a missing or non-positive validTime means ten minutes. For
        // example, a wrapper created at t is still valid at t + 599999 ms and invalid from t +
        // 600000 ms.
        long expires = adInfo != null && adInfo.validTime > 0 ? adInfo.validTime : 10 * 60 * 1000;
        return System.currentTimeMillis() - createTime < expires;
    }
}
