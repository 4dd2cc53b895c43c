/*
 * Walks a list of draw-video sources one entry per onFailed call. Each call reads the list head,
 * copies its position, validity time and cpm into the shared slot, and removes it. It then posts a
 * load for that entry's network to the main thread. Waterfall loads pass this loader to the
 * helpers; loadSdk is a separate path that passes null and takes its unit id from the adx manager.
 * isExhausted turns true once the list is empty or the slot or listener is missing.
 */
package ad.waterfall;

import android.os.Handler;
import android.os.Looper;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionDrawVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;

import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;

import java.util.List;

public final class DrawWaterfallLoader implements AdLoader{
    public UnionAdSlot adSlot;
    public UnionDrawVideoAd.UnionDrawVideoAdListener adListener;
    /**
     * Consumed in place from index 0, so list order is the try order, and the list passed to the
     * constructor shrinks with each step.
     */
    public List<AdSetting.Data.As.Wf.So> waterfallList;
    /**
     * Set true in the constructor and not changed here; it is forwarded as the last argument of
     * each waterfall load.
     */
    public boolean loadFlag;
    /**
     * Bound to the main looper so that posted loads run on the UI thread whatever thread calls
     * onFailed.
     */
    public Handler mainHandler;
    public DrawWaterfallLoader(UnionAdSlot adSlot, List<AdSetting.Data.As.Wf.So> waterfallList, UnionDrawVideoAd.UnionDrawVideoAdListener adListener) {
        this.adSlot = adSlot;
        this.adListener = adListener;
        this.waterfallList = waterfallList;
        this.loadFlag = true;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onAdLoaded(Object object) {

    }

    @Override
    public final void onFailed(final String unitId) {
        if (adSlot == null || adListener == null) {
            return;
        }
        if (waterfallList == null || waterfallList.size() == 0) {
            return;
        }
        BLogger.d("UAD_LOG","draw瀑布流串行请求列表长度： "+waterfallList.size());
        // Id and si are copied into finals before the head is removed, because the posted Runnable
        // runs later and must not read the list again.
        final String sdkPriority = waterfallList.get(0).getId();
        final String adUnitId = waterfallList.get(0).getSi();
        BLogger.d("UAD_LOG","瀑布流draw广告位 " + adUnitId + " 用 " + sdkPriority + " 补余");
        // Turns the numeric position into the string the slot stores; a pos of 3 becomes "3".
        adSlot.setWf_sort(waterfallList.get(0).getPos()+"");
        adSlot.setWf_switch("1");
        adSlot.setValid_time(waterfallList.get(0).getVt());
        adSlot.setCpm(waterfallList.get(0).getCpm());
        // Removed before posting, so a second onFailed arriving before the post runs takes the
        // next entry rather than repeating this one.
        waterfallList.remove(0);
        // The field is public and could have been cleared, so it is recreated on the main looper
        // rather than risking a null dereference.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // Load the next waterfall entry on the main thread
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The entry's si is set as the unit id on the main thread, just before the network
                // call.
                adSlot.setUnitId(adUnitId);
                // An id other than gdt, tt or ks posts a Runnable that loads nothing, so that
                // entry produces no callback from this class.
                if ("gdt".equals(sdkPriority)) {
                    // The unitId passed in is the one that just failed; the new entry's id is
                    // already on the slot.
                    GdtAdLoader.loadDrawVideo(adSlot,DrawWaterfallLoader.this, adListener, unitId,loadFlag);
                } else if ("tt".equals(sdkPriority)) {
                    TtAdLoader.loadDrawVideoAd(adSlot, DrawWaterfallLoader.this, adListener, unitId,loadFlag);
                }else if ("ks".equals(sdkPriority)){
                    KuaishouAdHelper.loadDrawVideoAd(adSlot,DrawWaterfallLoader.this,adListener,"",loadFlag);
                }
            }
        });
    }

    @Override
    public final boolean isExhausted() {
        // Mirrors the guards in onFailed: whenever onFailed would return early, this reports true.
        if (adSlot == null || adListener == null) {
            return true;
        }
        if (waterfallList == null || waterfallList.size() == 0) {
            return true;
        }
        return false;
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
        if (adSlot == null || adListener == null) {
            return;
        }
        BLogger.d("UAD_LOG","draw广告位 " + adSlot.getSlotId() + " 用 " + sdkType + " 补余");
        // Fallback markers carry a "__sdk__" prefix, unlike waterfall ids. Unit ids come from the
        // adx manager by slot id, only gdt also sets an app id, and any unmatched marker goes to
        // tt.
        if ("__sdk__gdt".equals(sdkType)) {
            adSlot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            adSlot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(adSlot.getSlotId(), "gdt"));
            GdtAdLoader.loadDrawVideo(adSlot,null, adListener, "",true);
        }else if ("__sdk__ks".equals(sdkType)){
            adSlot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(adSlot.getSlotId(), "ks"));
            KuaishouAdHelper.loadDrawVideoAd(adSlot,null,adListener,"",true);
        }else {
            adSlot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(adSlot.getSlotId(), "tt"));
            // Only tt receives the caller's unitId; gdt and ks get "".
            TtAdLoader.loadDrawVideoAd(adSlot,null, adListener, unitId,true);
        }
    }
}
