// Stand-in for the Huawei HMS ads SDK (com.huawei.hms.ads).
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = context != null;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
