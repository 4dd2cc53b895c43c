/*
 * Helpers that start a repeating rotation or a repeating scale pulse on a view, or clear its
 * animation and hide it.
 */
package com.dalnora.pack.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.zentalor.zsjc.R;

public class ViewAnimUtil {

    public static void showRotatingAnimation(Context context, View view, long duration,
                                             boolean allowRestart) {
        if (view == null) {
            return;
        }
        // Unless allowRestart is set, an animation already attached is left running and only
        // visibility is changed.
        Animation current = view.getAnimation();
        if (allowRestart && current != null) {
            view.clearAnimation();
            current = null;
        }
        view.setVisibility(View.VISIBLE);
        if (current == null) {
            Animation rotateAnim = AnimationUtils.loadAnimation(context, R.anim.base_rotate);
            rotateAnim.setRepeatCount(Animation.INFINITE);
            // A duration of 0 falls back to 800 ms; the rotation repeats forever.
            rotateAnim.setDuration(duration == 0 ? 800 : duration);
            view.startAnimation(rotateAnim);
        }
    }

    public static void pulseView(View view, boolean allowFast) {
        view.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        // allowFast true pulses 0.8→0.95→0.8; false pulses 1→1.15→1.
        float from = allowFast ? 0.8f : 1f;
        float to = allowFast ? 0.95f : 1.15f;
        ValueAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, to, from);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, to, from);
        scaleX.setRepeatCount(Animation.INFINITE);
        scaleY.setRepeatCount(Animation.INFINITE);
        // Each cycle lasts 500 ms and repeats without end, since both animators repeat infinitely.
        set.setDuration(500);
        set.setInterpolator(new DecelerateInterpolator());
        set.play(scaleX).with(scaleY);
        view.bringToFront();
        set.start();
    }

    public static void hideView(View view) {
        // Views that are not VISIBLE, and null, are left untouched.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }
}
