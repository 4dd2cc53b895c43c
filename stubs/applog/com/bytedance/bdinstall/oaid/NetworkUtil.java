// Stand-in for the ByteDance AppLog SDK (com.bytedance.applog, bdinstall).
package com.bytedance.bdinstall.oaid;

import android.content.Context;

/**
 * The device's OAID as the install SDK read it; no OAID service here, so it is empty.
 */
public class NetworkUtil {
    private static NetworkUtil instance;

    public static synchronized NetworkUtil getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkUtil();
        }
        return instance;
    }

    public String getOaid() {
        return "";
    }
}
