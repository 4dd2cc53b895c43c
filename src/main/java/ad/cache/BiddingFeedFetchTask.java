/*
 * Runnable that issues one feed load for the bidding source at position index of bsoList. It
 * clones the slot and applies that source's id, valid time and unit id to the clone. It stamps the
 * start time and passes the clone to AdCacheHolder.loadFeedWaterfall with a
 * BiddingFeedCacheListener bound to that clone.
 */
package ad.cache;

import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.union.sdk.UnionAdSlot;

import java.util.List;

/**
 * 单个 Bidding 信息流拉取任务
 * 负责封装单个 bidding 场景下信息流广告的拉取逻辑
 */
public final class BiddingFeedFetchTask implements Runnable {
    public final AdCacheHolder cacheHolder;
    public final UnionAdSlot slot;
    public final List bsoList;
    public final int index;

    public BiddingFeedFetchTask(AdCacheHolder cacheHolder, UnionAdSlot slot, List bsoList, int index) {
        this.cacheHolder = cacheHolder;
        this.slot = slot;
        this.bsoList = bsoList;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            // Working on a clone leaves the shared slot untouched, so tasks for other indexes of
            // the same slot each configure their own copy.
            UnionAdSlot unionAdSlotData2 = slot.clone();
            // The listener is created before the setters run, but it holds the same clone object,
            // so it sees the values set below.
            BiddingFeedCacheListener cacheListener = new BiddingFeedCacheListener(this, unionAdSlotData2);
            unionAdSlotData2.setWf_switch("2");
            // bsoList is a raw list and each element is cast to Bso; a bad index or element type
            // ends up in the generic catch below.
            String cpw = ((AdSetting.Data.As.Wf.Bso) bsoList.get(index)).getId();
            unionAdSlotData2.setValid_time(((AdSetting.Data.As.Wf.Bso) bsoList.get(index)).getVt());
            unionAdSlotData2.setUnitId(((AdSetting.Data.As.Wf.Bso) bsoList.get(index)).getSi());
            unionAdSlotData2.setStartFetchTime(System.currentTimeMillis());
            AdCacheHolder.loadFeedWaterfall(unionAdSlotData2, cpw, cacheListener, null);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }
}
