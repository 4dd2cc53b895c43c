// Stand-in for the OPPO (heytap) ad SDK (com.heytap.msp.mobad.api).
package com.heytap.msp.mobad.api.listener;

public interface IInitListener {
    void onSuccess();

    void onFailed(String msg);
}
