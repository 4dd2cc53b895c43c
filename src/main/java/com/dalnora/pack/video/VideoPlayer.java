/*
 * Turns a JzvdStd player view into one that runs three reward panels from the percentage of the
 * video played, and counts real watch time with paused spans taken out. startVideo resets the
 * counters and panels, then asks the server for the two reward amounts for videoId. The reply
 * fills goldReward1 and goldReward2 later, on a callback. Each onProgress call stores the position
 * and duration, updates playTime and passes the percentage to updateRedStatusByPosition. That
 * method moves stage1 to stage3 from pending to claimed or missed. Pause and resume callbacks
 * share pauseStartTime and pausedTotal, and state changes and reward milestones are posted on the
 * EventBus default bus.
 */
package com.dalnora.pack.video;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import c.l.o.AesUtils;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AdFlagConstants;
import com.dalnora.pack.video.entity.VideoPlayDataCur;
import com.dalnora.pack.view.CenterTextView;
import com.dalnora.pack.view.TitleView;
import com.google.gson.Gson;
import com.zentalor.zsjc.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import jalrovel.NetworkChecker;

import org.greenrobot.eventbus.EventBus;

import config.AppConfig;

import app.util3.ActivityHolder;
import app.util3.DebugLog;

import feature.SwitchConfig;

public class VideoPlayer extends JzvdStd {
    /**
     * Last buffer percentage received; once it passes 5 the poster image is hidden.
     */
    public int bufferProgress = 0;
    public LinearLayout redPanel1, redPanel2, redPanel3;
    /**
     * Milliseconds of play since startVideo minus paused time; recomputed on each progress tick
     * and checked against 20000 before the third panel can be claimed.
     */
    public long playTime = 0;
    /**
     * Sum of all finished pauses in milliseconds; onStatePlaying adds to it and resetPlayState
     * zeroes it.
     */
    public long pausedTotal = 0;
    /**
     * Wall-clock time of the current pause, or 0 when none is open; a nonzero value is added to
     * pausedTotal on the next playing state.
     */
    public long pauseStartTime = 0;
    public long startTime = 0;
    /**
     * Set only when the third panel is claimed; cleared by resetPlayState.
     */
    public boolean redFinished = false;
    public String videoId;
    /**
     * Each stage is 0 while its panel is pending, 1 once its progress window was reached, and 2
     * once the window was passed without reaching it.
     */
    public int playStep = 0,stage1 = 0,stage2 = 0,stage3 = 0;
    /**
     * 0 runs the reward panels; 1 hides them through setRedStatus; onPrepared and onProgress treat
     * any nonzero value as disabled.
     */
    public int redStatus = 0;
    public RelativeLayout startLayout;
    public RelativeLayout seekTouchLayout;
    public RelativeLayout overlayLayout;
    public ConstraintLayout constraintContainer;
    public FrameLayout surfaceContainer;
    public ImageView iconImage;
    public CenterTextView redText1,redText2;
    public TitleView titleView;
    /**
     * Reward amounts from the server reply; they stay null until the first successful reply and
     * are not cleared between videos.
     */
    public String goldReward1,goldReward2;
    /**
     * Cached from the last onProgress call and used by getDuration and
     * getCurrentPositionWhenPlaying when the media layer reports 0.
     */
    public long totalDuration,progressPosition;


    public VideoPlayer(Context context) {
        super(context);
    }
    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std;
    }


    public void setOnVideoListener(VideoListener onVideoListener) {

    }

    @Override
    public void init(Context context) {
        // The base init inflates the layout, so the lookups below run after it; if one view is
        // missing, the exception skips every later line of setup and is only logged.
        super.init(context);
        Jzvd.setVideoImageDisplayType(2);
        try {
            surfaceContainer = findViewById(R.id.surface_container);
            startLayout = findViewById(cn.jzvd.R.id.start_layout);
            seekTouchLayout = findViewById(R.id.seek_touch_layout);
            redPanel1 = findViewById(R.id.red_panel1);
            titleView = findViewById(R.id.title_view);

            iconImage = titleView.findViewById(R.id.icon_image);
            redText1 = redPanel1.findViewById(R.id.center_text_view);

            redPanel2 = findViewById(R.id.red_panel2);
            redText2 = redPanel2.findViewById(R.id.center_text_view);

            redPanel3 = findViewById(R.id.red_panel3);

            overlayLayout = findViewById(R.id.overlay_layout);
            constraintContainer = findViewById(R.id.constraint_container);

            // Widens the seek bar's touch target: a touch on this layout within 500 px above or
            // below the bar's hit rectangle is passed on to the bar as a copied event.
            seekTouchLayout.setOnTouchListener(new OnTouchListener() {
                       @Override
                       public boolean onTouch(View v, MotionEvent event) {
                           Rect bounds = new Rect();
                           try {
                               if (progressBar != null) {
                                   progressBar.getHitRect(bounds);
                                   // Touches farther than 500 px from the bar return false, so the
                                   // layout does not consume them.
                                   if (event.getY() < bounds.top - 500 || event.getY() > bounds.bottom + 500) {
                                       return false;
                                   }
                                   // The copied event is pinned to the bar's vertical center and
                                   // clamped horizontally. With a bar left edge of 40 and width
                                   // 600, a touch at x=30 becomes 0 and one at x=700 becomes 600.
                                   float y = bounds.top + bounds.height() / 2;
                                   float x = event.getX() - bounds.left;
                                   if (x < 0)
                                       x = 0;
                                   else if (x > bounds.width())
                                       x = bounds.width();
                                   MotionEvent e = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                                           event.getAction(), x, y, event.getMetaState());
                                   return progressBar.onTouchEvent(e);
                               } else {
                                   return false;
                               }
                           } catch (Exception e) {
                               return false;
                           }
                       }
                   }

            );

            // Tapping the video toggles play and pause and shows the pause marker; with no network
            // the tap is ignored, so a stalled stream cannot be resumed this way.
            surfaceContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!NetworkChecker.isNetworkAvailable(getContext())){
                        return ;
                    }
                    // isVideoPlaying also changes startLayout's visibility, so this check has a
                    // visual side effect.
                    if (isVideoPlaying()) {
                        Jzvd.goOnPlayOnPause();
                        findViewById(R.id.pause_red).setVisibility(VISIBLE);
                    } else {
                        Jzvd.goOnPlayOnResume();
                        findViewById(R.id.pause_red).setVisibility(GONE);
                    }
                }
            });
        } catch (Exception e) {
            DebugLog.logDebug(TAG, "init error:" + e.getMessage());
        }
    }

    @Override
    public long getDuration() {
        try {
            long d = mediaInterface != null ? mediaInterface.getDuration() : 0;
            if (d == 0) {
                return totalDuration;
            }
            return d;
        } catch (IllegalStateException e) {
            Map<String, String> eventMap = new HashMap<>();
            eventMap.put("error", e.getMessage());
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Besides returning whether state is STATE_PLAYING, it shows startLayout when playing and
     * hides it in STATE_NORMAL; other states leave it as it is.
     */
    public boolean isVideoPlaying() {
        DebugLog.logDebug("bobge", "currentState:"+state);

        if (state == STATE_PLAYING) {
            startLayout.setVisibility(VISIBLE);
            return true;
        } else if (state == STATE_NORMAL) {
            startLayout.setVisibility(GONE);
        }
        return false;
    }
    /**
     * Called when the third panel is claimed; posts CAN_REWARD so listeners can pay out.
     */
    public final void markRedFinished() {
        redFinished = true;
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CAN_REWARD));
    }
    @Override
    public long getCurrentPositionWhenPlaying() {
        long position = 0;
        if (state == STATE_PLAYING ||
                state == STATE_PAUSE || state == STATE_PREPARING_PLAYING) {
            try {
                position = mediaInterface.getCurrentPosition();
            } catch (IllegalStateException e) {
                Map<String, String> eventMap = new HashMap<>();
                eventMap.put("error", e.getMessage());
                e.printStackTrace();
                return 0;
            }
        }
        if (position != 0) {
            return position;
        }
        return progressPosition;
    }

    @Override
    public void startVideo() {
        try {
            // The base start runs first; the timer and reset follow so playTime counts from this
            // start, and the reward request is sent asynchronously, so the amounts may arrive
            // after the first progress ticks.
            super.startVideo();
            startTime = System.currentTimeMillis();
            resetPlayState();
            requestGoldReward(videoId);
        } catch (Exception e) {
            DebugLog.logInfo("JZVD", "startVideo error:" + e.getMessage());
        }
    }
    private final static String TAG = "JZVD";
    @Override
    public void updateStartImage() {
        DebugLog.logDebug(TAG,"updateStartImage- \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014state "+state);
        if (state == STATE_PLAYING) {
            startButton.setVisibility(GONE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            DebugLog.logDebug(TAG,"STATE_AUTO_COMPLETE- \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014"+progressPosition);

            startButton.setVisibility(GONE);
            replayTextView.setVisibility(GONE);
            // On auto-completion, posts the last stored progress position as a string with the
            // completion event.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MEDIAPLAYER_ONCOMPLETION_SEEKBAR,progressPosition+""));
        } else if(state == STATE_PAUSE){
            posterImageView.setVisibility(GONE);
        }else if(state == STATE_PREPARING_PLAYING) {
            posterImageView.setVisibility(GONE);
        }else if (state == STATE_PREPARING) {
        } else {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(GONE);
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingProg,
                                        int posterImg, int bottomProg, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingProg, posterImg,
                bottomProg, retryLayout);
        DebugLog.logDebug(TAG, "JZVDATG,setAllControlsVisiblity ");
        // Whatever visibilities the base applied, the bottom progress bar is forced visible, the
        // loading spinner hidden and the start button invisible.
        bottomProgressBar.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        startButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        this.bufferProgress = bufferProgress;
        if (bufferProgress > 5) {
            posterImageView.setVisibility(GONE);
        }
    }

    /**
     * Pauses only with a network and only while playing, and records the pause start for the
     * watch-time count. isVideoPlaying runs twice here, once for the log, and each call can change
     * startLayout.
     */
    public void pauseIfPlaying() {
        DebugLog.logDebug(TAG, "onPause isPlay() " + isVideoPlaying());
        if(!NetworkChecker.isNetworkAvailable(getContext())){
            return ;
        }
        if (isVideoPlaying()) {
            try {
                Jzvd.goOnPlayOnPause();
                // onStatePause also writes pauseStartTime; whichever runs later wins, and either
                // value is settled on the next playing state.
                pauseStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                DebugLog.logInfo(TAG, "JZVideoPlayer.goOnPlayOnPause() error:" + e.getMessage());
            }
        }
    }

    /**
     * Only status 1 hides the panels here; other values leave them visible until the next
     * onPrepared or progress tick applies redStatus.
     */
    public void setRedStatus(int status) {
        redStatus = status;
        if (status == 1) {
            hidePanels();
        }
    }


    /* 根据播放进度更新红包状态 */
    public final void updateRedStatusByPosition(long position) {
        // Values above 98 are treated as 0, so near the end only the first-panel text refresh can
        // apply.
        if (position > 98) {
            position = 0;
        }
        // Before 7 percent, while stage1 is pending and the switch is on, panel one shows
        // goldReward1 and panel two is blank; a null reward shows as blank.
        if(position < 7  && SwitchConfig.isEnabled() && stage1 == 0){
            setRewardText(redPanel1, goldReward1);
            setRewardText(redPanel2, "");
        }
        // Reaching 6 to 9 percent claims panel one: it shows the coin animation, reveals
        // goldReward2 on panel two and posts CAN_COIN_REWARD with stage tag 1.
        if (position >= 6 && position < 10 && stage1 == 0) {
            showRewardHint(redText1, iconImage);
            stage1 = 1;
            setRedPanelGet(redPanel1);
            setRewardText(redPanel2, goldReward2);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CAN_COIN_REWARD, goldReward1, "1"));
        }
        // Reaching 30 to 32 percent claims panel two in the same way, with stage tag 2.
        if (position >= 30 && position < 33 && stage2 == 0) {
            showRewardHint(redText2, iconImage);
            stage2 = 1;
            setRedPanelGet(redPanel2);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CAN_COIN_REWARD, goldReward2, "2"));
        }
        // Panel three needs both a tick at 89 to 91 percent and at least 20 seconds of unpaused
        // play. At 90 percent with playTime 15000, stage3 stays 0 and becomes 2 once progress
        // passes 92.
        if (position >= 89 && position < 92 && stage3 == 0 && playTime >= 20000) {
            stage3 = 1;
            setRedPanelGet3(redPanel3);
        }
        // A jump from 4 to 12 percent skips the window, so stage1 becomes 2 and panel one shows as
        // missed. Panel two still gets its amount.
        if (position > 5 && stage1 == 0) {
            stage1 = 2;
            setRedPanelNo(redPanel1);
            setRewardText(redPanel2,  goldReward2);
        }
        // Exactly 33 percent matches neither the window nor this rule, so stage2 changes on the
        // next tick above 33.
        if (position > 33 && stage2 == 0) {
            stage2 = 2;
            setRedPanelNo(redPanel2);
        }
        // Likewise, exactly 92 percent leaves stage3 unchanged.
        if (position > 92 && stage3 == 0) {
            stage3 = 2;
            setRedPanelNo3(redPanel3);
        }
    }
    /**
     * Static, so it covers every instance in the process; nothing in this class clears it.
     */
    public static boolean wifiDialogShown = false; // 全局静态标志
    @Override
    public void showWifiDialog() {
        try{
            // On Wi-Fi no toast is shown and the flag stays unset, so a later switch to mobile
            // data can still show it.
            if (JZUtils.isWifiConnected(getContext())) {
                // 已经是 WiFi，无需提示
                return;
            }

            if (Jzvd.WIFI_TIP_DIALOG_SHOWED || wifiDialogShown) {
                // 已经显示过提示或正在显示中
                return;
            }

            // The flag is set before the toast is built, so if inflating the layout throws, the
            // toast is not tried again.
            wifiDialogShown = true;
            Toast toast = new Toast(BaseApplication.getAppContext());
            // The toast layout is inflated with the Activity held by ActivityHolder, and the Toast
            // itself uses the application context.
            View view = LayoutInflater.from(ActivityHolder.getInstance().getActivity()).inflate(R.layout.toast_wifi, null);
            TextView tv = (TextView) view.findViewById(R.id.text_view);
            tv.setText("当前非wifi环境，请注意流量消耗");
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }catch (Exception e){
            DebugLog.logDebug(TAG, "showWifiDialog error:" + e.getMessage());
        }



    }

    @Override
    public void onPrepared() {
        DebugLog.logInfo(TAG, "onPrepared >>>>>>>> redStatus:" + redStatus+" getDuration "+getDuration());
        // After the base prepare, a zero-progress tick seeds progressPosition with 0 and
        // totalDuration with the current duration.
        super.onPrepared();
        loadingProgressBar.setVisibility(View.VISIBLE);
        onProgress(0, 0,getDuration());
        // showPanels also calls resetPlayState, so a prepared video with rewards on starts with
        // all three stages pending.
        if (redStatus == 0) showPanels();
        else hidePanels();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        loadingProgressBar.setVisibility(View.VISIBLE);
        DebugLog.logInfo(TAG, "onStatePreparing >>>>>>>>:"+getDuration());
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        DebugLog.logDebug(TAG, state+" onProgress- \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014 " + JZUtils.stringForTime(position) + " \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014progress " + progress
                + " position " + position + " duration " + duration);
        try{
            // Position and duration are cached before any state check, so getDuration and
            // getCurrentPositionWhenPlaying can use them when the media layer returns 0.
            progressPosition = position;
            totalDuration = duration;
            // Cancelling the dismiss timer on every tick keeps the control view from being hidden
            // automatically.
            cancelDismissControlViewTimer();
            progressBar.setProgress(progress);
            if (state == STATE_PLAYING || state == STATE_AUTO_COMPLETE) {
                DebugLog.logDebug(TAG, state+" onProgress- \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014 " + progress + " position " + position);
                // Rewards advance only in playing or auto-complete states, with redStatus 0 and
                // review mode not 1. Otherwise each such tick hides the panels.
                if(redStatus == 0 && AppConfig.reviewMode != 1){
                    // With startTime 10000, a current time of 50000 and pausedTotal 12000,
                    // playTime is 28000, enough for panel three.
                    playTime = System.currentTimeMillis() - startTime - pausedTotal;
                    updateRedStatusByPosition(progress);
                }else{
                    hidePanels();
                }
            }
        }catch (Exception e){

        }


    }


    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        // 702 is the value of Android's MediaPlayer.MEDIA_INFO_BUFFERING_END. With extra 1 it is
        // forwarded as a completion event carrying the last stored position.
        if(what == 702 && extra == 1){
            DebugLog.logDebug("JZVD", "videoplayer MEDIAPLAYER_ONCOMPLETION onInfo what - " + what + " extra - " + extra+" progre1 "+ progressPosition);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MEDIAPLAYER_ONCOMPLETION,progressPosition+""));
        }
        if(what == 702){
            // Any buffering-end event sets the base class's stored buffer state to STATE_PREPARED.
            backUpBufferState = STATE_PREPARED;
        }
        DebugLog.logDebug(TAG, "videoplayer onInfo what - " + what + " extra - " + extra);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        try{
            EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_VIDEP_STATE_2,MessageEvent.VIDEO_ERROR));
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        DebugLog.logInfo(TAG, "onStatePause >>>>>>>>:"+getDuration());
        // Opens a pause interval for the watch-time count; onStatePlaying closes it.
        pauseStartTime = System.currentTimeMillis();
        try{
            EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_VIDEP_STATE_2,MessageEvent.VIDEO_ON_PASUE));
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // The spinner is hidden before the network check, so it goes away even when the rest of
        // this method is skipped.
        loadingProgressBar.setVisibility(GONE);
        if(!NetworkChecker.isNetworkAvailable(getContext())){
            return ;
        }
        startLayout.setVisibility(GONE);
        posterImageView.setVisibility(GONE);
        // Pause time is added on resume only if a pause was recorded. pauseStartTime is set on
        // every pause and cleared once its interval is added, so each pause is counted only
        // once.
        if (pauseStartTime > 0) {
            pausedTotal += System.currentTimeMillis() - pauseStartTime;
            pauseStartTime = 0;
        }
        try{
            EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_VIDEP_STATE_2,MessageEvent.VIDEO_PLAYING));
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        DebugLog.logDebug("bobge", "onStateAutoComplete ");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Keeps the controls from hiding right after a seek ends.
        cancelDismissControlViewTimer();
        DebugLog.logDebug(TAG, state + " onStopTrackingTouch"+seekBar.getProgress());
    }

    /**
     * Spawns coin icons from the reward text into the overlay, then runs the overlay animation
     * toward the given image; the literal arguments go to AdFlagConstants as given.
     */
    public final void showRewardHint(TextView targetText, ImageView targetImage) {
        AdFlagConstants.spawnCoinIcons(
                getContext(),
                targetText,       // 奖励文字
                overlayLayout,    // 覆盖层容器
                2,
                false
        );
        AdFlagConstants.showLayoutAndAnimate(
                getContext(),
                overlayLayout,    // 布局控制
                targetImage,      // 动画目标图标
                1
        );
    }

    /**
     * Shows the container and all three panels, then resets counters and panel looks so the stages
     * start from pending.
     */
    public final void showPanels() {
        constraintContainer.setVisibility(VISIBLE);
        redPanel1.setVisibility(VISIBLE);
        redPanel2.setVisibility(VISIBLE);
        redPanel3.setVisibility(VISIBLE);
        playStep = 0;
        resetPlayState();
    }

    /**
     * The container becomes INVISIBLE, so it keeps its layout space, while the panels become GONE.
     */
    public final void hidePanels() {
        constraintContainer.setVisibility(INVISIBLE);
        redPanel1.setVisibility(GONE);
        redPanel2.setVisibility(GONE);
        redPanel3.setVisibility(GONE);
    }

    /**
     * A null or empty reward clears the text and its background. Any other value gets the gold
     * icon, a yellow background and " +" plus the amount and a currency suffix, so "0.5" shows as
     * " +0.5" with the suffix.
     */
    public final void setRewardText(LinearLayout panel, String reward) {
        CenterTextView centerTextView = panel.findViewById(R.id.center_text_view);
        ImageView targetImage = panel.findViewById(R.id.center_circle_image);
        Drawable icon = getResources().getDrawable(R.drawable.icon_gold);
        targetImage.setBackgroundResource(R.drawable.red_package);

        if (reward == null || reward.isEmpty()) {
            centerTextView.setBackgroundResource(0);
            centerTextView.setText("");
        } else {
            centerTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            centerTextView.setBackgroundResource(R.drawable.center_yellow_ang9);
            centerTextView.setText(" +" + reward + "元");
        }
    }

    /**
     * Claimed look for panels one and two: a get-now circle and the gold icon with no amount text.
     */
    private void setRedPanelGet(LinearLayout panel) {
        CenterTextView centerTextView = panel.findViewById(R.id.center_text_view);
        Drawable icon = getResources().getDrawable(R.drawable.icon_gold);
        ImageView targetImage = panel.findViewById(R.id.center_circle_image);
        targetImage.setBackgroundResource(R.drawable.bg_red_getnow);
        centerTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        centerTextView.setBackgroundResource(0);
        centerTextView.setText("");
    }

    /**
     * Missed look for panels one and two: the finished circle and the red coin icon with no text.
     */
    private void setRedPanelNo(LinearLayout panel) {
        CenterTextView centerTextView = panel.findViewById(R.id.center_text_view);
        ImageView targetImage = panel.findViewById(R.id.center_circle_image);
        Drawable icon = getResources().getDrawable(R.drawable.icon_gold_red);
        targetImage.setBackgroundResource(R.drawable.red_finish);
        centerTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        centerTextView.setBackgroundResource(0);
        centerTextView.setText("");
    }

    /**
     * Starting look for panel three: the start icon shown, the package circle, and the Lottie view
     * hidden.
     */
    private void setRedPanelState3(LinearLayout panel) {
        ImageView targetImage = panel.findViewById(R.id.red_icon_image);
        targetImage.setImageResource(R.drawable.icon_red_start);
        targetImage.setVisibility(VISIBLE);
        ImageView centerImage = panel.findViewById(R.id.center_circle_image);
        centerImage.setBackgroundResource(R.drawable.red_package);
        LottieAnimationView lottie = panel.findViewById(R.id.lottie);
        lottie.setVisibility(INVISIBLE);

    }

    /**
     * Claimed look for panel three: the icon is replaced by a looping Lottie animation from the
     * assets folder, then markRedFinished posts the reward event.
     */
    private void setRedPanelGet3(LinearLayout panel) {
        ImageView centerImage = panel.findViewById(R.id.center_circle_image);
        centerImage.setBackgroundResource(R.drawable.bg_red_getnow);
        ImageView targetImage = panel.findViewById(R.id.red_icon_image);
        targetImage.setVisibility(GONE);
        LottieAnimationView lottie = panel.findViewById(R.id.lottie);
        lottie.setVisibility(VISIBLE);
        lottie.setImageAssetsFolder("red_finish_2/images");
        lottie.setAnimation("red_finish_2/data.json");
        lottie.setRepeatCount(LottieDrawable.INFINITE);
        lottie.playAnimation();
        markRedFinished();
    }

    /**
     * Missed look for panel three: the red coin icon and the finished circle, with the animation
     * view removed.
     */
    private void setRedPanelNo3(LinearLayout panel) {
        ImageView targetImage = panel.findViewById(R.id.red_icon_image);
        targetImage.setImageResource(R.drawable.icon_gold_red_3);
        targetImage.setVisibility(VISIBLE);
        LottieAnimationView lottie = panel.findViewById(R.id.lottie);
        lottie.setVisibility(GONE);
        ImageView centerImage = panel.findViewById(R.id.center_circle_image);
        centerImage.setBackgroundResource(R.drawable.red_finish);
        LottieAnimationView lottie1 = panel.findViewById(R.id.lottie);
        lottie1.setVisibility(INVISIBLE);
    }

    /**
     * Clears the timing and stage fields and puts all three panels back to their starting look.
     * startTime and the two reward amounts are not touched.
     */
    public final void resetPlayState() {
        pauseStartTime = 0;
        pausedTotal = 0;
        playTime = 0;
        redFinished = false;
        stage1 = 0;
        stage2 = 0;
        stage3 = 0;
        setRewardText(redPanel1,"");
        setRewardText(redPanel2,"");
        setRedPanelState3(redPanel3);
    }

    /**
     * Sends skit_id as JSON in the business_data field, AES-encrypted when
     * AppConfig.encryptEnabled is set. The call is asynchronous, so callers cannot rely on the
     * rewards being set when it returns.
     */
    public void requestGoldReward( String skitId) {
        Map<String, Object> resData = new HashMap<>();
        resData.put("skit_id", skitId);
        String businessData = "";
        if(AppConfig.encryptEnabled){
            businessData = AesUtils.encrypt(new Gson().toJson(resData));
        }else{
            businessData = new Gson().toJson(resData);
        }
        PostRequest postRequest = RetrofitHttpManager.post("http://video-api.example/video/video")
                .params("business_data",businessData);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try{
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.optInt("code");
                    // Only a reply with code 1 updates the rewards. Other codes, parse failures
                    // and network errors leave the previous values.
                    if (code == 1) {
                        VideoPlayDataCur videoPlayData = GsonUtils.getGson().fromJson(t, VideoPlayDataCur.class);
                        goldReward2 = videoPlayData.getData().getRes_data().getGold_reward2();
                        goldReward1 = videoPlayData.getData().getRes_data().getGold_reward1();
                        DebugLog.logMessage( "requestGoldReward=onSuccess  北包包 = goldReward1 " + goldReward1);
                        DebugLog.logMessage( "requestGoldReward=onSuccess  北包包 = goldReward2 " + goldReward2);
                    }
                }catch (Exception e){

                }

            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    @Override
    public void changeUIToPreparingPlaying() {
        super.changeUIToPreparingPlaying();
        DebugLog.logDebug(TAG, "JZVDATG changeUIToPreparingPlaying ");
    }

    public interface VideoListener {}
}
