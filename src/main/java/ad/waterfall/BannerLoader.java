/*
 * Gives a banner slot one fallback request after a failure. onFailed sets the exhausted flag,
 * chooses the other of two networks from the failing id, and calls loadSdk, which fills the shared
 * slot and asks GdtAdLoader or TtAdLoader for a single banner. From the first onFailed onward,
 * isExhausted reports true.
 */
package ad.waterfall;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionBannerAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;

import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;

import java.util.List;

public final class BannerLoader implements AdLoader{
    public UnionAdSlot adSlot;
    public UnionBannerAd.UnionBannerAdListener adListener;
    /**
     * Set by onFailed and never cleared here, and isExhausted returns it directly. It therefore
     * means a fallback has been started, not that a load is still in flight.
     */
    public boolean loading;

    public BannerLoader(UnionAdSlot adSlot, UnionBannerAd.UnionBannerAdListener adListener) {
        this.adSlot = adSlot;
        this.adListener = adListener;
    }

    @Override
    public final void onAdLoaded(Object object) {

    }

    @Override
    public final void onFailed(String unitId) {
        loading = true;
        // Only "tt", in any letter case, selects the gdt marker; any other id, null included,
        // selects tt. For example, "TT" gives "__sdk__gdt" and "gdt" gives "__sdk__tt".
        loadSdk("tt".equalsIgnoreCase(unitId) ? "__sdk__gdt" : "__sdk__tt",unitId);
    }

    @Override
    public final boolean isExhausted() {
        return loading;
    }

    @Override
    public final boolean onError(int code, String message) {
        return false;
    }

    @Override
    public final void onReward(List<String> usedSdk, UnionRewardVideoAd unionRewardVideoAd) {

    }

    @Override
    public final void onRetry(String times) {

    }

    @Override
    public final void onClose() {

    }

    @Override
    public final void loadSdk(String sdkType, String unitId){
        // Without a slot or listener nothing is requested and no listener callback is made from
        // here.
        if (adSlot == null || adListener == null) {
            return;
        }
        new StringBuilder("banner广告位 ").append(adSlot.getSlotId()).append(" 用 ").append(sdkType).append(" 补余");
        // Asks for exactly one ad on the shared slot before either branch fills in its ids.
        adSlot.setAdCount(1);
        if ("__sdk__gdt".equals(sdkType)) {
            adSlot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            adSlot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(adSlot.getSlotId(), "gdt"));
            GdtAdLoader.loadBannerAd(adSlot,adListener,null,"",false);
        }else {
            adSlot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(adSlot.getSlotId(), "tt"));
            TtAdLoader.loadBannerAd(adSlot,adListener,null,unitId,false);
        }
    }
}
