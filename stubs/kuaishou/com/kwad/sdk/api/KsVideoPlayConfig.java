// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api).
package com.kwad.sdk.api;

public interface KsVideoPlayConfig {
    boolean isVideoSoundEnable();
    void setVideoSoundEnable(boolean enable);
    boolean isShowLandscape();
    void setShowLandscape(boolean landscape);
    boolean isSkipThirtySecond();
    void setSkipThirtySecond(boolean skip);
    String getShowScene();
    void setShowScene(String scene);
}
