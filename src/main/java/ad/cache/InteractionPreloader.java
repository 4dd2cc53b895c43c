/*
 * Starts the interstitial preload for one slot. It trims the configured waterfall to the length
 * given by WaterfallSorter's offset and makes sure the slot has a list in the shared
 * interactionAdCache. It then submits an InteractionPreloadTask to a thread pool, with a listener
 * bound to this preloader.
 */
package ad.cache;

import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.utils.ExecutorServiceFactory;

import java.util.ArrayList;
import java.util.List;

// 插屏预加载Runnable
public final class InteractionPreloader implements Runnable {
    public final AdCacheHolder cacheHolder;
    public final UnionAdSlot slot;
    public final List<AdSetting.Data.As.Wf.So> waterfall;

    public InteractionPreloader(AdCacheHolder cacheHolder, UnionAdSlot slot, List<AdSetting.Data.As.Wf.So> waterfall) {
        this.cacheHolder = cacheHolder;
        this.slot = slot;
        this.waterfall = waterfall;
    }

    @Override
    public final void run() {
        int wfOffset = WaterfallSorter.getWfOffset(slot.getSlotId());
        BLogger.d("UAD_LOG", "插屏wfOffset= " + wfOffset);
        List<AdSetting.Data.As.Wf.So> wfList = new ArrayList<>();
        // With offset 2 and five entries, indices 0 to 2 are copied; with offset 4 and three
        // entries, all three are copied; a negative offset copies the whole waterfall.
        if (wfOffset >= 0) {
            for (int i = 0; i < wfOffset + 1; i++) {
                if (wfOffset + 1 <= waterfall.size() || i < waterfall.size()) {
                    wfList.add(waterfall.get(i));
                }
            }
        } else {
            for (int i = 0; i < waterfall.size(); i++) {
                wfList.add(waterfall.get(i));
            }
        }
        BLogger.d("UAD_LOG", "插屏wfList.size=" + wfList.size());
        // The list must exist before the listener's onLoad runs, because onLoad drops results when
        // the list is missing.
        if (!AdCacheHolder.interactionAdCache.containsKey(slot.getSlotId())) {
            AdCacheHolder.interactionAdCache.put(slot.getSlotId(), new ArrayList<>());
        }

        InteractionPreloadListener listener = new InteractionPreloadListener(this);
        ExecutorServiceFactory.getThreadPool(6).submit(new InteractionPreloadTask(this, wfList, listener));
    }
}
