/*
 * Glide bitmap transformation that crops each image to a circle at the requested output size
 * through TransformationUtils.circleCrop. The Context argument is neither stored nor used. equals,
 * hashCode and the disk cache key all ignore instance state, so Glide treats every instance as the
 * same transformation and shares cached crops among them.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/** Crops an avatar image to a circle. */
public class ContextTransform extends BitmapTransformation {
    /**
     * Fed into the disk cache key; changing these bytes changes every key, so crops cached under
     * the old key are no longer found.
     */
    private static final byte[] ID = "app.transform.ContextTransform".getBytes();

    public ContextTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide expects the disk key to agree with equals and hashCode; all three are constant
        // here, so any two instances give the same cache entries.
        messageDigest.update(ID);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContextTransform;
    }

    @Override
    public int hashCode() {
        return ContextTransform.class.getName().hashCode();
    }
}
