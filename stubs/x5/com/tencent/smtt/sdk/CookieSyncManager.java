// Stands in for Tencent X5's CookieSyncManager (com.tencent.smtt.sdk, not served): sync flushes android.webkit's CookieManager.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.webkit.CookieManager;

public class CookieSyncManager {
    private static CookieSyncManager instance;

    private CookieSyncManager() {
    }

    public static synchronized CookieSyncManager createInstance(Context context) {
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }

    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CookieSyncManager.createInstance() has not been called");
        }
        return instance;
    }

    public void sync() {
        CookieManager.getInstance().flush();
    }
}
