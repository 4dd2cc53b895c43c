/*
 * Runs a serial splash waterfall over a configured list of entries, each carrying an SDK id, unit
 * id, position, validity time and cpm. Each onFailed call takes the head entry, copies its values
 * onto the shared slot, removes it, and posts a load to the main thread. That load passes this
 * loader to the helper, so a further failure can return here for the next entry. isExhausted
 * reports true once the list is empty or slot or listener is missing. loadSdk is a separate
 * single-shot path that uses prefixed SDK keys and passes no loader back.
 */
package ad.waterfall;

import android.os.Handler;
import android.os.Looper;

import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;
import ad.bidding.loss.VivoAdLoader;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;

import java.util.List;

/**
 * 开屏瀑布流
 */
public final class SplashWaterfallAdLoader implements AdLoader {

    public UnionAdSlot slot;
    public UnionSplashAd.UnionSplashAdListener listener;
    /**
     * Set true in the constructor and passed as the final flag to each helper call.
     */
    public boolean enabled;
    public long timeout;
    /**
     * Consumed from the front by onFailed. The constructor keeps the caller's list reference, so
     * the caller's list shrinks too.
     */
    public List<AdSetting.Data.As.Wf.So> adList;
    public Handler mainHandler;

    public SplashWaterfallAdLoader(UnionAdSlot slot,  List<AdSetting.Data.As.Wf.So> adList, UnionSplashAd.UnionSplashAdListener listener, long timeout) {
        this.slot = slot;
        this.listener = listener;
        this.adList = adList;
        this.enabled = true;
        this.timeout = timeout;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void loadSdk(String sdk, String requestId) {
        if (slot == null || listener == null) {
            return;
        }

        BLogger.d("UAD_LOG", "开屏广告位 " + slot.getSlotId() + " 用 " + sdk + " 补余");
        slot.setAdCount(1);
        if ("__sdk__gdt".equals(sdk)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "gdt"));
            GdtAdLoader.loadSplashAd(slot, listener, null, requestId, timeout, enabled);
        } else if ("__sdk__ks".equals(sdk)) {
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "ks"));
            // The Kuaishou helper takes no timeout.
            KuaishouAdHelper.loadSplashAd(slot, listener, null, requestId, enabled);
        } else if ("__sdk__vv".equals(sdk)) {
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "vv"));
            VivoAdLoader.loadSplashAd(slot, listener, null, requestId, timeout, enabled);
        } else {
            // Unknown keys load tt without setting an app id.
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt"));
            TtAdLoader.loadSplashAd(slot, listener, null, requestId, timeout, enabled);
        }
    }

    @Override
    public void onAdLoaded(Object ad) { }

    @Override
    public boolean onError(int code, String msg) {
        return false;
    }

    @Override
    public void onClose() { }

    @Override
    public void onRetry(String sdk) { }

    @Override
    public void onReward(List<String> viewList, UnionRewardVideoAd ad) { }

    @Override
    public boolean isExhausted() {
        if (slot == null || listener == null) {
            return true;
        }
        if (adList == null || adList.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * The parameter is a request id, not an SDK name, and is forwarded unchanged to the chosen
     * helper.
     */
    @Override
    public void onFailed(final String requestId) {
        if (slot == null || listener == null) {
            return;
        }
        if (adList == null || adList.size() == 0) {
            return;
        }
        BLogger.d("UAD_LOG", "开屏瀑布流串行请求列表长度： " + adList.size());
        // The head entry is read fully before it is removed below.
        final String sdk = adList.get(0).getId();
        final String unitId = adList.get(0).getSi();
        BLogger.d("UAD_LOG", "瀑布流开屏广告位 " + slot.getSlotId() + " 用 " + sdk + " 补余 unitId=" + unitId);
        slot.setAdCount(1);
        // The position is stored as a string, so position 3 becomes "3"; every entry sets the
        // waterfall switch to "1".
        slot.setWf_sort("" + adList.get(0).getPos());
        slot.setWf_switch("1");
        slot.setValid_time(adList.get(0).getVt());
        slot.setCpm(adList.get(0).getCpm());
        // Removing the entry before posting means that a failure coming back through this loader
        // picks the next entry.
        adList.remove(0);
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // sdk and unitId are captured as finals, but the slot fields set above are read only when
        // run executes.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                //切换成代码位瀑布流的代码位id
                slot.setUnitId(unitId);
                // Ids here are bare, such as "gdt", unlike the prefixed keys loadSdk uses. An id
                // that matches none of the four branches loads nothing, and this class raises no
                // callback for it.
                if ("gdt".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
                    //优量汇
                    GdtAdLoader.loadSplashAd(slot, listener, SplashWaterfallAdLoader.this, requestId, timeout, enabled);
                } else if ("tt".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("tt"));
                    //穿山甲
                    TtAdLoader.loadSplashAd(slot, listener, SplashWaterfallAdLoader.this, requestId, timeout, enabled);
                } else if ("vv".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("vv"));
                    //vivo
                    VivoAdLoader.loadSplashAd(slot, listener, SplashWaterfallAdLoader.this, requestId, timeout, enabled);
                } else if ("ks".equals(sdk)) {
                    // Unlike the other three branches, Kuaishou receives no timeout.
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("ks"));
                    //ks
                    KuaishouAdHelper.loadSplashAd(slot, listener, SplashWaterfallAdLoader.this, requestId, enabled);
                }
            }
        });
    }
}
