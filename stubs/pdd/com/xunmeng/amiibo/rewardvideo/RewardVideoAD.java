// Stand-in for the PDD (amiibo) ad SDK (com.xunmeng.amiibo).
package com.xunmeng.amiibo.rewardvideo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xunmeng.amiibo.AdvertParam;
import com.xunmeng.amiibo.ErrorInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.AdScreen;

/**
 * A reward ad: loads while fill is on; shown on an activity as a plain screen that completes,
 * rewards, and is dismissed on a tap.
 */
public class RewardVideoAD {
    public static boolean fill = true;
    public static int price = 350;
    public static final List<String> notices = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final AdvertParam param;
    private final RewardVideoADListener listener;

    public RewardVideoAD(AdvertParam param, int orientation, RewardVideoADListener listener) {
        this.param = param;
        this.listener = listener;
    }

    public void loadRewardVideoAd(RewardVideoAdLoadListener loadListener) {
        MAIN.post(() -> {
            if (!fill || param == null || param.getPosId() == null || param.getPosId().isEmpty()) {
                loadListener.onError(new ErrorInfo(20001, "no fill"));
                return;
            }
            loadListener.onSuccess(Collections.singletonList(new RewardAdInfo(price)));
        });
    }

    public void notifyWinPrice(int winPrice) { notices.add("win " + winPrice); }
    public void notifyRankLoss(int reason, String winBidder, int winPrice) { notices.add("loss " + reason + " " + winBidder + " " + winPrice); }

    public void showRewardVideoAd() {
        showRewardVideoAd(AdScreen.resumed());
    }

    public void showRewardVideoAd(Activity activity) {
        ViewGroup root = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (root == null) {
            listener.onRewardVideoAdFailed(new ErrorInfo(20002, "no activity"));
            return;
        }
        TextView view = new TextView(activity);
        view.setText("PDD reward video");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        view.setOnClickListener(v -> {
            root.removeView(view);
            listener.onRewardVideoAdDismissed();
        });
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onRewardVideoAdShow();
        // Completion and reward verification fire on the next main-loop pass with no video played,
        // and onRewardVideoAdClicked is never called, unlike the real SDK, which plays the video
        // first.
        MAIN.post(() -> {
            listener.onRewardVideAdPlayComplete();
            listener.onRewardVideoAdRewardVerify();
        });
    }
}
