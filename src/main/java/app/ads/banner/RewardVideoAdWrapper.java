/*
 * Wraps one loaded rewarded video ad from any of several ad SDKs behind the UnionRewardVideoAd
 * interface, with the adSource tag choosing which SDK field is used. showRewardVideoAd posts to
 * the main thread. There it binds a relay listener for the tt, ks and adx/ctest ads and shows the
 * ad, hands the other sources to loader helpers, and falls back to reportNoShow when nothing
 * matched. The relay listeners forward SDK callbacks to the one stored interactionListener and
 * send reporting events. On close they ask AdCacheHolder to preload a replacement for the slot.
 * Expiry and cache time count from createTime, and exposure durations count from playStartTime,
 * which the show callbacks set.
 */
package app.ads.banner;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.PddRewardHelper;
import ad.bidding.loss.RewardVideoAdBridge;
import ad.bidding.loss.TtAdLoader;
import ad.bidding.loss.VivoAdLoader;
import ad.cache.AdCacheHolder;
import ad.report.AdEventReporter;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.LiquidRewardVideoAd;
import com.lannevel.adx.sdk.tracker.ReportHandler;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.adx.sdk.tracker.report.util.DeviceUtil;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.hz.AdPackageRecorder;
import com.lannevel.union.sdk.receiver.InstalledReceiver;
import com.lannevel.union.sdk.utils.JsonUtils;
import com.lannevel.union.sdk.utils.SoftKeyboardUtil;
import com.lannevel.union.sdk.utils.UnionRewardAdCountUtils;
import com.lannevel.union.sdk.utils.ViewUtils;
import com.noah.api.RewardedVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each typed constructor fills one SDK field plus its matching tag. With the String constructor
 * every SDK field starts null, so an ad object can only reach the instance through the public
 * fields, since no setter here assigns one. The listener must be stored before showRewardVideoAd
 * runs, because binding reads interactionListener inside the posted task.
 */
public final class RewardVideoAdWrapper implements UnionRewardVideoAd {

    /**
     * showRewardVideoAd and getId compare this tag ignoring case, but isValid uses exact equals,
     * so "OP" is shown as an op ad while isValid skips the SDK readiness check for it.
     */
    public String adSource;

    /**
     * Set to null after the tt branch shows it, so the ad is single use: a second
     * showRewardVideoAd call finds null and ends in reportNoShow.
     */
    public TTRewardVideoAd ttAd;
    public KsRewardVideoAd ksAd;

    public com.huawei.hms.ads.reward.RewardAd hwAd;

    public com.baidu.mobads.sdk.api.RewardVideoAd baiduAd;
    public RewardVideoAD gdtAd;

    public com.xunmeng.amiibo.rewardvideo.RewardVideoAD pddAd;
    public RewardedVideoAd noahAd;
    /**
     * Set to null after the vv branch hands it to VivoAdLoader.
     */
    public UnifiedVivoRewardVideoAd vivoAd;

    public RewardVideoAd opAd;
    /**
     * Shared by all relay listeners; may be null, and every relay checks before calling it.
     */
    public UnionRewardAdInteractionListener interactionListener;

    public LiquidRewardVideoAd adxAd;

    /**
     * May be null, for example after the String constructor; most getters then return a fixed
     * fallback ("", -1, true, false or null).
     */
    public AdInfo adInfo;

    /**
     * Written when the tt onAdShow or ks onVideoPlayStart callback fires, then subtracted from the
     * current time to give exposure durations on close and reward. If no show callback came first
     * it is still 0, and the subtraction yields the current epoch time in milliseconds.
     */
    public long playStartTime = 0;

    /**
     * Set by every constructor and never changed, so expiry and cache time count from
     * construction, not from load or show.
     */
    public long createTime = 0;

    /**
     * Bound to the main looper so the SDK show calls and listener binding in showRewardVideoAd run
     * on the UI thread, whatever thread the caller is on.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public RewardVideoAdWrapper(TTRewardVideoAd rewardVideoAd, AdInfo adInfo) {
        createTime = System.currentTimeMillis();
        adSource = "tt";
        this.ttAd = rewardVideoAd;
        this.adInfo = adInfo;
    }

    public RewardVideoAdWrapper(KsRewardVideoAd rewardVideoAd, AdInfo adInfo) {
        createTime = System.currentTimeMillis();
        adSource = "ks";
        this.ksAd = rewardVideoAd;
        this.adInfo = adInfo;
    }

    public RewardVideoAdWrapper(LiquidRewardVideoAd rewardVideoAd, AdInfo adInfo) {
        createTime = System.currentTimeMillis();
        adSource = "adx";
        this.adxAd = rewardVideoAd;
        this.adInfo = adInfo;
    }

    /**
     * Sets no SDK field. Unless one is assigned afterwards, show reaches reportNoShow for most
     * tags; ssp and vv still call their helpers with the null field.
     */
    public RewardVideoAdWrapper(String source) {
        createTime = System.currentTimeMillis();
        adSource = source;
        adInfo = null;
    }

    @Override
    public void setUnionRewardAdInteractionListener(final UnionRewardVideoAd.UnionRewardAdInteractionListener
                                                            listener) {
        // Only stored here; it is attached to an SDK ad when showRewardVideoAd runs.
        this.interactionListener = listener;
    }

    @Override
    public boolean isValid() {
        // A positive adInfo.validTime sets the lifetime; otherwise it is 10 * 60 * 1000 = 600000
        // ms. The check uses >=, so an ad created at t is already invalid at exactly t + 600000.
        long expires = (adInfo != null && adInfo.validTime > 0) ? adInfo.validTime : 10 * 60 * 1000;
        // The age check runs before any SDK query, so an expired ad is invalid even if its SDK
        // still reports it ready.
        if (System.currentTimeMillis() - createTime >= expires) {
            return false;
        }

        // Only op, gdt and noah consult their SDK. Any other tag, or these three with a null ad
        // field, counts as valid until expiry.
        if ("op".equals(adSource)) {
            if (opAd != null) {
                return opAd.isReady();
            }
        } else if ("gdt".equals(adSource)) {
            if (gdtAd != null) {
                return gdtAd.isValid();
            }
        } else if ("noah".equals(adSource)) {
            if (noahAd != null) {
                return noahAd.isValid();
            }
        }
        return true;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("showRewardVideoAd");
        stringBuilder.append(" this.adSource ");
        stringBuilder.append(this.adSource);
        // The show happens later on the main thread; this method returns before any SDK call, and
        // all field reads below happen when the task runs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean  closeBackPage = false;
                if(adInfo != null){
                    // The cache age is taken when the task runs, right before showing, so
                    // adInfo.cacheTime records how long the ad waited.
                    adInfo.cacheTime = getCacheTime();
                    // closeBackPage is passed only to the adx show call; the other sources ignore
                    // fullScreenPlay.
                    closeBackPage = adInfo.fullScreenPlay;
                }
                // Counted before any source check, so a call that ends in reportNoShow is still
                // counted.
                UnionRewardAdCountUtils.addRewardAdCount();

                // A separate if, not part of the chain below. With adxAd null, the "adx" or
                // "ctest" tag matches no later branch and falls through to reportNoShow.
                if ("adx".equalsIgnoreCase(adSource) || "ctest".equalsIgnoreCase(adSource)) {
                    if (adxAd != null) {
                        bindAdxListener(adxAd, interactionListener);
                        adxAd.showRewardVideoAd(activity,closeBackPage);
                        return;
                    }
                }

                if ("tt".equalsIgnoreCase(adSource)) {
                    if (ttAd != null) {
                        // The listener is bound before show so the earliest SDK callbacks already
                        // reach the relay.
                        bindTtListener(ttAd, interactionListener);
                        ttAd.showRewardVideoAd(activity);
                        ttAd = null;
                        return;
                    }
                } else if ("gdt".equalsIgnoreCase(adSource)) {
                    if (gdtAd != null) {
                        // The gdt, op and pdd branches pass only the ad to a helper;
                        // interactionListener is not bound in these paths.
                        GdtAdLoader.showRewardVideoAd(gdtAd);
                        return;
                    }
                } else if ("ssp".equalsIgnoreCase(adSource)) {
                    // No null check here: the ssp branch always calls the helper and returns, even
                    // with a null baiduAd.
                    BaiduSspAdHelper.showRewardVideo(baiduAd);
                    return;
                } else if ("ks".equalsIgnoreCase(adSource)) {
                    if (ksAd != null) {
                        // bindKsListener attaches nothing unless the ad reports isAdEnable, but
                        // the show call below runs either way.
                        bindKsListener(ksAd, interactionListener);
                        ksAd.showRewardVideoAd(activity, null);
                        return;
                    }
                } else if ("vv".equalsIgnoreCase(adSource)) {
                    VivoAdLoader.showRewardVideo(vivoAd, activity);
                    vivoAd = null;
                    return;
                } else if ("op".equalsIgnoreCase(adSource)) {
                    if (opAd != null) {
                        RewardVideoAdBridge.showRewardVideo(opAd);
                        return;
                    }
                } else if ("hw".equalsIgnoreCase(adSource)) {
                    if (hwAd != null) {
                        bindHwListener(hwAd, interactionListener);
                        hwAd.show(activity);
                        return;
                    }
                } else if ("pdd".equalsIgnoreCase(adSource)) {
                    if (pddAd != null) {
                        PddRewardHelper.showRewardVideo(pddAd);
                        return;
                    }
                } else if ("noah".equalsIgnoreCase(adSource)) {
                    if (noahAd != null) {
                        // An invalid noah ad is reported through reportNoShow with null adInfo and
                        // the literal "noah" tag, then returns so the general report below is
                        // skipped.
                        if (noahAd != null && noahAd.isValid()) {
                            BLogger.d("UAD_LOG", "noah 展示广告");
                            noahAd.show();
                        } else {
                            BLogger.d("UAD_LOG", "noah noShowRewardVideoAd");
                            AdEventReporter.reportNoShow(null, "noah");
                        }
                        return;
                    }
                }
                // Reached for an unknown tag, or for a branch whose null check failed; reports
                // with the current adInfo and tag.
                AdEventReporter.reportNoShow(adInfo, adSource);
            }
        });
    }

    @Override
    public void setAdInfo(AdInfo info) {
        // Replacing adInfo also changes the expiry in isValid and the values from getCpm, getId
        // and the other getters.
        adInfo = info;
    }

    @Override
    public String getCacheTime(){
        // Integer division truncates to whole seconds: 1999 ms gives "1", and 61500 ms gives "61".
        long cacheTime =  (System.currentTimeMillis() - createTime)/1000;
        return cacheTime + "";
    }

    @Override
    public String getId() {
        // adx ads take their id from the SDK and others from adInfo. When the manager's
        // close-callback flag is set, a DeviceUtil UUID replaces either.
        String adId = "";
        if ("adx".equalsIgnoreCase(adSource) && adxAd != null) {
            adId = adxAd.getId();
        } else {
            adId = adInfo != null ? adInfo.id : "";
        }
        boolean isCloseCallBack = AdTool.getAdTool().getAdxManager().isCloseCallBack();
        if (isCloseCallBack) {
            adId = DeviceUtil.getUUID();
        }
        return adId;
    }

    @Override
    public String source(){
        // The same close-callback flag forces the source to "ad". Without it the result is
        // adInfo.source, or null when adInfo is null.
        boolean isCloseCallBack = AdTool.getAdTool().getAdxManager().isCloseCallBack();
        if(isCloseCallBack) {
            return "ad";
        }
        if(adInfo != null){
            return adInfo.source;
        }
        return null;
    }

    @Override
    public AdInfo getAdInfo(String unionPosId) {
        // The stored adInfo (possibly null) is returned only when unionPosId equals the manager's
        // current union id; any other id gets a fresh empty AdInfo.
        String playTaskId = AdTool.getAdTool().getAdxManager().getAdUnionId();
        if (!playTaskId.equals(unionPosId)) {
            return new AdInfo();
        }
        return adInfo;
    }

    @Override
    public UnionRewardVideoAd.UnionRewardAdInteractionListener getAdInteractionListener() {
        return interactionListener;
    }

    @Override
    public String getCpm(){
        // Start value before the manager lookups: price, or "0" without adInfo. The next line
        // swaps in cpmValue for adx and ctest.
        String cpm = (adInfo != null) ? adInfo.price : "0";
        if (adInfo != null && ("adx".equals(adInfo.source) || "ctest".equals(adInfo.source))) {
            cpm = adInfo.cpmValue;
        }
        // Any exception is swallowed and cpm keeps its current value. With adInfo null, reading
        // cpmType throws and the result stays "0". A non-numeric price in parseDouble leaves the
        // price or cpmValue set above.
        try {
            boolean parseSuc = false;
            // For cpmType "2" or "0" the manager value is a multiplier and is used only when
            // strictly between 0 and 1. For example, 0.85 with price "120" gives "102.00". For any
            // other type, the manager's string is used when it is non-empty. Otherwise the price,
            // or cpmValue for adx and ctest, is kept.
            if ("2".equals(adInfo.cpmType) || "0".equals(adInfo.cpmType)) {
                double ecpmFactor = AdTool.getAdTool().getAdxManager().getEcpmFactor(adInfo.slotId, adInfo.id);
                if (ecpmFactor > 0d && ecpmFactor < 1d) {
                    // The product is cast to float before formatting, then rounded to two
                    // decimals.
                    cpm = String.format("%.2f", (float) (ecpmFactor * Double.parseDouble(adInfo.price)));
                    parseSuc = true;
                }
            } else {
                String ecpm = AdTool.getAdTool().getAdxManager().getEcpm(adInfo.slotId, adInfo.id);
                if (!TextUtils.isEmpty(ecpm)) {
                    cpm = ecpm;
                    parseSuc = true;
                }
            }
            // adx and ctest keep cpmValue when no manager value applied; other sources fall back
            // to price.
            if (!parseSuc && !("adx".equals(adInfo.source) || "ctest".equals(adInfo.source))) {
                cpm = adInfo.price;
            }
        } catch (Exception ex) {
        }

        // When it is false, callers get "" instead of the computed value.
        boolean showBack = AdTool.getAdTool().getAdxManager().isShowBack();
        if (showBack) {
            return cpm;
        } else {
            return "";
        }
    }

    @Override
    public int getProType() {
        // -1 signals that there is no adInfo.
        if(adInfo != null){
            return adInfo.proType;
        }
        return -1;
    }

    @Override
    public boolean isApp(){
        if(adInfo != null){
            return adInfo.isApp;
        }
        // Defaults to true when adInfo is null.
        return true;
    }

    @Override
    public boolean isClose() {
        // The close-callback flag forces false. Otherwise only a closeStatus of exactly "1" counts
        // as closed.
        boolean isCloseCallBack = AdTool.getAdTool().getAdxManager().isCloseCallBack();
        if(isCloseCallBack) {
            return false;
        }
        if(adInfo != null) {
            return "1".equals(adInfo.closeStatus);
        }
        return false;
    }

    @Override
    public String getWfSort(){
        if(adInfo != null){
            return adInfo.wfSort;
        }
        // Empty string when adInfo is null.
        return "";
    }

    /**
     * Relays callbacks from the adx SDK ad to adListener without sending the reporting events the
     * tt and ks relays send. onAdClick drops clickStatus, and onRewardVerify always forwards true,
     * 0 and "".
     */
    private void bindAdxListener(LiquidRewardVideoAd rewardVideoAd, final UnionRewardVideoAd.UnionRewardAdInteractionListener adListener) {
        rewardVideoAd.setInteractionListener(new LiquidRewardVideoAd.InteractionListener() {
            @Override
            public void onAdClose() {
                if (adListener != null) {
                    adListener.onAdClose();
                }
                if (adInfo != null) {
                    //补充下一个广告
                    List<Long> pidList = new ArrayList<>();
                    long bidPosId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
                    long singlePosId = AdTool.getAdTool().getAdxManager().getHighestSlotId();
                    long pid = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
                    // Replenishment rule: if this ad's slot equals the manager's bidding, highest
                    // or other slot id and fallbackSlotId is positive, the fallback slot is
                    // preloaded, otherwise the ad's own slot. Example: slotId 101 equal to
                    // getBiddingSlotId 101 with fallbackSlotId 205 preloads [205]; the same ad
                    // with fallbackSlotId 0 preloads [101].
                    if ((bidPosId == adInfo.slotId || singlePosId == adInfo.slotId || pid == adInfo.slotId)
                            && adInfo.fallbackSlotId > 0) {
                        pidList.add(adInfo.fallbackSlotId);
                    } else {
                        pidList.add(adInfo.slotId);
                    }
                    // Runs after adListener.onAdClose, so the caller's close handling happens
                    // before the preload request.
                    AdCacheHolder.getInstance().preLoadWfVideoAd(0, pidList, true);
                }
            }

            @Override
            public void onAdShow() {
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClick(int clickStatus) {
                if (adListener != null) {
                    adListener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardVerify() {
                if (adListener != null) {
                    adListener.onRewardVerify(true, 0, "");
                }
            }

            @Override
            public void onVideoComplete() {
                if (adListener != null) {
                    adListener.onVideoComplete();
                }
            }
        });
    }

    /**
     * No listener is attached when the ad is null or not enabled. The show in showRewardVideoAd
     * then proceeds with no callbacks reaching interactionListener or the reporters.
     */
    private void bindKsListener(KsRewardVideoAd ad, final UnionRewardVideoAd.UnionRewardAdInteractionListener adListener) {
        if (ad != null && ad.isAdEnable()) {
            ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                // Per-listener flag, so the download start report and the install-queue entry
                // happen only on the first click of an app ad. The click report and relay still
                // run on every click.
                private boolean clickReported;

                @Override
                public void onAdClicked() {
                    AdEventReporter.reportClick(adInfo);
                    if (adListener != null) {
                        adListener.onAdVideoBarClick();
                    }
                    if (adInfo.isApp && !clickReported) {
                        AdEventReporter.reportDownloadStart(adInfo);
                        InstalledReceiver.addToInstallQueue(adInfo.packageName, adInfo);
                        clickReported = true;
                    }
                }

                @Override
                public void onPageDismiss() {
                    AdEventReporter.reportClose(adInfo);
                    // Exposure is the time since onVideoPlayStart set playStartTime.
                    AdEventReporter.reportExposure(adInfo, System.currentTimeMillis() - playStartTime);
                    if (adListener != null) {
                        adListener.onAdClose();
                    }
                    if (adInfo != null) {
                        //补充下一个广告
                        List<Long> pidList = new ArrayList<>();
                        long bidPosId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
                        long singlePosId = AdTool.getAdTool().getAdxManager().getHighestSlotId();
                        long pid = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
                        // Same replenishment choice as the adx close: the fallback slot when this
                        // slot is one of the manager's three and fallbackSlotId is positive,
                        // otherwise the ad's own slot.
                        if ((bidPosId == adInfo.slotId || singlePosId == adInfo.slotId || pid == adInfo.slotId)
                                && adInfo.fallbackSlotId > 0) {
                            pidList.add(adInfo.fallbackSlotId);
                        } else {
                            pidList.add(adInfo.slotId);
                        }
                        AdCacheHolder.getInstance().preLoadWfVideoAd(0, pidList, true);
                    }
                    // Pairs with startCheckKeyboardStatus in onVideoPlayStart, so the keyboard
                    // check covers only the playing period.
                    SoftKeyboardUtil.getInstance().stopCheckKeyboardStatus();
                }

                @Override
                public void onVideoPlayStart() {
                    AdEventReporter.reportImpress(adInfo);
                    AdTool.getAdTool().getAdxRewardManager().reportAdImpress(
                            adInfo.price, adInfo.id, adInfo.source, adInfo.closeStatus, adInfo.isApp);
                    // Set after both impression reports, so the exposure measured on close starts
                    // here.
                    playStartTime = System.currentTimeMillis();
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                    SoftKeyboardUtil.getInstance().startCheckKeyboardStatus();
                    if (adInfo != null) {
                        AdPackageRecorder.record(adInfo.packageName);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    AdEventReporter.reportComplete(adInfo);
                    if (adListener != null) {
                        adListener.onVideoComplete();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (adListener != null) {
                        adListener.onVideoError();
                    }
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    String msg = "onVideoSkipToEnd:" + playDuration;
                }

                @Override
                public void onRewardVerify() {
                    // The ks reward relay always passes true, 0 and "", whatever the SDK reported.
                    AdEventReporter.reportReward(adInfo);
                    if (adListener != null) {
                        adListener.onRewardVerify(true, 0, "");
                    }
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                }

                @Override
                public void onExtraRewardVerify(int extraRewardType) {
                }
            });
        }
    }

    /**
     * Binds the tt reward relay, plus a download listener only for ads whose interaction type is
     * 4. Rewards reach adListener only through onRewardArrived with rewardType 0. onRewardVerify
     * only reports the ad_old_reward event.
     */
    private void bindTtListener(TTRewardVideoAd ad, final UnionRewardVideoAd.UnionRewardAdInteractionListener adListener) {
        if (ad != null) {
            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    Map<String, String> params = AdEventReporter.buildAdParams(adInfo);
                    long exposureTime = System.currentTimeMillis() - playStartTime;
                    // rewardType 0 sends ad_reward, may remove the click tips and relays with
                    // amount 3000. Any other type sends only ad_reward_advanced and does not call
                    // adListener.
                    if (rewardType == 0) {
                        params.put("exposureTime", String.valueOf(exposureTime));
                        params.put("rewardType", String.valueOf(rewardType));
                        params.put("rewardVerify", String.valueOf(isRewardValid));
                        params.put("extraInfo", JsonUtils.getJson(extraInfo));
                        ReportHandler.onEvent("ad_reward", params);

                        // tipType为3，收到激励回调后移除点击区域
                        if (adInfo != null && adInfo.tipType == 3) {
                            ViewUtils.removeClickViewTips();
                        }
                        if (adListener != null) {
                            adListener.onRewardVerify(isRewardValid, 3000, "");
                        }
                    } else {
                        params.put("exposureTime", String.valueOf(exposureTime));
                        params.put("rewardType", String.valueOf(rewardType));
                        params.put("rewardVerify", String.valueOf(isRewardValid));
                        params.put("extraInfo", JsonUtils.getJson(extraInfo));
                        ReportHandler.onEvent("ad_reward_advanced", params);
                    }
                }

                @Override
                public void onSkippedVideo() { // 视频跳过
                    AdEventReporter.reportAdSkip(adInfo);
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoComplete() { // 视频播放完毕
                    AdEventReporter.reportComplete(adInfo);
                    if (adListener != null) {
                        adListener.onVideoComplete();
                    }
                }

                @Override
                public void onVideoError() {
                    if (adListener != null) {
                        adListener.onVideoError();
                    }
                }

                @Override
                public void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode,
                                           String errorMsg) {

                    // Only reported, never relayed, so this callback alone does not grant a reward
                    // to adListener.
                    Map<String, String> params = AdEventReporter.buildAdParams(adInfo);
                    long exposureTime = System.currentTimeMillis() - playStartTime;
                    params.put("exposureTime", String.valueOf(exposureTime));
                    params.put("rewardAmount", String.valueOf(rewardAmount));
                    params.put("rewardVerify", String.valueOf(isRewardValid));
                    params.put("rewardName", String.valueOf(rewardName));
                    params.put("errorCode", String.valueOf(errorCode));
                    params.put("errorMsg", errorMsg);
                    ReportHandler.onEvent("ad_old_reward", params);
                }

                @Override
                public void onAdShow() {
                    AdEventReporter.reportImpress(adInfo);
                    // Reads adInfo fields directly, after reportImpress and before playStartTime
                    // is set.
                    AdTool.getAdTool().getAdxRewardManager().reportAdImpress(
                            adInfo.price, adInfo.id, adInfo.source, adInfo.closeStatus, adInfo.isApp);
                    playStartTime = System.currentTimeMillis();
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                    SoftKeyboardUtil.getInstance().startCheckKeyboardStatus();
                    if (adInfo != null) {
                        AdPackageRecorder.record(adInfo.packageName);
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    AdEventReporter.reportClick(adInfo);
                    if (adListener != null) {
                        adListener.onAdVideoBarClick();
                    }
                }

                @Override
                public void onAdClose() {
                    AdEventReporter.reportClose(adInfo);
                    // Exposure is the time since onAdShow set playStartTime; the same 0 case
                    // applies if show never fired.
                    AdEventReporter.reportExposure(adInfo, System.currentTimeMillis() - playStartTime);
                    if (adListener != null) {
                        adListener.onAdClose();
                    }
                    if (adInfo != null) {
                        //补充下一个广告
                        List<Long> pidList = new ArrayList<>();
                        long bidPosId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
                        long singlePosId = AdTool.getAdTool().getAdxManager().getHighestSlotId();
                        long pid = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
                        // Same replenishment choice as the other close handlers, keyed on this
                        // ad's slotId and fallbackSlotId.
                        if ((bidPosId == adInfo.slotId || singlePosId == adInfo.slotId || pid == adInfo.slotId)
                                && adInfo.fallbackSlotId > 0) {
                            pidList.add(adInfo.fallbackSlotId);
                        } else {
                            pidList.add(adInfo.slotId);
                        }
                        AdCacheHolder.getInstance().preLoadWfVideoAd(0, pidList, true);
                    }
                    SoftKeyboardUtil.getInstance().stopCheckKeyboardStatus();
                }
            });

            // The download listener is attached only when getInteractionType returns 4; for other
            // types no download or install events are reported from this ad.
            if (ad.getInteractionType() == 4) {
                ad.setDownloadListener(new TTAppDownloadListener() {
                    // downloadFinished and downloadActive make the install-start and
                    // download-start reports fire once per listener, although the SDK calls
                    // onDownloadActive for each progress update.
                    private boolean downloadFinished;

                    private boolean downloadActive;

                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!downloadActive) {
                            AdEventReporter.reportDownloadStart(adInfo);
                            downloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                                 String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        if (!downloadFinished) {
                            AdEventReporter.reportInstallStart(adInfo);
                            if (adInfo != null) {
                                String packageName = adInfo.packageName;
                                String msg = "准备安装头条激励视频广告 " + packageName;
                                // Registers the package with TtAdLoader so its later install can
                                // be matched to this adInfo; skipped when adInfo is null, though
                                // reportInstallStart still runs.
                                TtAdLoader.addInstallListener(packageName, adInfo);
                            }
                            downloadFinished = true;
                        }
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
            }
        }

    }

    private void bindHwListener(final com.huawei.hms.ads.reward.RewardAd ad, final UnionRewardVideoAd.UnionRewardAdInteractionListener adListener) {
        if (ad != null) {
            ad.setRewardAdListener(new com.huawei.hms.ads.reward.RewardAdListener() {
            });
        }
    }
}
