/*
 * Draws the content description over the image as centred bold text. It first draws a dark outline
 * stroke, then fills it in white. Without a content description, only the image is drawn.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image button whose art is a placeholder: its word (the content description) shows over the image, white edged in dark. */
public class WordImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() == null) {
            return;
        }
        String word = getContentDescription().toString();
        // The size is the smallest of three values: 45% of the height, 90% of the width split over
        // the characters, and 16 scaled sp. On a 100 by 60 view a four-letter word gets 22.5 px
        // unless 16 sp is smaller.
        paint.setTextSize(Math.min(Math.min(getHeight() * 0.45f, getWidth() * 0.9f / word.length()),
                16 * getResources().getDisplayMetrics().scaledDensity));
        // ascent is negative, so this baseline sets the glyphs' middle at half the height.
        float y = (getHeight() - paint.ascent() - paint.descent()) / 2;
        paint.setStyle(Paint.Style.STROKE);
        // The stroke pass runs before the fill, so half of the outline lies under the white
        // letters.
        paint.setStrokeWidth(paint.getTextSize() / 6);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(word, getWidth() / 2f, y, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawText(word, getWidth() / 2f, y, paint);
    }
}
