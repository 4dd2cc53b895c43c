/*
 * Static getters for the device and app values handed to ad networks, each read on demand and
 * never cached. OAID and device id come from the SDK tool singletons. Android ID, app label and
 * package name come from an Android Context.
 */
package com.lannevel.adx.sdk.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.AdUnionTool;

/**
 * Device and app values the ad networks are handed. IMEI and MAC are not read.
 */
public class GlobalConfig {

    public static String getImei() {
        return "";
    }

    public static String getMac() {
        return "";
    }

    public static String getOAID() {
        return AdUnionTool.getAdTool().getOaid();
    }

    public static String getAndroidId() {
        Context context = AdTool.getAdTool().getContext();
        // Returns an empty string while AdTool has no Context yet, instead of throwing.
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId(Context context) {
        return AdTool.getAdTool().getDeviceId();
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // getApplicationLabel returns a CharSequence, and String.valueOf turns it into plain text.
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static String getPackName(Context context) {
        return context.getPackageName();
    }
}
