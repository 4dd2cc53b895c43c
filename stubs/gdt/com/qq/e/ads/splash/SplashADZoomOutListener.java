// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.ads.splash;

public interface SplashADZoomOutListener extends SplashADListener {
    void onZoomOut();
    void onZoomOutPlayFinish();
    boolean isSupportZoomOut();
}
