/*
 * Adapts the ad engine's bitmap change callback to a single notifyLoaded method, so implementers
 * only write notifyLoaded.
 */
package bitmap.cache;

import com.obrenix.adengine.bitmap.BitmapListener;

/**
 * Observer of one key and scale of a bitmap cache: the ad engine's BitmapListener under this
 * package's name.
 */
public interface AdCacheHolder extends BitmapListener {
    void notifyLoaded(String key, float scale, boolean success);

    @Override
    default void onBitmapChanged(String path, float scale, boolean sizeChanged) {
        notifyLoaded(path, scale, sizeChanged);
    }
}
