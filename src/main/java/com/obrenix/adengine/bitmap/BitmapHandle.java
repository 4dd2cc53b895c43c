/*
 * Wraps one path and scale pair of a BitmapSource as an ImageCapture: the constructor requests it
 * once at level 1 and registers the handle as its listener, reads ask the source at level 0, and
 * change events go straight back to the source.
 */
package com.obrenix.adengine.bitmap;

import android.graphics.Bitmap;

import app.event2.ImageCapture;

public class BitmapHandle implements BitmapListener, ImageCapture {

    public BitmapSource source;
    public String path;
    public float scale;

    public BitmapHandle(BitmapSource src, String p, float s) {
        source = src;
        path = p;
        scale = s;

        // Preload size
        src.getBitmap(p, s, 1);

        // Add listener
        source.addListener(p, s, this);
    }

    @Override
    public Bitmap getBitmap() {
        return source.getBitmap(path, scale, 0);
    }

    @Override
    public int getWidth() {
        return source.getWidth(path, scale);
    }

    @Override
    public int getHeight() {
        return source.getHeight(path, scale);
    }

    @Override
    public void onBitmapChanged(String path, float scale, boolean sizeChanged) {
        source.onBitmapChanged(path, scale, sizeChanged);
    }

}
