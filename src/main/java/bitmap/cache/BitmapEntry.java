/*
 * A lightweight handle for one key and scale in a BitmapSource. Construction asks the source to
 * load the image with request value 1 and registers the entry as an observer. Size and bitmap
 * queries go back to the source on each call, and load notifications received as an observer are
 * passed straight back to the source.
 */
package bitmap.cache;

import android.graphics.Bitmap;

import app.event2.ImageCapture;

public class BitmapEntry implements ImageCapture,
AdCacheHolder {
    public String key;
    public BitmapSource loader;
    public float scale;

    public BitmapEntry(BitmapSource bitmapSource, String key, float scale) {
        this.loader = bitmapSource;
        this.key = key;
        this.scale = scale;
        // The load request runs before the entry registers as an observer.
        bitmapSource.loadBitmap(key, scale, 1);
        this.loader.addObserver(key, scale, this);
    }

    @Override
    public int getWidth() {
        return this.loader.getWidth(this.key, this.scale);
    }

    @Override
    public int getHeight() {
        return this.loader.getHeight(this.key, this.scale);
    }

    @Override
    public Bitmap getBitmap() {
        // Passes request value 0, unlike the value 1 used in the constructor.
        return this.loader.loadBitmap(this.key, this.scale, 0);
    }

    @Override
    public void notifyLoaded(String key, float scale, boolean success) {
        this.loader.notifyLoaded(key, scale, success);
    }
}
