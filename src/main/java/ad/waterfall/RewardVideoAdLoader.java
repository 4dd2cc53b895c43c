/*
 * Falls back a failed reward-video request to full-screen video ads, using a per-scene backup list
 * fetched once in the constructor. onFailed and onRetry each consume the head of that list, and
 * requestOnMain posts the load to the main thread, where the key picks the SDK helper and its unit
 * id. onFailed also skips one more entry when the head names the SDK that just failed. onError
 * forwards the error to the reward listener and returns true when no fallback is possible;
 * isExhausted applies the same emptiness checks.
 */
package ad.waterfall;

import android.os.Handler;
import android.os.Looper;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;

import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;
import ad.bidding.loss.VivoAdLoader;
import ad.params.UnionAdParams;

import java.util.List;

/**
 * 瀑布流
 */
public final class RewardVideoAdLoader implements AdLoader {
    public UnionAdSlot slot;
    public UnionAdParams rewardCallback;
    /**
     * Holds prefixed SDK keys such as "__sdk__gdt", consumed from the front; remove(0) is called
     * on the list exactly as the ad manager returned it.
     */
    public List<String> backupSdks;
    /**
     * Counts the fallback requests issued by onFailed and onRetry; nothing in this class reads it.
     */
    public int attempts = 0;
    public Handler mainHandler;

    public RewardVideoAdLoader(UnionAdSlot slot, UnionAdParams callback, String scene) {
        this.slot = slot;
        this.rewardCallback = callback;
        backupSdks = AdTool.getAdTool().getAdxManager().getFullScreenBackupSdkList(scene);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void loadSdk(String sdk, String requestId) { }

    @Override
    public void onAdLoaded(Object ad) {
        if (rewardCallback != null) {
            UnionRewardVideoAd.UnionRewardVideoAdListener listener = rewardCallback.rewardListener;
            if(listener != null) {
                // The cast requires ad to be a UnionRewardVideoAd; any other type throws
                // ClassCastException.
                listener.onLoad((UnionRewardVideoAd) ad);
            }
        }
    }

    @Override
    public boolean onError(int code, String msg) {
        // rewardCallback is dereferenced without a check, so it must be non-null. The method
        // returns true after notifying the reward listener when there is no slot, a listener is
        // missing, or the backup list is null or empty; false means a fallback can still be tried.
        if ((slot == null || rewardCallback.rewardListener == null || rewardCallback.fullScreenListener == null)
                || (backupSdks == null || backupSdks.size() == 0)) {
            UnionRewardVideoAd.UnionRewardVideoAdListener listener = rewardCallback.rewardListener;
            if (listener != null) {
                listener.onError(code, msg);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClose() { }

    @Override
    public void onRetry(String sdk) {
        // rewardCallback must be non-null here too. Unlike onFailed, this ignores the sdk
        // argument, skips no same-SDK entry and leaves loadedSdk unchanged.
        if (slot == null || rewardCallback.fullScreenListener == null) {
            return;
        }
        if (backupSdks == null || backupSdks.size() == 0) {
            return;
        }
        // The head is removed before the request, so the next call moves on to the following
        // entry.
        final String sdkWithPrefix = backupSdks.get(0);
        backupSdks.remove(0);

        attempts++;

        new StringBuilder("激励视频广告位 ").append(slot.getSlotId()).append(" 用 ").append(sdkWithPrefix).append(" 补余");
        slot.setAdCount(1);
        requestOnMain(sdkWithPrefix);
    }

    @Override
    public void onReward(List<String> viewList, UnionRewardVideoAd ad) { }

    @Override
    public void onFailed(String sdk) {
        // Returns silently when nothing can be loaded; the caller learns this only through
        // isExhausted or onError.
        if (rewardCallback == null || slot == null || rewardCallback.fullScreenListener == null) {
            return;
        }

        if (backupSdks == null || backupSdks.size() == 0) {
            return;
        }

        new StringBuilder("config补余列表长度： ").append(backupSdks.size());

        String sdkWithPrefix = backupSdks.get(0);
        backupSdks.remove(0);

        // Example: with list [__sdk__gdt, __sdk__tt] and sdk "gdt", gdt is dropped and tt is used,
        // leaving an empty list. With [__sdk__gdt] alone, no entry remains to skip to, so gdt is
        // retried. The key match ignores case, but the sdk match is exact.
        if ("__sdk__gdt".equalsIgnoreCase(sdkWithPrefix) && "gdt".equals(sdk) && backupSdks.size() > 0) {
            sdkWithPrefix = backupSdks.get(0);
            backupSdks.remove(0);
        } else if ("__sdk__tt".equalsIgnoreCase(sdkWithPrefix) && "tt".equals(sdk) && backupSdks.size() > 0) {
            sdkWithPrefix = backupSdks.get(0);
            backupSdks.remove(0);
        }

        attempts++;

        new StringBuilder("激励视频广告位 ").append(slot.getSlotId()).append(" 用 ").append(sdkWithPrefix).append(" 补余");
        slot.setAdCount(1);
        // Records the failed SDK on the shared params object before the new request goes out.
        rewardCallback.loadedSdk = sdk;
        requestOnMain(sdkWithPrefix);
    }

    @Override
    public boolean isExhausted() {
        if (slot == null || rewardCallback.fullScreenListener == null) {
            return true;
        }
        if (backupSdks == null || backupSdks.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Posts even when already on the main thread, so the helper runs on a later loop turn. slot
     * and rewardCallback are read when the Runnable runs, not when it is posted.
     */
    public void requestOnMain(final String sdkWithPrefix) {
        // Recreates the handler if the field was cleared after construction.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if ("__sdk__tt".equals(sdkWithPrefix)) {
                    // Each branch requests the unit id with an extra "fs" argument alongside the
                    // SDK name.
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt", "fs"));
                    TtAdLoader.loadFullScreenVideoAd(slot, rewardCallback);
                } else if ("__sdk__gdt".equals(sdkWithPrefix)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "gdt", "fs"));
                    GdtAdLoader.loadFullScreenVideo(slot, rewardCallback);
                } else if ("__sdk__vv".equals(sdkWithPrefix)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("vv"));
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "vv", "fs"));
                    VivoAdLoader.loadFullScreenVideo(slot, rewardCallback);
                } else if ("__sdk__ks".equals(sdkWithPrefix)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("ks"));
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "ks", "fs"));
                    KuaishouAdHelper.loadFullScreenVideoAd(slot, rewardCallback);
                } else if ("__sdk__ssp".equals(sdkWithPrefix)) {
                    // The ssp and tt branches keep whatever app id the slot already carries.
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "ssp", "fs"));
                    BaiduSspAdHelper.loadFullScreenVideo(slot, rewardCallback);
                } else {
                    // Unknown keys fall back to tt.
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt", "fs"));
                    TtAdLoader.loadFullScreenVideoAd(slot, rewardCallback);
                }
            }
        });
    }
}
