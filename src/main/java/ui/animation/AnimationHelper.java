/*
 * Drives timed slide, width and scale animations on Android views through one shared instance. In
 * startCountdownAnimation a container is shown and a panel slides in from the left. A
 * CountDownTimer then opens and later closes a tip view's width on its ticks, and on finish slides
 * the panel out, hides panel and container, and clears the timer. The seconds and countdownTimer
 * fields are the state shared between these steps, and a non-null timer blocks a new countdown
 * until cancelTimer runs. The other methods are standalone effects built on view animations or
 * ValueAnimator width updates.
 */
package ui.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import app.login.UserManager;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;

public class AnimationHelper {
    /**
     * Lazily created by getInstance. Being volatile makes the double-checked locking there publish
     * a fully built object.
     */
    public static volatile AnimationHelper instance = null;
    /**
     * Countdown length in seconds, set at each start and read by the tick handler through
     * getRemainingSeconds.
     */
    public int seconds;
    /**
     * The running countdown, or null. startCountdownAnimation does nothing while this is non-null.
     */
    public CountDownTimer countdownTimer;

    public static void applyWidthAnimation(RelativeLayout.LayoutParams layoutParams, View view, ValueAnimator valueAnimator) {
        // The cast unboxes the Integer that a ValueAnimator.ofInt animator produces. Any other
        // animator type would throw here.
        layoutParams.width = (int) valueAnimator.getAnimatedValue();
        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }

    public static void applyWidthAndHide(RelativeLayout.LayoutParams layoutParams, View view, ValueAnimator valueAnimator) {
        int intValue = (int) valueAnimator.getAnimatedValue();
        layoutParams.width = intValue;
        view.setLayoutParams(layoutParams);
        // A shrink from 176dp runs to 0, so the view is hidden only on the last few pixel steps,
        // below 3 pixels wide.
        if (intValue < 3) {
            view.setVisibility(View.GONE);
        }
    }

    public static AnimationHelper getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (AnimationHelper.class) {
                if (instance == null) {
                    instance = new AnimationHelper();
                }
            }
        }
        return instance;
    }

    public void cancelTimer() {
        if (countdownTimer != null) {
            this.countdownTimer.cancel();
            // Clearing the field is what lets startCountdownAnimation begin a new countdown.
            this.countdownTimer = null;
        }
    }

    public void startCountdownAnimation(Context context, View panel, View tipView, View container) {
        try {
            // Any failure reading the configured time falls back to 15 seconds.
            seconds = UserManager.getInstance().bagShowTime;
        } catch (Exception e) {
            seconds = 15;
        }
        if (countdownTimer == null) {

            container.setVisibility(View.VISIBLE);

            slideInFromLeft(context, panel, null);
            // The timer's total is seconds times 1000 ms with one tick each second, so 15 seconds
            // gives 15000 ms.
            CountDownTimer countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        // Whole seconds left, rounded down by integer division. With seconds = 15,
                        // the tip opens on the tick reading 12 and closes on the tick reading 9.
                        int currentSecond = (int) (millisUntilFinished / 1000);
                        if (currentSecond == getRemainingSeconds(AnimationHelper.this) - 3) {
                            growWidth(tipView);
                        } else if (currentSecond == (getRemainingSeconds(AnimationHelper.this) - 3) - 3) {
                            shrinkWidth(tipView);
                        }
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void onFinish() {
                    // The container is passed as bottomView, so it is hidden together with the
                    // panel when the slide-out ends.
                    slideOutToLeft(context, panel, container, null);
                    cancelTimer();

                }
            };
            countdownTimer = countDownTimer;
            countDownTimer.start();
        }
    }

    /**
     * Scales the view to a tenth while moving it horizontally to target's left edge and 20 pixels
     * up; both views' window positions are read before any motion starts.
     */
    public void playShrinkAnimation(View view, View target, int duration) {
        // Any exception, such as a null view, is swallowed and no animation runs.
        try {
            view.clearAnimation();
            target.clearAnimation();

            int[] viewLocation = new int[2];
            int x, y;
            view.getLocationInWindow(viewLocation);
            x = viewLocation[0];
            y = viewLocation[1];

            int[] targetLocation = new int[2];
            target.getLocationInWindow(targetLocation);
            int targetX = targetLocation[0], targetY = targetLocation[1];
            LogUtils.d("x=" + x + "  y=" + y + "  x2=" + targetX + "  y2=" + targetY);
            AnimationSet animationSet = new AnimationSet(false);

            Animation scaleAnim = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f);
            // The horizontal move is targetX minus x in absolute pixels. The vertical move is
            // always 20 pixels up, whatever the two y positions are.
            Animation transLationAnim = new TranslateAnimation(0, targetX - x, 0, -20f);

            scaleAnim.setDuration(duration);
            transLationAnim.setDuration(duration);
            animationSet.addAnimation(scaleAnim);
            animationSet.addAnimation(transLationAnim);
            view.startAnimation(animationSet);

            transLationAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // No fill-after is set on this animation, so hiding the view at the end stops
                    // it from snapping back to full size.
                    view.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } catch (Exception ignore) {

        }
    }

    /**
     * Mirror of playShrinkAnimation: starts at a tenth size over target and returns to the view's
     * own place, holding the final state.
     */
    public void playExpandAnimation(View view, View target, int duration) {
        try {
            view.clearAnimation();
            target.clearAnimation();

            int[] viewLocation = new int[2];
            int x, y;
            view.getLocationInWindow(viewLocation);
            x = viewLocation[0];
            y = viewLocation[1];

            int[] targetLocation = new int[2];
            target.getLocationInWindow(targetLocation);
            int targetX = targetLocation[0], targetY = targetLocation[1];
            LogUtils.d("x=" + x + "  y=" + y + "  x2=" + targetX + "  y2=" + targetY);

            AnimationSet ani3 = new AnimationSet(false);
            Animation scaleAnim = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f);
            // This reverses the shrink's deltas: it starts offset to target's x and 20 pixels up,
            // then moves back to zero.
            Animation transLationAnim = new TranslateAnimation(targetX - x, 0, -20f, 0);
            scaleAnim.setDuration(duration);
            transLationAnim.setDuration(duration);
            ani3.addAnimation(scaleAnim);
            ani3.addAnimation(transLationAnim);
            // Keeps the full-size, zero-offset end state applied after the animation stops.
            ani3.setFillAfter(true);
            ani3.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(ani3);
        } catch (Exception ignore) {
        }
    }

    public void playShakeAnimation(View view) {
        view.setVisibility(View.VISIBLE);
        // Type 2 is Animation.RELATIVE_TO_PARENT. The view therefore sweeps from one parent-width
        // left to one parent-width right with no vertical motion.
        TranslateAnimation translateAnimation = new TranslateAnimation(2, -1f, 2, 1f, 2, 0f, 2, 0f);
        translateAnimation.setDuration(1500);
        translateAnimation.setRepeatMode(Animation.RESTART);
        // It repeats forever, restarting from the left each time, until it is cancelled, for
        // example by hideView.
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);

    }

    public void hideView(View view) {
        if (view != null) {
            try {
                // The running animation is cancelled before it is cleared, and the view ends up
                // GONE even if either step throws. A null view is ignored.
                if (view.getAnimation() != null) view.getAnimation().cancel();
                view.clearAnimation();
                view.setVisibility(View.GONE);
            } catch (Exception e) {
                view.setVisibility(View.GONE);
            }
        }
    }

    //从左至右出现
    public void slideInFromLeft(Context context, View view, Animation.AnimationListener animationListener) {
        // The view is made visible first so the slide starts from its off-screen offset rather
        // than from hidden.
        view.setVisibility(View.VISIBLE);
        // 创建平移动画
        Animation slideInAnimation = new TranslateAnimation(
                -SizeUtils.dp2px(120.0f),
                -SizeUtils.dp2px(15.0f),
                0,
                0
        );

        // 设置动画时长
        slideInAnimation.setDuration(1000);

        // 启用动画结束后保持状态
        slideInAnimation.setFillEnabled(true);
        // The view rests at 15dp left of its layout position, which is the point slideOutToLeft
        // starts from.
        slideInAnimation.setFillAfter(true);
        slideInAnimation.setAnimationListener(animationListener);

        // The animation is attached with setAnimation and started with startNow, rather than
        // startAnimation.
        view.setAnimation(slideInAnimation);
        // 播放动画
        slideInAnimation.startNow();
        view.requestLayout(); // 确保更新布局
    }

    //向左滑出并隐藏
    public void slideOutToLeft(Context context, View view, View bottomView, Animation.AnimationListener animationListener) {
        // bottomView must be non-null, because the end callback hides it without a check.
        view.setVisibility(View.VISIBLE);
        // 创建平移动画
        Animation slideOutAnimation = new TranslateAnimation(
                -SizeUtils.dp2px(15.0f),
                -SizeUtils.dp2px(120.0f),
                0,
                0
        );

        // 设置动画时长
        slideOutAnimation.setDuration(1000);

        // 启用动画结束后保持状态
        slideOutAnimation.setFillEnabled(true);
        slideOutAnimation.setFillAfter(true);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view stays visible and held at minus 120dp until this callback runs, and
                // only then are both views hidden.
                view.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        view.setAnimation(slideOutAnimation);
        slideOutAnimation.startNow();// 播放动画
        view.requestLayout(); // 确保更新布局
    }

    public void shrinkWidth(View view) {
        view.setVisibility(View.VISIBLE);
        // The view's layout params must be RelativeLayout.LayoutParams, or this cast throws
        // outside any catch.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The width runs linearly from 176dp in pixels down to 0 over 300 ms. At a density of 2
        // that is 352 pixels.
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(SizeUtils.dp2px(176.0f), 0);
        valueAnimatorOfInt.setInterpolator(new LinearInterpolator());
        valueAnimatorOfInt.setDuration(300);
        valueAnimatorOfInt.addUpdateListener(valueAnimator -> applyWidthAndHide(layoutParams, view, valueAnimator));
        valueAnimatorOfInt.start();
    }

    public void growWidth(View view) {
        view.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // This mirrors shrinkWidth from 0 up to 176dp in 300 ms. It calls requestLayout on each
        // step and never hides the view.
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(0, SizeUtils.dp2px(176.0f));
        valueAnimatorOfInt.setInterpolator(new LinearInterpolator());
        valueAnimatorOfInt.setDuration(300);
        valueAnimatorOfInt.addUpdateListener(valueAnimator -> applyWidthAnimation(layoutParams, view, valueAnimator));
        valueAnimatorOfInt.start();
    }

    public static int getRemainingSeconds(AnimationHelper helper) {
        // Returns the configured total stored at start, not a value that falls as the timer runs.
        return helper.seconds;
    }
}
