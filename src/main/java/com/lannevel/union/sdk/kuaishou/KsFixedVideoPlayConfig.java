/*
 * A stateless play configuration: every getter returns a constant and every setter does nothing,
 * so one instance gives the same answers to every caller.
 */
package com.lannevel.union.sdk.kuaishou;

import com.kwad.sdk.api.KsVideoPlayConfig;

/**
 * Fixed play config: sound off, portrait, no thirty-second skip, and no show scene. The setters
 * ignore their arguments, so these values never change.
 */
public final class KsFixedVideoPlayConfig implements KsVideoPlayConfig {

    @Override
    public final boolean isVideoSoundEnable() {
        return false;
    }

    @Override
    public final void setVideoSoundEnable(boolean videoSoundEnable) {
    }

    @Override
    public final boolean isShowLandscape() {
        return false;
    }

    @Override
    public final void setShowLandscape(boolean showLandscape) {
    }

    @Override
    public final boolean isSkipThirtySecond() {
        return false;
    }

    @Override
    public final void setSkipThirtySecond(boolean skipThirtySecond) {
    }

    @Override
    public final String getShowScene() {
        // Null here means no scene name is given, and setShowScene cannot change that.
        return null;
    }

    @Override
    public final void setShowScene(String showScene) {
    }
}
