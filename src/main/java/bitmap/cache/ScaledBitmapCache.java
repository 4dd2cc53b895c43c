/*
 * Decodes image bytes into bitmaps cached per path and scale, holding each result only through a
 * WeakReference so the garbage collector can reclaim it. getBitmap finds or creates the entry
 * under the cache's lock, then decodes under that entry's own lock. An entry keeps the width and
 * height from its first creation, and later calls with other sizes reuse it unchanged.
 */
package bitmap.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ScaledBitmapCache {
    public HashMap<String, ScaledBitmapEntry> entries = new HashMap<>();

    /**
     * For example, path "img.png" with scale 2.0f gives the key "img.png_2.0".
     */
    public String buildKey(String path, float scale) {
        return path + "_" + scale;
    }

    public Bitmap getBitmap(String path, float scale, int w, int h, byte[] data) {
        return this.getOrCreateEntry(path, scale, w, h).decode(data);
    }

    public final ScaledBitmapEntry getOrCreateEntry(String path, float scale, int w, int h) {
        ScaledBitmapEntry entry;
        String key = this.buildKey(path, scale);
        synchronized (this) {
            if (this.entries.get(key) == null) {
                this.entries.put(key, new ScaledBitmapEntry(path, scale, w, h));
            }
            entry = this.entries.get(key);
        }
        return entry;
    }

    public class ScaledBitmapEntry {
        public WeakReference<Bitmap> bitmapRef;
        public String path;
        public float scale;
        public int width;
        public int height;

        public ScaledBitmapEntry(String path, float scale, int width, int height) {
            this.path = path;
            this.scale = scale;
            this.width = width;
            this.height = height;
        }

        /**
         * A still-reachable, unrecycled bitmap is returned without looking at data. Otherwise a
         * null data array returns null without trying the file path.
         */
        public synchronized Bitmap decode(byte[] data) {
            if (this.bitmapRef != null) {
                Bitmap cached = this.bitmapRef.get();
                if (cached != null && !cached.isRecycled()) {
                    return cached;
                }
            }
            if (data == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap == null) {
                // fall back to reading the image from its path
                FileBytesCache fileBytesCache = new FileBytesCache();
                byte[] fileBytes = fileBytesCache.readBytes(this.path);
                if (null != fileBytes) {
                    bitmap = BitmapFactory.decodeByteArray(fileBytes, 0, fileBytes.length);
                }
            }
            if (bitmap == null) {
                return null;
            }
            // Any scale other than -1, combined with a target size other than 480x854, scales by
            // the factor, for example 200x100 at 0.5 becoming 100x50, and a scale of 1 keeps the
            // decoded bitmap as is. Every other case resizes to exactly width by height, for
            // example 600x1200 with scale -1 and target 300x600 becoming 300x600.
            if (this.scale != -1.0f && (this.width != 480 || this.height != 854)) {
                if (this.scale != 1.0f) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(this.scale, this.scale);
                    Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    bitmap.recycle();
                    bitmap = scaled;
                }
            } else if (bitmap.getWidth() != this.width || bitmap.getHeight() != this.height) {
                Bitmap resized = Bitmap.createScaledBitmap(bitmap, this.width, this.height, true);
                bitmap.recycle();
                bitmap = resized;
            }
            // The local variable still holds the bitmap, so get returns it here; later calls may
            // find the reference cleared and decode again.
            this.bitmapRef = new WeakReference<Bitmap>(bitmap);
            return this.bitmapRef.get();
        }
    }

}
