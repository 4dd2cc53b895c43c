/*
 * Holds process-wide bidding state and turns one bid source configuration into a filled ad slot.
 * startBidding copies the source's unit id and validity time onto the slot and onto a new
 * AdTypeInfo, sets the full-screen flag from the source's ad type, builds ad params carrying both
 * listeners, and routes the request to one of two dispatcher fill paths.
 */
package ad.cache;

import android.os.CountDownTimer;

import ad.params.UnionAdParams;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.entity.AdTypeInfo;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;

import java.util.ArrayList;
import java.util.List;

/*
 * Bidding管理类
 */
public final class BiddingManager {

    public static final BiddingManager INSTANCE = new BiddingManager();

    public CountDownTimer timer;
    public int finishCount;
    public List<UnionRewardVideoAd> rewardVideoAds = new ArrayList<>();

    /**
     * The manager is passed explicitly so that BiddingCountdownTimer can update the counter of the
     * manager it was built with; the stored value is also returned.
     */
    public static int setFinishCount(BiddingManager manager, int count) {
        manager.finishCount = count;
        return count;
    }

    public static int getFinishCount(BiddingManager manager) {
        return manager.finishCount;
    }

    public static BiddingManager getInstance() {
        return INSTANCE;
    }

    public interface OnFinishListener {
        void onFinish();
    }

    public static void startBidding(UnionAdSlot slot, AdSetting.Data.As.Wf.Bso bso,
                                    UnionRewardVideoAd.UnionRewardVideoAdListener listener,
                                    UnionFullScreenVideoAd.UnionFullScreenVideoAdListener fullScreenVideoAdListener){
        String bidId = bso.getId();
        String sourceId = bso.getSi();

        slot.setWf_switch("2");
        slot.setValid_time(bso.getVt());

        // adsloter的code
        slot.setUnitId(sourceId);
        AdTypeInfo adTypeInfo = new AdTypeInfo();
        adTypeInfo.setSt(slot.getSlotType());
        adTypeInfo.setUnitId(sourceId);
        adTypeInfo.setValid_time(bso.getVt());
        adTypeInfo.setSource(bso.getId());

        UnionAdParams unionAdParams = null;
        // Both "fs" and "crw", compared case-insensitively, set the full-screen flag to "1"; every
        // other type, including null, sets "0".
        if("fs".equalsIgnoreCase(bso.getVat()) || "crw".equalsIgnoreCase(bso.getVat())){
            slot.setIs_fs("1");

        }else {
            slot.setIs_fs("0");
        }

        unionAdParams = UnionAdParams.getInstance(true, listener, fullScreenVideoAdListener, null, null);

        // Only "fs" takes the full-screen fill path, so a "crw" source is flagged "1" above yet
        // still goes through fillSlot.
        if ("fs".equalsIgnoreCase(bso.getVat())) {
            BLogger.e("UAD_FULL_LOG","请求bidding全屏视频 ");
            AdSlotDispatcher.fillFullScreenSlot(slot,unionAdParams,adTypeInfo);

        }else {
            BLogger.e("UAD_LOG","请求bidding激励视频 ");
            AdSlotDispatcher.fillSlot(slot,unionAdParams,adTypeInfo);
        }
    }

}
