// Stands in for NewbieGuide's HighLight (com.app.hubert.guide): one view left bright in the guide's dimmed layer.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape {
        ROUND_RECTANGLE
    }

    final View view;
    /** Corner radius of the bright area, in pixels. */
    public final int round;
    /** How far the bright area reaches past the view, in pixels. */
    final int padding;
    public final HighlightOptions options;

    HighLight(View view, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    /** The bright area in the coordinates of the given view. */
    public RectF getRect(View target) {
        int[] viewAt = new int[2];
        int[] targetAt = new int[2];
        view.getLocationInWindow(viewAt);
        target.getLocationInWindow(targetAt);
        float left = viewAt[0] - targetAt[0] - padding;
        float top = viewAt[1] - targetAt[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2 * padding, top + view.getHeight() + 2 * padding);
    }
}
