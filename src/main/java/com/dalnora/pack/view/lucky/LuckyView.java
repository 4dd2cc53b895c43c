/*
 * Counts watch time in one-second ticks while started and shows the bag once the server's interval
 * is reached. AnimationHelper runs the slide-in, countdown and hiding. The view stores only
 * elapsed time, a running flag and whether the bag was tapped. start() and stop() pause and resume
 * the count; release() stops it and hides the bag.
 */
package com.dalnora.pack.view.lucky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zentalor.zsjc.databinding.LuckyViewBinding;

import app.login.UserManager;
import ui.animation.AnimationHelper;

/**
 * The floating lucky bag: while started it counts watch time, and after the server's interval
 * (UserManager.bagIntervalTime) the bag slides in for its show time (bagShowTime, counted down by
 * AnimationHelper), slides out and the count starts again. A tap hands over to the listener; a bag
 * that was tapped is put away at the next start and the count starts again from zero.
 */
public class LuckyView extends RelativeLayout {
    private static final long TICK = 1000L;
    private final LuckyViewBinding binding;
    private String from = "";
    private long elapsed;
    private boolean running;
    private boolean taken;
    private OnClickListener clickListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The count waits while the bag shows and goes on once it has slid out.
            if (getVisibility() != VISIBLE && (elapsed += TICK) >= UserManager.getInstance().bagIntervalTime * 1000L) {
                show();
            }
            // The tick re-posts itself no matter what, so only stop() ends the count.
            postDelayed(this, TICK);
        }
    };

    public LuckyView(Context context) {
        this(context, null);
    }

    public LuckyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LuckyViewBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
        // The tap wrapper marks the bag as taken before it calls the caller's listener. Calling
        // setOnClickListener afterwards would replace the wrapper.
        super.setOnClickListener(v -> {
            taken = true;
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOnClickListenerL(View.OnClickListener listener) {
        clickListener = listener;
    }

    /** The bag slides in with its tip out; AnimationHelper hides both after the show time. */
    private void show() {
        // Resetting here means the next interval is counted from when the bag has slid out again.
        elapsed = 0;
        taken = false;
        binding.textLuckyTip.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        binding.textLuckyTip.setVisibility(VISIBLE);
        AnimationHelper.getInstance().startCountdownAnimation(getContext(), this, binding.textLuckyTip, this);
    }

    /** Resumes counting; a bag that was tapped is put away first. */
    public void start() {
        if (taken) {
            putAway();
        }
        // Guards against posting a second tick when the count is already running.
        if (running) {
            return;
        }
        running = true;
        postDelayed(tick, TICK);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    /** Hides the bag and starts the count again from zero. */
    public void release() {
        stop();
        putAway();
    }

    private void putAway() {
        elapsed = 0;
        taken = false;
        // Hidden bags skip the animation calls and only have their count and flag reset.
        if (getVisibility() == VISIBLE) {
            AnimationHelper.getInstance().cancelTimer();
            AnimationHelper.getInstance().hideView(this);
        }
    }
}
