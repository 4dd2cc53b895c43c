/*
 * Draws a circular progress ring with a percentage at its center and an optional title below it.
 * Attributes from the CircularProgressView2 styleable set the ring color, ring width and title.
 * setProgress stores progress as a negative sweep angle, which onDraw turns back into both the arc
 * and the percentage text. Each setter changes a field and calls invalidate so the next onDraw
 * uses the new value. A single Paint is shared by every drawing step, so each step resets the
 * style, shader, color and text size it needs.
 */
package com.dalnora.pack.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zentalor.zsjc.R;

public class CustomizeProgressBarView extends View {
    public int ringColor;  // 圆环颜色
    public int ringWidth;  // 圆环宽度
    /**
     * Kept negative: 0 is empty and -360 is full, so the arc sweeps counterclockwise from the top.
     */
    public float progressAngle;  // 进度角度
    public final Paint paint;
    public final RectF ringBounds;
    /**
     * Created on the first draw that has no ring color, then reused on later draws.
     */
    public LinearGradient gradient;
    public Rect textBounds;
    public String progressTitle;
    public String logTag = "CustomizeProgressBarView: ";
    public CustomizeProgressBarView(Context context) {
        this(context, null);
    }
    public AnimatorSet animatorSet = null;

    public CustomizeProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircularProgressView2);
        // Transparent is 0, which onDraw takes as the signal to use the gradient.
        ringColor = typedArray.getColor(R.styleable.CircularProgressView2_ringColor, Color.TRANSPARENT);
        // Defaults to 20 px when the attribute is absent.
        ringWidth = (int) typedArray.getDimension(R.styleable.CircularProgressView2_ringWidth, 20);
        progressTitle = typedArray.getString(R.styleable.CircularProgressView2_progressTitle);
        typedArray.recycle();
        progressAngle = 0;

        paint = new Paint();
        paint.setAntiAlias(true);

        ringBounds = new android.graphics.RectF();
        textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 计算半径和边界
        int radius = Math.min(canvas.getHeight(), canvas.getWidth()) / 2 - ringWidth / 2;
        float margin = (canvas.getWidth() - 2 * radius) / 2f;
        float marginv = (canvas.getHeight() - 2 * radius) / 2f;
        int ringHalfWidth = ringWidth / 2;
        float ringLeft = margin + ringHalfWidth;
        float ringTop = marginv + ringHalfWidth;
        float ringRight = radius * 2 + margin - ringHalfWidth;
        float ringBottom = radius * 2 + marginv - ringHalfWidth;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        ringBounds.set(ringLeft, ringTop, ringRight, ringBottom);
        // 绘制灰色背景圆环
        paint.setColor(Color.GRAY);
        canvas.drawArc(ringBounds, 0, 360, false, paint);
        // 绘制进度圆环
        if (ringColor != 0) {
            paint.setColor(ringColor);
            // Starts at -90 degrees, the top; a sweep of -180, which is progress 50, draws half
            // the ring counterclockwise.
            canvas.drawArc(ringBounds, -90, -progressAngle, false, paint);
        } else {
            if (gradient == null) {
                // A vertical gradient from y = marginv to marginv + 2*radius, as computed on the
                // first draw.
                gradient = new LinearGradient(0, marginv, 0, marginv + radius * 2,
                        new int[]{Color.parseColor("#B4ED50"), Color.parseColor("#429321")}, null,
                        Shader.TileMode.CLAMP);
            }
            paint.setShader(gradient);
            canvas.drawArc(ringBounds, -90, -progressAngle, false, paint);
        }
        // 绘制进度文本
        double progress = -progressAngle / 3.6;
        String progressText = (int) progress + "%";
        // Clears the gradient so the text is drawn in plain blue.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLUE);
        paint.setTextSize(spToPx(30));  // 设置文本字体大小
        paint.getTextBounds(progressText, 0, progressText.length(), textBounds);
        int textWidth = textBounds.width();
        int textHeight = textBounds.height();
        // 计算文本居中的位置
        // 绘制进度标题（如果有）
        if (progressTitle != null && !progressTitle.isEmpty()) {
            // With a title, the percentage is raised 20 dp above center and the title lowered 20
            // dp below it; y is a baseline, so adding half the text height centers the text
            // vertically.
            canvas.drawText(progressText, (canvas.getWidth() - textWidth) / 2, (canvas.getHeight() + textHeight) / 2 - dpToPx(20), paint);

            paint.setTextSize(spToPx(16));
            paint.getTextBounds(progressTitle, 0, progressTitle.length(), textBounds);
            textWidth = textBounds.width();
            textHeight = textBounds.height();
            canvas.drawText(progressTitle, (canvas.getWidth() - textWidth) / 2, (canvas.getHeight() + textHeight) / 2 + dpToPx(20), paint);
        } else {
            canvas.drawText(progressText, (canvas.getWidth() - textWidth) / 2, (canvas.getHeight() + textHeight) / 2, paint);
        }

    }

    public void setProgress(float progress) {
        // Maps percent to a negative angle: 25 gives -90. Input above 100 is capped at -360, a
        // full ring.
        progressAngle = progress * -360F / 100F;
        String msg = "progress " + progressAngle;
        if (progressAngle < -360F) {
            progressAngle = -360F;
        }
        invalidate();
    }

    public float getProgress() {
        // Returns a fraction rather than a percent: -90 gives 0.25.
        return progressAngle / -360;
    }

    public void setRingColor(int color) {
        ringColor = color;
        invalidate();
    }

    public int getRingColor() {
        return ringColor;
    }

    public void setRingWidth(int width) {
        // Width is in pixels; the next onDraw uses it for both the stroke and the ring bounds.
        ringWidth = width;
        invalidate();
    }

    public int getRingWidth() {
        return ringWidth;
    }

    public void setProgressTitle(String title) {
        progressTitle = title;
        invalidate();
    }

    // 将SP 转换为 PX
    public final float spToPx(int sp) {
        // 通过SP值获取PX值
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getContext().getResources().getDisplayMetrics());
        return px;
    }

    // 将DP 转换为 PX
    public final float dpToPx(int dp) {
        // 通过DP值获取PX值
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
        return px;
    }
}
