// Stands in for the aboomy banner library's IndicatorView (com.to.aboomy.banner): one dot per banner page.
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one rounded dot per page: 2 x radius high and ratio times as wide, the selected page's in
 * its own radius, ratio and colour. Radii are in dp.
 */
public class IndicatorView extends View {
    private final float density;
    private float ratio = 1;
    private float radius = 3;
    private float selectedRatio = 1;
    private float selectedRadius = 3;
    private int color = 0x88FFFFFF;
    private int selectedColor = 0xFFFFFFFF;
    private int count;
    private int selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dot = new RectF();

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public IndicatorView setIndicatorRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float selectedRatio) {
        this.selectedRatio = selectedRatio;
        return this;
    }

    public IndicatorView setIndicatorSelectedRadius(float selectedRadius) {
        this.selectedRadius = selectedRadius;
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    /** The dots are always rounded rectangles. */
    public IndicatorView setIndicatorStyle(int style) {
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        return this;
    }

    /** Called by the banner when its pages or its current page change. */
    void select(int count, int selected) {
        boolean resize = count != this.count;
        this.count = count;
        this.selected = selected;
        if (resize) {
            requestLayout();
        }
        invalidate();
    }

    private float gap() {
        return radius * 2 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count == 0 ? 0 : (count - 1) * (radius * 2 * ratio * density + gap())
                + selectedRadius * 2 * selectedRatio * density;
        float height = Math.max(radius, selectedRadius) * 2 * density;
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            boolean on = i == selected;
            float r = (on ? selectedRadius : radius) * density;
            float w = r * 2 * (on ? selectedRatio : ratio);
            dot.set(left, centerY - r, left + w, centerY + r);
            paint.setColor(on ? selectedColor : color);
            canvas.drawRoundRect(dot, r, r, paint);
            left += w + gap();
        }
    }
}
