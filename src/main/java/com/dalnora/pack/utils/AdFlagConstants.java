/*
 * Sends reward and ad-report requests to the server, and runs the two-phase coin animation that
 * shows a reward. Callers first fill a RelativeLayout with five stacked coin icons (spawnCoinIcons
 * or spawnTypedIcons). They then start the animation (startCoinAnimation, startDelayedFlyAnimation
 * or showRewardAnimation). Phase one spreads each icon by a per-index offset. After 500 ms, phase
 * two flies every icon to a target view and removes it from the layout when its flight ends. The
 * child index of each icon picks its offset and both durations, so the order in which icons are
 * added decides their paths.
 */
package com.dalnora.pack.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import c.l.o.AesUtils;

import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.zentalor.zsjc.R;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

import config.AppConfig;
import device.DeviceInfoSdk;
import app.util3.DebugLog;
import app.login.UserManager;
import player.MusicPlayer;

public class AdFlagConstants {

    /**
     * Receives the outcome of postVideoReward; onSuccess gets the raw response body.
     */
    public interface RewardCallback {
        /**
         * Called only when the body parses as JSON and its "code" is 1. The argument is the raw,
         * unparsed response body.
         */
        void onSuccess(String result);
        /**
         * Called on a network error, on any code other than 1, or when the body is not valid JSON.
         */
        void onFailure();
    }

    /**
     * 发送视频奖励请求到服务器
     */
    public static void postVideoReward(HashMap<String, Object> adParams,
                                       final RewardCallback callback) {
        // The body is sent only as the single "business_data" field, encrypted when
        // AppConfig.encryptEnabled is set.
        PostRequest bcPost = RetrofitHttpManager.post("http://api.example/game/video");
        DebugLog.logDebug("CashRewardUtil", "TVItemHolder getAdReward map " + adParams);
        // With a null map the request is still posted, but without a business_data field.
        if (adParams != null) {
            // Gson turns the whole map into one JSON object string, which becomes the single form
            // field.
            String bodyJson = new Gson().toJson(adParams);
            String businessData = AppConfig.encryptEnabled
                    ? AesUtils.encrypt(bodyJson) : bodyJson;
            bcPost.params("business_data", businessData);
        }
        bcPost.execute(new SimpleCallBack<String>() {
            // Transport failures go straight to onFailure, with no retry.
            public void onError(ApiException e) {
                DebugLog.logDebug("CashRewardUtil", "TVItemHolder getAdReward onError " + e);
                if (callback != null) callback.onFailure();
            }

            public void onSuccess(String result) {
                DebugLog.logDebug("CashRewardUtil", "TVItemHolder loadData result " + result);
                try {
                    JSONObject resultObj = new JSONObject(result);
                    // optInt yields 0 when "code" is missing or not numeric, so such a body counts
                    // as a failure rather than throwing.
                    int code = resultObj.optInt("code");
                    if (code == 1) {
                        if (callback != null) callback.onSuccess(result);
                    } else {
                        if (callback != null) callback.onFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A body that is not JSON lands here, so the caller still gets exactly one
                    // callback.
                    if (callback != null) callback.onFailure();
                }
                // The base callback runs only after the caller's callback has already been told
                // the result.
                super.onSuccess(result);
            }
        });
    }

    /**
     * 创建请求奖励的公共参数 Map
     */
    public static HashMap<String, Object> buildAdParams(String businessId,
                                                         boolean isSuccess,
                                                         String placement,
                                                         String extra,
                                                         boolean isReward,
                                                         boolean hasExtra) {
        // Every map carries the same four base fields. The five ad fields are added only when
        // hasExtra is true.
        HashMap<String, Object> map = new HashMap<>();
        map.put("dev_token", BaseApplication.hsLabel);
        map.put("activity_id", "ad_shum");
        map.put("activity_date", DeviceInfoSdk.getDateString());
        // getDateString is called twice, once for activity_date and once as the key passed to
        // incrementUsageCount; the two calls are independent.
        map.put("activity_num", DeviceInfoSdk.incrementUsageCount(DeviceInfoSdk.getDateString()));
        // The parameters map to differently named keys, and the booleans become strings. For
        // example, buildAdParams("5", true, "u1", "s", false, true) puts cpm="5", isApp="true",
        // unitId="u1", source="s", isClose="false".
        if (hasExtra) {
            map.put("cpm", businessId);
            map.put("isApp", "" + isSuccess);
            map.put("unitId", placement);
            map.put("source", extra);
            map.put("isClose", "" + isReward);
        }
        return map;
    }

    /**
     * 初始化金币飞行动画的 5 个浮动图标，添加到父布局
     */
    public static void spawnCoinIcons(Context context, View anchorView,
                                       RelativeLayout parentLayout,
                                       int rewardType, boolean skipCount) {
        // Clearing first keeps a repeated call from piling up more than five icons. It also keeps
        // child indexes 0–4 lined up with the offset and duration tables.
        parentLayout.removeAllViews();
        int[] anchorLocation = new int[2];
        // Types 1 and 3 use on-screen coordinates. Every other type uses window-relative
        // coordinates, which matches the window coordinates flyToTargetAndRemove uses for type 2.
        if (rewardType == 1 || rewardType == 3)
            anchorView.getLocationOnScreen(anchorLocation);
        else
            anchorView.getLocationInWindow(anchorLocation);
        // All five icons start at the same point. Only the later per-index animations spread them
        // apart.
        for (int i = 0; i < 5; i++) {
            ImageView coinIcon = new ImageView(context);
            int size = ScreenUtils.dpToPx(context, 25.0f);
            RelativeLayout.LayoutParams iconLayoutParams =
                    new RelativeLayout.LayoutParams(size, size);
            coinIcon.setBackgroundResource(R.mipmap.tipster_sign_hs);
            // For type 1, skipCount places the icons exactly on the anchor; otherwise they are
            // shifted by two dimension resources. Type 3 always sits on the anchor. Any other type
            // is shifted by basic_margin_m on both axes.
            if (rewardType == 1) {
                if (skipCount) {
                    coinIcon.setX(anchorLocation[0]);
                    coinIcon.setY(anchorLocation[1]);
                } else {
                    coinIcon.setX((float) anchorLocation[0]
                            + context.getResources().getDimensionPixelSize(R.dimen.icon_coin_start_x));
                    coinIcon.setY((float) anchorLocation[1]
                            + context.getResources().getDimensionPixelSize(R.dimen.basic_margin_m));
                }
            } else if (rewardType == 3) {
                coinIcon.setX(anchorLocation[0]);
                coinIcon.setY(anchorLocation[1]);
            } else {
                coinIcon.setX((float) anchorLocation[0]
                        + context.getResources().getDimensionPixelSize(R.dimen.basic_margin_m));
                coinIcon.setY((float) anchorLocation[1]
                        + context.getResources().getDimensionPixelSize(R.dimen.basic_margin_m));
            }
            parentLayout.addView(coinIcon, iconLayoutParams);
        }
    }

    /**
     * 根据索引获取 5 个金币图标的偏移量
     */
    public static int[] getIconOffset(int index) {
        // Returns a {x, y} pair in dp for the phase-one spread. animateOffsetPosition adds x but
        // subtracts y.
        int[] offset = new int[2];
        if (index == 0) {
            offset[0] = -20;
            offset[1] = 20;
        } else if (index == 1) {
            offset[0] = 4;
            offset[1] = -20;
        } else if (index == 2) {
            offset[0] = 28;
            offset[1] = -36;
        } else if (index == 3) {
            offset[0] = 20;
            offset[1] = -20;
        } else {
            offset[0] = 20;
            offset[1] = 12;
        }
        return offset;
    }

    /**
     * 获取视图在屏幕上的绝对坐标
     */
    public static int[] getScreenLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * 获取视图在窗口中的坐标
     */
    public static int[] getWindowLocation(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    /**
     * 启动第一阶段金币图标偏移动画
     */
    public static void animateOffsetPosition(Context context, ImageView icon, int index) {
        try {
            // The icon's current on-screen position is used as the start value of its translation.
            int[] iconLoc = getScreenLocation(icon);
            int[] startOffset = getIconOffset(index);
            // Durations differ per index (300–600 ms), so the icons do not move in lockstep.
            int duration;
            if (index == 0) {
                duration = 400;
            } else if (index == 1) {
                duration = 500;
            } else if (index == 2) {
                duration = 300;
            } else if (index == 3) {
                duration = 600;
            } else {
                duration = 550;
            }
            // For example, index 0 ends at x + dpToPx(-20) and y - dpToPx(20).
            ObjectAnimator tx = ObjectAnimator.ofFloat(icon, "translationX",
                    (float) iconLoc[0],
                    (float) (iconLoc[0]
                            + ScreenUtils.dpToPx(context, startOffset[0])));
            tx.setDuration(duration);
            ObjectAnimator ty = ObjectAnimator.ofFloat(icon, "translationY",
                    (float) iconLoc[1],
                    (float) (iconLoc[1]
                            - ScreenUtils.dpToPx(context, startOffset[1])));
            ty.setDuration(duration);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(tx, ty);
            // X and Y play together, so each icon moves on a straight diagonal.
            set.start();
        } catch (Exception ignored) {
        }
    }

    /**
     * 启动第一阶段动画并延迟 500ms 后飞向目标
     */
    public static void startCoinAnimation(Context context, RelativeLayout layout,
                                           View targetView, final ViewGroup targetParent,
                                           int rewardType, final double finalReward,
                                           final ResultCallback animCallback) {
        // Only layout, targetView and rewardType are used below. The reward amount, parent and
        // callback are not read in this method.
        if (layout == null) return;
        try {
            for (int i = 0; i < layout.getChildCount(); i++) {
                // A child that is not an ImageView throws here. The catch below then skips the
                // remaining icons, but the flight is still scheduled.
                ImageView icon = (ImageView) layout.getChildAt(i);
                // A null child returns from the whole method, so the delayed flight is never
                // scheduled either.
                if (icon == null) return;
                animateOffsetPosition(context, icon, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The no-argument Handler binds to the calling thread's Looper. Called from a thread
            // without one, it throws, the catch swallows it, and no flight happens.
            new Handler().postDelayed(() -> flyChildrenToTargetDelayed(layout,
                    targetView, rewardType), 500);
        } catch (Exception ignored) {
        }
    }

    /**
     * 让所有图标飞行到目标位置
     */
    public static void flyChildrenToTargetDelayed(RelativeLayout layout,
                                                   View targetView, int rewardType) {
        try {
            // Icons are removed only when their flight ends, which is later on the same thread.
            // The child count therefore stays fixed during this loop.
            for (int i = 0; i < layout.getChildCount(); i++) {
                ImageView icon = (ImageView) layout.getChildAt(i);
                if (icon == null) break;
                flyToTargetAndRemove(layout, icon, targetView, rewardType, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 让所有图标飞行到目标位置
     */
    public static void flyChildrenToTarget(RelativeLayout layout,
                                            View targetView, int rewardType) {
        // Behaves the same as flyChildrenToTargetDelayed. It is the method
        // startDelayedFlyAnimation schedules.
        try {
            for (int i = 0; i < layout.getChildCount(); i++) {
                ImageView icon = (ImageView) layout.getChildAt(i);
                if (icon == null) break;
                flyToTargetAndRemove(layout, icon, targetView, rewardType, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 飞向目标视图并在动画结束后从父容器移除
     */
    public static void flyToTargetAndRemove(final RelativeLayout container, final ImageView icon, View targetView, int rewardType, int index) {
        try {
            int[] iconLoc = getScreenLocation(icon);
            int[] targetLoc = getScreenLocation(targetView);
            // Type 2 replaces both positions with window coordinates. All other types use screen
            // coordinates.
            if (rewardType == 2) {
                iconLoc = getWindowLocation(icon);
                targetLoc = getWindowLocation(targetView);
            }
            int duration;
            // Flight durations run 500–800 ms by index, so the icons arrive one after another.
            if (index == 0) duration = 600;
            else if (index == 1) duration = 700;
            else if (index == 2) duration = 500;
            else if (index == 3) duration = 800;
            else duration = 750;
            // Centres the icon horizontally on the target; integer division truncates. For
            // example, target x 100, width 60 and icon width 20 give 100 + 30 - 10 = 120.
            ObjectAnimator tx = ObjectAnimator.ofFloat(icon, "translationX",
                    iconLoc[0],
                    targetLoc[0] + targetView.getWidth() / 2
                            - icon.getWidth() / 2);
            tx.setDuration(duration);
            // Vertically the end point is the target's middle, with no correction for the icon's
            // own height.
            ObjectAnimator ty = ObjectAnimator.ofFloat(icon, "translationY",
                    iconLoc[1],
                    targetLoc[1] + targetView.getHeight() / 2);
            ty.setDuration(duration);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(tx, ty);
            set.start();
            // The listener is attached after start(), which still works because the end is
            // delivered later on the same thread.
            set.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator a) {}
                public void onAnimationEnd(Animator a) {
                    // Removal happens only on a normal end. A cancelled flight leaves the icon in
                    // the container.
                    if (container != null) container.removeView(icon);
                }
                public void onAnimationCancel(Animator a) {}
                public void onAnimationRepeat(Animator a) {}
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * 按类型生成 5 个金币图标，添加到父布局
     */
    public static void spawnTypedIcons(Context context, View anchorView,
                                        RelativeLayout parentLayout,
                                        int rewardType, boolean skipCount,
                                        int lottieType) {
        // Works like spawnCoinIcons, but lottieType also picks the image and size, and different
        // dimension resources supply the shifts.
        parentLayout.removeAllViews();
        int[] anchorLoc = new int[2];
        if (rewardType == 1 || rewardType == 3)
            anchorView.getLocationOnScreen(anchorLoc);
        else
            anchorView.getLocationInWindow(anchorLoc);
        for (int i = 0; i < 5; i++) {
            ImageView icon = new ImageView(context);
            int size;
            RelativeLayout.LayoutParams iconParams;
            // lottieType 1 gives 25 dp icons with one image. Any other value gives 26 dp icons
            // with the other image.
            if (lottieType == 1) {
                size = ScreenUtils.dpToPx(context, 25.0f);
                iconParams = new RelativeLayout.LayoutParams(size, size);
                icon.setBackgroundResource(R.mipmap.pack_red_sign);
            } else {
                size = ScreenUtils.dpToPx(context, 26.0f);
                iconParams = new RelativeLayout.LayoutParams(size, size);
                icon.setBackgroundResource(R.mipmap.tipster_sign_hs);
            }
            if (rewardType == 1) {
                if (skipCount) {
                    icon.setX(anchorLoc[0]);
                    icon.setY(anchorLoc[1]);
                } else {
                    icon.setX((float) anchorLoc[0]
                            + context.getResources().getDimensionPixelSize(R.dimen.mine_machine_width));
                    icon.setY((float) anchorLoc[1]
                            + context.getResources().getDimensionPixelSize(R.dimen.basic_margin_start));
                }
            } else if (rewardType == 3) {
                icon.setX(anchorLoc[0]);
                icon.setY(anchorLoc[1]);
            } else {
                icon.setX((float) anchorLoc[0]
                        + context.getResources().getDimensionPixelSize(R.dimen.party_width));
                icon.setY((float) anchorLoc[1]
                        + context.getResources().getDimensionPixelSize(R.dimen.party_min_len));
            }
            parentLayout.addView(icon, iconParams);
        }
    }

    /**
     * 显示图标容器并启动第一阶段飞行动画
     */
    public static void showLayoutAndAnimate(Context context,
                                             RelativeLayout parentLayout,
                                             ImageView icon, int index) {
        // The container is made visible before its children start moving, so phase one is seen
        // from its start.
        parentLayout.setVisibility(View.VISIBLE);
        startDelayedFlyAnimation(context, parentLayout, icon, index);
    }

    /**
     * 对所有子图标应用偏移动画，并延迟 500ms 后飞向目标
     */
    public static void startDelayedFlyAnimation(Context context,
                                                 RelativeLayout layout,
                                                 View targetView,
                                                 int index) {
        // Here icon is the flight target, and index is passed on as the rewardType for
        // flyChildrenToTarget. An index of 2 therefore switches the flight to window coordinates.
        if (layout == null) return;
        try {
            for (int i = 0; i < layout.getChildCount(); i++) {
                ImageView icon = (ImageView) layout.getChildAt(i);
                if (icon == null) return;
                animateOffsetPosition(context, icon, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Same 500 ms hand-off and Looper requirement as in startCoinAnimation.
            new Handler().postDelayed(() -> flyChildrenToTarget(layout,
                    targetView, index), 500);
        } catch (Exception ignored) {
        }
    }

    /**
     * 启动金币飞行动画
     */
    public static void launchCoinAnimation(Context context,
                                            RelativeLayout targetLayout,
                                            View targetView,
                                            ViewGroup targetParent,
                                            int rewardType,
                                            double finalReward,
                                            ResultCallback animCallback) {
        // Pure delegation; every argument is passed through unchanged.
        startCoinAnimation(context, targetLayout, targetView, targetParent,
                rewardType, finalReward, animCallback);
    }

    /**
     * 显示金币动画视图并开启飞行
     */
    public static void showRewardAnimation(final Context context,
                                            RelativeLayout coinIconContainer,
                                            RelativeLayout panelLayout,
                                            ImageView panelView,
                                            View animView1,
                                            final View animView2,
                                            final ViewGroup targetParent,
                                            int rewardType,
                                            final double finalReward,
                                            final boolean hideFullScreen,
                                            final ResultCallback animCallback) {
        // When animView2 is given, the coins wait until animView2 has finished its scale-fade
        // entrance. Without it, the coins start at once.
        if (animView2 != null) {
            animView2.setVisibility(View.VISIBLE);
            // The coin container stays hidden during the entrance, so the icons do not appear
            // before they start moving.
            coinIconContainer.setVisibility(View.GONE);
            if (panelLayout != null) panelLayout.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_fade_in);
            animView2.startAnimation(animation);
            // The listener is set after startAnimation; the end event still arrives later on the
            // UI thread.
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation a) {}
                public void onAnimationEnd(Animation a) {
                    coinIconContainer.setVisibility(View.VISIBLE);
                    MusicPlayer.getInstance().playRaw(context, R.raw.ar);
                    // Both flights in this path pass a reward of 0 and no callback. finalReward
                    // and hideFullScreen only reach the delayed hide step.
                    launchCoinAnimation(context, coinIconContainer, panelView,
                            targetParent, rewardType, 0, null);
                    if (panelLayout != null) {
                        panelLayout.setVisibility(View.VISIBLE);
                        launchCoinAnimation(context, panelLayout, animView1,
                                targetParent, rewardType, 0, null);
                    }
                    // After 1500 ms animView2 is hidden. targetParent pulses only if finalReward
                    // is above 0 or hideFullScreen is set.
                    new Handler().postDelayed(() -> hideAndStartAnimation(animView2,
                            finalReward, hideFullScreen, context, targetParent, null), 1500);
                }
                public void onAnimationRepeat(Animation a) {}
            });
        } else {
            // Without animView2 there is no delayed hide step, and animCallback is passed to both
            // coin launches.
            coinIconContainer.setVisibility(View.VISIBLE);
            MusicPlayer.getInstance().playRaw(context, R.raw.ar);
            startCoinAnimation(context, coinIconContainer, panelView,
                    targetParent, rewardType, finalReward, animCallback);
            if (panelLayout != null) {
                panelLayout.setVisibility(View.VISIBLE);
                startCoinAnimation(context, panelLayout, animView1, targetParent,
                        rewardType, 0, animCallback);
            }
        }
    }

    /**
     * 隐藏视图，有奖励或强制时播放动画并刷新
     */
    private static void hideAndStartAnimation(View view, double reward,
                                               boolean hide, Context context,
                                               ViewGroup targetParent,
                                               ResultCallback callback) {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        view.setVisibility(View.INVISIBLE);
        // For example, a reward of 0 with hide false only hides the view. A reward of 0.5 also
        // scales targetParent, notifies every UserManager listener and calls back with an empty
        // action.
        if (reward > 0 || hide) {
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.scale_up);
            targetParent.startAnimation(anim);
            UserManager.getInstance().notifyAllListeners();
            if (callback != null) callback.onResult("");
        }
    }

}
