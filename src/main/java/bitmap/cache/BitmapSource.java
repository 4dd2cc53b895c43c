package bitmap.cache;

import android.graphics.Bitmap;

/**
 * Callback interface for bitmap loading and cache notification events.
 * Implemented by BitmapManager to coordinate bitmap lifecycle between
 * the cache and image observers.
 *
 * Key components:
 * - Bitmap loading
 * - Width/height metadata queries
 * - Observer registration for load notification
 */
public interface BitmapSource {
	/**
	 * Notifies that a bitmap has been loaded or failed to load.
	 *
	 * @param key unique image key
	 * @param scale image scale factor
	 * @param success true if the bitmap loaded successfully
	 */
	public void notifyLoaded(String key, float scale, boolean success);
	
	/**
	 * Registers an observer for the specified bitmap.
	 *
	 * @param key unique image key
	 * @param scale image scale factor
	 * @param observer the AdCacheHolder to notify
	 */
	public void addObserver(String key, float scale, AdCacheHolder observer);
	
	/**
	 * Returns the bitmap for the given key and scale.
	 *
	 * @param key unique image key
	 * @param scale image scale factor
	 * @param data request value
	 * @return the Bitmap, or null if not available
	 */
	public Bitmap loadBitmap(String key, float scale, int data);
	
	/**
	 * Returns the width of the cached bitmap.
	 *
	 * @param key unique image key
	 * @param scale image scale factor
	 * @return width in pixels, or -1
	 */
	public int getWidth(String key, float scale);
	
	/**
	 * Returns the height of the cached bitmap.
	 *
	 * @param key unique image key
	 * @param scale image scale factor
	 * @return height in pixels, or -1
	 */
	public int getHeight(String key, float scale);
}
