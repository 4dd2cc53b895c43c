/*
 * An ImageView that keeps the width it is offered and replaces the height spec with an exact
 * height scaled by the drawable's height-to-width ratio.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class AutoScaleWidthImageView extends ImageView {

    public AutoScaleWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // Without a drawable, both incoming specs pass to the superclass unchanged.
        if (d != null) {
            int imageWidth = d.getMinimumWidth();
            int imageHeight = d.getMinimumHeight();
            float scaleRatio = (float) imageHeight / imageWidth;
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a 400x200 drawable gives a ratio of 0.5, so a width spec of 1080 px
            // yields an exact 540 px height.
            int height = (int) (scaleRatio * width);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
