/*
 * Decodes encoded image bytes into bitmaps and keeps each result weakly, keyed by path and scale.
 * getBitmap finds or creates the entry and asks it to decode; an entry returns its previous bitmap
 * while that is still reachable and not recycled, and otherwise decodes again from the bytes
 * passed in and then rescales the result.
 */
package com.obrenix.adengine.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ScaledBitmapCache {

    public HashMap<String, ScaledBitmap> bitmaps = new HashMap<String, ScaledBitmap>();

    public class ScaledBitmap {

        public WeakReference<Bitmap> bitmapRef;
        public String path;
        public float scale;
        public int targetWidth, targetHeight;

        public ScaledBitmap(String p, float s, int w, int h) {
            path = p;
            scale = s;
            targetWidth = w;
            targetHeight = h;
        }

        public Bitmap decode(byte[] bytes) {
            synchronized (this) {
                Bitmap result;
                if (bitmapRef != null) {
                    result = bitmapRef.get();
                    if (result != null && !result.isRecycled()) return result;
                }
                result = null;
                // Null bytes skip decoding and return null.
                if (bytes != null) {
                    result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (result == null) {
                        // Retry with the bytes read afresh from the file
                        ByteCache retryByteCache = new ByteCache();
                        // The retry uses a fresh cache, so it always reads the file again; a
                        // failed read gives null bytes and no bitmap.
                        bytes = retryByteCache.readBytes(path);
                        if (bytes != null) result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }

                    if (result != null) {
                        // A fixed scale multiplies both sides unless the target is exactly
                        // 480x854, so scale 0.5 turns a 200x100 decode into 100x50 and scale 1
                        // keeps it as it is. In every other case, including scale -1, the image is
                        // stretched to the target: a 1080x1920 decode with target 480x854 becomes
                        // 480x854.
                        if (scale != -1.f && (targetWidth != 480 || targetHeight != 854)) {
                            if (scale != 1.f) {
                                Matrix matrix = new Matrix();
                                matrix.postScale(scale, scale);
                                Bitmap aux = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
                                // The unscaled decode is recycled once the scaled copy exists.
                                result.recycle();
                                result = aux;
                            }
                        }
                        else {
                            if (result.getWidth() != targetWidth || result.getHeight() != targetHeight) {
                                Bitmap aux = Bitmap.createScaledBitmap(result, targetWidth, targetHeight, true);
                                result.recycle();
                                result = aux;
                            }
                        }
                        // The cache holds the result only weakly, so the strong reference returned
                        // here is what keeps it alive; once no caller holds it, the next request
                        // may decode again.
                        result = (bitmapRef = new WeakReference<Bitmap>(result)).get();
                    }
                }
                return result;
            }
        }
    }

    /**
     * Creates the entry only on first request, so the target size given then is kept, and later
     * calls with another width or height reuse it.
     */
    public final ScaledBitmap entryFor(String path, float scale, int targetWidth, int targetHeight) {
        ScaledBitmap result;
        String key = makeKey(path, scale);
        synchronized (this) {
            if (bitmaps.get(key) == null) {
                bitmaps.put(key, new ScaledBitmap(path, scale, targetWidth, targetHeight));
            }
            result = bitmaps.get(key);
        }
        return result;
    }

    public Bitmap getBitmap(String path, float scale, int targetWidth, int targetHeight, byte[] bytes) {
        ScaledBitmap sbmp = entryFor(path, scale, targetWidth, targetHeight);
        return sbmp.decode(bytes);
    }

    public String makeKey(String path, float scale) {
        return path + "_" + scale;
    }
}
