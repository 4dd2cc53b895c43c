/*
 * A RecyclerView that replaces the parent's height constraint on every measure pass, so it can
 * grow to the full height of its content.
 */
package com.dalnora.pack.view.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyleView extends RecyclerView {
    public CustomRecyleView(Context context) {
        super(context);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, since its top two bits
     * hold the mode.
     */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Measure with a very large AT_MOST height so that all items get laid out
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    public CustomRecyleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
