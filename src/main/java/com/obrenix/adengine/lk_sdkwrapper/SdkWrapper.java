package com.obrenix.adengine.lk_sdkwrapper;

import com.obrenix.adengine.bitmap.BitmapHandle;

/**
 * The host side of the ad engine, handed in through BitmapManagerImpl.setWrapper.
 */
public interface SdkWrapper {
    /**
     * Told when a shared bitmap handle changes size, so the host can redraw what shows it.
     */
    interface HandleObserver {
        void onHandleChanged(BitmapHandle handle);
    }

    HandleObserver getHandleObserver();
}
