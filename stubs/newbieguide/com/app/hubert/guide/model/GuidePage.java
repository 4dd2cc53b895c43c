// Stands in for NewbieGuide's GuidePage (com.app.hubert.guide): one screen of a guide.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import listener.GuideLayoutListener;

/** The views to highlight, the page's own layout drawn over the layer, and whether any tap closes it. */
public class GuidePage {
    public final List<HighLight> highLights = new ArrayList<>();
    public boolean everywhereCancelable = true;
    public int layoutRes;
    public GuideLayoutListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        // The shape argument is ignored, so every area is drawn as a rounded rectangle;
        // NewbieGuide draws each area by its shape.
        highLights.add(new HighLight(view, round, padding, options));
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding,
                                             HighlightOptions options) {
        return addHighLight(view, shape, round, padding, options);
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    /** The page's own layout, inflated over the dimmed layer. */
    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(GuideLayoutListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }
}
