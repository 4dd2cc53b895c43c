// Stand-in for the Pangle drama SDK (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {
    public int adOffset;
    public boolean hideClose;
    public View.OnClickListener closeListener;
    public boolean showGuide = true;
    public IDPDrawListener listener;
    public IDPAdListener adListener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int offset) { adOffset = offset; return this; }
    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) { hideClose = hide; closeListener = listener; return this; }
    public DPWidgetDrawParams showGuide(boolean show) { showGuide = show; return this; }
    public DPWidgetDrawParams listener(IDPDrawListener drawListener) { listener = drawListener; return this; }
    public DPWidgetDrawParams adListener(IDPAdListener listener) { adListener = listener; return this; }
}
