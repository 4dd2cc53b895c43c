// Stand-in for the Huawei HMS ads SDK (com.huawei.hms.ads).
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;

/**
 * A reward ad: loads on the main looper while fill is on; shown as a plain screen that opens,
 * completes and rewards, and closes on a tap.
 */
public class RewardAd {
    public static boolean fill = true;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adId;
    private RewardAdListener listener;
    private boolean loaded;

    public RewardAd(Activity activity, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam param, RewardAdLoadListener loadListener) {
        MAIN.post(() -> {
            if (!fill || adId == null || adId.isEmpty()) {
                loadListener.onRewardAdFailedToLoad(3);
                return;
            }
            loaded = true;
            loadListener.onRewardedLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setRewardAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    /**
     * Overlays the activity's content view, and does nothing without one, instead of the HMS SDK's
     * own full-screen ad.
     */
    public void show(Activity activity) {
        ViewGroup root = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        TextView view = new TextView(activity);
        view.setText("Huawei reward video");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        view.setOnClickListener(v -> {
            root.removeView(view);
            if (listener != null) listener.onRewardAdClosed();
        });
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onRewardAdOpened();
            MAIN.post(() -> {
                listener.onRewardAdCompleted();
                // Passes null here; the HMS SDK passes the Reward earned, with its name and
                // amount.
                listener.onRewarded(null);
            });
        }
    }
}
