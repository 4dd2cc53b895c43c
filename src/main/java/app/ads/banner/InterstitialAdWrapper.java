/*
 * Wraps one interstitial ad behind the UnionInteractionAd interface. The network is picked by the
 * source string ("tt", "ks", "gdt" or "ssp") together with whichever ad field is non-null. A
 * constructor or setter supplies the ad, and render() posts to the main thread, binds that
 * network's listeners and shows the ad once, guarded by the rendered flag. The bound listeners
 * forward click, show and close events to the caller's InteractionListener and report them through
 * AdEventReporter. On close they ask AdCacheHolder to preload the next interaction ad for the same
 * slot. isValid() ages the wrapper from createTime, and release() tears down the ads it holds.
 */
package app.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.lannevel.adx.sdk.tracker.ReportHandler;
import com.lannevel.union.sdk.ks.KsInterstitialShowConfig;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.utils.UnionActivityUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.HashMap;
import java.util.Map;

import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;
import ad.report.AdEventReporter;
import ad.cache.AdCacheHolder;

public final class InterstitialAdWrapper implements UnionInteractionAd {
   public AdInfo adInfo;
   public TTNativeExpressAd ttExpressAd;
   public ExpressInterstitialAd bdExpressInterstitialAd;
   public UnifiedInterstitialAD gdtInterstitialAd;
   public TTFullScreenVideoAd ttFullScreenVideoAd;
   public KsInterstitialAd ksInterstitialAd;
   public UnionInteractionAd.InteractionListener listener;
   /**
    * Set to true after the first posted render pass, whichever branch ran, so every later render()
    * call does nothing, even when no branch matched.
    */
   public boolean rendered;
   /**
    * When true, the show callbacks of the tt express and ks ads skip reportShow but still report
    * the impression.
    */
   public boolean preloaded;
   /**
    * Set by every constructor and never reset, so it is the only base for getCacheTime and the
    * timeout in isValid.
    */
   public long createTime = 0L;
   /**
    * Bound to the main looper, so render work runs on the UI thread no matter which thread calls
    * render().
    */
   public Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Stays 0 until the full-screen video's onAdShow records it; the close callback measures
    * exposure from it.
    */
   public long showTime = 0L;
   /**
    * Defaults to "tt", so both tt constructors leave it. The ks constructor overrides it, and the
    * string constructor sets it for gdt or ssp ads that arrive later through setters.
    */
   public String source = "tt";
   /**
    * Handed to preloadInteractionAdWf on every close so the next ad is fetched for the same slot;
    * the string constructor leaves it null.
    */
   public UnionAdSlot adSlot;

   public InterstitialAdWrapper(TTNativeExpressAd ad, AdInfo info, boolean preloaded, UnionAdSlot slot) {
      this.ttExpressAd = ad;
      this.adInfo = info;
      this.createTime = System.currentTimeMillis();
      this.preloaded = preloaded;
      this.adSlot = slot;
   }

   public InterstitialAdWrapper(TTFullScreenVideoAd ad, AdInfo info, boolean preloaded, UnionAdSlot slot) {
      this.ttFullScreenVideoAd = ad;
      this.adInfo = info;
      this.createTime = System.currentTimeMillis();
      this.preloaded = preloaded;
      this.adSlot = slot;
   }

   public InterstitialAdWrapper(KsInterstitialAd ad, AdInfo info, boolean preloaded, UnionAdSlot slot) {
      this.source = "ks";
      this.ksInterstitialAd = ad;
      this.adInfo = info;
      this.createTime = System.currentTimeMillis();
      this.preloaded = preloaded;
      this.adSlot = slot;
   }

   /**
    * Leaves adInfo, adSlot and preloaded unset. The actual ad must be attached with
    * setUnifiedInterstitialAD or setBdExpressInterstitialAd before render() can show anything.
    */
   public InterstitialAdWrapper(String platform) {
      this.source = platform;
      this.gdtInterstitialAd = null;
      this.createTime = System.currentTimeMillis();
   }

   @Override
   public AdInfo getAdInfo() {
      return this.adInfo;
   }

   @Override
   public String getCacheTime() {
      // Integer division truncates toward zero: an ad created 2 999 ms ago reports "2", and one
      // under a second old reports "0".
      long seconds = (System.currentTimeMillis() - this.createTime) / 1000L;
      return seconds + "";
   }

   @Override
   public String getCpm() {
      return this.adInfo != null ? this.adInfo.cpm : "";
   }

   @Override
   public InteractionListener getInteractionListener() {
      return this.listener != null ? this.listener : null;
   }

   @Override
   public String getSource() {
      return this.source;
   }

   @Override
   public int getType() {
      // Only tt and gdt ads report a type, with the express ad checked before the full-screen
      // video. ks, ssp or a missing ad all give 0.
      if ("tt".equalsIgnoreCase(this.source) && this.ttExpressAd != null) {
         return this.ttExpressAd.getInteractionType();
      } else if ("tt".equalsIgnoreCase(this.source) && this.ttFullScreenVideoAd != null) {
         return this.ttFullScreenVideoAd.getInteractionType();
      } else {
         return "gdt".equalsIgnoreCase(this.source) && this.gdtInterstitialAd != null ? this.gdtInterstitialAd.getAdPatternType() : 0;
      }
   }

   @Override
   public String getWfSort() {
      if (this.adInfo != null) {
         return this.adInfo.wfSort;
      } else {
         return "";
      }
   }

   @Override
   public boolean isValid() {
      // The default lifetime is 1 200 000 ms, which is 20 minutes. A validTime of zero or less in
      // AdInfo keeps this default.
      long timeout = 1200000L;
      if (this.adInfo != null && this.adInfo.validTime > 0L) {
         timeout = this.adInfo.validTime;
      }

      // The comparison uses >=, so with validTime 60 000 an ad exactly 60 000 ms old is already
      // expired.
      if (System.currentTimeMillis() - this.createTime >= timeout) {
         return false;
      } else {
         // Only a gdt ad is also asked whether it is still valid, and the answer is sent as an
         // "ad_isValid" event with unit and slot ids when adInfo exists. Any other ad counts as
         // valid until the timeout.
         if (this.gdtInterstitialAd != null) {
            boolean valid = this.gdtInterstitialAd.isValid();
            AdInfo info = this.adInfo;
            Map<String, String> m = new HashMap<>();
            m.put("source", "gdt");
            m.put("isValid", valid + "");
            if (info != null) {
               m.put("unit_id", info.unitId);
               m.put("slot_id", info.slotId + "");
            }

            ReportHandler.onEvent("ad_isValid", m);
            return valid;
         } else {
            return true;
         }
      }
   }

   @Override
   public void release() {
      // Only the tt express and gdt ads are destroyed. The full-screen video reference is just
      // dropped, and the ks and ssp fields stay set.
      if (this.ttExpressAd != null) {
         this.ttExpressAd.destroy();
         this.ttExpressAd = null;
      }

      if (this.gdtInterstitialAd != null) {
         // The gdt ad is closed before it is destroyed and then cleared, so a second release()
         // skips it.
         this.gdtInterstitialAd.close();
         this.gdtInterstitialAd.destroy();
         this.gdtInterstitialAd = null;
      }

      if (this.ttFullScreenVideoAd != null) {
         this.ttFullScreenVideoAd = null;
      }
   }

   @Override
   public void render() {
      // The rendered check sits inside the posted runnable, so two quick render() calls both queue
      // work but only the first one picks a branch.
      this.handler.post(new Runnable() {
         @Override
         public void run() {
            if (!InterstitialAdWrapper.this.rendered) {
               // Branches are tried in order, each needing a matching source and a non-null ad,
               // and the first match wins. A tt wrapper holding both ad kinds therefore renders
               // only the express ad.
               if ("tt".equalsIgnoreCase(InterstitialAdWrapper.this.getAdSource()) && InterstitialAdWrapper.this.getTtExpressAd() != null) {
                  InterstitialAdWrapper.this.bindExpressAd(InterstitialAdWrapper.this.getTtExpressAd());
                  // The express ad is only rendered here; it becomes visible later, when
                  // onRenderSuccess calls showInteractionExpressAd.
                  InterstitialAdWrapper.this.getTtExpressAd().render();
               } else if ("tt".equalsIgnoreCase(InterstitialAdWrapper.this.getAdSource())
                  && InterstitialAdWrapper.this.getTtFullScreenVideoAd() != null) {
                  InterstitialAdWrapper.this.bindFullScreenVideoAd(InterstitialAdWrapper.this.getTtFullScreenVideoAd());
                  // The full-screen video is shown at once on the activity UnionActivityUtils
                  // reports as current, with the GAME_GIFT_BONUS scene.
                  InterstitialAdWrapper.this.getTtFullScreenVideoAd()
                     .showFullScreenVideoAd(UnionActivityUtils.getInstance().getCurrentActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                  // Cleared after showing, so getTTFullScreenVideoAd returns null afterwards and
                  // release() finds nothing to drop.
                  InterstitialAdWrapper.this.ttFullScreenVideoAd = null;
               } else if ("ks".equalsIgnoreCase(InterstitialAdWrapper.this.getAdSource())
                  && InterstitialAdWrapper.this.getKsAd() != null) {
                  // The listener is bound before showInterstitialAd so the first show, click and
                  // close callbacks reach KsAdListener.
                  InterstitialAdWrapper.this.bindKsAd(InterstitialAdWrapper.this.getKsAd());
                  KsInterstitialAd ksAd = InterstitialAdWrapper.this.getKsAd();
                  AdInfo info = InterstitialAdWrapper.this.getInfo();
                  Activity activity = UnionActivityUtils.getInstance().getCurrentActivity();
                  if (ksAd != null) {
                     ksAd.showInterstitialAd(activity, new KsInterstitialShowConfig());
                  } else {
                     AdEventReporter.reportNoShow(null, "ks");
                  }
               } else if ("gdt".equalsIgnoreCase(InterstitialAdWrapper.this.getAdSource())
                  && InterstitialAdWrapper.this.getGdtAd() != null) {
                  UnifiedInterstitialAD ad = InterstitialAdWrapper.this.getGdtAd();
                  AdInfo adInfo = InterstitialAdWrapper.this.getInfo();
                  Activity currentActivity = UnionActivityUtils.getInstance().getCurrentActivity();
                  // Showing a gdt ad is handed to GdtAdLoader with its AdInfo; no listener is
                  // bound here, so this class forwards no events for it.
                  GdtAdLoader.showInterstitialAd(ad, adInfo);
               } else if ("ssp".equalsIgnoreCase(InterstitialAdWrapper.this.getAdSource()) && InterstitialAdWrapper.this.bdExpressInterstitialAd != null) {
                  // The ssp ad is likewise shown by BaiduSspAdHelper, which gets the ad, its info
                  // and the current activity.
                  BaiduSspAdHelper.showInterstitial(
                     InterstitialAdWrapper.this.bdExpressInterstitialAd,
                     InterstitialAdWrapper.this.getInfo(),
                     UnionActivityUtils.getInstance().getCurrentActivity()
                  );
               }

               // Marked even when no branch matched, for example a "gdt" wrapper whose ad was
               // never set, so a later render() will not retry.
               InterstitialAdWrapper.this.rendered = true;
            }
         }
      });
   }

   /**
    * Intentionally does nothing for any network.
    */
   @Override
   public void resume() {
   }

   @Override
   public void setAdInfo(AdInfo adInfo) {
      this.adInfo = adInfo;
   }

   @Override
   public void setInteractionListener(InteractionListener listener) {
      this.listener = listener;
   }

   /**
    * Returns adInfo.source, which the tt express and ks show callbacks overwrite, rather than the
    * wrapper's own source field returned by getSource.
    */
   @Override
   public String source() {
      return this.adInfo != null ? this.adInfo.source : null;
   }

   @Override
   public TTFullScreenVideoAd getTTFullScreenVideoAd() {
      return this.ttFullScreenVideoAd;
   }

   @Override
   public KsInterstitialAd getKsInterstitialAd() {
      return this.ksInterstitialAd;
   }

   @Override
   public UnifiedInterstitialAD getUnifiedInterstitialAD() {
      return this.gdtInterstitialAd;
   }

   @Override
   public ExpressInterstitialAd getBdExpressInterstitialAd() {
      return this.bdExpressInterstitialAd;
   }

   @Override
   public void setUnifiedInterstitialAD(UnifiedInterstitialAD ad) {
      this.gdtInterstitialAd = ad;
   }

   @Override
   public void setBdExpressInterstitialAd(ExpressInterstitialAd ad) {
      this.bdExpressInterstitialAd = ad;
   }

   @Override
   public String getTitle() {
      return this.adInfo != null ? this.adInfo.title : "";
   }

   /**
    * Wires the express ad so each SDK callback goes to both the caller's listener and
    * AdEventReporter. Showing is deferred to onRenderSuccess.
    */
   private void bindExpressAd(TTNativeExpressAd ad) {
      if (ad != null) {
         ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
               if (InterstitialAdWrapper.this.listener != null) {
                  InterstitialAdWrapper.this.listener.onAdClick(view);
               }

               // The click is reported after the listener runs, so an exception thrown by the
               // listener would skip the report.
               AdEventReporter.reportClick(InterstitialAdWrapper.this.getInfo());
            }

            @Override
            public void onAdDismiss() {
               if (InterstitialAdWrapper.this.listener != null) {
                  InterstitialAdWrapper.this.listener.onAdClose();
               }

               AdEventReporter.reportClose(InterstitialAdWrapper.this.getInfo());
               // Closing starts a preload for the same slot so another interstitial is ready for
               // the next show.
               AdCacheHolder.getInstance().preloadInteractionAdWf(InterstitialAdWrapper.this.adSlot);
            }

            @Override
            public void onAdShow(View view, int type) {
               if (InterstitialAdWrapper.this.listener != null) {
                  InterstitialAdWrapper.this.listener.onAdShow(view);
               }

               if (InterstitialAdWrapper.this.getInfo() != null) {
                  // Stamps the shared AdInfo with "tt" so source() and later reports name the
                  // network that actually showed.
                  InterstitialAdWrapper.this.getInfo().source = "tt";
               }

               // A preloaded wrapper has its show reported elsewhere or not at all, but the
               // impression is reported in every case.
               if (!InterstitialAdWrapper.this.preloaded) {
                  AdEventReporter.reportShow(InterstitialAdWrapper.this.getInfo());
               }

               AdEventReporter.reportImpress(InterstitialAdWrapper.this.getInfo());
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
               "onRenderFail:".concat(String.valueOf(msg));
               // A render failure is only passed on: nothing is reported and the ad is never
               // shown.
               if (InterstitialAdWrapper.this.listener != null) {
                  InterstitialAdWrapper.this.listener.onRenderFail(view, msg, code);
               }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
               if (InterstitialAdWrapper.this.listener != null) {
                  InterstitialAdWrapper.this.listener.onRenderSuccess(view, width, height);
               }

               // Reaching a visible ad takes two steps, render() and then this callback. The
               // activity is looked up at this moment, not when render() was called.
               InterstitialAdWrapper.this.getTtExpressAd().showInteractionExpressAd(UnionActivityUtils.getInstance().getCurrentActivity());
            }
         });
         // download-type ads also track download progress
         if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
               // Per-listener flags make the start and install events fire once per ad, although
               // the SDK calls the download callbacks repeatedly as progress changes.
               private boolean downloadActive;
               private boolean downloadFinished;

               @Override
               public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                  if (!this.downloadActive) {
                     AdEventReporter.reportDownloadStart(InterstitialAdWrapper.this.getInfo());
                     this.downloadActive = true;
                  }
               }

               @Override
               public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
               }

               @Override
               public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                  if (!this.downloadFinished) {
                     // On the first finish the install start is reported, and when adInfo exists
                     // the ad id is registered with TtAdLoader so a later install can be tracked.
                     AdEventReporter.reportInstallStart(InterstitialAdWrapper.this.getInfo());
                     if (InterstitialAdWrapper.this.getInfo() != null) {
                        String adId = InterstitialAdWrapper.this.getInfo().adId;
                        "准备安装头条广告 ".concat(String.valueOf(adId));
                        TtAdLoader.addInstallListener(adId, InterstitialAdWrapper.this.getInfo());
                     }

                     this.downloadFinished = true;
                  }
               }

               @Override
               public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
               }

               @Override
               public void onIdle() {
               }

               @Override
               public void onInstalled(String s, String s1) {
               }
            });
         }
      }
   }

   /**
    * Unlike the express path, the full-screen callbacks neither stamp adInfo.source nor check
    * preloaded; they report the impression directly and time the exposure.
    */
   private void bindFullScreenVideoAd(TTFullScreenVideoAd ad) {
      if (ad != null) {
         ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClose() {
               AdEventReporter.reportClose(InterstitialAdWrapper.this.getInfo());
               // Exposure time is the close time minus showTime: shown at 10 000 ms and closed at
               // 25 000 ms gives 15 000 ms.
               AdEventReporter.reportExposure(InterstitialAdWrapper.this.getInfo(), System.currentTimeMillis() - InterstitialAdWrapper.this.showTime);
               if (InterstitialAdWrapper.this.listener != null) {
                  InterstitialAdWrapper.this.listener.onAdClose();
               }

               AdEventReporter.reportClose(InterstitialAdWrapper.this.getInfo());
               AdCacheHolder.getInstance().preloadInteractionAdWf(InterstitialAdWrapper.this.adSlot);
            }

            @Override
            public void onAdShow() {
               AdEventReporter.reportImpress(InterstitialAdWrapper.this.getInfo());
               // Recorded on show so that onAdClose can measure how long the video stayed on
               // screen.
               InterstitialAdWrapper.this.showTime = System.currentTimeMillis();
               if (InterstitialAdWrapper.this.listener != null) {
                  InterstitialAdWrapper.this.listener.onAdShow(null);
               }
            }

            @Override
            public void onAdVideoBarClick() {
               AdEventReporter.reportClick(InterstitialAdWrapper.this.getInfo());
               if (InterstitialAdWrapper.this.listener != null) {
                  InterstitialAdWrapper.this.listener.onAdClick(null);
               }
            }

            @Override
            public void onSkippedVideo() {
               // Skip and completion are only reported; the caller's listener has no matching
               // callback and is not told.
               AdEventReporter.reportAdSkip(InterstitialAdWrapper.this.getInfo());
            }

            @Override
            public void onVideoComplete() {
               AdEventReporter.reportComplete(InterstitialAdWrapper.this.getInfo());
            }
         });
         // download-type ads also track download progress
         if (ad.getInteractionType() == 4) {
            // Same once-only download tracking as the express ad, attached to the full-screen
            // video.
            ad.setDownloadListener(new TTAppDownloadListener() {
               private boolean downloadActive;
               private boolean downloadFinished;

               @Override
               public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                  if (!this.downloadActive) {
                     AdEventReporter.reportDownloadStart(InterstitialAdWrapper.this.getInfo());
                     this.downloadActive = true;
                  }
               }

               @Override
               public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
               }

               @Override
               public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                  if (!this.downloadFinished) {
                     AdEventReporter.reportInstallStart(InterstitialAdWrapper.this.getInfo());
                     if (InterstitialAdWrapper.this.getInfo() != null) {
                        String adId = InterstitialAdWrapper.this.getInfo().adId;
                        "准备安装头条全屏视频广告 ".concat(String.valueOf(adId));
                        TtAdLoader.addInstallListener(adId, InterstitialAdWrapper.this.getInfo());
                     }

                     this.downloadFinished = true;
                  }
               }

               @Override
               public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
               }

               @Override
               public void onIdle() {
               }

               @Override
               public void onInstalled(String s, String s1) {
               }
            });
         }
      }
   }

   /**
    * The ks ad's callbacks are handled by the inner KsAdListener, which reads the enclosing
    * wrapper's fields.
    */
   private void bindKsAd(KsInterstitialAd ad) {
      if (ad != null) {
         ad.setAdInteractionListener(new KsAdListener());
      }
   }

   /**
    * The runnable and listeners read fields through these accessors when each callback fires, so a
    * later setAdInfo changes which AdInfo the following events report.
    */
   public AdInfo getInfo() {
      return this.adInfo;
   }

   public String getAdSource() {
      return this.source;
   }

   public UnifiedInterstitialAD getGdtAd() {
      return this.gdtInterstitialAd;
   }

   public TTFullScreenVideoAd getTtFullScreenVideoAd() {
      return this.ttFullScreenVideoAd;
   }

   public KsInterstitialAd getKsAd() {
      return this.ksInterstitialAd;
   }

   public TTNativeExpressAd getTtExpressAd() {
      return this.ttExpressAd;
   }

   /**
    * Becomes true only once the posted runnable has run, not when render() returns.
    */
   public boolean isRendered() {
      return this.rendered;
   }

   /**
    * Mirrors the express-ad listener for ks: forwards to the caller, stamps adInfo.source with
    * "ks", skips reportShow for preloaded wrappers and preloads the slot on close.
    */
   public class KsAdListener implements KsInterstitialAd.AdInteractionListener {
      @Override
      public void onAdClicked() {
         if (InterstitialAdWrapper.this.listener != null) {
            InterstitialAdWrapper.this.listener.onAdClick(null);
         }

         AdEventReporter.reportClick(InterstitialAdWrapper.this.getInfo());
      }

      @Override
      public void onAdClosed() {
         if (InterstitialAdWrapper.this.listener != null) {
            InterstitialAdWrapper.this.listener.onAdClose();
         }

         AdEventReporter.reportClose(InterstitialAdWrapper.this.getInfo());
         // As on the other networks, a close triggers a preload of the next interaction ad for
         // this slot.
         AdCacheHolder.getInstance().preloadInteractionAdWf(InterstitialAdWrapper.this.adSlot);
      }

      @Override
      public void onAdShow() {
         if (InterstitialAdWrapper.this.listener != null) {
            InterstitialAdWrapper.this.listener.onAdShow(null);
         }

         if (InterstitialAdWrapper.this.getInfo() != null) {
            // Overwrites the shared AdInfo's source so source() reflects ks after the ad has been
            // shown.
            InterstitialAdWrapper.this.getInfo().source = "ks";
         }

         if (!InterstitialAdWrapper.this.preloaded) {
            AdEventReporter.reportShow(InterstitialAdWrapper.this.getInfo());
         }

         AdEventReporter.reportImpress(InterstitialAdWrapper.this.getInfo());
      }

      /**
       * Page dismissal and the video callbacks are ignored; closing is handled only in onAdClosed.
       */
      @Override
      public void onPageDismiss() {
      }

      @Override
      public void onSkippedAd() {
      }

      @Override
      public void onVideoPlayEnd() {
      }

      @Override
      public void onVideoPlayError(int what, int extra) {
      }

      @Override
      public void onVideoPlayStart() {
      }
   }
}
