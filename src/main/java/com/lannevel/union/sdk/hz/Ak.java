package com.lannevel.union.sdk.hz;

/**
 * Records the package of a clicked download ad.
 */
public class Ak {
    public static void c(String packageName) {
        AdPackageRecorder.record(packageName);
    }
}
