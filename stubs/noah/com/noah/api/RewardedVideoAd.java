// Stand-in for the Noah ad SDK (com.noah.api).
package com.noah.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.AdScreen;

/**
 * A reward ad: getAd loads it and reports load and preload success while fill is on; show()
 * puts a plain screen on the activity that completes and rewards, and closes on a tap.
 */
public class RewardedVideoAd {
    public static final List<String> notices = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String unitId;
    private final AdListener listener;
    private final Map<Integer, Object> extMap = new HashMap<>();
    private boolean shown;

    public abstract static class AdListener {
        public void onAdRequestStared(RewardedVideoAd ad) {}
        public void onAdLoadStarted(RewardedVideoAd ad) {}
        public void onAdLoadSuccess(RewardedVideoAd ad) {}
        public void onAdLoadFailed(RewardedVideoAd ad, int code, String msg) {}
        public void onAdPreLoadSuccess(RewardedVideoAd ad) {}
        public void onAdImpression(RewardedVideoAd ad) {}
        public void onAdClicked(RewardedVideoAd ad) {}
        public void onAdClosed(RewardedVideoAd ad) {}
        public void onReward(RewardedVideoAd ad) {}
        public void onVideoPlayStart(RewardedVideoAd ad) {}
        public void onVideoPlayEnd(RewardedVideoAd ad) {}
        public void onVideoPlayFailed(RewardedVideoAd ad, int code, String msg) {}
        public void onRenderSuccess(RewardedVideoAd ad) {}
        public void onRenderFail(RewardedVideoAd ad, int code, String msg) {}
        public void onAdEvent(RewardedVideoAd ad, int event, Map<?, ?> extras) {}
    }

    private RewardedVideoAd(Context context, String unitId, AdListener listener) {
        this.context = context;
        this.unitId = unitId;
        this.listener = listener;
        extMap.put(ExtInfo.AD_REQ_KEY_AD_BID_PRICE, NoahSdk.price);
    }

    public static void getAd(Context context, String unitId, AdListener listener) {
        RewardedVideoAd ad = new RewardedVideoAd(context, unitId, listener);
        MAIN.post(() -> {
            listener.onAdRequestStared(ad);
            listener.onAdLoadStarted(ad);
            if (!NoahSdk.fill || NoahSdk.config == null || unitId == null || unitId.isEmpty()) {
                listener.onAdLoadFailed(ad, 1001, "no fill");
                return;
            }
            listener.onAdLoadSuccess(ad);
            listener.onAdPreLoadSuccess(ad);
        });
    }

    public String getUnitId() { return unitId; }
    public Map<Integer, Object> getExtMap() { return extMap; }
    public boolean isValid() { return !shown; }
    public void sendWinNotification(int price) { notices.add("win " + price); }
    public void sendLossNotification(int price, int reason) { notices.add("loss " + price + " " + reason); }
    public void sendLossNotification(double price, int reason) { notices.add("loss " + price + " " + reason); }

    public void showAd() {
        show();
    }

    public void show() {
        Activity activity = context instanceof Activity ? (Activity) context : AdScreen.resumed();
        ViewGroup root = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        shown = true;
        if (root == null) {
            return;
        }
        TextView view = new TextView(activity);
        view.setText("Noah reward video");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        view.setOnClickListener(v -> {
            root.removeView(view);
            listener.onAdClosed(this);
        });
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdImpression(this);
        listener.onVideoPlayStart(this);
        MAIN.post(() -> {
            listener.onVideoPlayEnd(this);
            listener.onReward(this);
        });
    }
}
