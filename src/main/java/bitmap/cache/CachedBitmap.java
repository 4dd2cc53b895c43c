package bitmap.cache;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * Cached bitmap entry holding a decoded bitmap and tracking weak references
 * to observers, which can be notified with the entry's key and scale.
 *
 * Key components:
 * - Weak reference set of AdCacheHolder observers
 * - Thread-safe bitmap lifecycle (set, recycle, size queries)
 * - Observer pruning to remove dead references
 */
public class CachedBitmap {
	public String key;
	public float scale;
	public HashSet<WeakReference<AdCacheHolder>> observers;
	public Bitmap bitmap;
	/**
	 * -1 means the size is not yet known; hasSize checks both values.
	 */
	public int width = -1;
	public int height = -1;
	
	/**
	 * Creates a new cache entry for the given image key and scale.
	 *
	 * @param key unique image key
	 * @param scale image scale factor
	 */
	public CachedBitmap(String key, float scale) {
		this.key = key;
		this.scale = scale;
		
		// Initialize observer set
		observers = new HashSet<WeakReference<AdCacheHolder>>();
	}
	
	/**
	 * Recycles the underlying bitmap if present, freeing native memory.
	 */
	public synchronized void recycle() {
		// Clears the field after recycling so a second call does nothing and getBitmap returns
		// null.
		if (null != bitmap) {
			bitmap.recycle();
			bitmap = null;
		}
	}
	
	/**
	 * Sets the bitmap dimensions.
	 *
	 * @param w width in pixels
	 * @param h height in pixels
	 */
	public synchronized void setSize(int w, int h) {
		this.width = w;
		this.height = h;
	}
	
	/**
	 * Removes dead weak references from the observer set and returns the
	 * count of remaining live observers.
	 *
	 * @return number of remaining observers
	 */
	public int pruneObservers() {
		synchronized (observers) {
			HashSet<WeakReference<AdCacheHolder>> holder = new HashSet<WeakReference<AdCacheHolder>>();
			
			for (WeakReference<AdCacheHolder> weakRef : observers) {
				if (null != weakRef.get()) {
					holder.add(weakRef);
				}
			}
			
			observers.clear();
			observers.addAll(holder);
			
			return observers.size();
		}
	}
	
	/**
	 * Returns the bitmap width, or -1 if size is not yet known.
	 *
	 * @return width in pixels
	 */
	public synchronized int getWidth() {
		return this.width;
	}
	
	/**
	 * Checks whether both width and height have been set.
	 *
	 * @return true if both dimensions are known
	 */
	public synchronized boolean hasSize() {
		return this.width != -1 && this.height != -1;
	}
	
	/**
	 * Adds an observer. Duplicate entries are ignored.
	 *
	 * @param holder the AdCacheHolder to add
	 */
	public void addObserver(AdCacheHolder holder) {
		// Duplicates are checked by identity against live referents; a null holder matches any
		// cleared reference and is then skipped.
		synchronized (observers) {
			for (WeakReference<AdCacheHolder> weakRef : observers) {
				if (weakRef.get() == holder) {
					return;
				}
			}
			
			observers.add(new WeakReference<AdCacheHolder>(holder));
		}
	}
	
	/**
	 * Returns the decoded bitmap, or null if not set.
	 *
	 * @return the Bitmap, or null
	 */
	public synchronized Bitmap getBitmap() {
		return bitmap;
	}
	
	/**
	 * Returns the bitmap height, or -1 if size is not yet known.
	 *
	 * @return height in pixels
	 */
	public synchronized int getHeight() {
		return this.height;
	}
	
	/**
	 * Passes this entry's key and scale with the given flag to all live observers.
	 *
	 * @param hasIt flag passed to the observers
	 */
	public void notifyObservers(boolean hasIt) {
		// Holds the observers lock during callbacks, so an observer that calls addObserver or
		// pruneObservers on this entry is only safe on the same thread.
		synchronized (observers) {
			for (WeakReference<AdCacheHolder> weakRef : observers) {
				AdCacheHolder adImg = weakRef.get();
				
				if (null != adImg) {
					adImg.notifyLoaded(key, scale, hasIt);
				}
			}
		}
	}
	
	/**
	 * Sets the decoded bitmap and updates width/height from it.
	 *
	 * @param bitmap the decoded Bitmap
	 */
	public synchronized void setBitmap(Bitmap bitmap) {
		// A null bitmap leaves the previous width and height unchanged.
		this.bitmap = bitmap;
		
		// Update size from bitmap
		if (null != bitmap) {
			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		}
	}
}
