/*
 * Owns one Bitmap of fixed width, height and config, which is created in the constructor. recycle
 * frees it and sets it to null, and allocate creates it again only when it is null, so recycle
 * followed by allocate yields a fresh bitmap of the same size. getWidth and getHeight report the
 * configured size even while the bitmap is recycled, and getBitmap then returns null.
 */
package bitmap.cache;

import android.graphics.Bitmap;

import app.event2.ImageCapture;

public class PooledBitmap implements ImageCapture {
    public Bitmap.Config config;
    public Bitmap bitmap;
    public int height;
    public int width;

    public PooledBitmap(int width, int height, Bitmap.Config config) {
        this.width = width;
        this.height = height;
        this.config = config;
        this.allocate();
    }

    @Override
    public synchronized int getWidth() {
        return this.width;
    }

    @Override
    public synchronized int getHeight() {
        return this.height;
    }

    @Override
    public synchronized Bitmap getBitmap() {
        return this.bitmap;
    }

    public synchronized void recycle() {
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }

    public synchronized void allocate() {
        if (null != this.bitmap) {
            return;
        }
        this.bitmap = Bitmap.createBitmap(this.width, this.height, this.config);
    }
}
