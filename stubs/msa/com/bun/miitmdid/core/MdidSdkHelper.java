// Stands in for the MSA OAID SDK's MdidSdkHelper (com.bun.miitmdid, not served): plain stand-in; this machine has no vendor OAID service, so InitSdk answers "device not supported" once a certificate is set.
package com.bun.miitmdid.core;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20211214;

    private static final int DEVICE_NOT_SUPPORTED = 1008612;
    private static final int CERT_NOT_PASSED = 1008616;

    private static boolean certSet;

    /** Takes any non-empty PEM text as the app's certificate. */
    public static boolean InitCert(Context context, String pem) {
        certSet = !TextUtils.isEmpty(pem);
        return certSet;
    }

    public static void setGlobalTimeout(long millis) {
    }

    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        // Ignores the listener, so onSupport never runs; the MSA SDK hands the ids to onSupport.
        return certSet ? DEVICE_NOT_SUPPORTED : CERT_NOT_PASSED;
    }
}
