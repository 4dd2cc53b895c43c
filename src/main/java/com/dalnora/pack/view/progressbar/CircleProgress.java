/*
 * Draws a circular progress gauge: a translucent dark 270-degree track and a white arc whose sweep
 * is progress over max. onMeasure stores the measured width as size, onDraw fits the arc in a
 * square of that side, and setProgress stores the value and asks for a redraw.
 */
package com.dalnora.pack.view.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class CircleProgress extends View {
    public Paint paint;
    public int progress = 0;
    public int max = 100;
    public RectF arcRect;
    public Rect bounds;
    public float strokeWidth = SizeUtils.dp2px(2.0F);
    public int padding = 0;
    public float size;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);
        arcRect = new RectF();
        bounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#50000000"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Android arc angles run clockwise from three o'clock, so starting at 135 and sweeping 270
        // leaves a 90-degree gap centred at the bottom.
        canvas.drawArc(arcRect, 135, 270, false, paint);
        paint.setColor(Color.parseColor("#FFFFFF"));
        // Insetting by strokeWidth keeps the stroke inside the view; only the width is used, so
        // both axes span size.
        arcRect.set(strokeWidth, strokeWidth, size - strokeWidth, size - strokeWidth);
        // Multiplying before dividing keeps integer precision: progress 30 of max 100 gives 8100 /
        // 100 = 81 degrees; max 0 throws ArithmeticException.
        canvas.drawArc(arcRect, 135, 270 * progress / max, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        size = getMeasuredWidth();
    }

    public void setProgress(int progress) {
        String tagValue = "当前值：" + progress + "，最大值：" + max;
        this.progress = progress;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
    }
}
