/*
 * Subclass of the ad engine's bitmap manager that adds public methods under this package's names,
 * each forwarding its arguments to one inherited engine method and returning its result. It keeps
 * no state of its own, so every cache entry, key and listener lives in the inherited manager.
 * AdCacheHolder is the listener type accepted by addObserver.
 */
package bitmap.cache;

import android.graphics.Bitmap;

import com.obrenix.adengine.bitmap.CachedBitmap;

/**
 * The ad engine's bitmap loader (com.obrenix.adengine.bitmap.BitmapManager) under the member
 * names this package calls.
 */
public class BaseBitmapCache extends com.obrenix.adengine.bitmap.BitmapManager {
    public String buildKey(String key, float scale) {
        return makeKey(key, scale);
    }

    public CachedBitmap findBitmap(String key, float scale) {
        return findEntry(key, scale);
    }

    public Bitmap loadBitmap(String key, float scale, int data) {
        return getBitmap(key, scale, data);
    }

    public void addObserver(String key, float scale, AdCacheHolder observer) {
        addListener(key, scale, observer);
    }

    public void releaseAll() {
        recycleBitmaps();
    }

    public void clear() {
        destroy();
    }
}
