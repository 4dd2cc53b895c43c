/*
 * Gives a failed splash request one retry on another SDK: a tt failure loads gdt, any other
 * failure loads tt, and isExhausted returns the requested flag set by that first failure. loadSdk
 * asks for one ad and fills in the unit id for the chosen key, plus the app id for gdt. It then
 * passes the slot, the listener and the stored timeout to the matching helper.
 */
package ad.waterfall;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;

import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;
import ad.bidding.loss.VivoAdLoader;

import java.util.List;

/**
 * 瀑布流
 */
public final class SplashAdLoader implements AdLoader {

    /**
     * Set true by the first onFailed call; nothing in this class resets it.
     */
    public boolean requested;

    public UnionAdSlot slot;
    public UnionSplashAd.UnionSplashAdListener listener;
    /**
     * Passed unchanged to every splash helper called below.
     */
    public long timeout;

    public SplashAdLoader(UnionAdSlot slot, UnionSplashAd.UnionSplashAdListener listener, long timeout) {
        this.slot = slot;
        this.listener = listener;
        this.timeout = timeout;
    }

    @Override
    public void onAdLoaded(Object ad) { }

    @Override
    public boolean onError(int code, String msg) {
        return false;
    }

    @Override
    public void onClose() { }

    @Override
    public void onRetry(String sdk) { }

    @Override
    public void onReward(List<String> viewList, UnionRewardVideoAd ad) { }

    @Override
    public void onFailed(String sdk) {
        requested = true;
        // Example: "tt" gives "__sdk__gdt", and "ks" or null gives "__sdk__tt"; the failed name
        // goes in as the requestId.
        loadSdk("tt".equalsIgnoreCase(sdk) ? "__sdk__gdt" : "__sdk__tt", sdk);
    }

    @Override
    public boolean isExhausted() {
        return requested;
    }

    @Override
    public void loadSdk(String sdk, String requestId) {
        if (slot == null || listener == null) {
            return;
        }

        new StringBuilder("开屏广告位 ").append(slot.getSlotId()).append(" 用 ").append(sdk).append(" 补余");
        slot.setAdCount(1);
        if ("__sdk__gdt".equals(sdk)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "gdt"));
            GdtAdLoader.loadSplashAd(slot, listener, null, requestId, timeout, false);
        }  else if ("__sdk__vv".equals(sdk)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("vv"));
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "vv"));
            VivoAdLoader.loadSplashAd(slot, listener, null, requestId, timeout, false);
        } else {
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt"));
            TtAdLoader.loadSplashAd(slot, listener, null, requestId, timeout, false);
        }
    }
}
