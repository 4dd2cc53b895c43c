/*
 * Walks a list of feed sources: each onFailed submits a task to a pool obtained with the slot id.
 * The task reads the list head, writes its sort position, validity time, cpm, unit id and network
 * app id into the shared slot, and removes the entry. It then calls that network's loader with
 * this loader attached. Unlike the draw and interaction versions, the network call runs on the
 * pool thread, and mainHandler is created but not used here. loadSdk serves fixed fallbacks by
 * marker and passes no loader.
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
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.ExecutorServiceFactory;

import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;

import java.util.List;

public final class FeedWaterfallLoader implements AdLoader {
    public UnionAdSlot adSlot;
    public UnionFeedAd.UnionFeedAdListener adListener;
    /**
     * Consumed in place from index 0; the guards before submitting check it, but the task reads it
     * again when it runs.
     */
    public List<AdSetting.Data.As.Wf.So> waterfallList;
    /**
     * Stays true; it is forwarded as the last argument of each waterfall load.
     */
    public boolean loadFlag;
    public Handler mainHandler;

    public FeedWaterfallLoader(UnionAdSlot adSlot, List<AdSetting.Data.As.Wf.So> waterfallList, UnionFeedAd.UnionFeedAdListener adListener) {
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
        // Request the next entry of the waterfall list on the slot's worker thread
        ExecutorServiceFactory.getThreadPool(adSlot.getSlotId(), 1).submit(new Runnable() {
            @Override
            public void run() {
                BLogger.d("UAD_FEED_LOG","信息流瀑布流串行请求列表长度： "+waterfallList.size());
                // Id and si are captured before the head is removed, so the branch below still
                // knows which network and unit to use.
                final String sdkPriority = waterfallList.get(0).getId();
                final String adUnitId = waterfallList.get(0).getSi();
                BLogger.d("UAD_FEED_LOG","瀑布流信息流广告位 " + adSlot.getSlotId() + " 用 " + sdkPriority + " 补余");
                // Each waterfall step asks for exactly one feed ad.
                adSlot.setAdCount(1);
                // The position becomes a string, so a pos of 2 is stored as "2".
                adSlot.setWf_sort(waterfallList.get(0).getPos()+"");
                adSlot.setWf_switch("1");
                adSlot.setValid_time(waterfallList.get(0).getVt());
                adSlot.setCpm(waterfallList.get(0).getCpm());
                // Removing only after every field is copied keeps the slot consistent with the
                // entry being tried.
                waterfallList.remove(0);
                // The entry's si is used directly as the unit id, rather than a lookup through the
                // adx manager as in loadSdk.
                adSlot.setUnitId(adUnitId);
                // Each branch sets its own app id. An id other than gdt, tt or ks still leaves the
                // slot updated but starts no load.
                if ("gdt".equals(sdkPriority)) {
                    adSlot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
                    // gdt receives the failed unitId, while tt and ks are passed "".
                    GdtAdLoader.loadExpressFeedAd(adSlot, adListener, FeedWaterfallLoader.this, unitId, loadFlag);
                } else if ("tt".equals(sdkPriority)) {
                    adSlot.setAppId(AdUnionTool.getAdTool().getAppId("tt"));
                    TtAdLoader.loadFeedAd(adSlot,adListener,FeedWaterfallLoader.this,"",loadFlag);
                }else if ("ks".equals(sdkPriority)){
                    adSlot.setAppId(AdUnionTool.getAdTool().getAppId("ks"));
                    KuaishouAdHelper.loadFeedAd(adSlot,adListener,FeedWaterfallLoader.this,"",loadFlag);
                }
            }
        });

    }

    @Override
    public final boolean isExhausted() {
        // Reports true exactly when onFailed would return without submitting anything.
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
        BLogger.d("UAD_FEED_LOG","信息流广告位 " + adSlot.getSlotId() + " 用 " + sdkType + " 补余");
        // One ad per fallback request, set before any branch runs.
        adSlot.setAdCount(1);
        if ("__sdk__gdt".equals(sdkType)) {
            adSlot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            adSlot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(adSlot.getSlotId(), "gdt"));
            // Slot type 1 uses loadFeed, which takes no flag; any other type uses the express
            // loader with true.
            if (adSlot.getSlotType() == 1){
                GdtAdLoader.loadFeed(adSlot,adListener,null,"");
            }else {
                GdtAdLoader.loadExpressFeedAd(adSlot, adListener, null, "",true);
            }
        }else if ("__sdk__ssp".equals(sdkType)){
            adSlot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(adSlot.getSlotId(), "ssp"));
            BaiduSspAdHelper.loadFeedAd(adSlot,adListener,null,unitId,true);
        }else {
            adSlot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(adSlot.getSlotId(), "tt"));
            TtAdLoader.loadFeedAd(adSlot,adListener,null,unitId,true);
        }
    }
}
