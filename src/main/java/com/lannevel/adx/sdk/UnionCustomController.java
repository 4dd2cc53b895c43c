/*
 * Subclass it and override only the methods needed; each base method here does nothing or returns
 * null.
 */
package com.lannevel.adx.sdk;

/**
 * What the app tells the ad SDK: the device ids it may use, and when the networks have started.
 * The defaults give no ids.
 */
public class UnionCustomController {

    /** Called once the ad networks have started; errorMsg is null when all went well. */
    public void onInitEnd(String errorMsg) {
    }

    public String getDevOaid() {
        // Override this to return a non-null id when the SDK may use one; null means no id is
        // supplied.
        return null;
    }

    public String getDevSmid() {
        return null;
    }
}
