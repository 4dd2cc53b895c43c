/*
 * Fills a rewarded-video slot from an ordered list of backup SDK ids once the primary request
 * fails. The list starts from the backup list configured for the slot type, and onReward can
 * replace it, dropping ids the ad manager marks as unsupported. onFailed and onRetry each remove
 * the head id, count the attempt in fillCount and call loadBackupSdk. That method posts the
 * network-specific load to the main looper after setting up the shared slot and request. onError
 * and isExhausted tell callers when the list is empty, so the error can be passed to the app
 * listener.
 */
package ad.waterfall;

import android.os.Handler;
import android.os.Looper;

import ad.bidding.loss.LiquidAdLoader;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.HwRewardHelper;
import ad.bidding.loss.PddRewardHelper;
import ad.bidding.loss.RewardVideoAdBridge;
import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.TtAdLoader;
import ad.bidding.loss.VivoAdLoader;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionRewardVideoAd;

import java.util.List;

import ad.params.UnionAdParams;

public final class RewardVideoWaterfall
        implements AdLoader {
    public UnionAdSlot slot;
    public UnionAdParams request;
    public int fillCount = 0;
    /**
     * Remaining backup SDK ids in priority order; entries are removed from the front as each fill
     * is attempted.
     */
    public List<String> backupSdks;
    public UnionRewardVideoAd rewardVideo;

    /**
     * The backup list comes from the configuration for slotType; the handler is tied to the main
     * looper so loads run on the UI thread.
     */
    public RewardVideoWaterfall(UnionAdSlot slot, UnionAdParams request, String slotType) {
        this.request = request;
        this.slot = slot;

        backupSdks = AdTool.getAdTool().getAdxManager().getBackupSdkList(slotType);
        handler = new Handler(Looper.getMainLooper());
    }

    public Handler handler;

    @Override
    public final void onReward(List<String> adList, UnionRewardVideoAd rewardVideo) {
        if (backupSdks == null) {
            backupSdks = adList;
        } else {
            backupSdks.clear();
            backupSdks.addAll(adList);
        }
        List<String> extraSdkIds = AdTool.getAdTool().getAdxManager().getNotSupportSdkList();
        if (extraSdkIds != null && extraSdkIds.size() > 0 && backupSdks != null && backupSdks.size() > 0) {
            backupSdks.removeAll(extraSdkIds);
           new StringBuilder("自售补余列表长度： ").append(backupSdks.size());
        }
        this.rewardVideo = rewardVideo;
    }

    /**
     * Marks the request as a non-bidding load on the given channel, then posts the load to the
     * main thread. Inside the task each "__sdk__" id sets the unit id for the "rw" kind on the
     * slot, plus the app id where that network needs one, then calls that network's loader.
     */
    public final void loadBackupSdk(final String sdkId, final String sdkType) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        request.channel = sdkType;
        request.bidding = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if ("__sdk__tt".equals(sdkId)) {
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt", "rw"));
                    TtAdLoader.loadRewardVideoAd(slot, request);
                } else if ("__sdk__gdt".equals(sdkId)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "gdt", "rw"));
                    slot.setSlotType(AdTool.getAdTool().getAdxManager().getSlotType(slot.getSlotId(), "gdt"));
                    GdtAdLoader.loadRewardVideo(slot, request);
                } else if ("__sdk__ks".equals(sdkId)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("ks"));
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "ks", "rw"));
                    KuaishouAdHelper.loadRewardVideoAd(slot, request);
                } else if ("__sdk__vv".equals(sdkId)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("vv"));
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "vv", "rw"));
                    VivoAdLoader.loadRewardVideo(slot, request);
                } else if ("__sdk__op".equals(sdkId)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("op"));
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "op", "rw"));
                    RewardVideoAdBridge.loadRewardVideo(slot, request);
                } else if ("__sdk__hw".equals(sdkId)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("hw"));
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "hw", "rw"));
                    HwRewardHelper.loadRewardVideo(slot, request.rewardListener, RewardVideoWaterfall.this, sdkType, false);
                } else if ("__sdk__ssp".equals(sdkId)) {
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "ssp", "rw"));
                    BaiduSspAdHelper.loadRewardVideo(slot, request);
                } else if ("__sdk__pdd".equals(sdkId)) {
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "pdd", "rw"));
                    PddRewardHelper.loadRewardVideo(slot, request.rewardListener, RewardVideoWaterfall.this, sdkType, false);
                } else if ("priority_ad".equalsIgnoreCase(sdkId)) {
                    if (rewardVideo != null) {
                        request.rewardListener.onLoad(rewardVideo);
                    } else {
                        LiquidAdLoader.loadRewardVideoAd(slot, "adx", request.rewardListener, RewardVideoWaterfall.this, false);
                    }
                } else {
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt", "rw"));
                    TtAdLoader.loadRewardVideoAd(slot, request);
                }
            }
        });
    }

    @Override
    public final boolean onError(int code, String message) {
        if (slot == null || request.rewardListener == null || backupSdks == null || backupSdks.size() == 0) {
            if (request.rewardListener != null) {
                request.rewardListener.onError(code, message);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onRetry(String sdkType) {
        if (slot != null && request.rewardListener != null && backupSdks != null && backupSdks.size() != 0) {
            String sdkId = backupSdks.get(0);
            backupSdks.remove(0);
            fillCount++;
           new StringBuilder("激励视频广告位 ").append(slot.getSlotId()).append(" 用 ").append(sdkId).append(" 补余");
            slot.setAdCount(1);
            loadBackupSdk(sdkId, sdkType);
        }
    }

    @Override
    public final void onFailed(String sdkType) {
        if (slot != null && request.rewardListener != null && backupSdks != null && backupSdks.size() != 0) {
            new StringBuilder("config补余列表长度： ").append(backupSdks.size());
            String sdkId = backupSdks.get(0);
            backupSdks.remove(0);
            // skip the entry for the SDK that just failed when another one is left
            boolean gdtCheckToken = "__sdk__gdt".equalsIgnoreCase(sdkId) && "gdt".equals(sdkType);
            boolean ttCheckToken = "__sdk__tt".equalsIgnoreCase(sdkId) && "tt".equals(sdkType);
            // Example: with list [__sdk__gdt, __sdk__ks] and sdkType "gdt", the GDT entry is
            // dropped and KS is loaded, leaving the list empty. With [__sdk__gdt] alone there is
            // nothing to skip to, so GDT is tried again.
            if ((gdtCheckToken || ttCheckToken) && backupSdks.size() > 0) {
                sdkId = backupSdks.get(0);
                backupSdks.remove(0);
            }
            fillCount++;
           new StringBuilder("激励视频广告位 ").append(slot.getSlotId()).append(" 用 ").append(sdkId).append(" 补余");
            slot.setAdCount(1);
            loadBackupSdk(sdkId, sdkType);
        }
    }

    @Override
    public final boolean isExhausted() {
        return slot == null || request.rewardListener == null
                || backupSdks == null || backupSdks.size() == 0;
    }

    @Override
    public final void loadSdk(String sdkId, String sdkType) {
    }

    @Override
    public final void onAdLoaded(Object object) {
        if (request != null && request.rewardListener != null) {
            request.rewardListener.onLoad((UnionRewardVideoAd) object);
        }
    }

    @Override
    public final void onClose() {
    }
}
