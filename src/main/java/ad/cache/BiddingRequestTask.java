/*
 * Starts one round of new bidding for a list of slot ids. It first cancels the countdown held by
 * the BiddingManager singleton. If the request-control settings allow another round, it schedules
 * a new randomized countdown whose finish callback comes from AdCacheHolder. Then, for each slot,
 * it clears invalid cached reward ads and calls startBidding once per bidding source. Each call
 * gets a fresh one-ad slot plus reward and full-screen cache listeners that point back to this
 * task. The constructor sets the retry flag to false; the listeners read it to pick their logging
 * and follow-up steps.
 */
package ad.cache;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;

import java.util.List;
import java.util.Random;

/**
 * Bidding 请求任务Runnable
 * 负责 bidding 竞价请求的发起与回调注册
 */
public final class BiddingRequestTask implements Runnable {
    public final AdCacheHolder cacheHolder;
    public final List slotIds;
    public final boolean retry;

    public BiddingRequestTask(AdCacheHolder cacheHolder, List slotIds) {
        this.cacheHolder = cacheHolder;
        this.slotIds = slotIds;
        this.retry = false;
    }

    @Override
    public void run() {
        BiddingManager biddingManager = BiddingManager.getInstance();
        BiddingManager.OnFinishListener biddingTimerCallback = AdCacheHolder.getBiddingTimerCallback(cacheHolder);

        // 停掉计时
        if (biddingManager.timer != null) {
            // Cancelling before a new timer may be created keeps the earlier countdown from also
            // firing the finish callback.
            biddingManager.timer.cancel();
        }

        // 按规则处理控制
        AdSetting.Data.As.Brc biddingRequestControl = AdTool.getAdTool().getAdxManager().getBiddingRequestControl();
        if (biddingRequestControl != null) {
            int bbt = biddingRequestControl.getBbt(); // 最大延迟
            int bst = biddingRequestControl.getBst(); // 最小延迟
            int brt = biddingRequestControl.getBrt();
            int bmc = biddingRequestControl.getBmc();

            // A new countdown starts only while the manager's finishCount is below bmc; once that
            // limit is reached, the timer simply stays cancelled.
            if (biddingManager.finishCount < bmc) {
                // 在 bst 到 bbt 范围内生成随机时间（秒），再减去 brt
                int serial = bbt == bst ? 0 : new Random().nextInt(bbt - bst);
                serial += bst;
                serial -= brt;

                BLogger.e("UAD_BIDDING_NEW_LOG", "随机倒计时 " + "时间:" + String.valueOf(serial));
                // 创建倒计时器
                biddingManager.timer = new BiddingCountdownTimer(biddingManager, serial * 1000, biddingTimerCallback);
                biddingManager.timer.start();
            }
        }

        // 广告位多个，广告源多个
        for (int i = 0; i < slotIds.size(); i++) {
            // slotIds is a raw list whose elements are cast to Long for every lookup.
            List<AdSetting.Data.As.Wf.Bso> bsoListNew = AdTool.getAdTool().getAdxManager().getBsoListNew((Long) slotIds.get(i));
            // 广告位过期或者无效清理
            BiddingCacheCleaner.removeInvalidNewRewardAds((Long) slotIds.get(i));
            if (bsoListNew != null && bsoListNew.size() > 0) {
                for (int j = 0; j < bsoListNew.size(); j++) {
                    // A new slot is built per source with an ad count of 1, so each bid's
                    // listeners hold their own slot object while sharing the slot id.
                    UnionAdSlot unionAdSlotData = new UnionAdSlot.Builder().
                            setSlotId((Long) slotIds.get(i)).
                            setAdCount(1).
                            build();

                    BLogger.d("UAD_BIDDING_NEW_LOG", retry ? "发起第三方new bidding竞价重试请求:slot_id=" + slotIds.get(i) : "发起第三方new bidding竞价请求:slot_id=" + slotIds.get(i));
                    if (retry) {
                        // A retry request is tagged by setting rty_cn to 1 on the slot.
                        unionAdSlotData.setRty_cn(1);
                    }
                    String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
                    // 开始bidding
                    BiddingManager.getInstance().startBidding(unionAdSlotData,
                            bsoListNew.get(j),
                            new BiddingRewardCacheListener(this, unionAdSlotData, adUnionId),
                            new BiddingFullScreenCacheListener(this, unionAdSlotData));
                }
            }
        }
    }
}
