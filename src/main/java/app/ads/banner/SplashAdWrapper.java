/*
 * Wraps one splash ad from any of several ad networks behind the UnionSplashAd interface, with
 * adType choosing which network field is used. Callers build it with a type (or with a tt or ks ad
 * object), fill the matching network field and adInfo through the setters, set the interaction
 * listener, then call render with a container. render takes the first branch whose type string and
 * ad field both match, sends show, impression, click and download events through AdEventReporter,
 * and forwards network callbacks to the listener. isValid and getCacheTime both measure age from
 * createTime, which each constructor stamps.
 */
package app.ads.banner;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lannevel.adx.sdk.LiquidSplashAd;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.utils.UnionActivityUtils;
import com.qq.e.ads.splash.SplashAD;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import ad.report.AdEventReporter;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 开屏广告包装器
 * 统一管理各渠道开屏广告对象，提供渲染和交互接口
 */
public final class SplashAdWrapper implements UnionSplashAd {

    public static AtomicInteger sCreatedCount = new AtomicInteger(0);
    public static AtomicInteger sShownCount = new AtomicInteger(0);

    // 广告类型
    public String adType;
    // 广告信息
    public AdInfo adInfo;
    // 头条开屏广告
    public CSJSplashAd ttSplashAd;
    // vivo开屏广告
    public UnifiedVivoSplashAd vivoSplashAd;
    // vivo广告视图
    public View vivoSplashView;
    // 广点通广告
    public SplashAD gdtSplashAd;
    // 百度广告
    public SplashAd bdSplashAd;
    // adx开屏广告
    public LiquidSplashAd liquidSplashAd;
    // 快手开屏广告
    public KsSplashScreenAd ksSplashAd;
    // 交互回调
    public InteractionListener interactionListener;
    // 创建时间戳
    public long createTime = 0;

    /**
     * adInfo starts null, so until setAdInfo runs getCpm gives "0", getWfSort gives "", source
     * gives null and isValid uses the default lifetime. The network ad object must be set through
     * a setter, because render needs both the type and the field.
     */
    public SplashAdWrapper(String adType) {
        this.createTime = System.currentTimeMillis();
        this.adInfo = null;
        this.adType = adType;
    }

    /**
     * Fixes adType to "tt", so render uses the CSJ branch.
     */
    public SplashAdWrapper(CSJSplashAd ttSplashAd, AdInfo adInfo) {
        this.createTime = System.currentTimeMillis();
        this.adType = "tt";
        this.ttSplashAd = ttSplashAd;
        this.adInfo = adInfo;
    }

    /**
     * Fixes adType to "ks", so render uses the Kuaishou branch.
     */
    public SplashAdWrapper(KsSplashScreenAd ksSplashAd, AdInfo adInfo) {
        this.createTime = System.currentTimeMillis();
        this.adType = "ks";
        this.ksSplashAd = ksSplashAd;
        this.adInfo = adInfo;
    }

    @Override
    public final AdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public final SplashAd getBdSplashAd() {
        return bdSplashAd;
    }

    @Override
    public final String getCacheTime() {
        // Age in whole seconds, truncated by integer division. For example, 2,999 ms after
        // creation gives "2".
        return "" + (System.currentTimeMillis() - createTime)/ 1000;
    }

    @Override
    public final String getCpm() {
        // Gives "0" when no ad info is attached.
        if (adInfo != null) {
            return adInfo.cpm;
        }
        return "0";
    }

    @Override
    public final InteractionListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public final KsSplashScreenAd getKsSplashAd() {
        return ksSplashAd;
    }

    @Override
    public final SplashAD getSplashAD() {
        return gdtSplashAd;
    }

    @Override
    public final CSJSplashAd getTTSplashAd() {
        return ttSplashAd;
    }

    @Override
    public final UnifiedVivoSplashAd getVivoSplashAd() {
        return vivoSplashAd;
    }

    @Override
    public final View getVivoSplashView() {
        return vivoSplashView;
    }

    @Override
    public final String getWfSort() {
        // Gives an empty string rather than null when no ad info is attached.
        if (adInfo == null) {
            return "";
        }
        return adInfo.wfSort;
    }


    @Override
    public final boolean isValid() {
        // Falls back to 600,000 ms when there is no info or validTime is zero or negative. With
        // that default, an age of 599,999 ms is valid and 600,000 ms is not, because the test is
        // strictly less-than.
        long validTime = (adInfo == null || adInfo.validTime <= 0) ? 600_000L : adInfo.validTime;
        BLogger.d("UAD_LOG", "isValid time= "+validTime);
        return (System.currentTimeMillis() - createTime) < validTime;
    }

    @Override
    public final boolean render(ViewGroup parentView) {
        // A null container returns false before anything is reported.
        if (parentView == null) {
            return false;
        }

        // The adx branch reports nothing itself. It only forwards the LiquidSplashAd callbacks to
        // the listener.
        if ("adx".equalsIgnoreCase(adType) && liquidSplashAd != null) {
            // 回调使用渲染时的监听器
            final InteractionListener listener = interactionListener;
            liquidSplashAd.setInteractionListener(new LiquidSplashAd.InteractionListener() {
                @Override
                public void onAdClick(View view) {
                    if (listener != null) {
                        listener.onAdClick(view);
                    }
                }

                @Override
                public void onAdSkip() {
                    if (listener != null) {
                        listener.onAdSkip();
                    }
                }

                @Override
                public void onAdTimeOver() {
                    if (listener != null) {
                        listener.onAdTimeOver();
                    }
                }

                @Override
                public void onAdShow(View view) {
                    if (listener != null) {
                        listener.onAdShow(view);
                    }
                }
            });
            // Clears the container first, so it holds only this ad's view.
            parentView.removeAllViews();
            parentView.addView(liquidSplashAd.getView());
            return true;
        }

        // reportShow is sent when render runs. reportImpress is sent separately, only when the SDK
        // calls onSplashAdShow.
        if ("tt".equalsIgnoreCase(adType) && ttSplashAd != null) {
            AdEventReporter.reportShow(adInfo);
            // 回调使用渲染时的监听器
            final InteractionListener listener = interactionListener;
            if (ttSplashAd != null) {
                ttSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd splashAd) {
                        AdEventReporter.reportImpress(adInfo);
                        if (listener != null) {
                            listener.onAdShow(splashAd.getSplashView());
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
                        // Every close, whatever closeType is, is reported as a timeout and
                        // forwarded to the listener as a skip.
                        AdEventReporter.reportAdTimeout(adInfo);
                        if (listener != null) {
                            listener.onAdSkip();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd splashAd) {
                        AdEventReporter.reportClick(adInfo);
                        if (listener != null) {
                            listener.onAdClick(splashAd.getSplashView());
                        }
                    }

                });
                // The download listener is attached only for this interaction type. Other types
                // get show, close and click tracking only.
                if (ttSplashAd.getInteractionType() == 4) {
                    // app下载
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        // These flags keep download-start and install-start to one report each per
                        // rendered ad, even when the SDK sends repeated progress or finish
                        // callbacks.
                        private boolean downloadActive;
                        private boolean downloadFinished;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                                     String appName) {
                            if (!downloadActive) {
                                AdEventReporter.reportDownloadStart(adInfo);
                                downloadActive = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                                     String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                                     String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                            // On the first finish only, this reports install start and registers
                            // the package with TtAdLoader for install tracking. Registration is
                            // skipped when adInfo is null.
                            if (!downloadFinished) {
                                AdEventReporter.reportInstallStart(adInfo);
                                if (adInfo != null) {
                                    String toastTip = "准备安装头条开屏广告 " + adInfo.packageName;
                                    TtAdLoader.addInstallListener(adInfo.packageName, adInfo);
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
            // Adds the CSJ splash view after the listeners are set, so no callback is missed.
            parentView.removeAllViews();
            parentView.addView(ttSplashAd.getSplashView());
            return true;
        }

        // This branch checks vivoSplashView, not vivoSplashAd, so setVivoSplashAdView must run
        // first. No callbacks are wired here, so the listener gets nothing from this wrapper.
        if ("vv".equalsIgnoreCase(adType) && vivoSplashView != null) {
            AdEventReporter.reportShow(adInfo);
            parentView.removeAllViews();
            parentView.addView(vivoSplashView);
            return true;
        }

        // Attaching the ad to the container is left to GdtAdLoader.showSplashAd. The container is
        // not cleared here.
        if ("gdt".equalsIgnoreCase(adType) && gdtSplashAd != null) {
            AdEventReporter.reportShow(adInfo);
            GdtAdLoader.showSplashAd(parentView, gdtSplashAd);
            return true;
        }

        // The Baidu ad puts itself into the container through its own show call.
        if ("ssp".equalsIgnoreCase(adType) && bdSplashAd != null) {
            AdEventReporter.reportShow(adInfo);
            bdSplashAd.show(parentView);
            return true;
        }

        if ("ks".equalsIgnoreCase(adType) && ksSplashAd != null) {
            AdEventReporter.reportShow(adInfo);
            parentView.removeAllViews();
            // The view is built against the activity that UnionActivityUtils reports as current.
            // Unlike the tt and adx branches, these callbacks read the interactionListener field
            // when they fire. Replacing the listener after render therefore still changes where
            // Kuaishou events go.
            View splashView = ksSplashAd.getView(UnionActivityUtils.getInstance().getCurrentActivity(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdShowError(int code, String extra) {
                    if (interactionListener != null) {
                        interactionListener.onAdSkip();
                    }
                }

                @Override
                public void onAdShowStart() {
                    AdEventReporter.reportImpress(adInfo);
                    if (interactionListener != null) {
                        // Passes a null view, because this callback supplies none.
                        interactionListener.onAdShow(null);
                    }
                }

                @Override
                public void onAdShowEnd() {
                    // The end of display is mapped to onAdTimeOver, while a user skip goes to
                    // onAdSkip.
                    if (interactionListener != null) {
                        interactionListener.onAdTimeOver();
                    }
                }

                @Override
                public void onAdClicked() {
                    AdEventReporter.reportClick(adInfo);
                    if (interactionListener != null) {
                        // Passes a null view here as well.
                        interactionListener.onAdClick(null);
                    }
                }

                @Override
                public void onSkippedAd() {
                    if (interactionListener != null) {
                        interactionListener.onAdSkip();
                    }
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }

                @Override
                public void onDownloadTipsDialogCancel() {
                }
            });
            // Makes the Kuaishou view fill the container in both directions.
            splashView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            parentView.addView(splashView);
            return true;
        }
        // Reached when the type is not one of adx, tt, vv, gdt, ssp or ks, or when that type's ad
        // field is null. Nothing is reported and the container is left untouched.
        return false;
    }


    @Override
    public final void setAdInfo(AdInfo adInfo1) {
        this.adInfo = adInfo1;
    }

    @Override
    public final void setBdSplashAd(SplashAd bdSplashAd1) {
        this.bdSplashAd = bdSplashAd1;
    }

    /**
     * For adx and tt this must be called before render, because those branches capture the
     * listener when render runs.
     */
    @Override
    public final void setInteractionListener(InteractionListener interactionListener1) {
        this.interactionListener = interactionListener1;
    }

    @Override
    public final void setSplashAd(SplashAD gdtSplashAd1) {
        this.gdtSplashAd = gdtSplashAd1;
    }

    @Override
    public final void setVivoSplashAd(UnifiedVivoSplashAd vivoSplashAd1) {
        this.vivoSplashAd = vivoSplashAd1;
    }

    @Override
    public final void setVivoSplashAdView(View vivoSplashView1) {
        // The vv branch of render requires this view to be non-null.
        this.vivoSplashView = vivoSplashView1;
    }

    @Override
    public final String source() {
        // Gives null when no ad info is attached.
        if (adInfo != null) {
            return adInfo.source;
        }
        return null;
    }
}
