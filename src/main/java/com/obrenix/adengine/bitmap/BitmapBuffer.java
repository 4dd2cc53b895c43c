/*
 * Holds one bitmap of fixed width, height and config for ImageCapture readers; every access takes
 * the buffer's lock, and recycle and allocate let the pixels be released and rebuilt later.
 */
package com.obrenix.adengine.bitmap;

import android.graphics.Bitmap;

import app.event2.ImageCapture;

public class BitmapBuffer implements ImageCapture {

    public int width, height;
    public Bitmap bitmap;
    public Bitmap.Config config;

    public BitmapBuffer(int width, int height, Bitmap.Config config) {
        this.width = width;
        this.height = height;
        this.config = config;
        allocate();
    }

    @Override
    public Bitmap getBitmap() {
        synchronized (this) {
            return bitmap;
        }
    }

    @Override
    public int getWidth() {
        synchronized (this) {
            return width;
        }
    }

    @Override
    public int getHeight() {
        synchronized (this) {
            return height;
        }
    }

    public void recycle() {
        synchronized (this) {
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
        }
    }

    /**
     * Creates a bitmap only when none is held, so calling it after recycle restores one with the
     * stored width, height and config.
     */
    public void allocate() {
        synchronized (this) {
            if (bitmap == null) bitmap = Bitmap.createBitmap(width, height, config);
        }
    }

}
