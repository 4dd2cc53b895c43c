// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api).
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();
    void onAdFailed(String message);
    void onAdPresent();
    void onAdDismissed();
    void onAdClick();
    void onLpClosed();
    void onAdCacheSuccess();
    void onAdCacheFailed();
}
