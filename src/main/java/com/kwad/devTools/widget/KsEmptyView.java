/*
 * A FrameLayout holding one centred TextView that is built in the constructor and exposed as
 * messageView, so callers set the text directly.
 */
package com.kwad.devTools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shown instead of the list when there is nothing to show; messageView says why.
 */
public class KsEmptyView extends FrameLayout {
    public final TextView messageView;

    public KsEmptyView(Context context) {
        // Delegates so that both construction paths create messageView, which is final and
        // assigned only in the two-argument constructor.
        this(context, null);
    }

    public KsEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
