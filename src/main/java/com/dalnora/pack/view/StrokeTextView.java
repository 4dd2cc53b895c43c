/*
 * Draws text with an outline by keeping a second TextView, never attached to the window, built
 * from the same attributes and with a paint that strokes the glyphs. Its text, layout params,
 * measurement and bounds are copied from this view during measure and layout. onDraw paints the
 * outline first, so the normal fill text lands on top of it.
 */
package com.dalnora.pack.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentalor.zsjc.R;

@SuppressLint("AppCompatCustomView")
public class StrokeTextView extends TextView {

   public TextView strokeLayer = null;

    public StrokeTextView(Context context) {
        super(context);
        // No attributes are passed here, so initStroke returns at once and the outline layer keeps
        // its default fill paint and colour.
        strokeLayer = new TextView(context);
        initStroke(context,null);
    }


    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
       strokeLayer = new TextView(context, attrs);
            initStroke(context,attrs);

    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        strokeLayer = new TextView(context, attrs,defStyle);
        initStroke(context,attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline is drawn before the fill, so the filled glyphs cover the inner half of the
        // stroke.
        strokeLayer.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeLayer.layout(left,top,right,bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text1 = strokeLayer.getText();
        // Text is copied to the outline layer only when it differs, and before both views are
        // measured, so both end up the same size.
        if(text1==null || !text1.equals(getText())){
            strokeLayer.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        strokeLayer.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeLayer.setLayoutParams(params);
    }

    public void initStroke(Context context,AttributeSet attrs){
        if(attrs==null)return;
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.StrokeStr);
        // Index 0 is the first attribute of the StrokeStr styleable; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        String stroke = styledAttributes.getString(0);
        Paint paint = strokeLayer.getPaint();
        // Stroke width 4 px with the STROKE style turns the layer's glyphs into outlines.
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
        if(stroke!=null){
            strokeLayer.setTextColor(Color.parseColor(stroke));
        }else{
            strokeLayer.setTextColor(getResources().getColor(R.color.text_stroke));
        }
        // Gravity is copied so the outline lines up with the fill text.
        strokeLayer.setGravity(getGravity());
    }

}
