/*
 * Loads, shows and settles bids for ads from the com.qq.e ad SDK under the "gdt" platform tag,
 * with one static entry point per ad format: express feed, native feed, draw, banner, splash,
 * interstitial, full-screen and rewarded video. Each load method builds an SDK ad object on the
 * current non-ad Activity with an anonymous listener. On success the listener fills an AdInfo from
 * the UnionAdSlot, reports fill, and hands a wrapper to the caller's listener or AdLoader; on
 * failure it lets a usable AdLoader fall back, or passes the error to the listener. Where a
 * wrapper is created up front, it receives the SDK ad before the load call, because the callbacks
 * read the ad back from it. Static state is shared by all formats: the SDK init flags, the last
 * show time that close callbacks subtract, and the package map that links download clicks to later
 * install reports.
 */
package ad.bidding.loss;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.base.AdConstant;
import com.lannevel.adx.sdk.base.GlobalConfig;
import com.lannevel.adx.sdk.entity.BiddingReportData;
import com.lannevel.adx.sdk.tracker.ReportHandler;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionBannerAd;
import com.lannevel.union.sdk.UnionDrawVideoAd;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.hz.AdPackageRecorder;
import com.lannevel.union.sdk.utils.ExtraParamsUtils;
import com.lannevel.union.sdk.utils.SoftKeyboardUtil;
import com.lannevel.union.sdk.utils.UnionActivityUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import ad.cache.AdCacheChecker;
import ad.cache.BiddingReportHelper;
import ad.cache.AdCacheHolder;
import ad.report.AdEventReporter;
import app.ads.banner.AdInfo;
import app.ads.banner.BannerAdWrapper;
import app.ads.banner.DrawAdWrapper;
import app.ads.banner.ExpressFeedAdWrapper;
import app.ads.banner.FullScreenAdWrapper;
import app.ads.banner.InterstitialAdWrapper;
import app.ads.banner.RewardVideoAdWrapper;
import app.ads.banner.RewardVideoListener;
import app.ads.banner.SplashAdWrapper;
import ad.params.UnionAdParams;
import ad.waterfall.AdLoader;

/**
 * Has only static members, so every field below is process-wide state shared by all ad formats and
 * written from SDK callbacks.
 */
public final class GdtAdLoader {
   /**
    * Holds the NativeUnifiedAD of the most recent draw or native-feed load. Each such load
    * replaces it, so only the latest request's SDK object is referenced here.
    */
   public static NativeUnifiedAD nativeUnifiedAd;
   /**
    * Maps a download ad's package name to its AdInfo from the first download click until
    * reportInstallEvent removes it. It is created lazily by addInstallWatch and stays null until
    * the first watch is added.
    */
   public static WeakHashMap<String, AdInfo> installWatches;
   /**
    * The app id given to GDTAdSdk.init on the last successful init. init compares the next id with
    * it to decide whether to initialise again, and loadRewardVideo passes it to ExtraParamsUtils.
    */
   public static String appId;
   /**
    * Set once init has called GDTAdSdk.init without an exception; nothing in this class sets it
    * back to false.
    */
   public static boolean sdkInitialized;
   /**
    * Wall-clock millis of the latest open or show, written by the interstitial, full-screen and
    * rewarded listeners and subtracted in their close callbacks. One value serves all of these
    * formats.
    */
   public static long lastShowTime;
   /**
    * Main-looper handler, so the delayed second attempt in showInterstitialAd runs on the UI
    * thread.
    */
   public static Handler handler = new Handler(Looper.getMainLooper());

   /**
    * Requests one template feed ad and delivers it through listener.onLoad as an
    * ExpressFeedAdWrapper carrying its AdInfo. A null slot fails at once with code 60001. On an
    * empty result or an SDK error, an AdLoader that is not exhausted gets onFailed("gdt"), and
    * only otherwise does listener.onError fire. isBuff suppresses the show report on exposure and
    * the slot-error report on failure.
    */
   public static void loadExpressFeedAd(final UnionAdSlot slot, final UnionFeedAd.UnionFeedAdListener listener, final AdLoader loader, final String source, final boolean isBuff) {
      if (slot == null) {
         if (listener != null) {
            listener.onError(60001, "请求GDT信息流广告错误");
         }

         // slot is known to be null on this path, so the error is reported with slot id 0.
         AdEventReporter.reportError(slot == null ? 0L : slot.getSlotId(), "gdt", 60001, "");
         BLogger.e("UAD_FEED_LOG", "请求GDT信息流广告错误 60001", true);
         return;
      }

      BLogger.d("UAD_FEED_LOG", "请求GDT模板信息流广告 adCount = " + slot.getAdCount());
      // A zero express width becomes 300. For example, width 0 with both flags below off and
      // height 250 gives ADSize(300, 250).
      float width = slot.getExpressViewWidth() == 0.0F ? 300.0F : slot.getExpressViewWidth();
      AdEventReporter.reportRealSlot(slot, "gdt");
      int adWidth;
      // With the full-width flag the SDK gets -1 in place of a pixel width, and with the
      // auto-height flag it gets -2 in place of the slot height. Otherwise the float sizes are
      // truncated to int.
      if (AdConstant.isAdFullWidth) {
         adWidth = -1;
      } else {
         adWidth = (int)width;
      }

      int adHeight;
      if (AdConstant.isAdAutoHeight) {
         adHeight = -2;
      } else {
         adHeight = (int)slot.getExpressViewHeight();
      }

      ADSize size = new ADSize(adWidth, adHeight);
      // The SDK object is built on the current non-ad Activity, and its listener captures this
      // call's slot, listener, loader, source and isBuff.
      NativeExpressAD expressAD = new NativeExpressAD(UnionActivityUtils.getInstance().getCurrentNotAdActivity(), size, slot.getUnitId(), new NativeExpressAD.NativeExpressADListener() {
         // One listener instance serves the whole request. These fields therefore hold the wrapper
         // and AdInfo built last in onADLoaded, and the click, close, exposure and render
         // callbacks act on them. loadAD(1) asks for a single ad.
         public ExpressFeedAdWrapper expressAd;
         public boolean clicked;
         public AdInfo adInfo;

         // Forwards the click to the wrapper's interaction listener and reports it. On the first
         // click of a download ad it also reports download start and registers the package for
         // install tracking; clicked stops later clicks from repeating that.
         @Override
         public final void onADClicked(NativeExpressADView view) {
            BLogger.d("UAD_FEED_LOG", "广点通模板信息流广告点击");
            if (this.expressAd != null && this.expressAd.getInteractionListener() != null) {
               this.expressAd.getInteractionListener().onAdClick(view);
            }

            AdEventReporter.reportClick(this.adInfo);
            if (this.adInfo == null || !this.adInfo.isDownloadAd || this.clicked) {
               return;
            }
            AdEventReporter.reportDownloadStart(this.adInfo);
            GdtAdLoader.addInstallWatch(this.adInfo.packageName, this.adInfo);
            this.clicked = true;
         }

         // A close of the express view is passed to the wrapper's dislike callback as
         // onSelected(1, "", true). Without a wrapper or callback nothing is forwarded.
         @Override
         public final void onADClosed(NativeExpressADView view) {
            BLogger.d("UAD_FEED_LOG", "广点通模板信息流广告onADClosed");
            if (this.expressAd == null || this.expressAd.getDislikeCallback() == null) {
               return;
            }

            this.expressAd.getDislikeCallback().onSelected(1, "", true);
         }

         @Override
         public final void onADLeftApplication(NativeExpressADView view) {
         }

         // A null or empty list is handled like a failure. A usable loader falls back, otherwise
         // the listener gets -1, and error 60008 is reported in both cases.
         @Override
         public final void onADLoaded(List<NativeExpressADView> list) {
            if (list != null && list.size() != 0) {
               BLogger.d("UAD_FEED_LOG", "gdt fetchExpressFeedAd onADLoaded list.size:" + list.size());
               List<UnionFeedAd> feedAds = new ArrayList<>();

               // Each item gets a new wrapper and an AdInfo with the slot's app, web, template and
               // size settings. The listener's fields are overwritten on each pass.
               for (int i = 0; i < list.size(); ++i) {
                  this.expressAd = new ExpressFeedAdWrapper(list.get(i));
                  AdInfo info = AdInfo.ofExpressFeed(slot.getSlotId(), slot.getUnitId(), list.get(i));
                  this.adInfo = info;
                  info.source = source;
                  this.adInfo.appInfo = slot.getAppInfo();
                  this.adInfo.webInfo = slot.getWebInfo();
                  this.adInfo.template = slot.getTemplate();
                  this.adInfo.expressWidth = slot.getExpressViewWidth();
                  this.adInfo.expressHeight = slot.getExpressViewHeight();

                  try {
                     // When wf_switch is "2", the price comes from the SDK's ECPM instead of the
                     // slot's configured cpm. ECPM is divided by 100 and formatted to two
                     // decimals, and any comma becomes a dot because String.format follows the
                     // default locale. For example, ECPM 1234 gives "12.34" even where the locale
                     // would write "12,34".
                     if ("2".equals(slot.getWf_switch())) {
                        this.adInfo.ecpm = this.expressAd.getGdtExpressFeedAd().getECPM();
                        this.adInfo.ecpmLevel = this.expressAd.getGdtExpressFeedAd().getECPMLevel();
                        String cpm = String.format("%.2f", Float.valueOf(this.expressAd.getGdtExpressFeedAd().getECPM() / 100.0F));
                        this.adInfo.cpm = cpm.replace(",", ".");
                     } else {
                        this.adInfo.cpm = slot.getCpm();
                     }
                  } catch (Exception e) {
                     BLogger.e("UAD_FEED_LOG", "feedAd gdt cpm error:" + e.getMessage());
                  }

                  this.adInfo.wfSwitch = slot.getWf_switch();
                  this.adInfo.wfSort = slot.getWf_sort();
                  this.adInfo.validTime = slot.getValid_time();
                  this.adInfo.retryCount = slot.getRty_cn();
                  // Wrappers are collected only when a listener exists, but fill is reported for
                  // every item either way.
                  if (listener != null) {
                     this.expressAd.setAdInfo(this.adInfo);
                     feedAds.add(this.expressAd);
                  }

                  AdEventReporter.reportAdFill(this.adInfo);
                  BLogger.d("UAD_FEED_LOG", "请求GDT模板信息流广告成功 " + this.expressAd.toString());
               }

               // All items go to the listener in one onLoad call after the loop.
               if (listener != null) {
                  listener.onLoad(feedAds);
               }
               return;
            }

            // The loader takes precedence while it still has sources left. The listener hears of
            // the failure only when no loader is usable.
            if (loader != null && !loader.isExhausted()) {
               loader.onFailed("gdt");
            } else if (listener != null) {
               listener.onError(-1, "请求GDT模板信息流广告无返回数据");
            }

            AdEventReporter.reportError(slot.getSlotId(), "gdt", 60008, "");
            BLogger.e("UAD_FEED_LOG", "请求GDT模板信息流广告无返回数据");
         }

         // Marks the AdInfo's platform as "gdt", reports the impression (and the show unless
         // isBuff), then calls preloadFeedWf on the cache holder for this slot.
         @Override
         public final void onADExposure(NativeExpressADView view) {
            BLogger.d("UAD_FEED_LOG", "广点通模板信息流广告展示");
            if (this.expressAd != null && this.expressAd.getInteractionListener() != null) {
               this.expressAd.getInteractionListener().onAdShow(view);
            }

            if (this.adInfo != null) {
               this.adInfo.platform = "gdt";
            }

            // isBuff requests skip the show report here, because their exposure is not counted as
            // a show at this point.
            if (!isBuff) {
               AdEventReporter.reportShow(this.adInfo);
            }

            AdEventReporter.reportImpress(this.adInfo);
            AdCacheHolder.getInstance().preloadFeedWf(slot);
         }

         // Uses the same fallback order as the empty-list case. The slot error carries the SDK's
         // "code:message" and is reported only when isBuff is false.
         @Override
         public final void onNoAD(AdError error) {
            BLogger.d("UAD_FEED_LOG", "请求GDT模板信息流广告失败 msg = " + error.getErrorMsg() + "  code =" + error.getErrorCode());
            if (loader != null && !loader.isExhausted()) {
               loader.onFailed("gdt");
            } else if (listener != null) {
               listener.onError(error.getErrorCode(), error.getErrorMsg());
            }

            if (!isBuff) {
               AdEventReporter.reportSlotError(slot, "gdt", error.getErrorCode() + ":" + error.getErrorMsg());
            }

            BLogger.e("UAD_FEED_LOG", "请求GDT模板信息流广告失败 " + error.getErrorCode() + " : " + error.getErrorMsg());
         }

         @Override
         public final void onRenderFail(NativeExpressADView view) {
         }

         // Rebuilds adInfo with AdInfo.withExpressView over the rendered view. It then copies the
         // slot settings and the price again, following the same wf_switch rule as onADLoaded.
         @Override
         public final void onRenderSuccess(NativeExpressADView view) {
            BLogger.d("UAD_FEED_LOG", "广点通模板信息流广告onRenderSuccess");
            AdInfo info = AdInfo.withExpressView(this.adInfo, view);
            this.adInfo = info;
            info.source = source;
            this.adInfo.appInfo = slot.getAppInfo();
            this.adInfo.webInfo = slot.getWebInfo();
            this.adInfo.template = slot.getTemplate();
            this.adInfo.expressWidth = slot.getExpressViewWidth();
            this.adInfo.expressHeight = slot.getExpressViewHeight();

            try {
               if ("2".equals(slot.getWf_switch())) {
                  this.adInfo.ecpm = this.expressAd.getGdtExpressFeedAd().getECPM();
                  this.adInfo.ecpmLevel = this.expressAd.getGdtExpressFeedAd().getECPMLevel();
                  String cpm = String.format("%.2f", Float.valueOf(this.expressAd.getGdtExpressFeedAd().getECPM() / 100.0F));
                  this.adInfo.cpm = cpm.replace(",", ".");
               } else {
                  this.adInfo.cpm = slot.getCpm();
               }
            } catch (Exception e) {
               BLogger.e("UAD_FEED_LOG", "feedAd gdt的cpm error:" + e.getMessage());
            }

            this.adInfo.wfSwitch = slot.getWf_switch();
            this.adInfo.wfSort = slot.getWf_sort();
            this.adInfo.validTime = slot.getValid_time();
         }
      });
      // Autoplay policy 0 and muted autoplay are set before loadAD so they apply to this request.
      expressAD.setVideoOption((new VideoOption.Builder()).setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
      expressAD.loadAD(1);
   }

   /**
    * Shows a loaded full-screen interstitial in the given Activity. A null ad is reported as
    * no-show with no AdInfo.
    */
   public static void showFullScreenAd(UnifiedInterstitialAD interstitialAd, Activity activity) {
      if (interstitialAd != null) {
         interstitialAd.showFullScreenAD(activity);
         return;
      }
      AdEventReporter.reportNoShow(null, "gdt");
   }

   /**
    * Ignores an empty package name or a null info. A later watch for the same package replaces the
    * earlier one, because the map keeps one AdInfo per name.
    */
   public static void addInstallWatch(String packageName, AdInfo info) {
      if (!TextUtils.isEmpty(packageName) && info != null) {
         if (installWatches == null) {
            installWatches = new WeakHashMap<>();
         }

         BLogger.d("UAD_LOG", "添加进GDT安装监听队列 " + packageName);
         installWatches.put(packageName, info);
      }
   }

   /**
    * Calls showAD first. If the ad then reports itself invalid, it sends an ad_no_show event with
    * its validity, ECPM and network name. A null ad is reported as no-show instead.
    */
   public static void showRewardVideoAd(RewardVideoAD rewardVideoAd) {
      if (rewardVideoAd != null) {
         rewardVideoAd.showAD();
         if (!rewardVideoAd.isValid()) {
            // The event values are strings built by concatenation, so a null network name is sent
            // as "null".
            Map map = new HashMap<>();
            map.put("source", "gdt");
            map.put("isValid", "" + rewardVideoAd.isValid());
            map.put("ecpm", "" + rewardVideoAd.getECPM());
            map.put("adNetWorkName", "" + rewardVideoAd.getAdNetWorkName());
            ReportHandler.onEvent("ad_no_show", map);
         }
         return;
      }
      AdEventReporter.reportNoShow(null, "gdt");
   }

   /**
    * Loads a full-screen interstitial. Without params nothing happens at all, not even a callback.
    * On success, an isBuff load with a loader ends at loader.onAdLoaded, and every other load goes
    * to params.fullScreenListener. On failure, errors go to params.loader whenever one exists.
    */
   public static void loadFullScreenVideo(final UnionAdSlot slot, final UnionAdParams params) {
      if (params == null) {
         return;
      }

      if (slot == null) {
         UnionFullScreenVideoAd.UnionFullScreenVideoAdListener listener = params.fullScreenListener;
         if (listener != null) {
            listener.onError(60001, "请求GDT全屏插屏广告错误");
         }

         // In isBuff mode the 60001 error is only logged. Otherwise it is reported with slot id 0,
         // since slot is null here.
         if (params.isBuff) {
            if (slot != null) {
               slot.getSlotId();
            }
         } else {
            AdEventReporter.reportError(slot == null ? 0L : slot.getSlotId(), "gdt", 60001, "");
         }

         BLogger.e("UAD_LOG", "请求GDT全屏插屏广告错误 60001", true);
         return;
      }

      AdEventReporter.cacheOrReportSlot(slot, "gdt", params.isBuff);
      // The wrapper is shared by every callback below, and it is where onADReceive finds the SDK
      // ad and where the other callbacks find the AdInfo.
      final FullScreenAdWrapper wrapper = new FullScreenAdWrapper("gdt");
      UnifiedInterstitialAD interstitialAd = new UnifiedInterstitialAD(UnionActivityUtils.getInstance().getCurrentNotAdActivity(), slot.getUnitId(), new UnifiedInterstitialADListener() {
         // Limits the download-start report and the install watch to the first click of this ad.
         public boolean clicked;

         @Override
         public final void onADLeftApplication() {
         }

         // Builds the AdInfo with adType "1", the slot's online status, request and retry counts
         // and the force flag. It is stored on the wrapper before the duplicate check, so the
         // check and every later callback see it.
         @Override
         public final void onADReceive() {
            AdInfo info = AdInfo.ofInterstitial(slot.getSlotId(), slot.getUnitId(), wrapper.gdtAd, true);
            info.sourceTag = params.source;
            info.appInfo = slot.getAppInfo();
            info.webInfo = slot.getWebInfo();

            // Price follows the same wf_switch rule as the feed path. Any exception is swallowed,
            // which leaves info.cpm as it was.
            try {
               String cpm;
               if ("2".equals(slot.getWf_switch())) {
                  info.ecpm = wrapper.gdtAd.getECPM();
                  info.ecpmLevel = wrapper.gdtAd.getECPMLevel();
                  cpm = String.format("%.2f", Float.valueOf(wrapper.gdtAd.getECPM() / 100.0F)).replace(",", ".");
               } else {
                  cpm = slot.getCpm();
               }
               info.cpm = cpm;
            } catch (Exception e) {
            }

            info.validTime = slot.getValid_time();
            info.wfSwitch = slot.getWf_switch();
            info.wfSort = slot.getWf_sort();
            info.adType = "1";
            info.adOnlineStatus = slot.getAd_online_staus();
            // Load cost is the time from the slot's fetch start until this callback. For example,
            // a fetch started 850 ms earlier gives 850.
            info.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
            info.reqCount = slot.getReq_count();
            info.retryCount = slot.getRty_cn();
            info.isForce = slot.isIs_force();
            wrapper.setAdInfo(info);
            // An isBuff load whose request_id is already cached for this slot is dropped. It calls
            // reportFillSame, then loader.onError(60007, ...), and onFailed only when onError
            // returns false.
            boolean sameMaterial = GdtAdLoader.isInterstitialCached(slot.getSlotId(), wrapper.gdtAd);
            if (params.isBuff && sameMaterial) {
               BLogger.d("UAD_LOG", "请求GDT全屏视频广告成功、存在相同的物料，不做缓存");
               AdEventReporter.reportFillSame(info);
               if (!params.loader.onError(60007, "请求GDT全屏视频广告成功、存在相同的物料，不做缓存")) {
                  params.loader.onFailed("tt");
               }
               return;
            }

            // loadCostMs is sent only with the fill report; it is zeroed right after, so later
            // reports on this AdInfo carry 0.
            AdEventReporter.reportAdFill(info);
            info.loadCostMs = 0L;
            if (!params.isBuff) {
               AdEventReporter.reportShow(info);
            }

            BLogger.d("UAD_LOG", "请求GDT全屏视频广告成功", !params.isBuff);
            AdLoader loader = params.loader;
            // isBuff loads with a loader stop here. Everything else falls through to the
            // full-screen listener.
            if (loader != null && params.isBuff) {
               loader.onAdLoaded(wrapper);
               return;
            }

            UnionFullScreenVideoAd.UnionFullScreenVideoAdListener listener = params.fullScreenListener;
            if (listener != null) {
               listener.onLoad(wrapper);
            }
         }

         // On the first click of a download ad it also reports download start and adds an install
         // watch, as the feed path does.
         @Override
         public final void onADClicked() {
            if (wrapper.getAdInteractionListener() != null) {
               wrapper.getAdInteractionListener().onAdVideoBarClick();
            }

            AdEventReporter.reportClick(wrapper.getAdInfo());
            if (wrapper.getAdInfo() == null || !wrapper.getAdInfo().isDownloadAd || this.clicked) {
               return;
            }
            AdEventReporter.reportDownloadStart(wrapper.getAdInfo());
            GdtAdLoader.addInstallWatch(wrapper.getAdInfo().packageName, wrapper.getAdInfo());
            this.clicked = true;
         }

         // On close, this handler forwards video-complete, a reward verdict based on time shown,
         // and close. It then reports completion, exposure and close, and preloads a video ad for
         // the chosen slot. Any exception stops the handler quietly.
         @Override
         public final void onADClosed() {
            try {
               // Time shown is measured from lastShowTime, which onADOpened sets.
               long shownMs = System.currentTimeMillis() - GdtAdLoader.getLastShowTime();
               if (wrapper.getAdInteractionListener() != null) {
                  wrapper.getAdInteractionListener().onVideoComplete();
                  boolean isReward;
                  if (wrapper.getAdInfo() != null) {
                     // Rewarded once shown for the configured time, capped by the ad's own duration; 5 s when unset.
                     long fullAdRewardTime = AdTool.getAdTool().getAdxManager().getFullAdRewardTime();
                     double rewardDuration;
                     if (wrapper.getAdInfo().rewardDuration >= (double)fullAdRewardTime) {
                        rewardDuration = (double)fullAdRewardTime;
                     } else {
                        rewardDuration = wrapper.getAdInfo().rewardDuration;
                     }

                     double threshold;
                     if (wrapper.getAdInfo().rewardDuration > 0.0D) {
                        threshold = rewardDuration;
                     } else {
                        threshold = 5000.0D;
                     }

                     // Example: an ad duration of 15000 ms and a configured time of 10000 give a
                     // 10000 ms threshold. Closing after 12000 ms then rewards, and closing after
                     // 8000 ms does not.
                     isReward = (double)shownMs >= threshold;
                  } else {
                     // Without an AdInfo there is nothing to measure against, so the reward is
                     // granted.
                     isReward = true;
                  }

                  BLogger.d("UAD_LOG", "isReward=" + isReward);
                  wrapper.getAdInteractionListener().onRewardVerify(isReward, 0, "");
                  wrapper.getAdInteractionListener().onAdClose();
               }

               // These reports are sent whether or not an interaction listener is set.
               AdEventReporter.reportComplete(wrapper.getAdInfo());
               AdEventReporter.reportExposure(wrapper.getAdInfo(), shownMs);
               AdEventReporter.reportClose(wrapper.getAdInfo());
               List<Long> slotIds = new ArrayList<>();
               long biddingSlotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
               long otherAdSlotId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
               long preloadSlotId;
               // Preloads the parent slot instead of this one when the ad's slot matches
               // getBiddingSlotId() or getOtherAdSlotId() and parentSlotId is above 0. For
               // example, a slotId equal to the bidding id with parentSlotId 42 preloads 42, while
               // any other slotId preloads itself.
               if (biddingSlotId != wrapper.getAdInfo().slotId && otherAdSlotId != wrapper.getAdInfo().slotId || wrapper.getAdInfo().parentSlotId <= 0L) {
                  preloadSlotId = wrapper.getAdInfo().slotId;
               } else {
                  preloadSlotId = wrapper.getAdInfo().parentSlotId;
               }

               slotIds.add(preloadSlotId);
               // The chosen slot id is passed as a one-element list together with 0L and true.
               AdCacheHolder.getInstance().preLoadWfVideoAd(0L, slotIds, true);
               // Ends the keyboard-status checking that onADExposure started.
               SoftKeyboardUtil.getInstance().stopCheckKeyboardStatus();
            } catch (Exception e) {
            }
         }

         // Reports the impression to the event reporter and to the reward manager with cpm, unit,
         // platform, type and download flag. It also records the package name.
         @Override
         public final void onADExposure() {
            AdEventReporter.reportImpress(wrapper.getAdInfo());
            if (wrapper.getAdInfo() != null) {
               AdInfo adInfo = wrapper.getAdInfo();
               AdTool.getAdTool().getAdxRewardManager().reportAdImpress(adInfo.cpm, adInfo.unitId, adInfo.platform, adInfo.adType, adInfo.isDownloadAd);
            }

            // Checking starts at exposure and is stopped again in onADClosed.
            SoftKeyboardUtil.getInstance().startCheckKeyboardStatus();
            if (wrapper.getAdInfo() != null) {
               AdPackageRecorder.record(wrapper.getAdInfo().packageName);
            }
         }

         // The open time stored here is what onADClosed later subtracts.
         @Override
         public final void onADOpened() {
            GdtAdLoader.setLastShowTime(System.currentTimeMillis());
            if (wrapper.getAdInteractionListener() != null) {
               wrapper.getAdInteractionListener().onAdShow();
            }
         }

         // The slot error is reported only when isBuff is false. A loader, if present, gets
         // onError first, and onFailed("gdt") follows only when that returns false. The listener
         // is used only when there is no loader.
         @Override
         public final void onNoAD(AdError error) {
            try {
               BLogger.e("UAD_LOG", "请求GDT全屏视频广告失败 " + error.getErrorCode() + " : " + error.getErrorMsg() + " isBuff:" + params.isBuff, !params.isBuff);
               if (params.isBuff) {
                  error.getErrorCode();
                  error.getErrorMsg();
               } else {
                  AdEventReporter.reportSlotError(slot, "gdt", error.getErrorCode() + ":" + error.getErrorMsg());
               }

               AdLoader loader = params.loader;
               if (loader != null) {
                  if (!loader.onError(error.getErrorCode(), error.getErrorMsg())) {
                     params.loader.onFailed("gdt");
                     return;
                  }
               } else {
                  UnionFullScreenVideoAd.UnionFullScreenVideoAdListener listener = params.fullScreenListener;
                  if (listener != null) {
                     listener.onError(error.getErrorCode(), error.getErrorMsg());
                  }
               }
            } catch (Exception e) {
            }
         }

         @Override
         public final void onRenderFail() {
         }

         @Override
         public final void onRenderSuccess() {
         }

         // The render and cache callbacks need no action for full-screen ads.
         @Override
         public final void onVideoCached() {
         }
      });
      // The wrapper must hold the ad before loadFullScreenAD, because onADReceive reads
      // wrapper.gdtAd to build AdInfo and ECPM.
      wrapper.gdtAd = interstitialAd;
      // Video plays with sound, unlike the muted autoplay of the express feed.
      interstitialAd.setVideoOption((new VideoOption.Builder()).setAutoPlayMuted(false).build());
      interstitialAd.loadFullScreenAD();
   }

   /**
    * Stores the time and returns it, so a caller can use the value inline.
    */
   public static long setLastShowTime(long time) {
      lastShowTime = time;
      return time;
   }

   /**
    * Loads native unified ads for a draw slot, slot.getAdCount() of them, and returns each as a
    * DrawAdWrapper built with the slot and its scene. The price is always the slot's configured
    * cpm, since no ECPM is read here. An empty result or an error goes to a non-exhausted loader
    * first and to the listener otherwise.
    */
   public static void loadDrawVideo(final UnionAdSlot slot, final AdLoader loader, final UnionDrawVideoAd.UnionDrawVideoAdListener listener, final String source, final boolean isBuff) {
      if (slot == null) {
         if (listener != null) {
            listener.onError(60001, "请求GDT draw广告错误");
         }

         AdEventReporter.reportError(slot == null ? 0L : slot.getSlotId(), "gdt", 60001, "");
         BLogger.e("UAD_LOG", "请求GDT draw广告错误 60001", true);
         return;
      }

      BLogger.d("UAD_LOG", "请求GDT draw广告 adCount = " + slot.getAdCount());
      AdEventReporter.reportRealSlot(slot, "gdt");
      // The new NativeUnifiedAD replaces the static field before loading, and its listener
      // captures this call's arguments.
      nativeUnifiedAd = new NativeUnifiedAD(UnionActivityUtils.getInstance().getCurrentNotAdActivity(), slot.getUnitId(), new NativeADUnifiedListener() {
         @Override
         public final void onADLoaded(List<NativeUnifiedADData> list) {
            if (list != null && list.size() != 0) {
               BLogger.d("GDTHelper", "list.size()" + list.size());
               List<UnionDrawVideoAd> drawAds = new ArrayList<>();

               for (int i = 0; i < list.size(); ++i) {
                  // Each item's AdInfo also records the slot's screen type and template alongside
                  // the size settings.
                  AdInfo info = AdInfo.ofDraw(slot.getSlotId(), slot.getUnitId(), list.get(i));
                  info.source = source;
                  info.appInfo = slot.getAppInfo();
                  info.webInfo = slot.getWebInfo();
                  info.expressWidth = slot.getExpressViewWidth();
                  info.expressHeight = slot.getExpressViewHeight();
                  info.screenType = slot.getScreenType();
                  info.template = slot.getTemplate();
                  info.expressWidth = slot.getExpressViewWidth();
                  info.expressHeight = slot.getExpressViewHeight();
                  info.cpm = slot.getCpm();
                  info.wfSwitch = slot.getWf_switch();
                  info.wfSort = slot.getWf_sort();
                  info.validTime = slot.getValid_time();
                  // Load cost is measured per item from the slot's fetch start, reported with the
                  // fill, then zeroed.
                  info.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
                  DrawAdWrapper drawAd = new DrawAdWrapper(list.get(i), info, slot.getScene(), slot);
                  drawAds.add(drawAd);
                  AdEventReporter.reportAdFill(info);
                  info.loadCostMs = 0L;
                  BLogger.d("UAD_LOG", "请求GDT信息流广告成功 " + drawAd.toString());
               }

               if (listener != null) {
                  listener.onLoad(drawAds);
               }
               return;
            }

            // Falls back the same way as the express feed's empty result. Error 60008 is reported
            // only when isBuff is false.
            if (loader != null && !loader.isExhausted()) {
               loader.onFailed("gdt");
            } else if (listener != null) {
               listener.onError(-1, "请求GDT draw广告无返回数据");
            }

            if (!isBuff) {
               AdEventReporter.reportError(slot.getSlotId(), "gdt", 60008, "");
            }

            BLogger.e("UAD_LOG", "请求GDT draw广告无返回数据");
         }

         @Override
         public final void onNoAD(AdError error) {
            if (loader != null && !loader.isExhausted()) {
               loader.onFailed("gdt");
            } else if (listener != null) {
               listener.onError(error.getErrorCode(), error.getErrorMsg());
            }

            if (!isBuff) {
               AdEventReporter.reportSlotError(slot, "gdt", error.getErrorCode() + ":" + error.getErrorMsg());
            }

            BLogger.e("UAD_LOG", "请求GDT信息流广告失败 " + error.getErrorCode() + " : " + error.getErrorMsg());
         }
      });
      // The number requested comes from the slot, so a count of 3 can yield up to three
      // DrawAdWrappers in one onLoad call.
      nativeUnifiedAd.loadData(slot.getAdCount());
   }

   /**
    * Loads an interstitial through loadAD and delivers it only from onRenderSuccess, which is
    * where its AdInfo is built. Failures reach a non-exhausted loader first and the listener
    * otherwise. Slot errors and the show report are skipped when isBuff is true.
    */
   public static void loadInteractionAd(final UnionAdSlot slot, final UnionInteractionAd.UnionInteractionAdListener listener, final AdLoader loader, final String source, final boolean isBuff) {
      if (slot == null) {
         if (listener != null) {
            listener.onError(60001, "请求GDT插屏1.0广告错误");
         }

         if (isBuff) {
            if (slot != null) {
               slot.getSlotId();
            }
         } else {
            AdEventReporter.reportError(slot == null ? 0L : slot.getSlotId(), "gdt", 60001, "");
         }

         BLogger.e("UAD_LOG", "请求GDT插屏1.0广告错误 60001");
         return;
      }

      AdEventReporter.reportRealSlot(slot, "gdt");
      // The wrapper exists before the request so the callbacks can read both the SDK ad and the
      // AdInfo from it.
      final UnionInteractionAd interactionAd = new InterstitialAdWrapper("gdt");
      UnifiedInterstitialAD interstitialAd = new UnifiedInterstitialAD(UnionActivityUtils.getInstance().getCurrentNotAdActivity(), slot.getUnitId(), new UnifiedInterstitialADListener() {
         // clicked limits the download-start report and the install watch to the first click.
         public boolean clicked;
         public boolean isAdShow = false;

         @Override
         public final void onADLeftApplication() {
         }

         // Nothing is delivered on receive; the ad reaches the listener only after rendering
         // succeeds.
         @Override
         public final void onADReceive() {
         }

         // Exceptions are swallowed here, so a failing report cannot stop the loader or listener
         // callback that follows.
         @Override
         public final void onNoAD(AdError error) {
            try {
               BLogger.e("UAD_LOG", "请求GDT插屏1.0广告失败 " + error.getErrorCode() + " : " + error.getErrorMsg() + " isBuff:" + isBuff + " unitId=" + slot.getUnitId());
               if (isBuff) {
                  error.getErrorCode();
                  error.getErrorMsg();
               } else {
                  AdEventReporter.reportSlotError(slot, "gdt", error.getErrorCode() + ":" + error.getErrorMsg());
               }

               // A loader with sources left consumes the error, and the listener is then not told.
               if (loader != null && !loader.isExhausted()) {
                  loader.onFailed("gdt");
                  return;
               }

               if (listener != null) {
                  listener.onError(error.getErrorCode(), error.getErrorMsg());
               }
            } catch (Exception e) {
            }
         }

         @Override
         public final void onADClicked() {
            if (interactionAd.getInteractionListener() != null) {
               interactionAd.getInteractionListener().onAdClick(null);
            }

            AdEventReporter.reportClick(interactionAd.getAdInfo());
            if (interactionAd.getAdInfo() == null || !interactionAd.getAdInfo().isDownloadAd || this.clicked) {
               return;
            }
            AdEventReporter.reportDownloadStart(interactionAd.getAdInfo());
            GdtAdLoader.addInstallWatch(interactionAd.getAdInfo().packageName, interactionAd.getAdInfo());
            this.clicked = true;
         }

         // Forwards close, reports exposure time since onADOpened and then close, and calls
         // preloadInteractionAdWf for this slot. Exceptions are ignored.
         @Override
         public final void onADClosed() {
            try {
               if (interactionAd.getInteractionListener() != null) {
                  interactionAd.getInteractionListener().onAdClose();
               }

               AdEventReporter.reportExposure(interactionAd.getAdInfo(), System.currentTimeMillis() - GdtAdLoader.getLastShowTime());
               AdEventReporter.reportClose(interactionAd.getAdInfo());
               AdCacheHolder.getInstance().preloadInteractionAdWf(slot);
            } catch (Exception e) {
            }
         }

         // Only the impression is reported; the show report is made at render time unless isBuff
         // is true.
         @Override
         public final void onADExposure() {
            AdEventReporter.reportImpress(interactionAd.getAdInfo());
         }

         // The open time stored here feeds the exposure duration in onADClosed.
         @Override
         public final void onADOpened() {
            GdtAdLoader.setLastShowTime(System.currentTimeMillis());
            if (interactionAd.getInteractionListener() != null) {
               interactionAd.getInteractionListener().onAdShow(null);
            }
         }

         // A render failure is forwarded with a null view, an empty message and code 0.
         @Override
         public final void onRenderFail() {
            if (interactionAd.getInteractionListener() != null) {
               interactionAd.getInteractionListener().onRenderFail(null, "", 0);
            }
         }

         // Builds the AdInfo from the SDK ad held by the wrapper, reports fill (and show unless
         // isBuff), then delivers the wrapper.
         @Override
         public final void onRenderSuccess() {
            BLogger.e("UAD_LOG", "unifiedInterstitialAD onRenderSuccess", true);
            AdInfo info = AdInfo.ofInterstitial(slot.getSlotId(), slot.getUnitId(), interactionAd.getUnifiedInterstitialAD(), false);
            info.source = source;
            info.appInfo = slot.getAppInfo();
            info.webInfo = slot.getWebInfo();
            info.screenType = slot.getScreenType();
            info.template = slot.getTemplate();
            info.expressWidth = slot.getExpressViewWidth();
            info.expressHeight = slot.getExpressViewHeight();

            // Same wf_switch price rule as the other formats, with any exception ignored.
            try {
               String cpm;
               if ("2".equals(slot.getWf_switch())) {
                  info.ecpm = interactionAd.getUnifiedInterstitialAD().getECPM();
                  info.ecpmLevel = interactionAd.getUnifiedInterstitialAD().getECPMLevel();
                  cpm = String.format("%.2f", Float.valueOf(interactionAd.getUnifiedInterstitialAD().getECPM() / 100.0F)).replace(",", ".");
               } else {
                  cpm = slot.getCpm();
               }
               info.cpm = cpm;
            } catch (Exception e) {
            }

            info.wfSwitch = slot.getWf_switch();
            info.wfSort = slot.getWf_sort();
            info.validTime = slot.getValid_time();
            info.retryCount = slot.getRty_cn();
            info.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
            interactionAd.setAdInfo(info);
            AdEventReporter.reportAdFill(info);
            info.loadCostMs = 0L;
            if (!isBuff) {
               AdEventReporter.reportShow(info);
            }

            // The listener receives a one-element list that holds the wrapper.
            if (listener != null) {
               List list = new ArrayList<>();
               list.add(interactionAd);
               listener.onLoad(list);
            }

            BLogger.d("UAD_LOG", "请求GDT插屏1.0广告成功");
         }

         @Override
         public final void onVideoCached() {
         }
      });
      // This must run before loadAD, because onRenderSuccess and the bidding notifications read
      // the SDK ad from the wrapper.
      interactionAd.setUnifiedInterstitialAD(interstitialAd);
      interstitialAd.setVideoOption((new VideoOption.Builder()).setAutoPlayMuted(false).build());
      interstitialAd.loadAD();
   }

   /**
    * Loads native unified feed ads, slot.getAdCount() of them, each wrapped in an
    * ExpressFeedAdWrapper with an AdInfo built from the slot; no price is read from the SDK here.
    * An empty result goes straight to listener.onError(-1, ...), while an SDK error tries a
    * non-exhausted loader first. Slot errors are reported in every case, as this method takes no
    * isBuff flag.
    */
   public static void loadFeed(final UnionAdSlot slot, final UnionFeedAd.UnionFeedAdListener listener, final AdLoader loader, final String source) {
      if (slot == null) {
         if (listener != null) {
            listener.onError(60001, "请求GDT信息流广告错误");
         }

         AdEventReporter.reportError(slot == null ? 0L : slot.getSlotId(), "gdt", 60001, "");
         BLogger.e("UAD_LOG", "请求GDT信息流广告错误 60001", true);
         return;
      }

      BLogger.d("UAD_LOG", "请求GDT信息流广告 adCount = " + slot.getAdCount());
      if (slot.getExpressViewWidth() != 0.0F) {
         slot.getExpressViewWidth();
      }

      AdEventReporter.reportRealSlot(slot, "gdt");
      // The new NativeUnifiedAD replaces the static field before loading.
      nativeUnifiedAd = new NativeUnifiedAD(UnionActivityUtils.getInstance().getCurrentNotAdActivity(), slot.getUnitId(), new NativeADUnifiedListener() {
         @Override
         public final void onADLoaded(List<NativeUnifiedADData> list) {
            if (list != null && list.size() != 0) {
               BLogger.d("GDTHelper", "list.size()" + list.size());
               List<UnionFeedAd> feedAds = new ArrayList<>();

               for (int i = 0; i < list.size(); ++i) {
                  AdInfo info = AdInfo.ofNativeFeed(slot.getSlotId(), slot.getUnitId(), list.get(i));
                  info.source = source;
                  info.appInfo = slot.getAppInfo();
                  info.webInfo = slot.getWebInfo();
                  info.template = slot.getTemplate();
                  info.expressWidth = slot.getExpressViewWidth();
                  info.expressHeight = slot.getExpressViewHeight();
                  info.retryCount = slot.getRty_cn();
                  // The AdInfo is passed to the wrapper's constructor instead of being set
                  // afterwards.
                  ExpressFeedAdWrapper feedAd = new ExpressFeedAdWrapper(list.get(i), info);
                  if (listener != null) {
                     feedAds.add(feedAd);
                  }

                  AdEventReporter.reportAdFill(info);
                  BLogger.d("UAD_LOG", "请求GDT信息流广告成功 " + feedAd.toString());
               }

               if (listener != null) {
                  listener.onLoad(feedAds);
               }
               return;
            }

            // An empty result skips the loader and goes directly to the listener.
            if (listener != null) {
               listener.onError(-1, "请求GDT信息流广告无返回数据");
            }

            AdEventReporter.reportError(slot.getSlotId(), "gdt", 60008, "");
            BLogger.e("UAD_LOG", "请求GDT信息流广告无返回数据");
         }

         // An SDK error tries a non-exhausted loader before the listener.
         @Override
         public final void onNoAD(AdError error) {
            if (loader != null && !loader.isExhausted()) {
               loader.onFailed("gdt");
            } else if (listener != null) {
               listener.onError(error.getErrorCode(), error.getErrorMsg());
            }

            AdEventReporter.reportSlotError(slot, "gdt", error.getErrorCode() + ":" + error.getErrorMsg());
            BLogger.e("UAD_LOG", "请求GDT信息流广告失败 " + error.getErrorCode() + " : " + error.getErrorMsg());
         }
      });
      // Asks for as many ads as the slot's count.
      nativeUnifiedAd.loadData(slot.getAdCount());
   }

   /**
    * Fetches a splash ad without showing it, and showSplashAd later puts it into a container.
    * timeout is passed to the SplashAD constructor as an int. On success the wrapper always goes
    * to the listener when there is one, and isBuff only suppresses slot-error reporting.
    */
   public static void loadSplashAd(final UnionAdSlot slot, final UnionSplashAd.UnionSplashAdListener listener, final AdLoader loader, final String source, final long timeout, final boolean isBuff) {
      if (slot == null) {
         if (listener != null) {
            listener.onError(60001, "请求GDT开屏广告错误");
         }

         AdEventReporter.reportError(slot == null ? 0L : slot.getSlotId(), "gdt", 60001, "");
         BLogger.e("UAD_LOG", "请求GDT开屏广告错误 60001", true);
         return;
      }

      AdEventReporter.reportRealSlot(slot, "gdt");
      BLogger.d("UAD_LOG", "请求GDT开屏广告 unitId=" + slot.getUnitId() + " timeout=" + timeout);
      // The wrapper gets the SplashAD before fetchAdOnly, because onADLoaded reads the price and
      // ad data back from it.
      final UnionSplashAd splashAd = new SplashAdWrapper("gdt");
      SplashAD splash = new SplashAD(UnionActivityUtils.getInstance().getCurrentNotAdActivity(), slot.getUnitId(), new SplashADZoomOutListener() {
         public boolean clicked;
         public long loadTime = System.currentTimeMillis();

         // Zoom-out support is decided by the caller's listener, and it is off when there is none.
         @Override
         public final boolean isSupportZoomOut() {
            if (listener != null) {
               return listener.isSupportZoomOut();
            }
            return false;
         }

         // As with the other formats, the first click of a download ad also reports download start
         // and adds an install watch.
         @Override
         public final void onADClicked() {
            if (splashAd.getInteractionListener() != null) {
               splashAd.getInteractionListener().onAdClick(null);
            }

            AdEventReporter.reportClick(splashAd.getAdInfo());
            if (splashAd.getAdInfo() == null || !splashAd.getAdInfo().isDownloadAd || this.clicked) {
               return;
            }

            AdEventReporter.reportDownloadStart(splashAd.getAdInfo());
            GdtAdLoader.addInstallWatch(splashAd.getAdInfo().packageName, splashAd.getAdInfo());
            this.clicked = true;
         }

         // A dismissal is reported as a skip and forwarded as onAdSkip.
         @Override
         public final void onADDismissed() {
            AdEventReporter.reportAdSkip(splashAd.getAdInfo());
            if (splashAd.getInteractionListener() != null) {
               splashAd.getInteractionListener().onAdSkip();
            }
         }

         @Override
         public final void onADExposure() {
            AdEventReporter.reportImpress(splashAd.getAdInfo());
         }

         // Builds the AdInfo, with the unit id set from the slot, and stores it on the wrapper. It
         // reports fill with the load cost, then zeroes the cost and hands the wrapper to the
         // listener.
         @Override
         public final void onADLoaded(long expireTimestamp) {
            AdInfo info = AdInfo.ofSplash(slot.getSlotId(), slot.getUnitId(), splashAd.getSplashAD());
            info.source = source;

            // Same wf_switch price rule as the other formats, with any exception ignored.
            try {
               String cpm;
               if ("2".equals(slot.getWf_switch())) {
                  info.ecpm = splashAd.getSplashAD().getECPM();
                  info.ecpmLevel = splashAd.getSplashAD().getECPMLevel();
                  cpm = String.format("%.2f", Float.valueOf(splashAd.getSplashAD().getECPM() / 100.0F)).replace(",", ".");
               } else {
                  cpm = slot.getCpm();
               }
               info.cpm = cpm;
            } catch (Exception e) {
            }

            info.wfSort = slot.getWf_sort();
            info.wfSwitch = slot.getWf_switch();
            info.appInfo = slot.getAppInfo();
            info.webInfo = slot.getWebInfo();
            info.unitId = slot.getUnitId();
            info.validTime = slot.getValid_time();
            info.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
            splashAd.setAdInfo(info);
            AdEventReporter.reportAdFill(info);
            info.loadCostMs = 0L;
            if (listener != null) {
               listener.onLoad(splashAd);
            }

            StringBuilder message;
            if ("2".equals(info.wfSwitch)) {
               message = new StringBuilder("请求GDT bidding开屏广告成功 cpm=");
            } else {
               message = new StringBuilder("请求GDT开屏广告成功 cpm=");
            }
            message.append(info.cpm);

            BLogger.d("UAD_LOG", message.toString());
         }

         // Presentation is forwarded as a show with a null view.
         @Override
         public final void onADPresent() {
            if (splashAd.getInteractionListener() != null) {
               splashAd.getInteractionListener().onAdShow(null);
            }
         }

         @Override
         public final void onADTick(long millisUntilFinished) {
         }

         // A non-exhausted loader takes precedence. Otherwise the listener gets the SDK code and
         // the SDK message behind a fixed prefix.
         @Override
         public final void onNoAD(AdError error) {
            if (isBuff) {
               error.getErrorCode();
               error.getErrorMsg();
            } else {
               AdEventReporter.reportSlotError(slot, "gdt", error.getErrorCode() + ":" + error.getErrorMsg());
            }

            BLogger.e("UAD_LOG", "请求GDT开屏广告失败 " + error.getErrorCode() + " : " + error.getErrorMsg(), true);
            if (loader != null && !loader.isExhausted()) {
               loader.onFailed("gdt");
               return;
            }

            if (listener != null) {
               listener.onError(error.getErrorCode(), "请求GDT开屏广告失败 " + error.getErrorMsg());
            }
         }

         @Override
         public final void onZoomOut() {
            BLogger.d("UAD_LOG", "onZoomOut");
            if (listener != null) {
               listener.onZoomOut();
            }
         }

         @Override
         public final void onZoomOutPlayFinish() {
         }
      }, (int)timeout);
      splashAd.setSplashAd(splash);
      // Fetches only; nothing is shown until showSplashAd is called with the loaded SplashAD.
      splash.fetchAdOnly();
   }

   /**
    * Loads a rewarded video. An isBuff load stops early when AdCacheChecker already holds an ad
    * for this unit id, sending 60007 to the loader. On success, a duplicate request_id drops an
    * isBuff load, fill is reported, and the wrapper goes to loader.onAdLoaded for isBuff loads or
    * to the reward listener otherwise. The reward is granted in the SDK's onReward callback, not
    * by a time threshold.
    */
   public static void loadRewardVideo(final UnionAdSlot slot, final UnionAdParams params) {
      if (params == null) {
         return;
      }

      if (slot == null) {
         UnionRewardVideoAd.UnionRewardVideoAdListener listener = params.rewardListener;
         if (listener != null) {
            listener.onError(60001, "请求GDT激励视频广告错误");
         }

         if (params.isBuff) {
            if (slot != null) {
               slot.getSlotId();
            }
         } else {
            AdEventReporter.reportError(slot == null ? 0L : slot.getSlotId(), "gdt", 60001, "");
         }

         BLogger.e("UAD_LOG", "请求GDT激励视频广告错误 60001", true);
         return;
      }

      // The check runs before any slot report or SDK request, so a cached unit costs no network
      // call.
      if (params.isBuff && AdCacheChecker.hasCachedAdUnit(slot.getUnitId())) {
         AdLoader loader = params.loader;
         if (loader != null && !loader.onError(60007, slot.getUnitId() + "广告位已经存在缓存")) {
            params.loader.onFailed("gdt");
         }
         return;
      }

      // Unlike most formats, this passes isBuff to the slot report.
      AdEventReporter.cacheOrReportSlot(slot, "gdt", params.isBuff);
      BLogger.d("UAD_LOG", "请求GDT激励视频广告 unitId=" + slot.getUnitId(), !params.isBuff);
      // The union id is read once and used in every callback to pick this ad's AdInfo from the
      // wrapper.
      final String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
      // wrapper and clicked, used in the callbacks below, are fields of RewardVideoListener;
      // clicked limits the download-start report to the first click.
      RewardVideoListener rewardListener = new RewardVideoListener() {
         @Override
         public final void onADLoad() {
            AdInfo info = AdInfo.ofRewardVideo(slot.getSlotId(), slot.getUnitId(), wrapper.gdtAd);
            info.sourceTag = params.source;
            info.appInfo = slot.getAppInfo();
            info.webInfo = slot.getWebInfo();

            try {
               String cpm;
               if ("2".equals(slot.getWf_switch())) {
                  info.ecpm = wrapper.gdtAd.getECPM();
                  info.ecpmLevel = wrapper.gdtAd.getECPMLevel();
                  cpm = String.format("%.2f", Float.valueOf(wrapper.gdtAd.getECPM() / 100.0F)).replace(",", ".");
               } else {
                  cpm = slot.getCpm();
               }
               info.cpm = cpm;
            } catch (Exception e) {
            }

            info.adOnlineStatus = slot.getAd_online_staus();
            info.wfSwitch = slot.getWf_switch();
            info.wfSort = slot.getWf_sort();
            info.validTime = slot.getValid_time();
            info.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
            info.reqCount = slot.getReq_count();
            info.retryCount = slot.getRty_cn();
            info.isForce = slot.isIs_force();
            wrapper.setAdInfo(info);
            // Uses the same duplicate rule as the full-screen path, checked against
            // AdCacheHolder.rewardAdCache.
            boolean sameMaterial = GdtAdLoader.isRewardAdCached(slot.getSlotId(), wrapper.gdtAd);
            if (params.isBuff && sameMaterial) {
               BLogger.d("UAD_LOG", "请求GDT激励视频广告成功、存在相同的物料，不做缓存");
               AdEventReporter.reportFillSame(info);
               AdLoader loader = params.loader;
               if (loader != null && !loader.onError(60007, "请求TT激励视频广告成功、存在相同的物料，不做缓存")) {
                  params.loader.onFailed("gdt");
               }
               return;
            }

            // Load cost goes only with the fill report and is zeroed right after.
            AdEventReporter.reportAdFill(info);
            info.loadCostMs = 0L;
            if (!params.isBuff) {
               AdEventReporter.reportShow(info);
            }

            BLogger.d("UAD_LOG", "请求GDT激励视频广告成功", !params.isBuff);
            // isBuff loads with a loader end at onAdLoaded, and all others go to the reward
            // listener.
            AdLoader loader = params.loader;
            if (loader != null && params.isBuff) {
               loader.onAdLoaded(wrapper);
               return;
            }

            UnionRewardVideoAd.UnionRewardVideoAdListener listener = params.rewardListener;
            if (listener != null) {
               listener.onLoad(wrapper);
            }
         }

         @Override
         public final void onADClick() {
            if (wrapper.getAdInteractionListener() != null) {
               wrapper.getAdInteractionListener().onAdVideoBarClick();
            }

            AdEventReporter.reportClick(wrapper.getAdInfo(adUnionId));
            if (wrapper.getAdInfo(adUnionId) != null && wrapper.getAdInfo(adUnionId).isDownloadAd && !clicked) {
               AdEventReporter.reportDownloadStart(wrapper.getAdInfo(adUnionId));
               GdtAdLoader.addInstallWatch(wrapper.getAdInfo(adUnionId).packageName, wrapper.getAdInfo(adUnionId));
               clicked = true;
            }
         }

         // Forwards close, reports close and the exposure time since onADShow, then preloads a
         // video ad for the chosen slot. Any exception ends the handler quietly.
         @Override
         public final void onADClose() {
            try {
               if (wrapper.getAdInteractionListener() != null) {
                  wrapper.getAdInteractionListener().onAdClose();
               }

               AdEventReporter.reportClose(wrapper.getAdInfo(adUnionId));
               // Exposure duration is measured from lastShowTime, which onADShow sets.
               AdEventReporter.reportExposure(wrapper.getAdInfo(adUnionId), System.currentTimeMillis() - GdtAdLoader.getLastShowTime());
               BLogger.d("UAD_LOG", "preLoadWfVideoAd slotId=" + slot.getSlotId());
               List<Long> slotIds = new ArrayList<>();
               long biddingSlotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
               long highestSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();
               long otherAdSlotId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
               // Uses the same parent-slot rule as the full-screen close, with getHighestSlotId()
               // as a third id that redirects to parentSlotId when it is above 0.
               slotIds.add(biddingSlotId != wrapper.getAdInfo(adUnionId).slotId
                       && highestSlotId != wrapper.getAdInfo(adUnionId).slotId && otherAdSlotId != wrapper.getAdInfo(adUnionId).slotId
                       || wrapper.getAdInfo(adUnionId).parentSlotId <= 0L ? wrapper.getAdInfo(adUnionId).slotId : wrapper.getAdInfo(adUnionId).parentSlotId);
               AdCacheHolder.getInstance().preLoadWfVideoAd(0L, slotIds, true);
               SoftKeyboardUtil.getInstance().stopCheckKeyboardStatus();
            } catch (Exception e) {
            }
         }

         // Copies the wrapper's cache time into the AdInfo before the impression report, so that
         // report carries it.
         @Override
         public final void onADExpose() {
            if (wrapper.getAdInfo(adUnionId) != null) {
               wrapper.getAdInfo(adUnionId).cacheTime = wrapper.getCacheTime();
            }

            AdEventReporter.reportImpress(wrapper.getAdInfo(adUnionId));
            if (wrapper.getAdInfo(adUnionId) != null) {
               AdTool.getAdTool().getAdxRewardManager().reportAdImpress(wrapper.getAdInfo(adUnionId).cpm, wrapper.getAdInfo(adUnionId).unitId, wrapper.getAdInfo(adUnionId).platform, wrapper.getAdInfo(adUnionId).adType, wrapper.getAdInfo(adUnionId).isDownloadAd);
            }

            // Keyboard-status checking runs from exposure until onADClose stops it.
            SoftKeyboardUtil.getInstance().startCheckKeyboardStatus();
            if (wrapper.getAdInfo(adUnionId) != null) {
               AdPackageRecorder.record(wrapper.getAdInfo(adUnionId).packageName);
            }
         }

         // The show time stored here is what onADClose subtracts.
         @Override
         public final void onADShow() {
            GdtAdLoader.setLastShowTime(System.currentTimeMillis());
            if (wrapper.getAdInteractionListener() != null) {
               wrapper.getAdInteractionListener().onAdShow();
            }
         }

         // Reports a drop in every mode, and a slot error only without isBuff. Routing to the
         // loader or the listener then matches loadFullScreenVideo's onNoAD.
         @Override
         public final void onError(AdError error) {
            BLogger.e("UAD_LOG", slot.getUnitId() + " 请求GDT激励视频广告失败 " + error.getErrorCode() + " : " + error.getErrorMsg() + " unitId:" + slot.getUnitId());
            if (params.isBuff) {
               error.getErrorCode();
               error.getErrorMsg();
            } else {
               AdEventReporter.reportSlotError(slot, "gdt", error.getErrorCode() + ":" + error.getErrorMsg());
            }

            AdEventReporter.reportDrop(slot, "gdt", error.getErrorCode(), error.getErrorMsg());
            AdLoader loader = params.loader;
            if (loader != null) {
               if (!loader.onError(error.getErrorCode(), error.getErrorMsg())) {
                  params.loader.onFailed("gdt");
                  return;
               }
            } else {
               UnionRewardVideoAd.UnionRewardVideoAdListener listener = params.rewardListener;
               if (listener != null) {
                  listener.onError(error.getErrorCode(), error.getErrorMsg());
               }
            }
         }

         // The reward is verified as soon as the SDK reports it, with amount 0 and an empty name,
         // and the SDK's map is not read.
         @Override
         public final void onReward(Map<String, Object> map) {
            if (wrapper.getAdInteractionListener() != null) {
               wrapper.getAdInteractionListener().onRewardVerify(true, 0, "");
            }

            AdEventReporter.reportReward(wrapper.getAdInfo(adUnionId));
         }

         @Override
         public final void onVideoCached() {
         }

         // Video completion is forwarded and reported without affecting the reward.
         @Override
         public final void onVideoComplete() {
            if (wrapper.getAdInteractionListener() != null) {
               wrapper.getAdInteractionListener().onVideoComplete();
            }

            AdEventReporter.reportComplete(wrapper.getAdInfo(adUnionId));
         }
      };
      RewardVideoAD rewardVideoAd = new RewardVideoAD(UnionActivityUtils.getInstance().getCurrentNotAdActivity(), slot.getUnitId(), rewardListener);

      // Server-side verification gets the device id as its user id and custom data from
      // ExtraParamsUtils for appId and the slot. Any exception here is ignored, and the load
      // continues without these options.
      try {
         rewardVideoAd.setServerSideVerificationOptions((new ServerSideVerificationOptions.Builder())
                 .setUserId(GlobalConfig.getDeviceId(AdTool.getAdTool().getContext()))
                 .setCustomData(ExtraParamsUtils.getExtraParams(appId, slot)).build());
      } catch (Exception e) {
      }

      // onADLoad reads wrapper.gdtAd for its AdInfo and price, so the ad is attached before
      // loadAD.
      rewardListener.wrapper.gdtAd = rewardVideoAd;
      rewardVideoAd.loadAD();
   }

   /**
    * Applies the privacy flags on every call, then initialises the SDK in two cases: a non-empty
    * id arrives before any init, or the stored appId differs from the new one. For example, a
    * first call with "A" initialises, a repeat "A" is skipped, and a later "B" initialises again
    * because appId is "A". An exception is reported as init failure with its message when it has
    * one.
    */
   public static void init(Context context, String sdkAppId) {
      String fallbackMessage = "";
      try {
         boolean forbidPerm = AdTool.getAdTool().getAdxManager().isForbidPerm();
         // Device info collection is only allowed when permissions are not forbidden
         boolean allowCollect;
         if (!forbidPerm) {
            allowCollect = true;
         } else {
            allowCollect = false;
         }

         // Install-status collection and all three privacy fields follow allowCollect, so
         // forbidding permissions turns all four off.
         GlobalSetting.setEnableCollectAppInstallStatus(allowCollect);
         Map<String, Boolean> privacyInfo = new HashMap<>();
         privacyInfo.put("mac_address", allowCollect);
         privacyInfo.put("android_id", allowCollect);
         privacyInfo.put("device_id", allowCollect);
         GlobalSetting.setAgreeReadPrivacyInfo(privacyInfo);
         // appId and sdkInitialized are updated only after GDTAdSdk.init returns, so a throwing
         // init leaves them unchanged and a later call tries again.
         if (!TextUtils.isEmpty(sdkAppId) && !sdkInitialized || !TextUtils.isEmpty(appId) && !appId.equals(sdkAppId)) {
            GDTAdSdk.init(context, sdkAppId);
            sdkInitialized = true;
            appId = sdkAppId;
            AdEventReporter.reportInit("gdt", 1, "");
            BLogger.d("UAD_LOG", "广点通SDK初始化成功 isForbid:" + forbidPerm, true);
         }
      } catch (Exception e) {
         AdEventReporter.reportInit("gdt", 0, e.getMessage() != null ? e.getMessage() : fallbackMessage);
         BLogger.e("UAD_LOG", "广点通SDK初始化失败", true);
         e.printStackTrace();
      }
   }

   /**
    * Shows a valid interstitial at once. An invalid ad gets one more attempt 1000 ms later on the
    * main thread, with exceptions ignored. A null ad is reported as no-show with its info.
    */
   public static void showInterstitialAd(final UnifiedInterstitialAD interstitialAd, final AdInfo info) {
      if (interstitialAd != null) {
         if (interstitialAd.isValid()) {
            BLogger.e("UAD_LOG", "unifiedInterstitialAD.isValid()", true);
            interstitialAd.show();
            return;
         }

         handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
               try {
                  BLogger.e("UAD_LOG", "unifiedInterstitialAD.is not Valid()", true);
                  // Screen type 1 uses the full show(), and any other value uses
                  // showAsPopupWindow().
                  if (info.screenType == 1) {
                     interstitialAd.show();
                     return;
                  }
                  interstitialAd.showAsPopupWindow();
               } catch (Exception e) {
               }
            }
         }, 1000L);
         return;
      }
      AdEventReporter.reportNoShow(info, "gdt");
   }

   /**
    * Close callbacks subtract it to get the exposure duration.
    */
   public static long getLastShowTime() {
      return lastShowTime;
   }

   /**
    * Loads one banner view with refresh set to 0. onADReceive reports fill (and show unless
    * isBuff) and passes the wrapper to the listener. Failures go to a non-exhausted loader first
    * and to the listener otherwise, and the slot error is reported in both cases.
    */
   public static void loadBannerAd(final UnionAdSlot slot, final UnionBannerAd.UnionBannerAdListener listener, final AdLoader loader, final String source, final boolean isBuff) {
      if (slot == null) {
         if (listener != null) {
            listener.onError(60001, "请求GDT banner广告错误");
         }

         AdEventReporter.reportError(slot == null ? 0L : slot.getSlotId(), "gdt", 60001, "");
         BLogger.e("UAD_BANNER_LOG", "请求GDT banner广告错误 60001", true);
         return;
      }

      BLogger.d("UAD_BANNER_LOG", "请求GDT模板 banner广告 adCount = " + slot.getAdCount() + " unitId=" + slot.getUnitId());
      AdEventReporter.reportRealSlot(slot, "gdt");
      // The wrapper keeps the slot and, after the assignment below, the banner view that the
      // callbacks read.
      final BannerAdWrapper bannerAd = new BannerAdWrapper(slot);
      UnifiedBannerView bannerView = new UnifiedBannerView(UnionActivityUtils.getInstance().getCurrentNotAdActivity(), slot.getUnitId(), new UnifiedBannerADListener() {
         // Set in onADReceive, so any click or exposure report made before then carries null.
         public AdInfo adInfo;

         @Override
         public final void onADClicked() {
            AdEventReporter.reportClick(this.adInfo);
         }

         @Override
         public final void onADClosed() {
         }

         @Override
         public final void onADLeftApplication() {
         }

         @Override
         public final void onNoAD(AdError error) {
            BLogger.d("UAD_BANNER_LOG", "请求GDT模板 banner广告失败 msg = " + error.getErrorMsg() + "  code =" + error.getErrorCode() + " hashCode:" + hashCode());
            if (loader != null && !loader.isExhausted()) {
               loader.onFailed("gdt");
            } else if (listener != null) {
               listener.onError(error.getErrorCode(), error.getErrorMsg());
            }

            AdEventReporter.reportSlotError(slot, "gdt", error.getErrorCode() + ":" + error.getErrorMsg());
            BLogger.e("UAD_BANNER_LOG", "请求GDT模板 banner广告失败 " + error.getErrorCode() + " : " + error.getErrorMsg());
         }

         // Each exposure reports the impression and calls preloadBannerWf for this slot.
         @Override
         public final void onADExposure() {
            AdEventReporter.reportImpress(this.adInfo);
            AdCacheHolder.getInstance().preloadBannerWf(slot);
         }

         // Builds the AdInfo from the view held by the wrapper, with the platform set to "gdt" and
         // the price taken by the wf_switch rule, then reports fill with the load cost.
         @Override
         public final void onADReceive() {
            AdInfo info = AdInfo.ofBanner(slot.getSlotId(), slot.getUnitId(), bannerAd.bannerView);
            this.adInfo = info;
            info.source = source;
            info.appInfo = slot.getAppInfo();
            this.adInfo.webInfo = slot.getWebInfo();
            this.adInfo.platform = "gdt";

            try {
               if ("2".equals(slot.getWf_switch())) {
                  this.adInfo.ecpm = bannerAd.bannerView.getECPM();
                  this.adInfo.ecpmLevel = bannerAd.bannerView.getECPMLevel();
                  String cpm = String.format("%.2f", Float.valueOf(bannerAd.bannerView.getECPM() / 100.0F));
                  this.adInfo.cpm = cpm.replace(",", ".");
                  new StringBuilder("gdt bd cpm=").append(cpm).append(" unitId=").append(slot.getUnitId());
               } else {
                  this.adInfo.cpm = slot.getCpm();
               }
            } catch (Exception e) {
               new StringBuilder("gdt setCpm error:").append(e.getMessage());
            }

            this.adInfo.wfSwitch = slot.getWf_switch();
            this.adInfo.wfSort = slot.getWf_sort();
            this.adInfo.validTime = slot.getValid_time();
            this.adInfo.loadCostMs = System.currentTimeMillis() - slot.getStartFetchTime();
            this.adInfo.reqCount = slot.getReq_count();
            this.adInfo.retryCount = slot.getRty_cn();
            this.adInfo.isForce = slot.isIs_force();
            AdEventReporter.reportAdFill(this.adInfo);
            AdInfo loadedInfo = this.adInfo;
            loadedInfo.loadCostMs = 0L;
            if (!isBuff) {
               AdEventReporter.reportShow(loadedInfo);
            }

            // Without a listener the wrapper is never given its AdInfo, although fill and show are
            // still reported.
            if (listener != null) {
               bannerAd.setAdInfo(this.adInfo);
               List<UnionBannerAd> bannerAds = new ArrayList<>();
               bannerAds.add(bannerAd);
               listener.onLoad(bannerAds);
               BLogger.d("UAD_BANNER_LOG", "请求GDT banner广告成功 cpm=" + bannerAd.getAdInfo().cpm + " unitId=" + bannerAd.getAdInfo().unitId + " wf_switch=" + bannerAd.getAdInfo().wfSwitch);
            }
         }
      });
      // This is set before loadAD because onADReceive reads the view back from bannerAd.
      bannerAd.bannerView = bannerView;
      bannerView.setRefresh(0);
      bannerView.loadAD();
   }

   /**
    * Returns true when an ad already cached for slotId in AdCacheHolder.rewardAdCache has the same
    * request_id as this ad's extra info. An empty or missing request_id, a missing or empty slot
    * list, or any exception gives false.
    */
   public static boolean hasCachedRewardAd(long slotId, RewardVideoAD rewardVideoAd) {
      try {
         String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
         String requestId = (String)rewardVideoAd.getExtraInfo().get("request_id");
         Map<Long, List<UnionRewardVideoAd>> cache = AdCacheHolder.rewardAdCache;
         // Each cached ad's AdInfo is looked up with the current union id, the same key the
         // rewarded callbacks use.
         if (cache != null && cache.size() > 0 && AdCacheHolder.rewardAdCache.containsKey(slotId) && AdCacheHolder.rewardAdCache.get(slotId) != null && AdCacheHolder.rewardAdCache.get(slotId).size() > 0) {
            for (int i = 0; i < AdCacheHolder.rewardAdCache.get(slotId).size(); ++i) {
               if (!TextUtils.isEmpty(requestId) && requestId.equals(AdCacheHolder.rewardAdCache.get(slotId).get(i).getAdInfo(adUnionId).requestId)) {
                  return true;
               }
            }
         }
      } catch (Exception e) {
      }

      return false;
   }

   /**
    * Delegates unchanged to hasCachedRewardAd for the rewarded load path.
    */
   public static boolean isRewardAdCached(long slotId, RewardVideoAD rewardVideoAd) {
      return hasCachedRewardAd(slotId, rewardVideoAd);
   }

   /**
    * Shows a fetched splash ad inside container. A null ad is ignored without any report.
    */
   public static void showSplashAd(ViewGroup container, SplashAD splashAD) {
      if (splashAD != null) {
         splashAD.showAd(container);
      }
   }

   /**
    * Tells a losing SDK ad the price that beat it, taking the branch for the first ad type that
    * either argument matches. Prices are the winner's cpm string times 100, with a cpm of "1"
    * replaced by the slot's lowest cpm. With no winner, the loser gets the slot's average cpm
    * times 100. Any exception, such as a failed parse or cast, is reported as a third_bidding_loss
    * error.
    */
   public static void sendLossNotification(long slotId, Object winner, Object loser) {
      try {
         String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
         // Only one of the two arguments needs to be a rewarded ad to enter this branch.
         if (winner instanceof UnionRewardVideoAd || loser instanceof UnionRewardVideoAd) {
            if (winner != null && ((UnionRewardVideoAd)winner).getAdInfo(adUnionId) != null) {
               BLogger.d("UAD_BIDDING_LOG", "gdt sendLossNotification ecpm=" + Double.parseDouble(((UnionRewardVideoAd)winner).getAdInfo(adUnionId).cpm) * 100.0D, true);
               int lowestCpm = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionRewardVideoAd)winner).getAdInfo(adUnionId).slotId);
               // Example: cpm "12.5" gives 1250.0, and cpm "1" with a lowest cpm of 3 gives 300.0.
               double winPrice = Double.parseDouble("1".equals(((UnionRewardVideoAd)winner).getAdInfo(adUnionId).cpm) ? String.valueOf(lowestCpm) : ((UnionRewardVideoAd)winner).getAdInfo(adUnionId).cpm) * 100.0D;
               BiddingReportData reportData = BiddingReportHelper.getLossReportData("gdt", (UnionRewardVideoAd)winner, (UnionRewardVideoAd)loser);
               // When BiddingReportHelper names a source, its report cpm times 100 replaces the
               // price. The price divided by 100 is then written to the loser's AdInfo as
               // reportPrice, so 980.0 becomes "9.8", together with bidSource.
               if (!TextUtils.isEmpty(reportData.getSource())) {
                  winPrice = reportData.getReportCpm() * 100.0D;
                  ((UnionRewardVideoAd)loser).getAdInfo(adUnionId).reportPrice = "" + winPrice / 100.0D;
                  ((UnionRewardVideoAd)loser).getAdInfo(adUnionId).bidSource = reportData.getSource();
               }

               Map<String, Object> map = new HashMap<>();
               map.put("winPrice", winPrice);
               map.put("lossReason", 1);
               // adnId is 1 when the winner's platform is "gdt" and 2 otherwise.
               map.put("adnId", "gdt".equals(((UnionRewardVideoAd)winner).getAdInfo(adUnionId).platform) ? Integer.valueOf(1) : Integer.valueOf(2));
               ((RewardVideoAdWrapper)loser).gdtAd.sendLossNotification(map);
               AdEventReporter.reportBiddingCompare("gdt", slotId, ((UnionRewardVideoAd)winner).getAdInfo(adUnionId), (UnionRewardVideoAd)loser, "third_bidding_loss");
               return;
            }

            // Without a winner the average cpm is used. For example, 4.2 is sent as 420 with
            // reason 1 and an empty third argument.
            if (winner == null && loser != null) {
               double avgCpm = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId);
               BLogger.d("UAD_BIDDING_LOG", "gdt sendLossNotification avgCpm=" + avgCpm, true);
               ((RewardVideoAdWrapper)loser).gdtAd.sendLossNotification((int)(avgCpm * 100.0D), 1, "");
               AdEventReporter.reportBiddingCompare("gdt", slotId, null, loser, "third_bidding_loss");
            }
         } else if (winner instanceof UnionInteractionAd || loser instanceof UnionInteractionAd) {
            if (winner != null && ((UnionInteractionAd)winner).getAdInfo() != null) {
               BLogger.d("UAD_BIDDING_LOG", "gdt sendLossNotification ecpm=" + Double.parseDouble(((UnionInteractionAd)winner).getAdInfo().cpm) * 100.0D, true);
               int lowestCpm = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionInteractionAd)winner).getAdInfo().slotId);
               // Same price rule, truncated to int, so "7.256" gives 725. The third argument is
               // "1" for a "gdt" winner and "2" otherwise.
               int price = (int)(Double.parseDouble("1".equals(((UnionInteractionAd)winner).getAdInfo().cpm) ? "" + lowestCpm : ((UnionInteractionAd)winner).getAdInfo().cpm) * 100.0D);
               ((InterstitialAdWrapper)loser).getUnifiedInterstitialAD().sendLossNotification(price, 1, !"gdt".equals(((UnionInteractionAd)winner).getAdInfo().platform) ? "2" : "1");
               AdEventReporter.reportBiddingCompare("gdt", slotId, ((UnionInteractionAd)winner).getAdInfo(), (UnionInteractionAd)loser, "third_bidding_loss");
               return;
            }

            if (winner == null && loser != null) {
               double avgCpm = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId);
               BLogger.d("UAD_BIDDING_LOG", "gdt sendLossNotification avgCpm=" + avgCpm, true);
               ((InterstitialAdWrapper)loser).getUnifiedInterstitialAD().sendLossNotification((int)(avgCpm * 100.0D), 1, "");
               AdEventReporter.reportBiddingCompare("gdt", slotId, null, loser, "third_bidding_loss");
               return;
            }
         } else if (winner instanceof UnionSplashAd || loser instanceof UnionSplashAd) {
            // The splash branch reads the winner directly. winPrice is the winner's cpm times 100
            // without the lowest-cpm substitution.
            Map<String, Object> map = new HashMap<>();
            double reportPrice = Double.parseDouble(((UnionSplashAd)winner).getAdInfo().cpm) * 100.0D;
            map.put("lossReason", 1);
            // adnId is 1 only when the winner is on "gdt" and its cpm is above the loser's. For
            // example, winner 10 against loser 8 gives 1, and any other winner platform gives 2.
            map.put("adnId", "gdt".equals(((UnionSplashAd)winner).getAdInfo().platform) && Double.parseDouble(((UnionSplashAd)winner).getAdInfo().cpm) > Double.parseDouble(((UnionSplashAd)loser).getAdInfo().cpm) ? Integer.valueOf(1) : Integer.valueOf(2));
            map.put("winPrice", reportPrice);
            BLogger.d("UAD_BIDDING_LOG", "开屏 gdt sendLossNotification reportPrice=" + reportPrice, true);
            ((UnionSplashAd)loser).getSplashAD().sendLossNotification(map);
            AdEventReporter.reportBiddingCompare("gdt", slotId, ((UnionSplashAd)winner).getAdInfo(), (UnionSplashAd)loser, "third_bidding_loss");
            return;
         } else if (winner instanceof UnionBannerAd || loser instanceof UnionBannerAd) {
            if (winner != null && ((UnionBannerAd)winner).getAdInfo() != null) {
               BLogger.d("UAD_BANNER_LOG", "gdt banner sendLossNotification ecpm=" + Double.parseDouble(((UnionBannerAd)winner).getAdInfo().cpm) * 100.0D);
               int lowestCpm = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionBannerAd)winner).getAdInfo().slotId);
               int price = (int)(Double.parseDouble("1".equals(((UnionBannerAd)winner).getAdInfo().cpm) ? "" + lowestCpm : ((UnionBannerAd)winner).getAdInfo().cpm) * 100.0D);
               ((BannerAdWrapper)loser).bannerView.sendLossNotification(price, 1, !"gdt".equals(((UnionBannerAd)winner).getAdInfo().platform) ? "2" : "1");
               AdEventReporter.reportBiddingCompare("gdt", slotId, ((UnionBannerAd)winner).getAdInfo(), loser, "third_bidding_loss");
               return;
            }

            if (winner == null && loser != null) {
               double avgCpm = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId);
               BLogger.d("UAD_BIDDING_LOG", "gdt banner sendLossNotification avgCpm=" + avgCpm, true);
               ((BannerAdWrapper)loser).bannerView.sendLossNotification((int)(avgCpm * 100.0D), 1, "");
               AdEventReporter.reportBiddingCompare("gdt", slotId, null, loser, "third_bidding_loss");
               return;
            }
         } else if (winner instanceof UnionFeedAd || loser instanceof UnionFeedAd) {
            if (winner != null && ((UnionFeedAd)winner).getAdInfo() != null) {
               BLogger.d("UAD_FEED_LOG", "gdt feed sendLossNotification ecpm=" + Double.parseDouble(((UnionFeedAd)winner).getAdInfo().cpm) * 100.0D);
               int lowestCpm = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionFeedAd)winner).getAdInfo().slotId);
               int price = (int)(Double.parseDouble("1".equals(((UnionFeedAd)winner).getAdInfo().cpm) ? "" + lowestCpm : ((UnionFeedAd)winner).getAdInfo().cpm) * 100.0D);
               ((UnionFeedAd)loser).getGdtExpressFeedAd().sendLossNotification(price, 1, !"gdt".equals(((UnionFeedAd)winner).getAdInfo().platform) ? "2" : "1");
               AdEventReporter.reportBiddingCompare("gdt", slotId, ((UnionFeedAd)winner).getAdInfo(), loser, "third_bidding_loss");
               return;
            }

            if (winner == null && loser != null) {
               double avgCpm = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId);
               BLogger.d("UAD_FEED_LOG", "gdt feed sendLossNotification avgCpm=" + avgCpm, true);
               ((UnionFeedAd)loser).getGdtExpressFeedAd().sendLossNotification((int)(avgCpm * 100.0D), 1, "");
               AdEventReporter.reportBiddingCompare("gdt", slotId, null, loser, "third_bidding_loss");
               return;
            }
         } else if (winner instanceof UnionFullScreenVideoAd || loser instanceof UnionFullScreenVideoAd) {
            if (winner != null && ((UnionFullScreenVideoAd)winner).getAdInfo() != null) {
               BLogger.d("UAD_FULL_LOG", "gdt full sendLossNotification ecpm=" + Double.parseDouble(((UnionFullScreenVideoAd)winner).getAdInfo().cpm) * 100.0D);
               int lowestCpm = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionFullScreenVideoAd)winner).getAdInfo().slotId);
               int price = (int)(Double.parseDouble("1".equals(((UnionFullScreenVideoAd)winner).getAdInfo().cpm) ? "" + lowestCpm : ((UnionFullScreenVideoAd)winner).getAdInfo().cpm) * 100.0D);
               ((FullScreenAdWrapper)loser).gdtAd.sendLossNotification(price, 1, !"gdt".equals(((UnionFullScreenVideoAd)winner).getAdInfo().platform) ? "2" : "1");
               AdEventReporter.reportBiddingCompare("gdt", slotId, ((UnionFullScreenVideoAd)winner).getAdInfo(), loser, "third_bidding_loss");
               return;
            }

            if (winner == null && loser != null) {
               double avgCpm = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId);
               BLogger.d("UAD_FULL_LOG", "gdt full sendLossNotification avgCpm=" + avgCpm, true);
               ((FullScreenAdWrapper)loser).gdtAd.sendLossNotification((int)(avgCpm * 100.0D), 1, "");
               AdEventReporter.reportBiddingCompare("gdt", slotId, null, loser, "third_bidding_loss");
            }
         }
      } catch (Exception e) {
         BLogger.e("UAD_BIDDING_LOG", "gdt sendLossNotification error=" + e.getMessage());
         AdEventReporter.reportThirdBiddingError("gdt", slotId, "third_bidding_loss", e.getLocalizedMessage());
      }
   }

   /**
    * Uses the same request_id match as hasCachedRewardAd, against AdCacheHolder.fullScreenAdCache
    * and with the AdInfo read without a union id. A missing request_id makes equals throw, and the
    * catch turns that into false.
    */
   public static boolean hasCachedInterstitial(long slotId, UnifiedInterstitialAD interstitialAd) {
      try {
         String requestId = (String)interstitialAd.getExtraInfo().get("request_id");
         Map<Long, List<UnionFullScreenVideoAd>> cache = AdCacheHolder.fullScreenAdCache;
         if (cache != null && cache.size() > 0 && AdCacheHolder.fullScreenAdCache.containsKey(slotId) && AdCacheHolder.fullScreenAdCache.get(slotId) != null && AdCacheHolder.fullScreenAdCache.get(slotId).size() > 0) {
            for (int i = 0; i < AdCacheHolder.fullScreenAdCache.get(slotId).size(); ++i) {
               if (requestId.equals(AdCacheHolder.fullScreenAdCache.get(slotId).get(i).getAdInfo().requestId)) {
                  return true;
               }
            }
         }
      } catch (Exception e) {
      }

      return false;
   }

   /**
    * Delegates unchanged to hasCachedInterstitial for the full-screen load path.
    */
   public static boolean isInterstitialCached(long slotId, UnifiedInterstitialAD interstitialAd) {
      return hasCachedInterstitial(slotId, interstitialAd);
   }

   /**
    * Looks up and removes the watch for packageName in one step, so each watch reports an install
    * at most once. It returns true only when a watch was found.
    */
   public static boolean reportInstallEvent(String packageName) {
      WeakHashMap<String, AdInfo> watchers = installWatches;
      if (watchers != null && watchers.size() != 0) {
         // remove both fetches and clears the entry, so a second install event for the same
         // package returns false.
         AdInfo info = installWatches.remove(packageName);
         if (info != null) {
            BLogger.d("UAD_LOG", "安装GDT广告事件上报 " + packageName);
            AdEventReporter.reportInstalled(info);
            return true;
         }
      }

      return false;
   }

   /**
    * Tells the winning SDK ad its price, but only when winner and loser are of the same ad type,
    * since each branch needs both instanceof checks to pass. All formats except rewarded video
    * pass the winner's own ecpm. Rewarded video passes a map with expectCostPrice and
    * highestLossPrice. Exceptions are reported as third_bidding_win errors.
    */
   public static void sendWinNotification(long slotId, Object winner, Object loser) {
      try {
         String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
         if (winner instanceof UnionRewardVideoAd && loser instanceof UnionRewardVideoAd) {
            if (winner != null && ((UnionRewardVideoAd)winner).getAdInfo(adUnionId) != null) {
               BLogger.d("UAD_BIDDING_LOG", "gdt sendWinNotification ecpm=" + ((UnionRewardVideoAd)winner).getAdInfo(adUnionId).ecpm, true);
               double lossPrice;
               if (loser != null) {
                  int lowestCpm = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionRewardVideoAd)loser).getAdInfo(adUnionId).slotId);
                  // highestLossPrice is the loser's cpm times 100, with a cpm of "1" replaced by
                  // the loser slot's lowest cpm. For example, "6.4" gives 640.0. A report source
                  // from BiddingReportHelper replaces this value and is written to the loser's
                  // AdInfo.
                  lossPrice = Double.parseDouble("1".equals(((UnionRewardVideoAd)loser).getAdInfo(adUnionId).cpm) ? String.valueOf(lowestCpm) : ((UnionRewardVideoAd)loser).getAdInfo(adUnionId).cpm) * 100.0D;
                  BiddingReportData reportData = BiddingReportHelper.getWinReportData("gdt", (UnionRewardVideoAd)winner, (UnionRewardVideoAd)loser);
                  BLogger.d("UAD_BIDDING_LOG", "GDT sendWinNotification win price=" + lossPrice, true);
                  if (!TextUtils.isEmpty(reportData.getSource())) {
                     lossPrice = reportData.getReportCpm() * 100.0D;
                     ((UnionRewardVideoAd)loser).getAdInfo(adUnionId).reportPrice = "" + lossPrice / 100.0D;
                     ((UnionRewardVideoAd)loser).getAdInfo(adUnionId).bidSource = reportData.getSource();
                     BLogger.e("UAD_BIDDING_LOG", "GDT sendWinNotification win price2=" + lossPrice, true);
                  }
               } else {
                  lossPrice = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId) * 100.0D;
               }

               // expectCostPrice is the winner's own ecpm as stored at load time.
               Map<String, Object> map = new HashMap<>();
               map.put("expectCostPrice", ((UnionRewardVideoAd)winner).getAdInfo(adUnionId).ecpm);
               map.put("highestLossPrice", lossPrice);
               ((RewardVideoAdWrapper)winner).gdtAd.sendWinNotification(map);
               AdEventReporter.reportBiddingCompare("gdt", slotId, ((UnionRewardVideoAd)winner).getAdInfo(adUnionId), loser, "third_bidding_win");
               return;
            }
         } else if (winner instanceof UnionInteractionAd && loser instanceof UnionInteractionAd) {
            // The interstitial win uses the ecpm read from the SDK at render time.
            if (winner != null && ((UnionInteractionAd)winner).getAdInfo() != null) {
               BLogger.d("UAD_BIDDING_LOG", "gdt sendWinNotification2 ecpm=" + ((UnionInteractionAd)winner).getAdInfo().ecpm, true);
               ((InterstitialAdWrapper)winner).getUnifiedInterstitialAD().sendWinNotification(((UnionInteractionAd)winner).getAdInfo().ecpm);
               AdEventReporter.reportBiddingCompare("gdt", slotId, ((UnionInteractionAd)winner).getAdInfo(), loser, "third_bidding_win");
               return;
            }
         } else if (winner instanceof UnionSplashAd && loser instanceof UnionSplashAd) {
            if (winner != null && ((UnionSplashAd)winner).getAdInfo() != null) {
               BLogger.d("UAD_BIDDING_LOG", "开屏gdt sendWinNotification ecpm=" + ((UnionSplashAd)winner).getAdInfo().ecpm, true);
               ((UnionSplashAd)winner).getSplashAD().sendWinNotification(((UnionSplashAd)winner).getAdInfo().ecpm);
               AdEventReporter.reportBiddingCompare("gdt", slotId, ((UnionSplashAd)winner).getAdInfo(), loser, "third_bidding_win");
               return;
            }
         } else if (winner instanceof UnionBannerAd && loser instanceof UnionBannerAd) {
            if (winner != null && ((UnionBannerAd)winner).getAdInfo() != null) {
               BLogger.d("UAD_BANNER_LOG", "gdt banner sendWinNotification ecpm=" + ((UnionBannerAd)winner).getAdInfo().ecpm, true);
               ((BannerAdWrapper)winner).bannerView.sendWinNotification(((UnionBannerAd)winner).getAdInfo().ecpm);
               AdEventReporter.reportBiddingCompare("gdt", slotId, ((UnionBannerAd)winner).getAdInfo(), loser, "third_bidding_win");
               return;
            }
         } else if (winner instanceof UnionFeedAd && loser instanceof UnionFeedAd) {
            if (winner != null && ((UnionFeedAd)winner).getAdInfo() != null) {
               BLogger.d("UAD_FEED_LOG", "gdt feed sendWinNotification ecpm=" + ((UnionFeedAd)winner).getAdInfo().ecpm, true);
               ((UnionFeedAd)winner).getGdtExpressFeedAd().sendWinNotification(((UnionFeedAd)winner).getAdInfo().ecpm);
               AdEventReporter.reportBiddingCompare("gdt", slotId, ((UnionFeedAd)winner).getAdInfo(), loser, "third_bidding_win");
               return;
            }
         } else if (winner instanceof UnionFullScreenVideoAd && loser instanceof UnionFullScreenVideoAd && winner != null && ((UnionFullScreenVideoAd)winner).getAdInfo() != null) {
            BLogger.d("UAD_FULL_LOG", "gdt full sendWinNotification ecpm=" + ((UnionFullScreenVideoAd)winner).getAdInfo().ecpm, true);
            ((FullScreenAdWrapper)winner).gdtAd.sendWinNotification(((UnionFullScreenVideoAd)winner).getAdInfo().ecpm);
            AdEventReporter.reportBiddingCompare("gdt", slotId, ((UnionFullScreenVideoAd)winner).getAdInfo(), loser, "third_bidding_win");
         }
      } catch (Exception e) {
         AdEventReporter.reportThirdBiddingError("gdt", slotId, "third_bidding_win", e.getLocalizedMessage());
      }
   }
}
