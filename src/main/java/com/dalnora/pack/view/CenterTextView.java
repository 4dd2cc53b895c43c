/*
 * Centres the text and its left compound drawable together, as one block.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView that keeps its left icon next to the text, the two centred together. */
public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context) {
        super(context);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // The width is measured on the whole text as one line, plus the icon and the gap
            // between them.
            float contentWidth = getPaint().measureText(getText().toString()) + left.getIntrinsicWidth()
                    + getCompoundDrawablePadding();
            canvas.save();
            // The super call draws the icon at paddingLeft. With width 300, content 100 and
            // padding 20, the shift is 80, which puts the block's left edge at 100, centred.
            canvas.translate((getWidth() - contentWidth) / 2f - getPaddingLeft(), 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
