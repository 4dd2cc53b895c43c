// Stand-in for the PDD (amiibo) ad SDK (com.xunmeng.amiibo).
package com.xunmeng.amiibo;

import android.app.Application;

import standin.AdScreen;

public class ULinkSdk {
    static Application application;
    static String appId;

    public static void init(Application app, String id, String secret, boolean debug) {
        application = app;
        AdScreen.follow(app);
        appId = id;
    }

    public static boolean isInitialized() {
        return appId != null;
    }
}
