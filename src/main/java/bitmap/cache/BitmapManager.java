/*
 * Extends BaseBitmapCache so that each key and scale pair maps to a single BitmapEntry, stored
 * under buildKey. When a load succeeds, the matching entry is added to the ImageListener's queue.
 * PooledBitmaps made through createPooledBitmap are remembered, so that releaseAll recycles them
 * before the base cache's own release.
 */
package bitmap.cache;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.HashSet;

import bitmap.render.ImageListener;

public class BitmapManager extends BaseBitmapCache
implements AdCacheHolder,
BitmapSource {
    public HashMap<String, BitmapEntry> entries = new HashMap<>();
    public ImageListener listener;
    public HashSet<PooledBitmap> pooledBitmaps = new HashSet<>();

    public void setListener(ImageListener imageListener) {
        this.listener = imageListener;
    }

    @Override
    public synchronized void clear() {
        super.clear();
        // After clear the entries map is empty, so later obtainEntry calls start from a fresh
        // map.
        this.entries = new HashMap<>();
        this.listener = null;
    }

    public PooledBitmap createPooledBitmap(int width, int height, Bitmap.Config config) {
        PooledBitmap pooledBitmap = new PooledBitmap(width, height, config);
        // The set keeps a strong reference to every pooled bitmap until releaseAll.
        this.pooledBitmaps.add(pooledBitmap);
        return pooledBitmap;
    }

    @Override
    public void releaseAll() {
        // The set is not emptied, and PooledBitmap.recycle does nothing for an already recycled
        // bitmap, so later calls only revisit the set.
        for (PooledBitmap pooledBitmap : this.pooledBitmaps) {
            pooledBitmap.recycle();
        }
        super.releaseAll();
    }

    @Override
    public void notifyLoaded(String key, float scale, boolean success) {
        // Failed loads are ignored. A successful load for a key with no entry is also dropped.
        if (success) {
            try {
                String cacheKey = buildKey(key, scale);
                BitmapEntry bitmapEntry = this.entries.get(cacheKey);
                if (bitmapEntry == null) {
                    return;
                }
                // After clear has set listener to null, this throws, and the catch below drops the
                // notification.
                this.listener.getQueue().add(bitmapEntry);
                return;
            }
            catch (Exception exception) {}
        }
    }

    /**
     * The load runs before the lookup. A new BitmapEntry's constructor also calls loadBitmap with
     * value 1 and registers itself as an observer, so the first request for a key goes to
     * loadBitmap twice. Later calls return the same entry.
     */
    public synchronized BitmapEntry obtainEntry(String key, float scale, int data) {
        this.loadBitmap(key, scale, data);
        String cacheKey = buildKey(key, scale);
        BitmapEntry bitmapEntry = this.entries.get(cacheKey);
        if (bitmapEntry == null) {
            bitmapEntry = new BitmapEntry(this, key, scale);
            this.entries.put(cacheKey, bitmapEntry);
        }
        return bitmapEntry;
    }

    @Override
    public int getWidth(String key, float scale) {
        // Width and height are read from the base cache's findBitmap result for the same key and
        // scale.
        return this.findBitmap(key, scale).getWidth();
    }

    @Override
    public int getHeight(String key, float scale) {
        return this.findBitmap(key, scale).getHeight();
    }
}
