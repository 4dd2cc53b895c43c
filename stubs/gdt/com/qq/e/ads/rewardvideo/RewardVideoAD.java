// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.BiddingAd;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.AdScreen;

public class RewardVideoAD extends BiddingAd {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Ignored in this stub; the GDT SDK passes these options along for server-side reward
     * verification.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        GDTAdSdk.MAIN.post(() -> {
            if (!GDTAdSdk.fill || posId == null || posId.isEmpty()) {
                listener.onError(new AdError(5004, "no fill"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public String getAdNetWorkName() {
        return "gdt";
    }

    public void showAD() {
        showAD(GDTAdSdk.screen(context));
    }

    public void showAD(Activity activity) {
        shown = true;
        AdScreen.show(activity, "GDT reward video", () -> {
            listener.onADShow();
            listener.onADExpose();
        }, () -> {
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", extraInfo.get("request_id"));
            listener.onReward(reward);
        }, listener::onADClose);
    }
}
