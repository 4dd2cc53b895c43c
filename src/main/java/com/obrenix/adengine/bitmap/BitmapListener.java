/*
 * Callback fired for a bitmap keyed by path and scale.
 */
package com.obrenix.adengine.bitmap;

public interface BitmapListener {
    void onBitmapChanged(String path, float scale, boolean sizeChanged);
}
