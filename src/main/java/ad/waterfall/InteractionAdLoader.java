/*
 * Gives a failed interaction ad request one retry on a second SDK: after a tt failure it loads
 * gdt, and after any other failure it loads tt. loadSdk forces the slot to a single ad, fills in
 * the app and unit ids for the chosen key, and calls the matching helper with the listener. An
 * unrecognised key resolves a tt unit id and slot type, then chooses between the video and express
 * tt loaders. isExhausted reports the requested flag, which is set on the first failure.
 */
package ad.waterfall;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;

import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;

import java.util.List;

/**
 * 瀑布流
 */
public final class InteractionAdLoader implements AdLoader {

    /**
     * Set true by the first onFailed call; nothing in this class resets it.
     */
    public boolean requested;

    public UnionAdSlot slot;
    public UnionInteractionAd.UnionInteractionAdListener listener;

    public InteractionAdLoader(UnionAdSlot slot, UnionInteractionAd.UnionInteractionAdListener listener) {
        this.slot = slot;
        this.listener = listener;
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
        // Example: "TT" gives "__sdk__gdt", while "gdt" or null gives "__sdk__tt". The failed SDK
        // name goes in as the requestId.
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

        new StringBuilder("信息流广告位 ").append(slot.getSlotId()).append(" 用 ").append(sdk).append(" 补余");
        // Every branch below requests exactly one ad.
        slot.setAdCount(1);

        if ("__sdk__gdt".equals(sdk)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "gdt"));
            // These helpers receive null in the third argument rather than this loader.
            GdtAdLoader.loadInteractionAd(slot, listener, null, requestId, false);
        } else if ("__sdk__ssp".equals(sdk)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("ssp"));
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "ssp"));
            BaiduSspAdHelper.loadInterstitial(slot, listener, null, requestId, false);
        } else if ("__sdk__tt".equals(sdk)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("tt"));
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt"));
            TtAdLoader.loadInteractionVideoAd(slot, listener, null, requestId, false);
        } else {
            // This is the path for unknown keys: unlike the explicit tt branch, it sets no app id
            // and reads the slot type from the ad manager.
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt"));
            slot.setSlotType(AdTool.getAdTool().getAdxManager().getSlotType(slot.getSlotId(), "tt"));

            // Slot type 1 selects the video interaction loader; any other value selects the
            // express loader.
            if (slot.getSlotType() == 1) {
                TtAdLoader.loadInteractionVideoAd(slot, listener, null, requestId, false);
            } else {
                TtAdLoader.loadInteractionExpressAd(slot, listener, null, requestId, false);
            }
        }
    }
}
