/*
 * Loads banner ads by walking a waterfall of configured tiers, one network at a time. Each call to
 * onFailed runs a task on the thread pool obtained for the slot id. That task takes the head tier,
 * copies its sort position, valid time and CPM onto the shared slot, removes it from the list and
 * sends the slot to the GDT or TT banner loader. loadSdk is a separate single-shot backfill that
 * does not touch the list. isExhausted reports when no tiers remain.
 */
package ad.waterfall;

import android.os.Handler;
import android.os.Looper;

import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionBannerAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.ExecutorServiceFactory;

import java.util.List;
import java.util.Vector;

public final class BannerWaterfall implements AdLoader {

    /**
     * Tiers in the order they are tried; onFailed always reads and removes index 0, so the list
     * shrinks by one per failure.
     */
    public Vector<AdSetting.Data.As.Wf.So> bannerList;
    public UnionBannerAd.UnionBannerAdListener bannerListener;
    public boolean loadFlag;
    public UnionAdSlot slot;
    public Handler handler;

    /**
     * loadFlag starts as true and is passed unchanged to every loader call from onFailed; the
     * handler is bound to the main looper.
     */
    public BannerWaterfall(final UnionAdSlot slot, Vector<AdSetting.Data.As.Wf.So> bannerList, UnionBannerAd.UnionBannerAdListener mBannerAdListener) {
        this.slot = slot;
        this.bannerListener = mBannerAdListener;
        this.bannerList = bannerList;
        this.loadFlag = true;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void loadSdk(String sdkId, String sdkType) {
        if (slot == null || bannerListener == null) {
            return;
        }
        BLogger.d("UAD_BANNER_LOG", "banner广告位 " + slot.getSlotId() + " 用 " + sdkId + " 补余");
        slot.setAdCount(1);
        if ("__sdk__gdt".equals(sdkId)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "gdt"));
            GdtAdLoader.loadBannerAd(slot, bannerListener, null, "", true);
        } else {
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt"));
            TtAdLoader.loadBannerAd(slot, bannerListener, null, sdkType, true);
        }
    }

    @Override
    public final void onFailed(final String sdkType) {
        if (slot == null || bannerListener == null || bannerList == null || bannerList.size() == 0) {
            return;
        }
        ExecutorServiceFactory.getThreadPool(slot.getSlotId(), 1).submit(new Runnable() {
            @Override
            public void run() {
                BLogger.d("UAD_BANNER_LOG", (slot.getRty_cn() > 0 ? "重试 " : "") + "banner场景瀑布流请求列表长度： " + bannerList.size());
                String sdkId = bannerList.get(0).getId();
                String unitId = bannerList.get(0).getSi();
                BLogger.d("UAD_BANNER_LOG", Thread.currentThread().getName() + " banner场景瀑布流广告位 " + slot.getSlotId() + " 下一层：" + sdkId + " unitId:" + unitId + " sort:" + bannerList.get(0).getPos() + " obj:" + BannerWaterfall.this.hashCode());
                slot.setAdCount(1);
                // Every slot field is read from index 0 before remove(0) below, so these copies
                // must stay ahead of the removal.
                slot.setWf_sort(bannerList.get(0).getPos() + "");
                slot.setWf_switch("1");
                slot.setValid_time(bannerList.get(0).getVt());
                slot.setCpm(bannerList.get(0).getCpm());
                bannerList.remove(0);
                slot.setUnitId(unitId);
                // Only the exact id "gdt" goes to the GDT loader; every other id falls through to
                // TT, and this waterfall is passed as the AdLoader argument.
                if ("gdt".equals(sdkId)) {
                    GdtAdLoader.loadBannerAd(slot, bannerListener, BannerWaterfall.this, sdkType, loadFlag);
                    return;
                }
                "tt".equals(sdkId);
                TtAdLoader.loadBannerAd(slot, bannerListener, BannerWaterfall.this, sdkType, loadFlag);
            }
        });
    }

    @Override
    public final boolean onError(int errorCode, String message) {
        return false;
    }

    @Override
    public final void onClose() {

    }

    @Override
    public final boolean isExhausted() {
        return slot == null || bannerListener == null || bannerList == null || bannerList.size() == 0;
    }

    @Override
    public final void onAdLoaded(Object object) {

    }

    @Override
    public final void onReward(List<String> adList, UnionRewardVideoAd rewardVideo) {

    }

    @Override
    public final void onRetry(String sdkType) {

    }
}
