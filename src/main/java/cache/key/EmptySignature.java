/*
 * Glide cache key that adds no bytes to the disk cache digest, shared through one static instance.
 */
package cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

    public static final EmptySignature instance = new EmptySignature();

    @NonNull
    public static EmptySignature getInstance() {
        return instance;
    }

    /**
     * The digest is left untouched, so this key adds nothing when its bytes are combined into a
     * cache key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override public String toString() {
        return "EmptySignature";
    }
}
