/*
 * Reads the screen size in pixels from the default display's metrics, and converts dp to pixels
 * using the screen density.
 */
package com.dalnora.pack.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    public static int getScreenHeight(Context context){
        WindowManager windowManagerScreenHeight = (WindowManager)context. getSystemService(Context. WINDOW_SERVICE);
        DisplayMetrics metricsNewHeight = new DisplayMetrics();
        // Each call fills a new DisplayMetrics, so the result reflects the display at the time of
        // the call.
        windowManagerScreenHeight.getDefaultDisplay(). getMetrics(metricsNewHeight);
        int heightPixels = metricsNewHeight.heightPixels;
        return heightPixels;

    }

    public static int getScreenWidth(Context context){
        WindowManager windowManagerScreenWidth = (WindowManager)context. getSystemService(Context. WINDOW_SERVICE);
        DisplayMetrics metricsNewWidth = new DisplayMetrics();
        windowManagerScreenWidth.getDefaultDisplay(). getMetrics(metricsNewWidth);
        int widthPixels = metricsNewWidth.widthPixels;
        return widthPixels;

    }


    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }
}
