// Stand-in for the Pangle drama SDK (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {
    static final IDPWidgetFactory INSTANCE = new IDPWidgetFactory();

    public IDPWidget createDraw(DPWidgetDrawParams params) {
        DrawFragment fragment = new DrawFragment();
        fragment.params = params;
        return new IDPWidget() {
            @Override
            public androidx.fragment.app.Fragment getFragment() {
                return fragment;
            }

            @Override
            public void destroy() {
                fragment.params = null;
            }
        };
    }
}
