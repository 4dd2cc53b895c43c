/*
 * Pairs a package name with its AdInfo when a download ad is used, then, on a broadcast whose data
 * names that package, reports the install once and drops the pairing.
 */
package com.lannevel.union.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.report.AdEventReporter;
import app.ads.banner.AdInfo;

/**
 * Reports the install of a package that a download ad brought, when the system tells it.
 */
public class InstalledReceiver extends BroadcastReceiver {
    /**
     * Keyed by package name; a second add for the same package replaces the earlier AdInfo.
     */
    public static final Map<String, AdInfo> installQueue = new ConcurrentHashMap<>();

    public static void addToInstallQueue(String packageName, AdInfo adInfo) {
        if (!TextUtils.isEmpty(packageName) && adInfo != null) {
            installQueue.put(packageName, adInfo);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        // The scheme-specific part of a package URI is the package name; remove makes a repeated
        // broadcast for the same package report nothing.
        AdInfo adInfo = installQueue.remove(intent.getData().getSchemeSpecificPart());
        if (adInfo != null) {
            AdEventReporter.reportInstalled(adInfo);
        }
    }
}
