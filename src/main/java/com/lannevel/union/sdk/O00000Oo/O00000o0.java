package com.lannevel.union.sdk.O00000Oo;

import com.lannevel.union.sdk.receiver.InstalledReceiver;

import app.ads.banner.AdInfo;

/**
 * Watches the package of a clicked download ad for its install.
 */
public class O00000o0 {
    public static void 㙷(String packageName, AdInfo adInfo) {
        InstalledReceiver.addToInstallQueue(packageName, adInfo);
    }
}
