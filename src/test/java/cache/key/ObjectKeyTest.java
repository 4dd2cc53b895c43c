/*
 * Checks that object cache keys compare by their wrapped object and feed equal bytes into a
 * disk-cache digest.
 */
package cache.key;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.security.MessageDigest;

import org.junit.Test;

public class ObjectKeyTest {
    /**
     * Feeds the key into a fresh SHA-256 digest and returns the hash.
     */
    private static byte[] digest(com.bumptech.glide.load.Key key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(md);
        return md.digest();
    }

    @Test
    public void equalObjectsGiveEqualCacheKeys() throws Exception {
        assertEquals(new ObjectKey("a"), new ObjectKey("a"));
        assertFalse(new ObjectKey("a").equals(new ObjectKey("b")));
        assertArrayEquals(digest(new ObjectKey("a")), digest(new ObjectKey("a")));
        // The empty signature adds no bytes, so its digest equals the SHA-256 of empty input.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest(EmptySignature.getInstance()));
    }
}
