/*
 * Initializes the HMS ads SDK once per process and starts rewarded video loads through it. initSdk
 * sets the shared sdkInitialized flag, and loadRewardVideo checks that flag first, so initSdk must
 * succeed before any load. A null slot or an SDK that is not initialized sends error 60006 to the
 * listener and returns before any request is made.
 */
package ad.bidding.loss;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.UnionActivityUtils;

import ad.report.AdEventReporter;
import ad.waterfall.AdLoader;

public final class HwRewardHelper {


    public static void initSdk(Context context, String token) {
        try {
            boolean validToken = !TextUtils.isEmpty(token);
            // A null or empty token skips initialization without any report, and the flag stays
            // false.
            if (validToken && !sdkInitialized) {
                HwAds.init(context);
                sdkInitialized = true;
                AdEventReporter.reportInit("hw",
                        1, "");
                BLogger.d("UAD_LOG", "华为SDK初始化成功", true);
            }
        } catch (Exception ex) {
            // When HwAds.init throws, status 0 is reported with the exception message, or "" when
            // it has none. The flag stays false, so a later call can try again.
            AdEventReporter.reportInit("hw",
                    0,
                    ex.getMessage() != null ? ex.getMessage() : "");
            BLogger.e("UAD_LOG", "华为SDK初始化失败", true);
            ex.printStackTrace();
        }
    }

    /**
     * Becomes true only after HwAds.init returns; loadRewardVideo refuses every request until
     * then.
     */
    public static boolean sdkInitialized = false;

    public static void loadRewardVideo(final UnionAdSlot adSlot,
                                final UnionRewardVideoAd.UnionRewardVideoAdListener
                                        rewardVideoAdListener,
                                final AdLoader adLoader, String sceneDesc, boolean isCache) {
        if (adSlot == null || !sdkInitialized) {
            if (rewardVideoAdListener != null) {
                rewardVideoAdListener.onError(60006, "请求HW激励视频广告错误");
            }
            // A missing slot is reported under slot id 0.
            long slotId = adSlot == null ? 0 : adSlot.getSlotId();
            // Cache requests skip the report. The listener always gets 60006, but the report uses
            // 60001 when the SDK is ready and only the slot was null.
            if (!isCache) {
                AdEventReporter.reportError(slotId,
                        "hw", sdkInitialized ? 60001 : 60006, "");
            }
            BLogger.e("UAD_LOG", "请求HW激励视频广告错误60006", true);
            return;
        }
        adSlot.setAdCount(1);
        BLogger.d("UAD_LOG", "请求HW激励视频广告 unitId=" +
                adSlot.getUnitId(), !isCache);
        AdEventReporter.cacheOrReportSlot(adSlot, "hw", isCache);
        // The ad is bound to the activity UnionActivityUtils reports as current, and to the slot's
        // unit id.
        RewardAd rewardedAd = new RewardAd(UnionActivityUtils.getInstance()
                .getCurrentActivity(), adSlot.getUnitId());
        AdParam adParam = new AdParam.Builder().build();
        rewardedAd.loadAd(adParam, new RewardAdLoadListener() {
            @Override
            public void onRewardAdFailedToLoad(int i) {
            }

            @Override
            public void onRewardedLoaded() {
            }
        });
    }
}
