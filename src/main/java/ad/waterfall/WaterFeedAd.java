/*
 * Requests one feed ad from a fallback network after a source fails, and reports the result to the
 * stored listener. onFailed marks the loader as exhausted, picks the network opposite to the
 * failed source, and calls loadSdk. loadSdk fills the slot's app and unit ids from the shared ad
 * tools, then hands the slot and listener to the GDT, SSP or TT loader.
 */
package ad.waterfall;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;

import java.util.List;

public final class WaterFeedAd implements AdLoader {
    public UnionAdSlot slot;
    public UnionFeedAd.UnionFeedAdListener listener;
    /**
     * Set only by onFailed and returned by isExhausted, so after one fallback attempt the loader
     * reports itself exhausted.
     */
    public boolean loaded;

    public WaterFeedAd(UnionAdSlot slot, UnionFeedAd.UnionFeedAdListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(Object ad) {

    }

    @Override
    public boolean onError(int code, String msg) {
        return false;
    }

    @Override
    public boolean isExhausted() {
        return loaded;
    }

    @Override
    public void onRetry(String sdkTag) {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onReward(List<String> sdkTags, UnionRewardVideoAd rewardVideoAd) {

    }

    @Override
    public void onFailed(String loadSource) {
        loaded = true;
        String lastSdkTag = "";
        // A source of "tt" in any letter case falls back to GDT; every other value, including
        // null, falls back to TT.
        if ("tt".equalsIgnoreCase(loadSource)) {
            lastSdkTag = "__sdk__gdt";
        } else {
            lastSdkTag = "__sdk__tt";
        }
        loadSdk(lastSdkTag, loadSource);
    }

    @Override
    public void loadSdk(String sdkTag, String loadsource) {
        // Without a slot or listener nothing is requested and no callback is made.
        if (slot == null || listener == null) {
            return;
        }
        new StringBuilder("信息流广告位 ").append(slot.getSlotId()).append(" 用 ").append(sdkTag).append(" 补余");
        slot.setAdCount(1);
        // Slot type 1 uses the plain feed loader and any other type loads express feed ads; unlike
        // the other branches, the GDT calls get an empty load source.
        if ("__sdk__gdt".equals(sdkTag)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "gdt"));
            if (slot.getSlotType() == 1) {
                GdtAdLoader.loadFeed(slot, listener, null, "");
            } else
                GdtAdLoader.loadExpressFeedAd(slot, listener, null, "", false);
        } else if ("__sdk__ssp".equals(sdkTag)) {
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "ssp"));
            BaiduSspAdHelper.loadFeedAd(slot, listener, null, loadsource, false);
        } else {
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt"));
            TtAdLoader.loadFeedAd(slot, listener, null, loadsource, false);
        }
    }
}
