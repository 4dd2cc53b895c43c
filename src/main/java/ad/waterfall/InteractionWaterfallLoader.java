/*
 * Walks a list of interstitial sources in two hops. onFailed submits a task that reads and removes
 * the list head and writes its position, validity time, slot type and cpm into the shared slot.
 * That task then posts the network load to the main thread. The slot type copied from the entry
 * later decides, for tt, between the video and express interstitial loaders. isExhausted reports
 * true once the list is empty or the slot or listener is missing. loadSdk covers fixed fallback
 * markers and passes no loader.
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
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.ExecutorServiceFactory;

import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;

import java.util.List;

public final class InteractionWaterfallLoader implements AdLoader {
    public UnionAdSlot adSlot;
    public UnionInteractionAd.UnionInteractionAdListener adListener;
    /**
     * Consumed in place from index 0; the order of entries is the order networks are tried.
     */
    public List<AdSetting.Data.As.Wf.So> waterfallList;
    /**
     * Stays true and is forwarded to every load, including the tt branches of loadSdk.
     */
    public boolean loadFlag;
    /**
     * Created for the main looper so the final network call runs on the UI thread after the
     * background step.
     */
    public Handler mainHandler;

    public InteractionWaterfallLoader(UnionAdSlot adSlot, List<AdSetting.Data.As.Wf.So> waterfallList, UnionInteractionAd.UnionInteractionAdListener adListener) {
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
        // Logged before submitting, so the count includes the entry about to be removed.
        BLogger.d("UAD_LOG","插屏瀑布流串行请求列表长度： "+waterfallList.size());
        // Take the next waterfall entry in the background, then load it on the main thread
        ExecutorServiceFactory.getThreadPool(6).submit(new Runnable() {
            @Override
            public void run() {
                // Read before the removal and kept in finals for the posted Runnable, which runs
                // after the list has changed.
                final String sdkPriority = waterfallList.get(0).getId();
                final String adUnitId = waterfallList.get(0).getSi();
                BLogger.d("UAD_LOG","瀑布流插屏广告位 " + adUnitId + " 用 " + sdkPriority + " 补余");
                // Requests a single interstitial for this step.
                adSlot.setAdCount(1);
                adSlot.setWf_sort(waterfallList.get(0).getPos()+"");
                adSlot.setWf_switch("1");
                adSlot.setValid_time(waterfallList.get(0).getVt());
                // The entry's st becomes the slot type. With st 1, the tt branch later calls
                // loadInteractionVideoAd; with any other value, such as 2, it calls
                // loadInteractionExpressAd.
                adSlot.setSlotType(waterfallList.get(0).getSt());
                adSlot.setCpm(waterfallList.get(0).getCpm());
                // Removed on the pool thread before posting, so the main-thread part never touches
                // the list.
                waterfallList.remove(0);
                // The field is public, so it is rebuilt on the main looper if something has
                // cleared it.
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The entry's si becomes the unit id only at load time, on the main
                        // thread.
                        adSlot.setUnitId(adUnitId);
                        // Each matched id sets its network's app id first. An id outside gdt, ssp,
                        // tt and ks posts a Runnable that loads nothing.
                        if ("gdt".equals(sdkPriority)) {
                            adSlot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
                            // gdt and ssp receive the failed unitId, while tt and ks are passed
                            // "".
                            GdtAdLoader.loadInteractionAd(adSlot, adListener, InteractionWaterfallLoader.this, unitId, loadFlag);
                        }else if ("ssp".equals(sdkPriority)) {
                            adSlot.setAppId(AdUnionTool.getAdTool().getAppId("ssp"));
                            BaiduSspAdHelper.loadInterstitial(adSlot,adListener,InteractionWaterfallLoader.this,unitId,loadFlag);
                        }else if ("tt".equals(sdkPriority)){
                            adSlot.setAppId(AdUnionTool.getAdTool().getAppId("tt"));
                            if (adSlot.getSlotType() == 1){
                                TtAdLoader.loadInteractionVideoAd(adSlot,adListener,InteractionWaterfallLoader.this,"",loadFlag);
                            }else {
                                TtAdLoader.loadInteractionExpressAd(adSlot,adListener,InteractionWaterfallLoader.this,"",loadFlag);
                            }
                        }else if ("ks".equals(sdkPriority)){
                            adSlot.setAppId(AdUnionTool.getAdTool().getAppId("ks"));
                            KuaishouAdHelper.loadInterstitialAd(adSlot,adListener,InteractionWaterfallLoader.this,"",loadFlag);
                        }
                    }
                });
            }
        });

    }

    @Override
    public final boolean isExhausted() {
        // True exactly in the cases where onFailed would return without scheduling a load.
        if (adSlot == null || adListener == null) {
            return true;
        }
        if (waterfallList == null || waterfallList.size() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onError(final int code, String message) {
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
        BLogger.d("UAD_LOG","插屏广告位 " + adSlot.getSlotId() + " 用 " + sdkType + " 补余");
        // One ad per fallback request, for every marker.
        adSlot.setAdCount(1);
        // Markers are matched exactly. Only gdt sets an app id; ks and ssp keep the slot's current
        // one, and unit ids come from the adx manager by slot id.
        if ("__sdk__gdt".equals(sdkType)) {
            adSlot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            adSlot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(adSlot.getSlotId(), "gdt"));
            GdtAdLoader.loadInteractionAd(adSlot,adListener,null,"",true);
        }else if ("__sdk__ks".equals(sdkType)){
            adSlot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(adSlot.getSlotId(), "ks"));
            KuaishouAdHelper.loadInterstitialAd(adSlot,adListener,null,"",true);
        }else if ("__sdk__ssp".equals(sdkType)){
            adSlot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(adSlot.getSlotId(), "ssp"));
            BaiduSspAdHelper.loadInterstitial(adSlot,adListener,null,"",true);
        }else {
            adSlot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(adSlot.getSlotId(), "tt"));
            if (adSlot.getSlotType() == 1){
                TtAdLoader.loadInteractionVideoAd(adSlot,adListener,null,"",loadFlag);
            }else {
                TtAdLoader.loadInteractionExpressAd(adSlot,adListener,null,"",loadFlag);
            }
        }
    }
}
