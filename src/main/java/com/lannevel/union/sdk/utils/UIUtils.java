/*
 * Reads the display metrics to convert between dp and pixels and to report the screen size in each
 * unit.
 */
package com.lannevel.union.sdk.utils;

import android.content.Context;

/**
 * Screen sizes in px and dp.
 */
public class UIUtils {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2dip(Context context, float px) {
        // No rounding here: 1080px at density 2.75 gives about 392.7.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return px2dip(context, getScreenWidthInPx(context));
    }

    /**
     * The screen height in dp, converted from pixels as getScreenWidthDp does.
     */
    public static float getHeight(Context context) {
        return px2dip(context, getScreenHeightInPx(context));
    }
}
