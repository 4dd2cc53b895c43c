/*
 * Turns one server ad config into a video load request. Each method copies the shared config
 * fields onto the slot, then checks the config's source key case-insensitively against a fixed
 * chain of keys and hands the slot to that network's loader, returning right after. fillSlot
 * serves rewarded video; fillFullScreenSlot serves full-screen video and handles fewer sources. A
 * source that matches no branch, including null because equalsIgnoreCase(null) is false, falls
 * through to the tt loader.
 */
package ad.cache;

import com.lannevel.adx.sdk.entity.AdTypeInfo;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;
import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.HwRewardHelper;
import ad.bidding.loss.LiquidAdLoader;
import ad.bidding.loss.NoahRewardHelper;
import ad.bidding.loss.PddRewardHelper;
import ad.bidding.loss.RewardVideoAdBridge;
import ad.bidding.loss.TtAdLoader;
import ad.bidding.loss.VivoAdLoader;
import ad.params.UnionAdParams;

public final class AdSlotDispatcher {

    /**
     * Only the rewarded path copies the placement id. wf_sort is stored as a string, so a sort of
     * 3 becomes "3".
     */
    public static void fillSlot(UnionAdSlot slot, UnionAdParams search, AdTypeInfo config) {
        String source = config.getSource();
        String unitId = config.getUnitId();
        slot.setPlacementId(config.getPlacementId());
        slot.setCpm(config.getCpm());
        slot.setWf_sort(config.getWf_sort() + "");
        slot.setValid_time(config.getValid_time());
        // The fetch time is stamped before any loader is called, so every branch, the fallback
        // included, starts from the same time.
        slot.setStartFetchTime(System.currentTimeMillis());
        // adx and ctest are the only sources here that copy rpm and pass the source string on to
        // the loader. They never set the unit id on the slot.
        if ("adx".equalsIgnoreCase(source) || "ctest".equalsIgnoreCase(source)) {
            slot.setRpm(config.getRpm());
            LiquidAdLoader.loadRewardVideoAd(slot, source, search.rewardListener, search.loader, search.isBuff);
            return;
        }
        if ("gdt".equalsIgnoreCase(source)) {
            // gdt also needs the app id, which is looked up from AdUnionTool by the fixed key
            // "gdt" before the load starts.
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            slot.setUnitId(unitId);
            GdtAdLoader.loadRewardVideo(slot, search);
            return;
        }
        if ("ssp".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            BaiduSspAdHelper.loadRewardVideo(slot, search);
            return;
        }
        if ("pdd".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            // pdd and hw get the listener, loader and isBuff flag taken out of the params, with an
            // empty string as the fourth argument, rather than the whole params object.
            PddRewardHelper.loadRewardVideo(slot, search.rewardListener, search.loader, "", search.isBuff);
            return;
        }
        if ("tt".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            TtAdLoader.loadRewardVideoAd(slot, search);
            return;
        }
        if ("ks".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            KuaishouAdHelper.loadRewardVideoAd(slot, search);
            return;
        }
        if ("vv".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            VivoAdLoader.loadRewardVideo(slot, search);
            return;
        }
        if ("op".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            RewardVideoAdBridge.loadRewardVideo(slot, search);
            return;
        }
        if ("hw".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            HwRewardHelper.loadRewardVideo(slot, search.rewardListener, search.loader, "", search.isBuff);
            return;
        }
        if ("noah".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            NoahRewardHelper.loadRewardVideo(slot, search);
            return;
        }
        // 默认fallback
        slot.setUnitId(unitId);
        TtAdLoader.loadRewardVideoAd(slot, search);
    }

    /**
     * Sets is_fs to "1". Unlike fillSlot, it copies neither the placement id nor rpm. Sources
     * without a branch here, such as adx, pdd, hw, op or noah, go to the tt full-screen loader.
     */
    public static void fillFullScreenSlot(UnionAdSlot slot, UnionAdParams search, AdTypeInfo config) {
        String source = config.getSource();
        String unitId = config.getUnitId();
        slot.setCpm(config.getCpm());
        slot.setWf_sort(config.getWf_sort() + "");
        slot.setValid_time(config.getValid_time());
        slot.setIs_fs("1");
        slot.setStartFetchTime(System.currentTimeMillis());
        if ("gdt".equalsIgnoreCase(source)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            slot.setUnitId(unitId);
            GdtAdLoader.loadFullScreenVideo(slot, search);
            return;
        }
        if ("ssp".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            BaiduSspAdHelper.loadFullScreenVideo(slot, search);
            return;
        }
        if ("tt".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            TtAdLoader.loadFullScreenVideoAd(slot, search);
            return;
        }
        if ("ks".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            KuaishouAdHelper.loadFullScreenVideoAd(slot, search);
            return;
        }
        if ("vv".equalsIgnoreCase(source)) {
            // vv needs the app id only on the full-screen path; the rewarded vv branch sets just
            // the unit id.
            slot.setAppId(AdUnionTool.getAdTool().getAppId("vv"));
            slot.setUnitId(unitId);
            VivoAdLoader.loadFullScreenVideo(slot, search);
            return;
        }
        // 默认fallback
        slot.setUnitId(unitId);
        TtAdLoader.loadFullScreenVideoAd(slot, search);
    }
}
