/*
 * Callback for a full-screen video won in a bidding round. It adds each loaded ad to the per-slot
 * list in AdCacheHolder.fullScreenCacheTwo and logs the resulting list size. Errors from the load
 * are only logged. BiddingRequestTask creates one instance per bidding source, bound to the slot
 * built for that source, so ads are filed under that slot's id.
 */
package ad.cache;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.utils.FullComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bidding 全屏视频缓存回调
 * 负责 bidding 场景下全屏视频缓存的回调处理
 */
public final class BiddingFullScreenCacheListener implements UnionFullScreenVideoAd.UnionFullScreenVideoAdListener {
    public final BiddingRequestTask requestTask;
    public final UnionAdSlot slot;

    public BiddingFullScreenCacheListener(BiddingRequestTask requestTask, UnionAdSlot slot) {
        this.requestTask = requestTask;
        this.slot = slot;
    }

    @Override
    public void onError(int i, String s) {
        BLogger.e("UAD_BIDDING_NEW_LOG", "缓存bidding全屏视频失败: " + s);
    }

    @Override
    public void onLoad(UnionFullScreenVideoAd ad) {
        try {
            BLogger.e("UAD_BIDDING_NEW_LOG", "缓存bidding全屏视频成功 cpm=" + ad.getCpm());
            // An existing list gets the ad appended and is re-sorted with FullComparatorSort; a
            // newly created one-element list needs no sorting.
            if (AdCacheHolder.fullScreenCacheTwo.containsKey(slot.getSlotId())) {
                AdCacheHolder.fullScreenCacheTwo.get(slot.getSlotId()).add(ad);
                Collections.sort(AdCacheHolder.fullScreenCacheTwo.get(slot.getSlotId()), new FullComparatorSort());
            } else {
                List<UnionFullScreenVideoAd> list = new ArrayList<>();
                list.add(ad);
                AdCacheHolder.fullScreenCacheTwo.put(slot.getSlotId(), list);
            }
            BLogger.d("UAD_BIDDING_NEW_LOG", "bidding全屏视频缓存广告位 " + slot.getSlotId()
                    + " 缓存大小 " + AdCacheHolder.fullScreenCacheTwo.get(slot.getSlotId()).size());
        } catch (Exception e) {
            // Any exception is caught and logged with its message; one thrown before the insert,
            // for example by getCpm in the first log line, leaves the cache unchanged.
            BLogger.e("UAD_BIDDING_NEW_LOG", "bidding全屏视频缓存异常: " + e.getMessage());
        }
    }
}
