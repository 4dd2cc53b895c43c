/*
 * Handles interstitial preload callbacks for one InteractionPreloader. A failure is logged and
 * triggers a retry with the sort value "-1". A loaded batch is appended to the slot's list in the
 * shared interactionAdCache and re-sorted with ComparatorSort. It then triggers a retry that
 * carries the wf sort of the batch's first ad.
 */
package ad.cache;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.utils.ComparatorSort;

import java.util.Collections;
import java.util.List;

// 插屏预加载监听器
public final class InteractionPreloadListener implements UnionInteractionAd.UnionInteractionAdListener {
    public final InteractionPreloader preloader;

    public InteractionPreloadListener(InteractionPreloader preloader) {
        this.preloader = preloader;
    }

    @Override
    public final void onError(int i, String message) {
        BLogger.e("UAD_LOG", "缓存插屏广告失败 " + i + " : " + message);
        BLogger.d("UAD_CP_LOG", "插屏重试 预加载onError...");
        AdCacheHolder.retryInterstitial(preloader.cacheHolder, preloader.slot.getSlotId(), "-1");
    }

    @Override
    public final void onLoad(List<UnionInteractionAd> list) {
        // Skips both caching and the retry when the list is null, starts with null, or the slot
        // has no cache list yet; InteractionPreloader.run creates that list before it submits the
        // load.
        if (list != null && list.get(0) != null
                && AdCacheHolder.interactionAdCache.get(preloader.slot.getSlotId()) != null) {
            for (int i = 0; i < list.size(); i++) {
                AdCacheHolder.interactionAdCache.get(preloader.slot.getSlotId()).add(list.get(i));
            }
            // Re-sorting after each append keeps index 0 as the entry ComparatorSort ranks first,
            // which is what the cpm log line below reads.
            Collections.sort(AdCacheHolder.interactionAdCache.get(Long.valueOf(preloader.slot.getSlotId())), new ComparatorSort());
            BLogger.d("UAD_LOG", "缓存瀑布流插屏广告成功 size = " + AdCacheHolder.interactionAdCache.get(Long.valueOf(preloader.slot.getSlotId())).size());
            BLogger.d("UAD_LOG", "缓存瀑布流插屏广告成功 当前cpm = " + AdCacheHolder.interactionAdCache.get(Long.valueOf(preloader.slot.getSlotId())).get(0).getCpm());
            BLogger.d("UAD_CP_LOG", "插屏重试 预加载onLoad...");
            AdCacheHolder.retryInterstitial(preloader.cacheHolder, preloader.slot.getSlotId(), list.get(0).getWfSort());
        }
    }
}
