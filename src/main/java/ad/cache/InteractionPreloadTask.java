/*
 * Runs one interstitial preload step. It takes the chosen entry from the preloader's trimmed
 * waterfall list and copies that entry's pricing and unit fields onto a clone of the slot. It then
 * reports the slot and hands loading to AdCacheHolder, with an InteractionWaterfallLoader over the
 * remaining entries.
 */
package ad.cache;

import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.entity.AdTypeInfo;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionInteractionAd;

import ad.report.AdEventReporter;
import ad.waterfall.InteractionWaterfallLoader;

import java.util.List;

// 插屏预加载任务
public final class InteractionPreloadTask implements Runnable {
    public final InteractionPreloader preloader;
    public final List<AdSetting.Data.As.Wf.So> list;
    public final UnionInteractionAd.UnionInteractionAdListener listener;

    public InteractionPreloadTask(InteractionPreloader preloader,
                           List<AdSetting.Data.As.Wf.So> list,
                           UnionInteractionAd.UnionInteractionAdListener listener) {
        this.preloader = preloader;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Any exception in this step is swallowed, and this method notifies no listener itself.
        try {
            // The settings below are applied to the clone, not to preloader.slot.
            UnionAdSlot clonedSlot = preloader.slot.clone();
            AdTypeInfo adInfo = AdCacheHolder.chooseAdTypeInfoFromList(list);
            // A null choice ends the task with the list unchanged and no callback.
            if (adInfo == null) {
                return;
            }
            // Drops the head of the list, so the loader built below receives only the entries
            // after it.
            list.remove(0);
            clonedSlot.setWf_switch("1");

            String source = adInfo.getSource();
            String unitId = adInfo.getUnitId();
            clonedSlot.setCpm(adInfo.getCpm());
            clonedSlot.setWf_sort("" + adInfo.getWf_sort());
            clonedSlot.setValid_time(adInfo.getValid_time());
            clonedSlot.setUnitId(unitId);
            clonedSlot.setSlotType(adInfo.getSt());

            AdEventReporter.reportSlot(clonedSlot, source);
            InteractionWaterfallLoader loader = new InteractionWaterfallLoader(clonedSlot, list, listener);
            AdCacheHolder.loadInteractionBySource(preloader.cacheHolder, clonedSlot, source, listener, loader);
        } catch (Exception e) {
            // Silent
        }
    }
}
