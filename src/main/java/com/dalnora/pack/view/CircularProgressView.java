/*
 * Draws a ring whose arc grows with progress. A repeating linear ValueAnimator moves progress from
 * 0 to 100 once per duration and redraws on each step. Each round is reported to the listener
 * through onAnimationRepeat. Starting again cancels the running animator, and so does leaving the
 * window.
 */
package com.dalnora.pack.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zentalor.zsjc.R;

/**
 * Ring that fills clockwise over a given time, round after round, and reports each full round.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress; // 0..100
    private ValueAnimator animator;
    private AnimationEndListener listener;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(a.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY));
        backPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_backWidth, 5));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(a.getColor(R.styleable.CircularProgressView_progColor, Color.RED));
        progPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_progWidth, 5));
        a.recycle();
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        this.listener = listener;
    }

    /** Fills the ring from start (0..100) to full at one round per duration ms, then again every duration ms. */
    public void startAnimation(long duration, int start) {
        if (animator != null) {
            // Cancelling the old animator fires only its own listener, whose cancelled flag stops
            // it from reporting an end.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // Because the repeat is infinite, the animation ends only through cancel() or end(). A
        // cancel sets the flag, so onAnimationEnd is never passed on in that case.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // A fresh flag comes with each startAnimation call, so one animator's cancel does not
            // affect the next.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null && !cancelled) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (listener != null) {
                    listener.onAnimationRepeat();
                }
            }
        });
        animator.start();
        // Jumps ahead to the start point. For example, duration 5000 and start 40 seek to 2000 ms,
        // which is progress 40. The seek happens after start(), so the running animation starts
        // from there.
        animator.setCurrentPlayTime(duration * start / 100);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the oval by half of the wider stroke so neither ring gets clipped at the view's
        // edge.
        float inset = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth()) / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Starts at -90, which is 12 o'clock, and sweeps progress times 3.6 degrees; progress 25
        // gives a quarter turn.
        canvas.drawArc(oval, -90, progress * 360 / 100, false, progPaint);
    }

    public interface AnimationEndListener {
        void onAnimationEnd();

        void onAnimationRepeat();
    }
}
