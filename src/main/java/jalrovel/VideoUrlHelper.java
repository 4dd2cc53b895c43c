/*
 * Turns a URL into a 32-character lowercase hex MD5 key; %032x pads a digest with leading zero
 * bits so the length never shrinks.
 */
package jalrovel;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * The cache file name of an ad video: the MD5 of its URL.
 */
public class VideoUrlHelper {
    private static final VideoUrlHelper INSTANCE = new VideoUrlHelper();

    public static VideoUrlHelper getInstance() {
        return INSTANCE;
    }

    public String toCacheKey(String url) {
        try {
            // String.valueOf turns a null URL into the text "null", which is then hashed like any
            // other string.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(url).getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // If hashing fails, the decimal hashCode of the same string becomes the key.
            return String.valueOf(String.valueOf(url).hashCode());
        }
    }
}
