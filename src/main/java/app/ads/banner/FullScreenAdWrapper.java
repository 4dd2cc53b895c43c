/*
 * Presents one loaded full-screen video ad, from whichever network supplied it, behind the
 * UnionFullScreenVideoAd interface, with the adSource string ("tt", "gdt", "ks", "ssp", "vv")
 * choosing which ad field and show path apply. showFullScreenVideoAd posts to the main thread,
 * stamps the cache age into adInfo and dispatches on adSource. For "tt" and "ks" it first binds a
 * listener that reports show, click, complete, skip and close events through AdEventReporter and
 * forwards them to interactionListener. On close that listener decides the reward and preloads a
 * replacement ad for a chosen slot. The getters read adInfo, and AdxManager flags can mask the id,
 * source, price and closable values.
 */
package app.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;
import ad.bidding.loss.VivoAdLoader;
import ad.cache.AdCacheHolder;
import ad.report.AdEventReporter;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.adx.sdk.tracker.report.util.DeviceUtil;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.hz.AdPackageRecorder;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;
import com.lannevel.union.sdk.utils.SoftKeyboardUtil;
import com.lannevel.union.sdk.utils.UnionActivityUtils;
import com.lannevel.union.sdk.utils.UnionRewardAdCountUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

import java.util.ArrayList;
import java.util.List;

public final class FullScreenAdWrapper implements com.lannevel.union.sdk.UnionFullScreenVideoAd {
    /**
     * Only the field matching adSource is read when showing; the constructors fill ttAd or ksAd,
     * while gdtAd, baiduAd and vivoAd have no setter here and must be assigned directly.
     */
    public TTFullScreenVideoAd ttAd;
    public UnifiedInterstitialAD gdtAd;
    public FullScreenVideoAd baiduAd;
    public UnifiedVivoInterstitialAd vivoAd;
    public KsFullScreenVideoAd ksAd;

    public String adSource;
    /**
     * Set by the tt and ks show callbacks and subtracted on close to get the show duration; stays
     * 0 until a show callback runs.
     */
    public long showTime = 0;

    public AdInfo adInfo;//广告信息实体

    public long createTime = 0;//对象创建时间，用于判断广告是否过期

    public UnionFullScreenVideoAd.UnionFullScreenAdInteractionListener interactionListener;
    /**
     * Bound to the main looper so the show logic runs on the UI thread whichever thread calls
     * showFullScreenVideoAd.
     */
    public Handler handler;

    /**
     * Besides storing the ad, this resets the static clickCount shared by every wrapper, so the
     * two-click count restarts with each new "tt" wrapper.
     */
    public FullScreenAdWrapper(TTFullScreenVideoAd ad, AdInfo info) {
        handler = new Handler(Looper.getMainLooper());
        createTime = System.currentTimeMillis();
        this.adSource = "tt";
        this.ttAd = ad;
        this.adInfo = info;
        clickCount = 0;
    }

    /**
     * Leaves adInfo null, so isValid uses the default lifetime, isApp returns true and getWfSort
     * returns "" until setAdInfo is called.
     */
    public FullScreenAdWrapper(String source) {
        handler = new Handler(Looper.getMainLooper());
        this.createTime = System.currentTimeMillis();
        adSource = source;
    }

    /**
     * Unlike the "tt" constructor, this leaves the shared clickCount unchanged.
     */
    public FullScreenAdWrapper(KsFullScreenVideoAd ksAd, AdInfo info) {
        handler = new Handler(Looper.getMainLooper());
        this.createTime = System.currentTimeMillis();
        adSource = "ks";
        this.ksAd = ksAd;
        this.adInfo = info;
    }

    @Override
    public void showFullScreenVideoAd(final Activity activity) {
        "showFullScreenVideoAd this.adSource ".concat(String.valueOf(adSource));
        // The ad is shown asynchronously; this method returns before any network SDK is called.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adInfo != null) {
                    // Records the seconds between creation and this show, as produced by
                    // getCacheTime.
                    adInfo.cacheTime = getCacheTime();
                }
                // Counted on every posted show, including the fallback branch that only reports a
                // no-show.
                UnionRewardAdCountUtils.addRewardAdCount();
                if ("tt".equalsIgnoreCase(adSource) && ttAd != null) {
                    // The listener captures interactionListener as it is now, so it must be set
                    // before showing; a later setter call does not reach this binding.
                    bindTtListener(FullScreenAdWrapper.this, ttAd, interactionListener);
                    ttAd.showFullScreenVideoAd(activity);
                } else if ("gdt".equalsIgnoreCase(adSource) && gdtAd != null) {
                    // No listener is bound in this branch or the "ssp" and "vv" branches below.
                    GdtAdLoader.showFullScreenAd(gdtAd, activity);
                } else if ("ks".equalsIgnoreCase(adSource) && ksAd != null) {
                    bindKsListener(FullScreenAdWrapper.this, ksAd, interactionListener);
                    ksAd.showFullScreenVideoAd(activity, null);
                } else if ("ssp".equalsIgnoreCase(adSource)) {
                    // The "ssp" and "vv" branches are chosen on adSource alone, without checking
                    // their ad field.
                    BaiduSspAdHelper.showFullScreenVideo(baiduAd);
                } else if ("vv".equalsIgnoreCase(adSource)) {
                    VivoAdLoader.showInterstitial(vivoAd, activity);
                } else {
                    // Reached for an unknown source, or when adSource is "tt", "gdt" or "ks" but
                    // that ad field is null.
                    AdEventReporter.reportNoShow(adInfo, adSource);
                }
            }
        });

    }

    @Override
    public void setUnionFullScreenAdInteractionListener(UnionFullScreenVideoAd.UnionFullScreenAdInteractionListener listener) {
        interactionListener = listener;
    }


    @Override
    public String getId() {
        String id = "";
        if (null != adInfo) {
            id = adInfo.adId;
        }
        // In close-callback mode the device UUID replaces the ad id, so callers cannot see the
        // real id.
        return AdTool.getAdTool().getAdxManager().isCloseCallBack() ? DeviceUtil.getUUID(): id;
    }

    @Override
    public String getWfSort() {
        if (null == adInfo) {
            return "";
        }
        return adInfo.wfSort;
    }

    @Override
    public String getCpm() {
        String price = "0";
        if (null != adInfo) {
            price = adInfo.price;
        }

        // For the "adx" and "ctest" channels the cpmValue field is used instead of price.
        if (null != adInfo && ("adx".equals(adInfo.channel) || "ctest".equals(adInfo.channel))) {
            price = adInfo.cpmValue;
        }

        // The value chosen above is kept unless the manager gives a usable factor or ecpm.
        try {
            double ecpmFactor = 0;
            // With adInfo null this line throws, the catch keeps "0", and the method returns "0"
            // or "". Any biddingType other than "2" or "0" takes the ecpm branch.
            if ("2".equals(adInfo.biddingType) || "0".equals(adInfo.biddingType)) {
                ecpmFactor = AdTool.getAdTool().getAdxManager().getEcpmFactor(adInfo.slotId, adInfo.adId);
                // Only a factor strictly between 0 and 1 scales the price. For example, price "10"
                // with factor 0.85 gives "8.50"; a factor of 0 or 1 keeps the value chosen above.
                if (ecpmFactor > 0 && ecpmFactor < 1) {
                    // Scales adInfo.price even for "adx" channels, so the result replaces
                    // cpmValue; an unparsable price throws and keeps the earlier value.
                    float cpm = (float) (Double.parseDouble(adInfo.price) * ecpmFactor);
                    price = String.format("%.2f", cpm);
                }
            } else {
                // A non-empty ecpm from the manager replaces the price outright; an empty or null
                // one keeps it.
                String ecpm = AdTool.getAdTool().getAdxManager().getEcpm(adInfo.slotId, adInfo.adId);
                if (!TextUtils.isEmpty(ecpm)) {
                    price = ecpm;
                }
            }
        } catch (Exception e) {

        }
        // When isShowBack is false the price is hidden and "" is returned whatever was computed.
        return AdTool.getAdTool().getAdxManager().isShowBack() ? price : "";
    }

    @Override
    public boolean isValid() {
        // The default lifetime is 10 minutes (600000 ms). A non-positive validTime falls back to
        // it.
        long timeOut = 10 * 60 * 1000;
        if (adInfo != null) {
            timeOut = adInfo.validTime;
            timeOut = timeOut > 0 ? timeOut : 10 * 60 * 1000;
        }
        BLogger.d("UAD_LOG", "isValid time= ".concat(String.valueOf(timeOut)));
        // With validTime 0 the ad stays valid for 599999 ms after creation and expires at 600000
        // ms.
        return System.currentTimeMillis() - this.createTime < timeOut ? true : false;
    }

    @Override
    public String getCacheTime() {
        // Whole seconds, truncated: 1999 ms gives "1".
        long time = (System.currentTimeMillis() - this.createTime) / 1000;
        return time + "";
    }

    @Override
    public boolean isApp() {
        if (adInfo != null) {
            return adInfo.app;
        }
        // Without adInfo the ad is treated as an app ad.
        return true;
    }

    @Override
    public String source() {
        // Uses the same close-callback switch as getId to mask the real source.
        if (AdTool.getAdTool().getAdxManager().isCloseCallBack()){
            return "ad";
        }
        return this.adSource;
    }

    @Override
    public boolean isClose() {

        // Close-callback mode forces false; otherwise only a closable value of exactly "1" returns
        // true.
        if (AdTool.getAdTool().getAdxManager().isCloseCallBack()){
            return false;
        }

        if (adInfo == null) {
            return false;
        }
        return "1".equals(adInfo.closable) ? true : false;
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public UnionFullScreenVideoAd.UnionFullScreenAdInteractionListener getAdInteractionListener() {
        return interactionListener;
    }

    @Override
    public void setAdInfo(AdInfo info) {
        adInfo = info;
    }

    /**
     * Replaces any listener already set on ttAd. Callbacks read wrapper.adInfo when they fire, so
     * a later setAdInfo is still seen.
     */
    public static void bindTtListener(final FullScreenAdWrapper wrapper, TTFullScreenVideoAd ttAd, final UnionFullScreenVideoAd.UnionFullScreenAdInteractionListener listener) {
        if (ttAd == null) {
            return;
        }
        ttAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            // Per-binding flag set by onSkippedVideo and read in onAdClose to decide the reward.
            public boolean skip;

            public void onAdShow() {
                AdEventReporter.reportImpress(wrapper.adInfo);
                AdTool.getAdTool().getAdxRewardManager().reportAdImpress(wrapper.adInfo.price, wrapper.adInfo.adId, wrapper.adInfo.channel, wrapper.adInfo.closable, wrapper.adInfo.app);
                // Start time for the show duration that onAdClose computes.
                wrapper.showTime = System.currentTimeMillis();
                if (listener != null) {
                    listener.onAdShow();
                }

                // Keyboard checking starts here and is stopped in onAdClose, so the two must stay
                // paired.
                SoftKeyboardUtil.getInstance().startCheckKeyboardStatus();

                if (wrapper.adInfo != null) {
                    AdPackageRecorder.record(wrapper.adInfo.pkgName);
                }

            }

            @Override
            public void onAdVideoBarClick() {
                AdEventReporter.reportClick(wrapper.adInfo);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }

                if (AdTool.getAdTool().getAdxManager().isVivoEnable()) {
                    // clickCount is static and shared; after the "tt" constructor resets it, the
                    // first bar click makes 1 and the second makes 2, finishing the current
                    // activity.
                    clickCount++;
                    if (clickCount >= 2) {
                        UnionActivityUtils.getInstance().getCurrentActivity().finish();
                    }
                }
            }

            public void onAdClose() {

                AdEventReporter.reportClose(wrapper.adInfo);

                // Milliseconds since onAdShow stamped showTime.
                long showDuration = System.currentTimeMillis() - wrapper.showTime;

                long time = AdTool.getAdTool().getAdxManager().getFullAdRewardTime();

                AdEventReporter.reportExposure(wrapper.adInfo, showDuration);
                if (listener != null) {
                    // The reward is granted unless the video was skipped before the reward time:
                    // with 15000 ms, a skip after 10000 ms gives false, a skip after 20000 ms
                    // gives true, and no skip gives true.
                    listener.onRewardVerify((skip && showDuration >= time) || !skip, 0, "");
                    listener.onAdClose();
                }
                if (wrapper.adInfo != null) {
                    List<Long> bidding = new ArrayList<Long>();
                    long biddingSlotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
                    long highestSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();
                    long otherAdSlotId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
                    //根据条件判断传什么广告位
                    long finalBiddingSlotId;
                    // If this ad's slot is one of the three manager slots, a positive
                    // alternateSlotId is preloaded instead: slotId equal to biddingSlotId with
                    // alternate 42 preloads 42, while alternate 0 preloads slotId.
                    if (biddingSlotId == wrapper.adInfo.slotId || highestSlotId == wrapper.adInfo.slotId || otherAdSlotId == wrapper.adInfo.slotId) {
                        if (wrapper.adInfo.alternateSlotId > 0) {
                            finalBiddingSlotId = wrapper.adInfo.alternateSlotId;
                        } else {
                            finalBiddingSlotId = wrapper.adInfo.slotId;
                        }
                    } else {
                        finalBiddingSlotId = wrapper.adInfo.slotId;
                    }
                    bidding.add(finalBiddingSlotId);
                    // Runs after every close with adInfo set, so the next ad for this slot is
                    // loaded before it is needed.
                    AdCacheHolder.getInstance().preLoadWfVideoAd(0, bidding, true);
                }

                SoftKeyboardUtil.getInstance().stopCheckKeyboardStatus();
            }

            @Override
            public void onVideoComplete() {
                AdEventReporter.reportComplete(wrapper.adInfo);

                if (listener != null) {
                    listener.onVideoComplete();
                }

                if (AdTool.getAdTool().getAdxManager().isVivoEnable()) {
                    // The current activity is finished only when both the vivo and close flags are
                    // on.
                    if (AdTool.getAdTool().getAdxManager().isClose()) {
                        UnionActivityUtils.getInstance().getCurrentActivity().finish();
                    }
                }
            }

            @Override
            public void onSkippedVideo() { //跳过
                AdEventReporter.reportAdSkip(wrapper.adInfo);
                skip = true;
                if (listener != null) {
                    listener.onSkippedVideo();
                }

                if (AdTool.getAdTool().getAdxManager().isVivoEnable()) {
                    // Any skip finishes the current activity when the vivo flag is on.
                    UnionActivityUtils.getInstance().getCurrentActivity().finish();
                }

            }

        });

        // Download tracking is attached only when getInteractionType() returns 4.
        if (ttAd.getInteractionType() == 4) {
            ttAd.setDownloadListener(new TTAppDownloadListener() {
                // stop and have are one-shot flags, so install start and download start are each
                // reported once per binding however often the SDK calls back.
                private boolean stop;
                private boolean have;

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    if (!have) {
                        AdEventReporter.reportDownloadStart(wrapper.adInfo);
                        have = true;
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                }


                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    if (!stop) {

                        // Reported even when adInfo is null; only the install listener below needs
                        // adInfo.
                        AdEventReporter.reportInstallStart(wrapper.adInfo);

                        if (wrapper.adInfo != null) {
                            String pkName = wrapper.adInfo.pkgName;
                            "准备安装头条全屏视频广告 ".concat(String.valueOf(pkName));
                            // Registers the package so the install can be tracked against this
                            // ad's info.
                            TtAdLoader.addInstallListener(pkName, wrapper.adInfo);
                        }

                        stop = true;
                    }
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                }

                @Override
                public void onIdle() {
                }
            });
        }
    }

    /**
     * If the ad is null or not enabled this returns without binding, yet the "ks" branch still
     * calls showFullScreenVideoAd, which then shows with nothing forwarded or reported.
     */
    public static void bindKsListener(final FullScreenAdWrapper wrapper, KsFullScreenVideoAd ksAd, final UnionFullScreenVideoAd.UnionFullScreenAdInteractionListener listener) {
        if (ksAd == null || !ksAd.isAdEnable()) {
            return;
        }
        ksAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            private boolean skip;
            // press makes the download-start report and install listener happen only on the first
            // click of an app ad.
            private boolean press;

            public void onVideoPlayStart() {
                AdEventReporter.reportImpress(wrapper.adInfo);
                AdTool.getAdTool().getAdxRewardManager().reportAdImpress(wrapper.adInfo.price, wrapper.adInfo.adId, wrapper.adInfo.channel, wrapper.adInfo.closable, wrapper.adInfo.app);
                wrapper.showTime = System.currentTimeMillis();
                if (listener != null) {
                    listener.onAdShow();
                }
                SoftKeyboardUtil.getInstance().startCheckKeyboardStatus();

                if (wrapper.adInfo != null) {
                    AdPackageRecorder.record(wrapper.adInfo.pkgName);
                }
            }

            @Override
            public void onPageDismiss() {
                AdEventReporter.reportClose(wrapper.adInfo);
                // onPageDismiss takes the role of close here; the duration and reward rule match
                // the tt listener.
                long showDuration = System.currentTimeMillis() - wrapper.showTime;
                AdEventReporter.reportExposure(wrapper.adInfo, showDuration);
                if (listener != null) {
                    long time = AdTool.getAdTool().getAdxManager().getFullAdRewardTime();
                    // With 15000 ms reward time, a skip after 10000 ms gives false, a skip after
                    // 20000 ms gives true, and no skip gives true.
                    listener.onRewardVerify((skip && showDuration >= time) || !skip, 0, "");
                    listener.onAdClose();
                }
                if (wrapper.adInfo != null) {
                    List<Long> bidding = new ArrayList<Long>();
                    long biddingSlotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
                    long highestSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();
                    long otherAdSlotId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
                    //根据条件判断传什么广告位
                    long finalBiddingSlotId;
                    // Same slot choice as the tt listener: a manager slot with a positive
                    // alternateSlotId preloads the alternate, otherwise the ad's own slot.
                    if (biddingSlotId == wrapper.adInfo.slotId || highestSlotId == wrapper.adInfo.slotId || otherAdSlotId == wrapper.adInfo.slotId) {
                        if (wrapper.adInfo.alternateSlotId > 0) {
                            finalBiddingSlotId = wrapper.adInfo.alternateSlotId;
                        } else {
                            finalBiddingSlotId = wrapper.adInfo.slotId;
                        }
                    } else {
                        finalBiddingSlotId = wrapper.adInfo.slotId;
                    }
                    bidding.add(finalBiddingSlotId);
                    AdCacheHolder.getInstance().preLoadWfVideoAd(0, bidding, true);
                }
                SoftKeyboardUtil.getInstance().stopCheckKeyboardStatus();
            }

            // Errors reach the caller's listener only; nothing is sent to AdEventReporter.
            public void onVideoPlayError(int what, int extra) {
                if (listener != null) {
                    listener.onVideoError();
                }
            }

            public void onAdClicked() {
                AdEventReporter.reportClick(wrapper.adInfo);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                // Unlike tt, which waits for download progress, an app ad's first click counts as
                // the download start.
                if (wrapper.adInfo.app && !press) {
                    AdEventReporter.reportDownloadStart(wrapper.adInfo);
                    KuaishouAdHelper.addInstallListener(wrapper.adInfo.pkgName, wrapper.adInfo);
                    press = true;
                }
            }

            public void onVideoPlayEnd() {
                AdEventReporter.reportComplete(wrapper.adInfo);
                if (listener != null) {
                    listener.onVideoComplete();
                }
                // Finishes the current activity only when both the vivo and close flags are on.
                if (AdTool.getAdTool().getAdxManager().isVivoEnable()) {
                    if (AdTool.getAdTool().getAdxManager().isClose()) {
                        UnionActivityUtils.getInstance().getCurrentActivity().finish();
                    }
                }
            }

            public void onSkippedVideo() {
                AdEventReporter.reportAdSkip(wrapper.adInfo);
                skip = true;
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                // Any skip finishes the current activity when the vivo flag is on.
                if (AdTool.getAdTool().getAdxManager().isVivoEnable()) {
                    UnionActivityUtils.getInstance().getCurrentActivity().finish();
                }
            }
        });
    }

    /**
     * Shared by every wrapper; only the "tt" constructor resets it and only the tt bar-click
     * callback increments it.
     */
    public static int clickCount;

}
