/*
 * Callback for a control check: a failure, or a success that says whether the app is active.
 */
package com.lannevel.adx.sdk;


public interface AppControlListener {
    void onFailed();
    void onSuccess(boolean isActive);
}
