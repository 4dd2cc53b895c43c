// Stands in for the ByteDance install SDK's OAID reader (not served): plain stand-in; with no OAID service on the device it knows none.
package com.bytedance.bdinstall.oaid;

import android.content.Context;

public class NetworkUtil {
    private static NetworkUtil instance;

    public static synchronized NetworkUtil getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkUtil();
        }
        return instance;
    }

    public String getOaid() {
        return null;
    }
}
