// Stand-in for the Pangle drama SDK (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The drama feed's pager; its children are the pages laid out now.
 */
public class VerticalViewPager extends FrameLayout {
    public VerticalViewPager(Context context) {
        super(context);
    }
}
