/*
 * Runs one bidding interstitial request for the tier at index in bsoList. It copies the slot,
 * fills in that tier's unit id and valid time, and passes the copy with a
 * BiddingInteractionListener to AdCacheHolder.loadInteractionBySource. The listener then stores
 * the loaded ads in the bid cache.
 */
package ad.cache;

import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionInteractionAd;

import java.util.List;

import ad.report.AdEventReporter;

public final class BiddingInteractionTask implements Runnable {

    private static final String TAG = "UAD_LOG";

    public final UnionAdSlot slot;
    public final int index;
    public final AdCacheHolder cache;
    public final List<AdSetting.Data.As.Wf.Bso> bsoList;

    public BiddingInteractionTask(AdCacheHolder cache, UnionAdSlot slot
            , List<AdSetting.Data.As.Wf.Bso> bsoList, int index) {
        this.slot = slot;
        this.bsoList = bsoList;
        this.index = index;
        this.cache = cache;
    }

    @Override
    public final void run() {
        try {
            // Every setter below acts on the clone, which keeps the caller's slot free of this
            // tier's unit id and valid time, so several tasks can share one slot with different
            // tiers.
            UnionAdSlot builder = slot.clone();
            BLogger.d(TAG, "发起第三方bidding插屏竞价请求:unitId=" + bsoList.get(index).getSi());
            BiddingInteractionListener listener = new BiddingInteractionListener(this, builder);
            builder.setWf_switch("2");
            String bdp = bsoList.get(index).getId();
            String unionId = bsoList.get(index).getSi();
            String vt = bsoList.get(index).getVt();
            builder.setValid_time(vt);
            builder.setUnitId(unionId);

            List<UnionInteractionAd> unionInteractionAdList = AdCacheHolder.interactionAdCache.get(builder.getSlotId());
            // The slot event is reported only when the regular interstitial cache for this slot
            // already holds at least one ad. The load below runs either way.
            if (unionInteractionAdList != null && unionInteractionAdList.size() > 0) {
                AdEventReporter.reportSlot(builder, bdp);
            }

            AdCacheHolder.loadInteractionBySource(cache, builder, bdp, listener, null);
        } catch (Exception e) {

        }
    }
}
