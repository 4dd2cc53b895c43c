/*
 * Callback for a config request: a failure, or a success carrying the two long values sidN and
 * sidF.
 */
package com.lannevel.adx.sdk;


public interface ConfigBackListener {
    void onFailed();
    void onSuccess(long sidN, long sidF);
}
