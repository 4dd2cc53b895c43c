/*
 * Looks up bitmaps and sizes by path and scale at a requested level, registers listeners and
 * accepts change events.
 */
package com.obrenix.adengine.bitmap;

import android.graphics.Bitmap;

public interface BitmapSource {
    Bitmap getBitmap(String path, float scale, int level);

    int getWidth(String path, float scale);

    int getHeight(String path, float scale);

    void addListener(String path, float scale, BitmapListener listener);

    void onBitmapChanged(String path, float scale, boolean sizeChanged);
}
