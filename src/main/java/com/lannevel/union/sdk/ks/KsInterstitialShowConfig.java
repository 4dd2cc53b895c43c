/*
 * A mutable play configuration whose getters return whatever the setters last stored, starting
 * from the values named below.
 */
package com.lannevel.union.sdk.ks;

import com.kwad.sdk.api.KsVideoPlayConfig;

/**
 * How a Kuaishou interstitial plays: sound on, portrait, no thirty-second skip.
 */
public class KsInterstitialShowConfig implements KsVideoPlayConfig {
    /**
     * Only sound starts true; the other two flags start false.
     */
    private boolean videoSoundEnable = true;
    private boolean showLandscape;
    private boolean skipThirtySecond;
    /**
     * Stays null until setShowScene is called.
     */
    private String showScene;

    @Override public boolean isVideoSoundEnable() { return videoSoundEnable; }
    @Override public void setVideoSoundEnable(boolean enable) { videoSoundEnable = enable; }
    @Override public boolean isShowLandscape() { return showLandscape; }
    @Override public void setShowLandscape(boolean landscape) { showLandscape = landscape; }
    @Override public boolean isSkipThirtySecond() { return skipThirtySecond; }
    @Override public void setSkipThirtySecond(boolean skip) { skipThirtySecond = skip; }
    @Override public String getShowScene() { return showScene; }
    @Override public void setShowScene(String scene) { showScene = scene; }
}
