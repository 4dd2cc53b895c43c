/*
 * Glide cache key wrapping a non-null object. Equality and hash delegate to that object, while the
 * disk key digests its toString text.
 */
package cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
    public final Object key;

    /**
     * checkNotNull rejects null here, so the later equals, hashCode and toString calls on key
     * cannot dereference null.
     */
    public ObjectKey(@NonNull Object key) {
        this.key = Preconditions.checkNotNull(key);
    }

    @Override public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + key +
                '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk digest is the toString text encoded with Key.CHARSET, so it is only as stable
        // as that text.
        messageDigest.update(key.toString().getBytes(Key.CHARSET));
    }
}
