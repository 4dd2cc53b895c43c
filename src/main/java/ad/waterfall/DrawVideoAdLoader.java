/*
 * Falls back draw-video ad requests across three SDKs in a fixed rotation: a failure on tt moves
 * to gdt, a failure on gdt moves to ks, and any other value moves to tt. Each failure reloads at
 * once through loadSdk. loadSdk sets the shared slot's unit id, and the app id for gdt, then hands
 * the slot, this loader and the listener to the matching helper. isExhausted turns true once two
 * failures have been counted, but onFailed itself reloads regardless of that flag.
 */
package ad.waterfall;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionDrawVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;

import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;

import java.util.List;

/**
 * 瀑布流
 */
public final class DrawVideoAdLoader implements AdLoader {

    /**
     * Counts onFailed calls; it reaches 2 on the second failure, which sets finished.
     */
    public int requestCount;
    public boolean finished;

    public UnionAdSlot slot;
    public UnionDrawVideoAd.UnionDrawVideoAdListener listener;

    public DrawVideoAdLoader(UnionAdSlot slot, UnionDrawVideoAd.UnionDrawVideoAdListener listener) {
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
        // Example: the first failure makes the count 1 and leaves finished false; the second makes
        // it 2 and sets finished, which isExhausted then returns.
        requestCount++;
        if (requestCount >= 2) {
            finished = true;
        }

        String nextSdk;
        // Bare SDK names are compared without regard to case, so "GDT" leads to "__sdk__ks", and
        // null or an unknown name leads to "__sdk__tt".
        if ("tt".equalsIgnoreCase(sdk)) {
            nextSdk = "__sdk__gdt";
        } else if ("gdt".equalsIgnoreCase(sdk)) {
            nextSdk = "__sdk__ks";
        } else {
            nextSdk = "__sdk__tt";
        }
        // The failed SDK name is passed in the requestId position.
        loadSdk(nextSdk, sdk);
    }

    @Override
    public boolean isExhausted() {
        return finished;
    }

    @Override
    public void loadSdk(String sdk, String requestId) {
        // With no slot or listener, nothing is loaded and no callback is raised from here.
        if (slot == null || listener == null) {
            return;
        }
        new StringBuilder("draw广告位 ").append(slot.getSlotId()).append(" 用 ").append(sdk).append(" 补余");
        // Only the exact prefixed keys match here; any other key, including null, takes the tt
        // branch.
        if ("__sdk__gdt".equals(sdk)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "gdt"));
            GdtAdLoader.loadDrawVideo(slot, this, listener, requestId, false);
        }  else if ("__sdk__ks".equals(sdk)) {
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "ks"));
            KuaishouAdHelper.loadDrawVideoAd(slot, this, listener, requestId, false);
        } else {
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt"));
            TtAdLoader.loadDrawVideoAd(slot, this, listener, requestId, false);
        }
    }
}
