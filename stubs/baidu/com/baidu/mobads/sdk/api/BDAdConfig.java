// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's start, and the stand-in's settings: whether loads fill, the ECPM level (cents) ads
 * report, the bidding notices received.
 */
public class BDAdConfig {
    public static boolean fill = true;
    public static int ecpm = 700;
    public static final List<String> notices = new ArrayList<>();
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static boolean initialized;
    private String appsid;
    private String appName;

    public void init() {
        initialized = appsid != null && !appsid.isEmpty();
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder setAppName(String appName) { config.appName = appName; return this; }
        public Builder setAppsid(String appsid) { config.appsid = appsid; return this; }
        /**
         * The dialog params are dropped here, while the SDK uses them for its download dialogs.
         */
        public Builder setDialogParams(BDDialogParams params) { return this; }
        public BDAdConfig build(Context context) { return config; }
        public BDAdConfig build() { return config; }
    }
}
