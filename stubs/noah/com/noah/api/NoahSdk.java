// Stand-in for the Noah ad SDK (com.noah.api).
package com.noah.api;

import android.app.Application;

import standin.AdScreen;

/**
 * Starts the SDK; holds the stand-in's settings (whether loads fill, the bid price in cents).
 */
public class NoahSdk {
    public static boolean fill = true;
    public static int price = 400;
    static NoahSdkConfig config;

    public static void init(Application application, NoahSdkConfig sdkConfig, GlobalConfig globalConfig) {
        config = sdkConfig;
        AdScreen.follow(application);
    }
}
