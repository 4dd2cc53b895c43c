/*
 * Receives the vivo SDK's interstitial callbacks for one load request and turns them into this
 * SDK's reports and listener calls. onAdReady builds an AdInfo and stores it in wrapper. The later
 * callbacks read that AdInfo back from wrapper, so onAdReady has to run before them. onAdShow
 * starts an InterstitialCountdownTimer that adds one to elapsedSeconds each second. onAdClose
 * compares that count with the reward duration, resets the timer and asks the cache to preload.
 * The show time is kept in VivoAdLoader's static lastShowTime, which the reward-video listener
 * also writes.
 */
package ad.bidding.loss;

import android.os.CountDownTimer;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

import ad.cache.AdCacheHolder;
import ad.report.AdEventReporter;
import app.ads.banner.AdInfo;
import app.ads.banner.FullScreenAdWrapper;
import ad.params.UnionAdParams;

/**
 * Vivo插屏视频广告监听
 */
public final class InterstitialAdListener implements UnifiedVivoInterstitialAdListener {
    /**
     * Slot settings, request parameters and the wrapper returned to callers; every callback after
     * onAdReady reads its AdInfo through wrapper.
     */
    public final UnionAdSlot slot;
    public final UnionAdParams params;
    public final FullScreenAdWrapper wrapper;

    /**
     * Non-null only from onAdShow until onAdClose; while running it increments elapsedSeconds once
     * per second.
     */
    public CountDownTimer countDownTimer;
    /**
     * Makes the download-start report and install registration in onAdClick happen once per
     * listener, however many clicks arrive.
     */
    public boolean clicked;
    /**
     * Seconds counted since the last onAdShow; onAdClose compares it with the reward duration and
     * then resets it to 0.
     */
    public long elapsedSeconds;

    public InterstitialAdListener(UnionAdSlot adSlot, FullScreenAdWrapper wrapper, UnionAdParams params) {
        this.slot = adSlot;
        this.wrapper = wrapper;
        this.params = params;
    }

    public static long getElapsedSeconds(InterstitialAdListener listener) {
        return listener.elapsedSeconds;
    }

    /**
     * Post-increment: returns the count before adding one, e.g. 4 is returned and the field
     * becomes 5.
     */
    public static long incrementElapsedSeconds(InterstitialAdListener listener) {
        return listener.elapsedSeconds++;
    }

    public void onAdReady() {
        AdInfo adinfo = AdInfo.createInterstitialInfo(slot.getSlotId(), slot.getUnitId(), wrapper.vivoAd);
        adinfo.platform = "vv";
        adinfo.requestId = params.requestId;
        adinfo.appInfo = slot.getAppInfo();
        adinfo.webInfo = slot.getWebInfo();
        try {
            // wf_switch "2" or "3" takes the SDK bid price, which is divided by 100 for cpm:
            // getPrice() 1234 gives bidEcpm 1234, priceLevel "1234" and cpm "12.34". The replace
            // keeps a dot where the default locale formats with a decimal comma. Other values use
            // the slot's configured cpm. An exception leaves these fields unset.
            if ("2".equals(slot.getWf_switch()) || "3".equals(slot.getWf_switch())) {
                adinfo.bidEcpm = wrapper.vivoAd.getPrice();
                adinfo.priceLevel = wrapper.vivoAd.getPrice() + "";
                adinfo.cpm = String.format("%.2f", (float) wrapper.vivoAd.getPrice() / 100).replace(",", ".");
            } else {
                adinfo.cpm = slot.getCpm();
            }
        } catch (Exception e) {
        }
        adinfo.validTime = slot.getValid_time();
        adinfo.wfSwitch = slot.getWf_switch();
        adinfo.wfSort = slot.getWf_sort();
        adinfo.adType = "1";
        // Load time is measured from the slot's fetch start and sent with the fill report. It is
        // zeroed right after, so later reports built from this AdInfo carry no load time.
        adinfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
        adinfo.reqCount = slot.getReq_count();
        adinfo.retryCount = slot.getRty_cn();
        adinfo.isForce = slot.isIs_force();
        wrapper.setAdInfo(adinfo);
        AdEventReporter.reportAdFill(adinfo);
        adinfo.loadCostMs = 0;
        // The show report is sent only for requests that are not isBuff.
        if (!params.isBuff) {
            AdEventReporter.reportShow(adinfo);
        }
        BLogger.d("UAD_LOG", "请求vivo全屏视频广告成功", !params.isBuff);
        // With isBuff and a loader, the wrapper goes to the loader and fullScreenListener is not
        // called. isBuff without a loader falls through to fullScreenListener.
        if (params.loader != null && params.isBuff) {
            params.loader.onAdLoaded(wrapper);
            return;
        }
        if (null != params.fullScreenListener) {
            params.fullScreenListener.onLoad(wrapper);
        }
    }

    public void onAdShow() {
        // Writes the shared show time; onAdClose subtracts it from the current time to report
        // exposure duration.
        VivoAdLoader.setLastShowTime(System.currentTimeMillis());
        AdEventReporter.reportImpress(wrapper.getAdInfo());
        if (wrapper.getAdInteractionListener() != null) {
            wrapper.getAdInteractionListener().onAdShow();
        }
        //插屏计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new InterstitialCountdownTimer(this);
        countDownTimer.start();
    }

    public void onAdClick() {
        if (wrapper.getAdInteractionListener() != null) {
            wrapper.getAdInteractionListener().onAdVideoBarClick();
        }
        AdEventReporter.reportClick(wrapper.getAdInfo());
        if (wrapper.getAdInfo() != null && wrapper.getAdInfo().isDownloadAd && !clicked) {
            AdEventReporter.reportDownloadStart(wrapper.getAdInfo());
            VivoAdLoader.addInstallListener(wrapper.getAdInfo().packageName, wrapper.getAdInfo());
            clicked = true;
        }
    }

    public void onAdClose() {
        // An exception in any step ends the method silently and skips every step after it.
        try {
            if (wrapper.getAdInteractionListener() != null) {
                // Reward threshold in seconds. rewardDuration is in ms, so 15000 gives 15.0: 15
                // counted seconds grant the reward and 14 do not. A missing or non-positive
                // rewardDuration means 30.0.
                double duration = wrapper.getAdInfo() != null && wrapper.getAdInfo().rewardDuration > 0
                        ? wrapper.getAdInfo().rewardDuration / 1000.0 : 30.0;
                boolean isReward = wrapper.getAdInfo() == null || elapsedSeconds >= duration;//如果没有当前广告信息,认为可以给奖励
                BLogger.d("UAD_LOG", "isReward=" + (isReward));
                wrapper.getAdInteractionListener().onRewardVerify(isReward, 0, "");
                wrapper.getAdInteractionListener().onAdClose();
            }
            // Stops and resets the counter so that a later show of this listener starts again from
            // zero.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
                elapsedSeconds = 0;
            }
            AdEventReporter.reportExposure(wrapper.getAdInfo(), System.currentTimeMillis() - VivoAdLoader.getLastShowTime());
            AdEventReporter.reportClose(wrapper.getAdInfo());
            //关闭后预加载广告
            List<Long> removeIds = new ArrayList<>();
            // Picks the id sent for preloading. If the closed ad's slotId equals the manager's
            // bidding, highest or other slot id and its otherSlotId is positive, otherSlotId is
            // used; otherwise slotId is used. E.g. slotId 5 equal to the bidding id with
            // otherSlotId 9 gives [9], and with otherSlotId 0 gives [5].
            long superSlotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
            long highSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();
            long otherSlotId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
            removeIds.add((superSlotId == wrapper.getAdInfo().slotId || highSlotId == wrapper.getAdInfo().slotId || otherSlotId == wrapper.getAdInfo().slotId) && wrapper.getAdInfo().otherSlotId > 0 ? wrapper.getAdInfo().otherSlotId : wrapper.getAdInfo().slotId);
            AdCacheHolder.getInstance().preLoadWfVideoAd(0, removeIds, true);
        } catch (Exception e) {
        }
    }

    public void onAdFailed(VivoAdError vivoAdError) {
        try {
            BLogger.e("UAD_LOG", "请求vivo全屏视频广告失败 " + vivoAdError.getCode() + " : " + vivoAdError.getMsg() + " isBuff:" + params.isBuff, !params.isBuff);
            // Only failures that are not isBuff are reported as a slot error; in isBuff mode the
            // code and message reach only the log.
            if (params.isBuff) {
                //缓存时报错原因
                vivoAdError.getCode();
                vivoAdError.getMsg();
            } else {
                AdEventReporter.reportSlotError(slot, "vv", vivoAdError.getCode() + ":" + vivoAdError.getMsg());
            }
            // A loader takes precedence: its onError is offered the code and message first, and
            // onFailed is called only when onError returns false. Without a loader,
            // fullScreenListener receives the error.
            if (params.loader != null) {
                if (!params.loader.onError(vivoAdError.getCode(), vivoAdError.getMsg())) {
                    params.loader.onFailed("gdt");
                }
            } else if (null != params.fullScreenListener) {
                params.fullScreenListener.onError(vivoAdError.getCode(), vivoAdError.getMsg());
            }
        } catch (Exception e) {

        }
    }
}
