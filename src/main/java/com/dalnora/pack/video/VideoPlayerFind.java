/*
 * Wraps the JZVideo standard player in a view that caches position and duration, tracks how long a
 * video has actually played, and drives a reward overlay (redLayout inside redStatusView) through
 * an initial, a "got" and a "missed" look. startVideo stamps startTime and clears the counters.
 * onStatePause stamps pauseStartTime, and onStatePlaying folds each pause into pausedTotal. Each
 * onProgress tick then computes playElapsed and hands the percentage to checkRedTrigger, which
 * switches the overlay at most once per run. Playback state, completion and reward readiness are
 * broadcast as MessageEvent over the default EventBus, and setRedStatus(1) turns the overlay off.
 */
package com.dalnora.pack.video;

import android.content.Context;
import android.graphics.Rect;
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
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.ClickThrottle;
import com.zentalor.zsjc.R;

import java.util.HashMap;
import java.util.Map;

import jalrovel.NetworkChecker;

import org.greenrobot.eventbus.EventBus;

import config.AppConfig;

import app.util3.ActivityHolder;
import app.util3.DebugLog;

public class VideoPlayerFind extends JzvdStd {


    public VideoPlayerFind(Context context) {
        super(context);
    }

    public VideoPlayerFind(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout redLayout;
    public ConstraintLayout redStatusView;

    /**
     * Last percentage passed to onProgress; updateStartImage forces it to 100 on auto-complete.
     */
    public int progress;
    /**
     * Last buffered percentage; above 5 it also hides the poster.
     */
    public int bufferProgress = 0;

    public FrameLayout surfaceContainer;
    public ImageView coverImage;
    public RelativeLayout startLayout;
    public RelativeLayout progressLayout;
    public RelativeLayout controlLayout;
    /**
     * Last position and duration seen by onProgress, in milliseconds; the getters below fall back
     * to these when the player reports 0.
     */
    public long playPosition;
    public long totalDuration;
    /**
     * All four timing fields hold System.currentTimeMillis values or differences of them;
     * playElapsed is wall time since startVideo minus completed pauses.
     */
    public long playElapsed = 0;
    public long pausedTotal = 0;
    public long pauseStartTime = 0;
    public long startTime = 0;
    /**
     * Set once the "got" animation is shown; cleared by resetRedState.
     */
    public boolean redFinished = false;
    public int redStage = 0;
    public int playCount = 0;
    public int redCount = 0;
    /**
     * 0 means no outcome yet, 1 means the "got" window was hit, 2 means it was missed; a non-zero
     * value stops checkRedTrigger from switching again until resetRedState.
     */
    public int redState = 0;
    public int extraState = 0;
    public int extraCounter = 0;
    /**
     * Only 0 lets onProgress run the reward checks; 1 hides the overlay, and setRedStatus with any
     * other value resets it.
     */
    public int redStatus = 0;

    /**
     * Static, so it is shared by every player instance; once set, the non-wifi toast is not shown
     * again because nothing shown here clears it.
     */
    public static boolean wifiTipShown;


    @Override
    public int getLayoutId() {
        return R.layout.video_bg_layout;
    }

    /**
     * Shows the "got" look: the finished background, the moving texture removed, and the looping
     * Lottie from the red_finish_2 assets; it then marks redFinished and posts CAN_REWARD_FIND.
     */
    private void setRedStatusGet(LinearLayout redLayout) {

        //素材
        ImageView move = redLayout.findViewById(R.id.red_move);
        //老虎机
        ImageView redTigerMachine = redLayout.findViewById(R.id.red_tiger_machine);
        //老虎机动画
        LottieAnimationView redTigerMachineLottie = redLayout.findViewById(R.id.red_tiger_machine_lottie);
        //获得3次play
        redTigerMachine.setBackgroundResource(R.drawable.red_player_finish);
        move.setVisibility(View.GONE);
        //切换动画
        redTigerMachineLottie.setVisibility(View.VISIBLE);
        redTigerMachineLottie.setImageAssetsFolder("red_finish_2/images");
        redTigerMachineLottie.setAnimation("red_finish_2/data.json");
        redTigerMachineLottie.setRepeatCount(-1);//循环播放
        redTigerMachineLottie.playAnimation();
        redFinished = true;

        // The redState guard in checkRedTrigger means this event is posted at most once between
        // resets.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CAN_REWARD_FIND));

    }

    /**
     * Restores the starting look: overlay visible, red moving texture, gold machine background,
     * and no Lottie.
     */
    private void setRedStatusInit(LinearLayout redLayout) {
        redStatusView.setVisibility(View.VISIBLE);
        DebugLog.logMessage(">>>>>>>>>>>>>>>>>>>>>>>setRedStatus>>>>>>>>>>>.setRedStatuInit " + redStatusView.getVisibility());

        //素材
        ImageView move = redLayout.findViewById(R.id.red_move);
        move.setImageResource(R.drawable.red_play_texture_red);
        move.setVisibility(View.VISIBLE);
        //切换动画
        LottieAnimationView redTigerMachineLottie = redLayout.findViewById(R.id.red_tiger_machine_lottie);
        redTigerMachineLottie.setVisibility(View.GONE);

        //老虎机
        ImageView redTigerMachine = redLayout.findViewById(R.id.red_tiger_machine);
        redTigerMachine.setBackgroundResource(R.drawable.red_play_texture_machine_gold);
        //老虎机动画
        redTigerMachineLottie = redLayout.findViewById(R.id.red_tiger_machine_lottie);
        // The Lottie ends INVISIBLE rather than GONE (it was set GONE above), so it keeps its
        // layout space while hidden.
        redTigerMachineLottie.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the "missed" look: orange moving texture and the plain machine background, with the
     * Lottie hidden the same way as in setRedStatusInit.
     */
    private void setRedStatusMissed(LinearLayout redLayout) {

        //素材
        ImageView move = redLayout.findViewById(R.id.red_move);
        move.setImageResource(R.drawable.red_play_texture_orange);
        move.setVisibility(View.VISIBLE);
        //切换动画
        LottieAnimationView redTigerMachineLottie = redLayout.findViewById(R.id.red_tiger_machine_lottie);
        redTigerMachineLottie.setVisibility(View.GONE);

        //老虎机
        ImageView redTigerMachine = redLayout.findViewById(R.id.red_tiger_machine);
        redTigerMachine.setBackgroundResource(R.drawable.red_play_texture_machine);

        //老虎机动画
        redTigerMachineLottie = redLayout.findViewById(R.id.red_tiger_machine_lottie);
        redTigerMachineLottie.setVisibility(View.INVISIBLE);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        Jzvd.setVideoImageDisplayType(2);
        // If a lookup returns null, setOnTouchListener below throws, and the error is only logged,
        // so the touch forwarding is never attached.
        try {
            surfaceContainer = (FrameLayout) findViewById(R.id.surface_container);
            coverImage = (ImageView) findViewById(R.id.cover);
            startLayout = findViewById(cn.jzvd.R.id.start_layout);
            progressLayout = findViewById(R.id.seek_touch_layout);
            controlLayout = findViewById(R.id.clarity_layout);
            redLayout = findViewById(R.id.red);

            redStatusView = findViewById(R.id.replay_text_view);
            // Touches near the seek bar are forwarded to it, clamped to its bounds
            progressLayout.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Rect seekRect = new Rect();
                    progressBar.getHitRect(seekRect);
                    // Touches more than 500 units above or below the seek bar's hit rect return
                    // false, so they are not consumed here.
                    if (event.getY() < (seekRect.top - 500) || event.getY() > (seekRect.bottom + 500)) {
                        return false;
                    }
                    // The y value is pinned to the bar's vertical centre, and x is made relative
                    // to its left edge and clamped to its width. For a bar with left 40 and width
                    // 600, a touch at x 20 becomes 0 and one at x 700 becomes 600.
                    float y = seekRect.top + seekRect.height() / 2;
                    float x = event.getX() - seekRect.left;
                    if (x < 0) {
                        x = 0;
                    } else if (x > seekRect.width()) {
                        x = seekRect.width();
                    }
                    // The original down time and action are kept, so a down, move and up sequence
                    // reaches the seek bar as one gesture.
                    MotionEvent me = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                            event.getAction(), x,
                            y,
                            event.getMetaState());
                    return progressBar.onTouchEvent(me);
                }
            });
        } catch (Exception e) {
            DebugLog.logDebug(TAG, "init error:" + e.getMessage());
        }
    }


    @Override
    public void changeUIToPreparingPlaying() {
        super.changeUIToPreparingPlaying();
        DebugLog.logDebug("JZVD", "JZVDATG changeUIToPreparingPlaying ");
    }

    /**
     * The player is asked only in the playing, paused or preparing-playing states, and an
     * IllegalStateException yields 0. A reading of 0 from any path other than the exception falls
     * back to playPosition, so a stalled reader still returns the last known position.
     */
    @Override
    public long getCurrentPositionWhenPlaying() {
        long position = 0;
        if (state == STATE_PLAYING || state == STATE_PAUSE || state == STATE_PREPARING_PLAYING) {
            try {
                position = mediaInterface.getCurrentPosition();
            } catch (IllegalStateException e) {
                Map<String, String> errParams = new HashMap<>();
                errParams.put("error", e.getMessage());
                e.printStackTrace();
                return 0;
            }
        }

        if (position == 0) {
            return playPosition;
        } else {
            return position;
        }
    }


    /**
     * A null mediaInterface counts as 0 and falls back to totalDuration, as does a real 0. An
     * IllegalStateException returns 0 without that fallback.
     */
    @Override
    public long getDuration() {
        long duration = 0;
        try {
            duration = mediaInterface != null ? mediaInterface.getDuration() : 0;
        } catch (IllegalStateException e) {
            Map<String, String> errParams = new HashMap<>();
            errParams.put("error", e.getMessage());
            e.printStackTrace();
            return 0;
        }
        if (duration == 0) {
            return totalDuration;
        } else {
            return duration;
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        // 702: buffering ended
        if (what == 702 && extra == 1) {
            DebugLog.logDebug(TAG, "videoplayer MEDIAPLAYER_ONCOMPLETION onInfo what - " + what + " extra - " + extra
                    + " progre1 " + playPosition);

            // Position and duration travel as strings; getDuration may supply the cached
            // totalDuration here.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MEDIAPLAYER_ONCOMPLETION_FIND,
                    "" + playPosition, "" + getDuration()));

        }

        if (what == 702) {
            // This writes a static field shared by all Jzvd players, for every 702 whatever extra
            // is.
            Jzvd.backUpBufferState = STATE_PREPARED;
        }
        DebugLog.logDebug(TAG, "videoplayer onInfo what - " + what + " extra - " + extra);
    }


    @Override
    public void onPrepared() {
        super.onPrepared();
        // Zeroes the cached position and progress before playback begins, while the duration comes
        // from getDuration.
        onProgress(0, 0, getDuration());

        if (redStatus == 0) {
            resetRedStatus();
        } else {
            hideRedView();
        }
    }


    /**
     * Caches position, duration and percentage on every tick; the reward work runs only in the
     * playing or auto-complete states.
     */
    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        playPosition = position;
        totalDuration = duration;
        this.progress = progress;


        cancelDismissControlViewTimer();
        progressBar.setProgress(progress);//播放进度条进度


        if (state == STATE_PLAYING && progress > 0 && posterImageView.getVisibility() == VISIBLE) {//播放后隐藏封面
            posterImageView.setVisibility(GONE);
        }

        // When ClickThrottle.isAllowed() is false, the reward checks are skipped for this tick,
        // but the caching and progress bar update above have already run.
        if (!ClickThrottle.isAllowed())
            return;
        if (state == STATE_PLAYING || state == STATE_AUTO_COMPLETE) {

            DebugLog.logDebug("JZVD", " posterImageView.getVisibility() " + posterImageView.getVisibility() + " >> " + duration + " " + state + " onProgress- \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014 " + progress + " position " + position);


            if (redStatus == 0 && AppConfig.reviewMode != 1) {

                long nowTime = System.currentTimeMillis();
                // For example, with startTime 10000, now 45000 and pausedTotal 5000, playElapsed
                // is 30000 ms, which clears the 20000 ms threshold in checkRedTrigger.
                playElapsed = nowTime - startTime - pausedTotal;

                checkRedTrigger(position, this.progress);
            } else {
                hideRedView();
            }
        }
    }


    /**
     * The "got" window is progress 89–91 with at least 20 s played; passing 92 while still
     * undecided means "missed". Exactly 92 matches neither branch. A video at 90% after only 15 s
     * triggers nothing, and the next tick at 93% selects "missed". Any exception, such as from a
     * null redLayout, is logged and swallowed.
     */
    public final void checkRedTrigger(long position, long progress) {
        try {
            DebugLog.logMessage("这是多多少==progress" + progress + "    playCurTime=" + playElapsed + "   red3=" + redState);
            if (progress >= 89 && progress < 92 && redState == 0 && playElapsed >= 20000) {
                redState = 1;
                setRedStatusGet(redLayout);
            }

            if (progress > 92 && redState == 0) {
                redState = 2;
                setRedStatusMissed(redLayout);
            }
        } catch (Exception e) {
            DebugLog.logMessage("这是多多少==getMessage" + e.getMessage());
        }

    }



    /**
     * A failing EventBus post is swallowed so it cannot break the library's state handling.
     */
    @Override
    public void onStateError() {
        super.onStateError();
        try {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_VIDEP_STATE ,MessageEvent.VIDEO_ERROR));
        }catch (Exception e){

        }
    }


    @Override
    public void onStatePause() {
        super.onStatePause();
        DebugLog.logInfo("JZVD", "onStatePause >>>>>>>>playPauseTime  :");
        // The pause start is stamped here so that onStatePlaying can add the whole pause to
        // pausedTotal.
        pauseStartTime = System.currentTimeMillis();
        try {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_VIDEP_STATE ,MessageEvent.VIDEO_ON_PASUE));
        }catch (Exception e){

        }
    }


    /**
     * Releases every Jzvd player through the library's static call, not just this one.
     */
    public void releaseAll() {
        Jzvd.releaseAllVideos();
    }


    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        DebugLog.logInfo("JZVD",pauseStartTime + "onStatePlaying >>>>>>>>:playPauseTime " + pausedTotal);
        // Without a network this returns before the pause accounting, so pauseStartTime stays set.
        // The next playing callback that has a network then counts the whole span up to that
        // moment as paused, and VIDEO_PLAYING is not posted for this transition.
        if(!NetworkChecker.isNetworkAvailable(getContext())){

            return;
        }
        startLayout.setVisibility(GONE);
        posterImageView.setVisibility(GONE);//播放后隐藏封面
        DebugLog.logInfo("JZVD", pauseStartTime + "onStatePlaying >>>>>>vvvvv>>:playPauseTime " + pausedTotal);
        // For example, a pause stamped at 50000 and resumed at 53000 adds 3000 to pausedTotal.
        // Zeroing the stamp stops a repeated playing callback from adding it twice.
        if (pauseStartTime > 0) {
            long pauseDuration = System.currentTimeMillis() - pauseStartTime;
            pausedTotal += pauseDuration;
            pauseStartTime = 0;
        }
        try {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_VIDEP_STATE  ,MessageEvent.VIDEO_PLAYING));
        }catch (Exception e){

        }
    }

    /**
     * Returns the cached playback position from the last onProgress, not the media length.
     */
    public long getPlayDuration() {
        return playPosition;
    }


    /**
     * Does nothing when there is no network. Otherwise it pauses through the library's static call
     * when playing, or calls startVideo, which also restarts the timing and reward counters.
     */
    public void togglePlayPause() {
        DebugLog.logDebug("JZVD", "onPause  isPlay() " + isVideoPlaying());
        if(!NetworkChecker.isNetworkAvailable(getContext())){

            return;
        }
        if (isVideoPlaying()) {
            try {
                Jzvd.goOnPlayOnPause();
            } catch (Exception e) {
                DebugLog.logInfo(TAG, "JZVideoPlayer.goOnPlayOnPause() error:" + e.getMessage());
            }
        } else {
            startVideo();
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        DebugLog.logDebug(TAG, state + " onStartTrackingTouch");
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // The dismiss timer is cancelled again after the library's own handling of the seek
        // release.
        cancelDismissControlViewTimer();
        DebugLog.logDebug(TAG, state + " onStopTrackingTouch");
    }


    /**
     * Whatever the arguments, the bottom progress bar is shown, the loading spinner hidden and the
     * start button made invisible after the library applies them.
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
        DebugLog.logDebug(TAG, "JZVDATG,setAllControlsVisiblity ");
        bottomProgressBar.setVisibility(VISIBLE);
        loadingProgressBar.setVisibility(GONE);
        startButton.setVisibility(View.INVISIBLE);
    }


    /**
     * Replaces the library's start-image handling without calling super. STATE_PREPARING leaves
     * everything as is. Each call in STATE_AUTO_COMPLETE posts
     * MEDIAPLAYER_ONCOMPLETION_SEEKBAR_FIND again.
     */
    @Override
    public void updateStartImage() {
        DebugLog.logDebug(TAG, "updateStartImage- \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014state " + state);
        if (state == STATE_PLAYING) {

            startButton.setVisibility(GONE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_ERROR) {

            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            progress = 100;
            DebugLog.logDebug(TAG, "STATE_AUTO_COMPLETE- \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + progressBar);

            startButton.setVisibility(GONE);
            replayTextView.setVisibility(GONE);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MEDIAPLAYER_ONCOMPLETION_SEEKBAR_FIND));
        } else if (state == STATE_PAUSE) {

            posterImageView.setVisibility(GONE);
        } else if (state == STATE_PREPARING_PLAYING) {

            posterImageView.setVisibility(GONE);
        } else if (state == STATE_PREPARING) {


        } else {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(GONE);
        }
    }


    /**
     * Instead of a dialog, shows a short centred toast, only off wifi and only while the library's
     * own dialog flag is unset. The static wifiTipShown limits it to once, and any inflation or
     * toast error is only logged.
     */
    @Override
    public void showWifiDialog() {
        try {
            if (!JZUtils.isWifiConnected(getContext()) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                if (wifiTipShown)
                    return;
                wifiTipShown = true;
                Toast toast = new Toast(BaseApplication.getAppContext());
                // The layout is inflated from the activity held by ActivityHolder, while the Toast
                // itself is built on the application context.
                View view = LayoutInflater.from(ActivityHolder.getInstance().getActivity()).inflate(R.layout.toast_video_no_wifi, null);
                TextView toastTxt = view.findViewById(R.id.toast_txt);
                toastTxt.setText("当前非wifi环境，请注意流量消耗");
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            DebugLog.logDebug(TAG, "showWifiDialog error:" + e.getMessage());
        }

    }

    /**
     * Hides the overlay for 1; any other value clears the counters and shows the initial look, but
     * startTime is not restamped.
     */
    public void setRedStatus(int redStatus) {
        DebugLog.logDebug("JZVD", " setRedStatus " + redStatus);
        this.redStatus = redStatus;
        if (redStatus == 1) {
            hideRedView();
        } else {
            resetRedState();
        }
    }

    /**
     * Same as resetRedState but also zeroes redStage.
     */
    public final void resetRedStatus() {
        redStatusView.setVisibility(View.VISIBLE);
        setRedStatusInit(redLayout);
        redStage = 0;
        resetRedState();
    }

    /**
     * Clears pause accounting and the trigger state so that checkRedTrigger can fire again.
     * startTime is left alone, so playElapsed keeps measuring from the last startVideo.
     */
    public final void resetRedState() {
        pauseStartTime = 0;
        pausedTotal = 0;
        playElapsed = 0;
        redFinished = false;
        playCount = 0;
        redCount = 0;
        redState = 0;
        extraState = 0;
        extraCounter = 0;
        redStatusView.setVisibility(View.VISIBLE);
        setRedStatusInit(redLayout);
    }


    @Override
    public void startVideo() {
        try {

            DebugLog.logDebug("bobge", redStatus + "FastPlayVideoFragment startVideo isPlay() " + isVideoPlaying());
            // super.startVideo runs only when not already playing, but startTime is restamped and
            // the reward state reset on every call, so play time restarts from zero.
            if (!isVideoPlaying()) {
                super.startVideo();
            }
            startTime = System.currentTimeMillis();

            if (redStatus == 1) {
                hideRedView();
            } else {
                resetRedState();
            }

        } catch (Exception e) {
            DebugLog.logInfo(TAG, "startVideo error:" + e.getMessage());
        }
    }

    /**
     * Besides answering, this shows startLayout when playing and hides it in STATE_NORMAL; other
     * states leave it untouched.
     */
    public boolean isVideoPlaying() {
        DebugLog.logDebug("bobge", "currentState:" + state);
        if (state == STATE_PLAYING) {
            startLayout.setVisibility(View.VISIBLE);
            return true;
        } else if (state == STATE_NORMAL) {
            startLayout.setVisibility(View.GONE);
        }
        return false;
    }

    public void setOnVideoListener(VideoListener listener) {
    }

    public final void hideRedView() {
        DebugLog.logDebug("JZVD", "hideRedView  setRedStatus " + redStatus);
        // INVISIBLE keeps the overlay's layout space; resetRedState shows it again.
        redStatusView.setVisibility(View.INVISIBLE);
    }

    public interface VideoListener {
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        this.bufferProgress = bufferProgress;
        // For example, a buffer of 5 leaves the poster shown, while 6 hides it.
        if (bufferProgress > 5) {//缓冲到一定程度才把海报隐藏掉
            posterImageView.setVisibility(GONE);//播放后隐藏封面

        }
    }
}
