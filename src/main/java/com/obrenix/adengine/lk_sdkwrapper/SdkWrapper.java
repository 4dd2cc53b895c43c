/*
 * Three outward calls made by the engine: one fetches the observer that is told of resized bitmap
 * handles, one forwards element events as a string map, and one supplies off-screen drawing
 * surfaces as ImageCapture.
 */
package com.obrenix.adengine.lk_sdkwrapper;

import android.graphics.Bitmap;
import android.view.View;

import com.obrenix.adengine.bitmap.BitmapHandle;

import java.util.Map;

import app.event2.ImageCapture;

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

    /**
     * Hands an element's event (its "name" and "type") to the host.
     */
    void dispatch(View element, Map<String, String> data);

    /**
     * An off-screen bitmap of the given size for an element to draw into.
     */
    ImageCapture createBitmap(int width, int height, Bitmap.Config config);
}
