package com.obrenix.adengine.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads bitmaps, or reads their bytes, from disk. &nbsp; Register
 * interest in the loading state of a bitmap via {@link BitmapListener}. &nbsp; Returns scaled versions of the
 * loaded bitmaps, thru a weak map, whenever a specific scale is requested. &nbsp; Queries with scale ==
 * -1.f dispatch a fit-to-screen request. &nbsp; fit-to-screen bitmaps are scaled to the current
 * screen size instead of the original resolution.
 */
public class BitmapManager {

    public HashMap<String, CachedBitmap> entries = new HashMap<String, CachedBitmap>();
    public ByteCache byteCache = new ByteCache();
    public ScaledBitmapCache bitmapCache = new ScaledBitmapCache();

    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public HandlerThread loaderThread;

    /**
     * Runs loads on the loader thread; one optional delay applies before the next message is
     * handled.
     */
    public class BitmapLoadHandler extends Handler {

        public volatile boolean cancelled = false;
        public volatile boolean delayed = false;
        public volatile long delayMs = 0;

        public BitmapLoadHandler(Looper l) {
            super(l);
        }

        @Override
        public void handleMessage(Message msg) {

            // Checked before and after the wait, because cancel may arrive during the sleep.
            if (cancelled) return;

            // Sleep if this load was delayed, and then
            // reset the delay flag immediately
            synchronized (this) {
                if (delayed) {
                    try {
                        // The delay is a timed wait, so wake or cancel can end it early through
                        // notify.
                        if (delayMs > 0) wait(delayMs);
                    } catch (InterruptedException e) {
                    }
                    delayed = false;
                }
            }

            if (cancelled) return;

            CachedBitmap cb = (CachedBitmap) msg.obj;

            // Already loaded after wait, dont reload or renotify
            if (cb.getBitmap() != null) return;

            // MSG_ID_READ_BYTES
            if (msg.what == 0) {
                // Only fills the byte cache so a later decode can skip the disk read; nothing is
                // notified.
                byteCache.readBytes(cb.path);
            }
            // MSG_ID_DECODE_BITMAP
            else {
                Bitmap bmp = decodeBitmap(cb.path, cb.scale);
                if (bmp != null) {
                    // Drop the bitmap if loading was cancelled meanwhile
                    if (cancelled) bmp.recycle();
                    else {
                        cb.setBitmap(bmp);
                        postNotify(cb.path, cb.scale, true);
                    }
                }
            }
        }

        public void setDelay(long delayMs) {
            synchronized (this) {
                this.delayed = true;
                this.delayMs = delayMs;
            }
        }

        public void wake() {
            synchronized (this) {
                this.delayed = false;
                notify();
            }
        }

        /**
         * Removes only pending byte reads; queued decode messages stay but return at once once
         * cancelled is true.
         */
        public void cancel(boolean cancelled) {
            synchronized (this) {
                this.cancelled = cancelled;
                wake();
                removeMessages(0);
            }
        }
    }

    // messages dispatched to bitmap loader thread
    private static final int MSG_ID_READ_BYTES = 0;
    private static final int MSG_ID_DECODE_BITMAP = 1;

    public BitmapLoadHandler loader;

    // requests loaded synchronously while warming up
    public int threshold = 1;
    public float density = 1.0f;
    public float ratio = 1.0f;

    // Internal cache management
    public ArrayList<CachedBitmap> loadedEntries = new ArrayList<CachedBitmap>();
    /**
     * Estimated bytes per entry, at 4 bytes per pixel, for cache accounting.
     */
    public HashMap<CachedBitmap, Long> entrySizes = new HashMap<CachedBitmap, Long>();
    public long cacheBytes = 0;

    public int screenWidth = -1;
    public int screenHeight = -1;

    // enabled range of load levels
    public int maxLevel = 4;
    public int minLevel = 0;

    // Warm-up mode
    public boolean warmUp = false;

    // current number of requests made so far
    public int requestCount = -1;

    // Destroyed flag
    public boolean destroyed = false;

    // Load enable flag
    public boolean loadEnabled = true;

    public BitmapManager() {
        startThread();
    }

    public final void startThread() {
        // Priority -1 passed to HandlerThread; the thread runs until destroy calls quit.
        loaderThread = new HandlerThread("BitmapManager", -1);
        loaderThread.start();
    }

    public void setThreshold(int value) {
        synchronized (this) {
            this.threshold = value;
        }
    }

    public void setScreenSize(int width, int height) {
        synchronized (this) {

            // Adjust 480x853 to 480x854
            if (width == 480 && height == 853) height = 854;

            screenWidth = width;
            screenHeight = height;

            // Room for one full screen of 4-byte pixels; for example 480x854 gives 1,639,680
            // bytes.
            cacheBytes = screenWidth * screenHeight * 4L;
        }
    }

    public CachedBitmap findEntry(String path, float scale) {
        synchronized (this) {
            String key = makeKey(path, scale);
            CachedBitmap entry = entries.get(key);
            return entry;
        }
    }

    /**
     * Gets the cached bitmap associated with {path, scale}, or creates it if not found in cache
     * and {@code create} is set.
     */
    public final CachedBitmap getOrCreateEntry(String path, float scale, boolean create) {
        synchronized (this) {
            String key = makeKey(path, scale);
            CachedBitmap entry = entries.get(key);
            if (entry == null && create) {
                entry = new CachedBitmap(path, scale);
                entries.put(key, entry);
            }
            return entry;
        }
    }

    public final BitmapFactory.Options readBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    public void wakeLoader() {
        synchronized (this) {
            if (loader != null) loader.wake();
        }
    }

    public void stopLoader() {
        synchronized (this) {
            if (loader != null) {
                loader.cancel(true);
                loader = null;
            }
        }
    }

    /**
     * A new loader is created lazily because stopLoader drops the old one.
     */
    public void scheduleWithDelay(long delay) {
        synchronized (this) {
            if (loader == null) loader = new BitmapLoadHandler(loaderThread.getLooper());
            loader.setDelay(delay);
        }
    }

    public final void enqueueLoad(CachedBitmap entry, boolean readBytes) {
        synchronized (this) {
            if (loader == null) loader = new BitmapLoadHandler(loaderThread.getLooper());
            if (loadEnabled) {
                int what = readBytes ? MSG_ID_READ_BYTES : MSG_ID_DECODE_BITMAP;
                // Does not queue the same entry twice for the same kind of work.
                if (!loader.hasMessages(what, entry)) {
                    Message msg = loader.obtainMessage(what, entry);
                    loader.sendMessage(msg);
                }
            }
        }
    }

    /**
     * Level 0 only returns a loaded bitmap, 1 reads its size, 2 queues a byte read, 3 queues a
     * decode, and 4 decodes now.
     */
    public Bitmap getBitmap(String path, float scale, int preferredLoadLevel) {

        int loadLevel;
        synchronized (this) {
            int requestCnt = ++requestCount;

            // Clamp load level within the enabled load levels
            loadLevel = preferredLoadLevel <= maxLevel ? (preferredLoadLevel < minLevel ? minLevel : preferredLoadLevel) : maxLevel;

            // If we are in warmup mode, always load synchronously 'til we reach
            // the warm-up threshold
            if (warmUp && requestCnt < threshold) {
                loadLevel = 4;
            }
        }

        CachedBitmap entry = getOrCreateEntry(path, scale, true);

        // Already loaded bitmap, if any
        Bitmap result = entry.getBitmap();

        // If we need to load, which involves getting entry size
        // and then bitmap itself
        if (result == null && loadLevel != 0) {

            // Get size from file if it is not available yet
            try {
                // Level 4 skips the bounds read because setBitmap stores the real size.
                if (loadLevel != 4 && !entry.hasSize()) {
                    // Get bitmap dimensions
                    BitmapFactory.Options options = readBounds(path);

                    // fit-to-screen request, override bitmap size
                    if (scale == -1.f) {
                        int width, height;
                        synchronized (this) {
                            width = screenWidth;
                            height = screenHeight;
                        }
                        entry.setSize(width, height);
                    }
                    else {
                        // Rounds to nearest; a 101-pixel width at scale 0.5 gives 51. A failed
                        // bounds read leaves out-sizes at -1, giving odd sizes.
                        entry.setSize((int) (options.outWidth * scale + 0.5f), (int) (options.outHeight * scale + 0.5f));
                    }

                    // Register entry & size, for cache use accounting
                    int entryWidth = entry.getWidth();
                    int entryHeight = entry.getHeight();
                    synchronized (this) {
                        // The map guards against counting an entry twice when sizing and decoding
                        // both register it.
                        if (!entrySizes.containsKey(entry)) {
                            entrySizes.put(entry, entryWidth * entryHeight * 4L);
                            loadedEntries.add(entry);
                        }
                    }
                }
            } catch (Exception e) {

                // Failed to get entry size from file
            }

            // Request bitmap
            try {
                if (loadLevel == 2) {
                    enqueueLoad(entry, true);
                }
                else if (loadLevel == 3) {
                    enqueueLoad(entry, false);
                }
            } catch (Exception e) {
            }

            if (loadLevel == 4) {

                // Decode synchronously
                Bitmap bmp = decodeBitmap(path, scale);
                if (bmp != null) {
                    entry.setBitmap(bmp);

                    // Register entry & size, for cache use accounting
                    int entryWidth = entry.getWidth();
                    int entryHeight = entry.getHeight();
                    synchronized (this) {
                        if (!entrySizes.containsKey(entry)) {
                            entrySizes.put(entry, entryWidth * entryHeight * 4L);
                            loadedEntries.add(entry);
                        }
                    }

                    postNotify(path, scale, true);
                }
            }

            result = entry.getBitmap();
        }
        // Return bitmap, or null, depending on desired load level
        return result;
    }

    /**
     * Width and height are only set for fit-to-screen (scale -1); other scales pass 0x0 targets.
     */
    public final Bitmap decodeBitmap(String path, float scale) {
        int width = 0, height = 0;
        if (scale == -1.f) {
            synchronized (this) {
                width = screenWidth;
                height = screenHeight;
            }
        }
        try {
            // Null after destroy; any decode error, including out of memory, returns null.
            if (bitmapCache != null) {
                return bitmapCache.getBitmap(path, scale, width, height, byteCache.readBytes(path));
            }
        } catch (Throwable e) {
        }
        return null;
    }

    public void addListener(String path, float scale, BitmapListener listener) {
        CachedBitmap e = getOrCreateEntry(path, scale, true);
        e.addListener(listener);
    }

    /**
     * Listeners always run on the main thread, whichever thread loaded the bitmap.
     */
    public final void postNotify(final String path, final float scale, final boolean sizeChanged) {
        // ignore while destroying
        if (destroyed) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyListeners(path, scale, sizeChanged);
            }
        });
    }

    public final void notifyListeners(String path, float scale, boolean sizeChanged) {
        // ignore while destroying
        if (destroyed) return;

        // Purge all dead listeners.
        CachedBitmap e = getOrCreateEntry(path, scale, false);
        if (e == null) return;

        // Listeners are only called if at least one is still live.
        if (e.purgeListeners() != 0) e.notifyListeners(sizeChanged);
    }

    public String makeKey(String path, float scale) {
        return path + "_" + scale;
    }

    /**
     * Acquires and releases the manager lock; since callers already hold it, the call does not
     * wait.
     */
    public final void syncPointA() {
        synchronized (this) {

        }
    }

    public final void syncPointB() {
        synchronized (this) {

        }
    }

    public final void syncPointC() {
        synchronized (this) {

        }
    }

    public void clearByteCache() {
        synchronized (this) {
            syncPointA();
            byteCache.clear();
        }
    }

    public void recycleBitmaps() {
        synchronized (this) {

            syncPointB();

            // Recycle all of the bitmap images
            for (int i = 0; i < loadedEntries.size(); i++) {
                CachedBitmap entry = loadedEntries.get(i);
                entry.recycle();

                // Notify that the bitmap has been released
                postNotify(entry.path, entry.scale, false);
            }
        }
    }

    /**
     * Order matters: flag first so no notifications are posted, then stop loads before freeing
     * bitmaps they might fill.
     */
    public void destroy() {
        synchronized (this) {

            // Disable notifications
            destroyed = true;

            // Stop loader
            stopLoader();

            recycleBitmaps();
            clearByteCache();

            // Stop thread and clear memory map
            loaderThread.quit();

            // Thread termination sync
            syncPointC();

            entries.clear();


            byteCache.clear();
            bitmapCache = null;

            loadedEntries.clear();

            entrySizes.clear();
        }
    }

}
