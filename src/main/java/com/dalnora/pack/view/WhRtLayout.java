/*
 * RelativeLayout that measures itself square whenever the parent offers a positive width.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 宽度大于0时，高度就等于宽度，不会出现高，宽度不相等的情况
 */

public class WhRtLayout extends RelativeLayout {

    public WhRtLayout(Context context) {
        this(context, null);
    }


    public WhRtLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhRtLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 宽度的信息
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // 高度的信息
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Any positive width becomes an exact width and an equal exact height, whatever the height
        // spec asked for: a width of 300 with a height of up to 500 measures 300 by 300. A width
        // size of zero leaves both specs unchanged.
        if (widthSize > 0) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize,
                    MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(widthSize * 1,
                    MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
