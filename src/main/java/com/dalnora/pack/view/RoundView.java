/*
 * Floating, draggable reward bubble that runs a repeating timer round. A circular progress ring
 * fills, and when its animation ends or repeats the view reports the round to the server. The
 * reply either floats a cash amount and starts the next round at once, or, for a large red packet,
 * pauses playback and opens a dialog whose choices lead to a reward video or a submit request.
 * Network and ad failures restart the round, so the ring keeps cycling. Dragging moves the view by
 * rewriting its RelativeLayout margins, and on release it snaps to the nearer screen side.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.zentalor.zsjc.R;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AdFlagConstants;
import com.dalnora.pack.utils.AdState;
import com.dalnora.pack.utils.ScreenUtils;
import com.dalnora.pack.video.entity.CircleData;

import app.ads.AdHelper;
import app.dialog.DialogHelper;
import app.login.UserManager;
import app.util3.AppContext;
import app.util3.ClickFilter;
import app.util3.DebugLog;
import app.util3.ToastUtil;
import player.MusicPlayer;
import app.report.EventTracker;
import org.greenrobot.eventbus.EventBus;
import config.AppConfig;
import round.RoundManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class RoundView extends RelativeLayout implements RoundManager.RoundListener {

    /**
     * Kept separately from getContext() and handed to dialogs and the music player through
     * getViewContext.
     */
    public Context context;
    public LottieAnimationView lottieView;
    public RelativeLayout container;
    public ImageView iconView;
    public TextView rewardText;
    public ImageView badgeView;
    public TextView labelText;
    public CircularProgressView progressView;

    /**
     * Only shown as the right side of the progress label, which initView writes as
     * currentCount/totalCount; with a count of 10 it reads 0/10.
     */
    public int totalCount = AppConfig.DEFAULT_COUNT;
    public int currentCount = 0;
    public TextView progressText;
    public List<Double> cashValues;
    public long lastTime = 0;
    /**
     * Seconds from AppConfig turned into milliseconds, so 3 seconds gives 3000.
     */
    public long delayMillis = AppConfig.DELAY_SECONDS * 1000;
    public long elapsedTime = 0;
    public boolean roundVisible = true;
    public boolean proStart = true;
    /**
     * originTop and originLeft hold the view's position at ACTION_DOWN; downX and downY hold the
     * raw finger point at that moment, cut to whole pixels.
     */
    public int originTop = 0;
    public int originLeft = 0;
    public int downX = 0;
    public int downY = 0;
    public TitleView titleView;
    /**
     * Casts the layout params, so any params that are not RelativeLayout.LayoutParams throw
     * ClassCastException here.
     */
    public int getLeftMargin() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
        return params.leftMargin;
    }

    public int getTopMargin() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
        return params.topMargin;
    }

    /**
     * Sets only the context: it neither registers with RoundManager nor calls initView, so the
     * child view fields stay null.
     */
    public RoundView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Inflation path: registers this view as a RoundManager listener, inflates the layout and
     * starts the first round; onDetachedFromWindow undoes the registration.
     */
    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        RoundManager.getInstance().register(this);
        initView();
    }

    public void setTitleView(TitleView view) {
        this.titleView = view;
    }
    public void setIsProStart(boolean isProStart) {
        this.proStart = isProStart;
    }

    public void setRoundVisible(boolean visible) {
        this.roundVisible = visible;
    }

    public void setRoundListener(OnRoundListener listener) {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register call in the attribute constructor, so the manager drops this
        // view once it leaves the window.
        RoundManager.getInstance().unregister(this);
    }

    /**
     * Float copies of the down point and of the latest move point, in raw screen coordinates.
     */
    public float downRawX ;
    public float downRawY ;

    public float lastRawX;
    public float lastRawY;

    /**
     * Always returns true, so the view keeps receiving the rest of each gesture that starts on it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // get touch point location while first tap
                downX = (int)event.getRawX(); // store x and y location
                downY = (int)event.getRawY();
                // The start position comes from getTop and getLeft, where the view was actually
                // laid out, rather than from the margins.
                originTop = getTop(); // store top and left margin
                originLeft = getLeft();

                downRawX = event.getRawX(); // store the drag start point
                downRawY = event.getRawY();

                lastRawX = event.getRawX(); // store the drag start point
                lastRawY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int newX = (int)event.getRawX(); // get touch point
                int newY = (int)event.getRawY();
                // Offsets are measured from the down point, not the previous move, so each move
                // sets an absolute position: down at raw (200, 500) with origin left 40 and top
                // 300, then a move to (260, 480), gives dx 60 and dy -20, so left 100 and top 280
                // before clamping.
                int dx = newX - downX; // calc how far did move
                int dy = newY - downY;

                lastRawX = event.getRawX(); // store the latest point
                lastRawY = event.getRawY();

                updatePosition(dx, dy, originTop, originLeft);
                break;
            }
            case MotionEvent.ACTION_UP: {
                int newX = (int)event.getRawX(); // get touch point
                int newY = (int)event.getRawY();

                // 松手后贴靠到屏幕左侧或右侧
                if (newX <= ScreenUtils.getScreenWidth(context) / 2) {
                    // Left half: dx 0 and left 0 put the view flush against the left edge, while
                    // its top still follows the vertical drag.
                    updatePosition(0, newY - downY, originTop, 0);
                } else {
                    // Right half: originLeft plus screen width minus view width is at least maxX
                    // whenever originLeft is not negative and width equals measured width, so the
                    // clamp in updatePosition pins the view to the right edge.
                    updatePosition(ScreenUtils.getScreenWidth(context) - RoundView.this.getWidth(), newY - downY ,originTop, originLeft);
                }
                if (!ClickFilter.isRepeatedDefault()) {
                    if (Math.abs(downRawX - lastRawX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    } else if (Math.abs(downRawY - lastRawY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    }
                }
                break;
            }
        }
        return true;
    }
    /**
     * Turns an origin plus an offset into margins clamped against the screen size, not the
     * parent's size, using the measured size. With screen width 1080 and measured width 180, maxX
     * is 900, so a left of 950 becomes 900 and a left of -30 becomes 0.
     */
    public final void updatePosition(int dx, int dy, int top, int left) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
        // 计算新的位置
        int newTop = top + dy;
        int newLeft = left + dx;
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        int maxX = screenWidth - this.getMeasuredWidth();
        int maxY = screenHeight - this.getMeasuredHeight();
        if (newLeft < 0) {
            newLeft = 0;
        } else if (newLeft > maxX) {
            newLeft = maxX;
        }
        if (newTop < 0) {
            newTop = 0;
        } else if (newTop > maxY) {
            newTop = maxY;
        }
        params.topMargin = newTop;
        params.leftMargin = newLeft;
        // Setting the params again requests a new layout, so the margin change takes effect.
        this.setLayoutParams(params);
    }
    public interface OnRoundListener {

    }

    /**
     * Reports a finished round; it is called from the ring's end and repeat callbacks. On code 1
     * it refreshes the user, posts GUIDE when data.guide is 1, and then takes either the large red
     * packet path or the plain reward path. A network error restarts the round at once.
     */
    public void requestReward() {
        RetrofitHttpManager.post("http://api.example/video/circle_report")
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                DebugLog.logDebug("task", "task rewardCoin=" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    if (code == 1) {
                        UserManager.getInstance().updateUserInfo(null);
                        // The reply is parsed twice: as a JSONObject to read code, then with Gson
                        // into CircleData for everything else.
                        CircleData status = GsonUtils.getGson().fromJson(response, CircleData.class);
                        // getData() is not null-checked. An exception here is caught by the
                        // catch below, which then restarts the timer.
                        if (status != null && status.getData().getGuide() == 1) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.GUIDE));
                        }
                        // The large red packet path needs show_big_red_info with a non-null
                        // only_level_cash; it pauses playback and starts no round itself, leaving
                        // that to the ad or submit callbacks.
                        if (status != null && status.getData().getShow_big_red_info() != null && status.getData().getShow_big_red_info().getOnly_level_cash() != null) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.PAUSE_VIDEO));
                            // 大额红包
                            if (status.getData().getShow_big_red_info().getCircle_count() == 1) {
                                DialogHelper.showCircleRedDialog(getViewContext(RoundView.this), status.getData().getShow_big_red_info().getCircle_count(),
                                        status.getData().getShow_big_red_info().getVideo_level_cash(),
                                        status.getData().getShow_big_red_info().getOnly_level_cash(),new DialogHelper.RewardCallback() {
                                            @Override
                                            public void onWatchAd() {
                                                // Watching the offered ad plays a reward video typed
                                                // force_round when show_force_video is set;
                                                // otherwise the round is submitted directly.
                                                if (status != null && status.getData().isShow_force_video()) {
                                                    showVideoAd("force_round");
                                                } else {
                                                    submitCircle(status);
                                                }
                                            }

                                            @Override
                                            public void onSkip() {
                                                // Skipping still plays a reward video, typed big_red
                                                // in the event reports.
                                                showVideoAd("big_red");
                                            }
                                        });
                            }
                        } else {
                            // status may be null at this point. The NullPointerException is
                            // caught below, so the text is skipped and the timer is restarted.
                            getRewardText(RoundView.this).setText("+" + status.getData().getLevel_cash() + "元");
                            getRewardText(RoundView.this).setVisibility(VISIBLE);
                            /*创建一个向上滑动消失的动画*/
                            final TranslateAnimation animation = new TranslateAnimation(
                                    Animation.ABSOLUTE, 0f,
                                    Animation.ABSOLUTE, 0f,
                                    Animation.ABSOLUTE, 100f,
                                    Animation.ABSOLUTE, 0f);
                            animation.setDuration(1200);
                            getRewardText(RoundView.this).startAnimation(animation);
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    getRewardText(RoundView.this).setVisibility(GONE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            // On this plain path the next round starts at once, while the label is
                            // still animating.
                            startRound();
                        }
                    }
                } catch (Exception e) {
                    startRound();
                }
            }

            @Override
            public void onError(ApiException e) {
                startRound();
            }
        });
    }

    /**
     * Inflates the bubble layout into this view, binds the children, writes the starting label and
     * wires the ring so that both the end and a repeat of its animation call requestReward. Only
     * then does it start the first round.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_round_view, this);
        this.lottieView = (LottieAnimationView) findViewById(R.id.lottieView);
        this.container = (RelativeLayout) findViewById(R.id.container);
        this.progressText = (TextView) findViewById(R.id.tv_process_1);
        this.progressView = (CircularProgressView) findViewById(R.id.pro_ful);
        this.iconView = (ImageView) findViewById(R.id.ac_icon);
        this.rewardText = (TextView) findViewById(R.id.tv_rew);
        this.badgeView = (ImageView) findViewById(R.id.btn_img);
        this.labelText = (TextView) findViewById(R.id.tv_label);
        UserManager.getInstance();
        cashValues = new ArrayList<>();
        cashValues.clear();
        progressText.setText(currentCount + "/" + totalCount);
        progressView.setAnimationEndListener(new CircularProgressView.AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                // 动画终点
                DebugLog.logDebug("RoundView", "RoundViewTAG onAnimationEnd ");
                RoundView.this.requestReward();
            }

            @Override
            public void onAnimationRepeat() {
                DebugLog.logDebug("RoundView", "RoundViewTAG onAnimationRepeat ");
                // A repeat also counts as a finished round, so a repeating ring animation reports
                // on every cycle.
                RoundView.this.requestReward();
            }
        });
        startRound();
    }

    /**
     * Submits a large red packet round. On code 1 it refreshes the user, posts GUIDE when
     * data.guide is true, and then either plays the forced reward video or starts the next round
     * and resumes playback with PLAY_VIDEO; errors restart the round.
     */
    public void submitCircle(CircleData status) {
        RetrofitHttpManager.post("http://api.example/video/circle_submit")
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    JSONObject data = object.optJSONObject("data");
                    if (code == 1) {
                        // data is read without a null check. If it is missing, the error is
                        // caught and the timer is restarted.
                        boolean guide = data.optBoolean("guide");
                        double cash_balance = data.optDouble("cash_balance");
                        double cash_reward = data.optDouble("cash_reward");
                        UserManager.getInstance().updateUserInfo(null);
                        if (guide) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.GUIDE));
                        }
                        if (status != null && status.getData().isShow_force_video()) {
                            showVideoAd("force_round");
                        } else {
                            startRound();
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.PLAY_VIDEO));
                        }
                    }
                } catch (Exception e) {
                    startRound();
                }
            }

            @Override
            public void onError(ApiException e) {
                startRound();
            }
        });

    }

    /**
     * Loads and shows a reward video. adType labels the b_ad_show and b_ad_reward reports and is
     * sent to the server as video_type. The round resumes from the reward result or from an ad
     * error, and onVideoComplete does nothing.
     */
    public void showVideoAd(String adType) {
        AdHelper.getInstance().loadRewardVideo(new AdHelper.RewardCallback() {
            @Override
            public void onAdShow(String s) {
                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", adType);
                EventTracker.reportEventOrCache("b_ad_show", params);
                MusicPlayer.getInstance().playRaw(getViewContext(RoundView.this), R.raw.zuanshi1);
                DialogHelper.showWatchAdToast();
            }

            @Override
            public void onRewardVerify(String token, boolean verify, String trans_id, String pk_id, String level_id, boolean adFree, boolean custom) {
                HashMap<String, Object> params2 = AdFlagConstants.buildAdParams(trans_id, custom, pk_id, level_id, adFree, true);
                // no_end is 0 when the reward was verified and 1 otherwise; verify false gives 1.
                int noEnd=verify?0:1;
                params2.put("video_type", adType);
                params2.put("no_end", noEnd);

                // The tracker map holds strings, so no_end is repeated as text in a separate map.
                HashMap<String, String> stringstringParams = new HashMap<>();
                stringstringParams.put("ad_type", adType);
                stringstringParams.put("no_end", String.valueOf(noEnd));
                EventTracker.reportEventOrCache("b_ad_reward", stringstringParams);

                AdFlagConstants.postVideoReward(params2, new AdFlagConstants.RewardCallback() {
                    @Override
                    public void onSuccess(String string) {
                        try {
                            JSONObject object = new JSONObject(string);
                            int code = object.optInt("code");
                            if (code == 1) {
                                JSONObject json = object.getJSONObject("data");

                                double cash = json.optDouble("cash_balance");
                                double rewardCash = json.optDouble("cash_reward");

                                // The balance from the reply is set locally before the user info
                                // refresh is requested.
                                UserManager.getInstance().setCashBalance(cash);
                                UserManager.getInstance().updateUserInfo(null);
                                // A missing bubble_balance is stored as an empty string.
                                AdState.setBubbleBalance(json.optString("bubble_balance", ""));

                                DialogHelper.showCashRewardDialog(getViewContext(RoundView.this), rewardCash, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        DebugLog.logDebug("RoundView", " PLAY_VIDEO TVItemHolder >>> onDismiss progressBar " + getProgressView(RoundView.this));
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.PLAY_VIDEO));
                                        // On success the next round starts when the reward dialog
                                        // is dismissed. If the code is not 1, or on failure, the
                                        // timer is restarted right away.
                                        startRound();

                                    }
                                });

                            } else {
                                // For a code other than 1, the server message is shown only when
                                // it is non-empty, and then the round restarts.
                                String msg = object.optString("message");
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.showCentered(AppContext.getContext(), msg, 0);
                                }
                                startRound();
                            }
                        } catch (Exception e) {
                            DebugLog.logDebug("RoundView", "Exception " + e.getMessage());
                            startRound();
                        }
                    }

                    @Override
                    public void onFailure() {
                        startRound();
                    }
                });

            }

            @Override
            public void onVideoComplete(String token) {

            }

            @Override
            public void onError(String token) {
                // A failed ad still restarts the ring, so the bubble keeps cycling.
                startRound();
            }
        }, AdHelper.getFullSlotId(), true, null);
    }

    /**
     * These static accessors let the anonymous callbacks reach fields through the outer instance.
     */
    public static Context getViewContext(RoundView view) {
        return view.context;
    }

    public static CircularProgressView getProgressView(RoundView view) {
        return view.progressView;
    }

    /** Starts a round: the ring fills over AppConfig.ROUND_SECONDS. */
    private void startRound() {
        progressView.startAnimation(AppConfig.ROUND_SECONDS * 1000, 0);
    }

    public static TextView getRewardText(RoundView view) {
        return view.rewardText;
    }
}
