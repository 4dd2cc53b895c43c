// Stand-in for the OPPO (heytap) ad SDK (com.heytap.msp.mobad.api).
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

/**
 * A reward ad: loads while fill is on; showAd() puts a plain screen on the activity that plays,
 * rewards, and closes on a tap.
 */
public class RewardVideoAd {
    private final Context context;
    private final String posId;
    private final IRewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        MobAdManager.MAIN.post(() -> {
            if (!MobAdManager.fill || posId == null || posId.isEmpty()) {
                listener.onAdFailed(10001, "no fill");
                return;
            }
            ready = true;
            listener.onAdSuccess();
        });
    }

    public boolean isReady() { return ready; }
    public int getECPM() { return MobAdManager.ecpm; }
    public void notifyRankWin(int price) { MobAdManager.notices.add("win " + price); }
    public void notifyRankLoss(int reason, String winBidder, int winPrice) { MobAdManager.notices.add("loss " + reason + " " + winBidder + " " + winPrice); }

    public void showAd() {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        ViewGroup root = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        ready = false;
        TextView view = new TextView(activity);
        view.setText("OPPO reward video");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        view.setOnClickListener(v -> {
            root.removeView(view);
            listener.onVideoPlayClose(0);
        });
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onVideoPlayStart();
        MobAdManager.MAIN.post(() -> {
            listener.onVideoPlayComplete();
            listener.onReward();
        });
    }
}
