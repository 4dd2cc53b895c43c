/*
 * Small static helpers for the ad reports: a random id and the display's size in pixels.
 */
package com.lannevel.adx.sdk.tracker.report.util;

import android.content.Context;

import java.util.UUID;

/**
 * Ids and screen sizes for the ad reports.
 */
public class DeviceUtil {

    /**
     * Gives a new random id on every call, so it cannot serve as a stable device id.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
