/*
 * Scales ViewPager pages by their offset from the centre: the centred page is full size,
 * neighbours shrink linearly to mMinScale, and pages more than one slot away stay at mMinScale.
 * Shifting the pivot makes side pages shrink toward the centre page.
 */
package com.dalnora.pack.video;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInBanner implements ViewPager.PageTransformer {
    private static final float DEFAULT_CENTER = 0.5f;
    private float mMinScale = 0.85f;//缩小的比例

    public ScaleInBanner() {
    }

    public ScaleInBanner(float mMinScale) {
        this.mMinScale = mMinScale;
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        // Default pivot is the vertical centre at a quarter of the width; the branches below override pivotX.
        view.setPivotY( view.getHeight()>>1);
        view.setPivotX(pageWidth >>2);
        if (position < -1) {
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1) {
            if (position < 0) {
                // Scale X and Y are equal here; with mMinScale 0.85 and position -0.5, both are
                // 0.925 and pivotX is 0.75 of the width.
                float scaleFactor = 1 + (1 - mMinScale) * position;
                view.setScaleX(scaleFactor);
                view.setScaleY((mMinScale + (1 - mMinScale) * (1 - Math.abs(position))));
                view.setPivotX(pageWidth * (DEFAULT_CENTER + DEFAULT_CENTER * (-position)));
            } else {
                // With mMinScale 0.85 and position 0.5, scale is 0.925 and pivotX is a quarter of
                // the width.
                float scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * ((1 - position) *DEFAULT_CENTER));
            }

        } else {
            view.setPivotX(0);
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
        }
    }
}
