/*
 * Drives the Noah SDK for rewarded video. It initializes the SDK once, loads an ad into a
 * RewardVideoAdWrapper for a waterfall loader, and sends a losing Noah ad the price that beat it.
 * initSdk sets the shared sdkInitialized flag that loadRewardVideo requires. Load failures go to
 * unionAdParams.loader when one exists and to its rewardListener otherwise; playback events go
 * only to rewardListener. sendLossNotification takes the competing ad as myObj and the Noah
 * wrapper as suportObj. It converts the competing price to cents before notifying the Noah ad and
 * reporting the comparison.
 */
package ad.bidding.loss;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.BiddingReportData;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionReward;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.noah.api.ExtInfo;
import com.noah.api.GlobalConfig;
import com.noah.api.NoahSdk;
import com.noah.api.NoahSdkConfig;
import com.noah.api.RewardedVideoAd;

import java.util.Map;

import ad.cache.AdCacheChecker;
import ad.cache.BiddingReportHelper;
import ad.report.AdEventReporter;
import app.ads.banner.RewardVideoAdWrapper;
import ad.params.UnionAdParams;

public final class NoahRewardHelper {

    public static void initSdk(Application application, String appKey) {
        try {
            // Initialization runs at most once while it succeeds. A null or empty appKey does
            // nothing and reports nothing.
            if (!TextUtils.isEmpty(appKey) && !sdkInitialized) {
                NoahSdk.init(application, new NoahSdkConfig.Builder().setAppKey(appKey).setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {

                }).build(), new GlobalConfig.Builder().build());
                sdkInitialized = true;
                AdEventReporter.reportInit("noah", 1, "");
                BLogger.d("UAD_LOG", "noah sdk init success", true);
            }
        } catch (Exception ex) {
            // On failure the flag stays false and status 0 is reported with the message, or ""
            // when there is none, so a later call may retry.
            AdEventReporter.reportInit("noah", 0, ex.getMessage() != null ? ex.getMessage() : "");
            BLogger.e("UAD_LOG", "noah sdk init fail:" + ex.getMessage(), true);
            ex.printStackTrace();
        }
    }

    /**
     * Set only after NoahSdk.init returns; loadRewardVideo checks it before every request.
     */
    public static boolean sdkInitialized = false;

    public static void sendLossNotification(long slotId, Object myObj, Object suportObj) {
        try {
            String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            if (myObj instanceof UnionRewardVideoAd || suportObj instanceof UnionRewardVideoAd) {
                BLogger.d("UAD_BIDDING_LOG", "noah 竞败");
                // This branch runs when the competitor has ad info for the current union id. A
                // non-null myObj without that info matches neither branch, so no notification is
                // sent.
                if (myObj != null && ((UnionRewardVideoAd) myObj).getAdInfo(unionId) != null) {
                    // The lowest CPM of the competitor's slot is used only when the competitor's
                    // price string is exactly "1".
                    int mRealPrice = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionRewardVideoAd) myObj).getAdInfo(unionId).slotId);
                    // The price is parsed and scaled by 100. A price of "4.5" gives 450.0, and a
                    // price of "1" with a lowest CPM of 3 gives 300.0.
                    double strPrice = Double.parseDouble(("1".equals(((UnionRewardVideoAd) myObj).getAdInfo(unionId).price)) ? mRealPrice + "" : ((UnionRewardVideoAd) myObj).getAdInfo(unionId).price) * 100;
                    // The cast truncates toward zero, so 450.9 becomes 450.
                    int reportPrice = (int) strPrice;
                    BLogger.d("UAD_BIDDING_LOG", "noah sendLossNotification lowestCpm:" + mRealPrice + " reportPrice:" + reportPrice + " strPrice：" + strPrice, true);
                    // A non-empty source from BiddingReportHelper overrides the price. The
                    // override is written back onto the Noah ad's info in yuan, for example 370
                    // becomes "3.7".
                    BiddingReportData biddingReportData = BiddingReportHelper.getLossReportData("noah", (UnionRewardVideoAd) myObj, (UnionRewardVideoAd) suportObj);
                    if (!TextUtils.isEmpty(biddingReportData.getSource())) {
                        // The report CPM is in yuan and is scaled to cents: 3.7 gives 370.
                        reportPrice = (int) (biddingReportData.getReportCpm() * 100);
                        ((UnionRewardVideoAd) suportObj).getAdInfo(unionId).reportPrice = reportPrice / 100.0 + "";
                        ((UnionRewardVideoAd) suportObj).getAdInfo(unionId).reportSource = biddingReportData.getSource();
                    }
                    BLogger.d("UAD_BIDDING_LOG", "noah sendLossNotification reportPrice:" + reportPrice);

                    // suportObj must be the RewardVideoAdWrapper whose noahAd was stored on
                    // preload success; the price is passed in whole cents.
                    RewardVideoAdWrapper rewardVideoAdWrapper = (RewardVideoAdWrapper) suportObj;
                    rewardVideoAdWrapper.noahAd.sendLossNotification(reportPrice, 1);

                    AdEventReporter.reportBiddingCompare("noah", slotId, ((UnionRewardVideoAd) myObj).getAdInfo(unionId), (UnionRewardVideoAd) suportObj, "third_bidding_loss");
                } else if (myObj == null && suportObj != null) {
                    // The average CPM is scaled to cents, so 3.7 reports 370.
                    double avgCpm = AdTool.getAdTool().getAdxManager().getAvgCpm(slotId);
                    BLogger.d("UAD_BIDDING_LOG", "noah sendLossNotification:" + avgCpm);
                    RewardVideoAdWrapper rewardVideoAdWrapper = (RewardVideoAdWrapper) suportObj;
                    // The cast truncates after scaling, so an average of 3.756 is sent as 375.
                    rewardVideoAdWrapper.noahAd.sendLossNotification((int) (avgCpm * 100), 1);
                    // Without competitor info, the comparison is reported with null in place of
                    // the competitor's ad info.
                    AdEventReporter.reportBiddingCompare("noah", slotId, null, suportObj, "third_bidding_loss");
                }
            }
        } catch (Exception ex) {
            // Any exception, including a failed cast or parse, is logged and reported as a
            // third_bidding_loss error instead of being thrown.
            BLogger.e("UAD_BIDDING_LOG", "noah sendLossNotification Exception:" + ex.getMessage());
            AdEventReporter.reportThirdBiddingError("noah", slotId, "third_bidding_loss", ex.getLocalizedMessage());
        }

    }

    /**
     * Requests one Noah rewarded video for the slot and delivers the loaded wrapper to
     * unionAdParams.loader.
     */
    public static void loadRewardVideo(final UnionAdSlot mCodeId, final UnionAdParams unionAdParams) {
        // Without params there is no loader or listener to tell, so the call returns without
        // reporting.
        if (unionAdParams == null) {
            return;
        }
        if (mCodeId == null || !sdkInitialized) {
            if (unionAdParams.loader != null) {
                // onError returns whether the loader consumed the error; onFailed("noah") is
                // called only when it did not.
                if (!unionAdParams.loader.onError(60006, "noah请求激励视频广告错误")) {
                    unionAdParams.loader.onFailed("noah");
                }
            } else if (unionAdParams.rewardListener != null) {
                unionAdParams.rewardListener.onError(60006, "noah请求激励视频广告错误");
            }
            long slotId = mCodeId == null ? 0 : mCodeId.getSlotId();
            // Buffer requests skip the report. The code is 60001 when the SDK is ready and only
            // the slot was null, and 60006 otherwise.
            if (!unionAdParams.isBuff) {
                AdEventReporter.reportError(slotId, "noah", sdkInitialized ? 60001 : 60006, "");
            }
            BLogger.e("UAD_LOG", "noah请求激励视频广告错误:60006", true);
            return;
        }

        // A buffer request for a unit that already has a cached ad ends with 60007 to the loader
        // only. No listener is called and nothing is reported.
        if (unionAdParams.isBuff && AdCacheChecker.hasCachedAdUnit(mCodeId.getUnitId())) {
            if (unionAdParams.loader != null) {
                boolean consume = unionAdParams.loader.onError(60007, mCodeId.getUnitId() + "广告位已经存在缓存");
                if (!consume && unionAdParams.loader != null) {
                    unionAdParams.loader.onFailed("noah");
                }
            }
            return;
        }
        BLogger.d("UAD_LOG", "noah请求激励视频广告unitId:" + mCodeId.getUnitId() + " wfSwitch:" + mCodeId.getWf_switch());
        mCodeId.setAdCount(1);
        // Registers the slot request, or caches the report when isBuff is set.
        AdEventReporter.cacheOrReportSlot(mCodeId, "noah", unionAdParams.isBuff);
        // The wrapper is created before the request and filled in when a preload succeeds.
        RewardVideoAdWrapper rewardVideoAdWrapper = new RewardVideoAdWrapper("noah");
        String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
        // One listener is built per request, capturing unionAdParams so its callbacks reach this
        // request's loader and listener.
        RewardedVideoAd.getAd(AdUnionTool.getAdTool().getContext(), mCodeId.getUnitId(), new RewardedVideoAd.AdListener() {
            // last preload callback time, used to drop repeated callbacks within 5 seconds
            public long timestamp = 0;

            @Override
            public void onRenderSuccess(RewardedVideoAd ad) {
                // A successful render shows the ad at once.
                ad.showAd();
            }

            @Override
            public void onRenderFail(RewardedVideoAd ad, int errorCode, String errorMsg) {

            }

            @Override
            public void onAdClicked(RewardedVideoAd ad) {
                if (unionAdParams.rewardListener != null) {
                    unionAdParams.rewardListener.onADClicked();
                }
            }

            @Override
            public void onAdImpression(RewardedVideoAd ad) {
                if (unionAdParams.rewardListener != null) {
                    unionAdParams.rewardListener.onADShow();
                }
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                if (unionAdParams.rewardListener != null) {
                    unionAdParams.rewardListener.onADClosed();
                }
            }

            @Override
            public void onAdEvent(RewardedVideoAd ad, int event, Map<?, ?> extras) {

            }

            @Override
            public void onVideoPlayStart(RewardedVideoAd ad) {

            }

            @Override
            public void onVideoPlayEnd(RewardedVideoAd ad) {

            }

            @Override
            public void onVideoPlayFailed(RewardedVideoAd ad, int errorCode, String errorMsg) {

            }

            @Override
            public void onReward(RewardedVideoAd ad) {
                // Each reward callback grants a fixed amount of 1 under the name set below.
                if (unionAdParams.rewardListener != null) {
                    UnionReward unionReward = new UnionReward();
                    unionReward.setRewardAmount(1);
                    unionReward.setRewardName("金币");
                    unionAdParams.rewardListener.onADReward(unionReward, "");
                }
            }

            @Override
            public void onAdRequestStared(RewardedVideoAd ad) {

            }

            @Override
            public void onAdLoadStarted(RewardedVideoAd ad) {

            }

            @Override
            public void onAdLoadSuccess(RewardedVideoAd ad) {

            }

            @Override
            public void onAdLoadFailed(RewardedVideoAd ad, int errorCode, String errorMsg) {
                BLogger.e("UAD_LOG", "noah请求激励视频广告失败errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                // The listener only sees the error when no loader exists; a loader that leaves it
                // unhandled moves on with onFailed.
                if (unionAdParams.loader != null) {
                    if (!unionAdParams.loader.onError(errorCode, errorMsg)) {
                        unionAdParams.loader.onFailed("noah");
                    }
                } else if (unionAdParams.rewardListener != null) {
                    unionAdParams.rewardListener.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onAdPreLoadSuccess(RewardedVideoAd ad) {
                // Drops preload callbacks that arrive within 5000 ms of the last one accepted.
                // Time is measured with uptimeMillis, and timestamp starts at 0, so the first
                // callback passes.
                if (SystemClock.uptimeMillis() - timestamp < 5000) {
                    return;
                }
                timestamp = SystemClock.uptimeMillis();
                BLogger.e("UAD_LOG", "noah请求激励视频广告成功price:" + ad.getExtMap().get(ExtInfo.AD_REQ_KEY_AD_BID_PRICE) + " unitId:" + ad.getUnitId());
                // The ad is stored before the loader sees the wrapper, so sendLossNotification can
                // later reach it through noahAd.
                rewardVideoAdWrapper.noahAd = ad;
                // Only the loader receives the loaded wrapper; rewardListener gets no load
                // callback.
                if (unionAdParams.loader != null) {
                    unionAdParams.loader.onAdLoaded(rewardVideoAdWrapper);
                }
            }
        });

    }
}
