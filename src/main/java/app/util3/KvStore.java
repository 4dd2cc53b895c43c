/*
 * Thin static wrappers over MMKV's default instance for reading and writing int, boolean and
 * string values by key. Every call goes to MMKV.defaultMMKV(), so MMKV must be initialized before
 * any of these methods runs, and all keys share that single store.
 */
package app.util3;

import com.tencent.mmkv.MMKV;

/**
 * Simple key-value storage utility based on MMKV.
 */
public class KvStore {
    /**
     * Gets an integer value.
     * @param key Storage key.
     * @param defValue Default value.
     * @return The stored integer or default.
     */
    public static int getInt(String key, int defValue) {
        // Returns defValue when the key has no stored value.
        return MMKV.defaultMMKV().decodeInt(key, defValue);
    }

    /**
     * Stores a string value.
     * @param key Storage key.
     * @param value String value to store.
     */
    public static void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * Clears a key by storing an empty string.
     * @param key Storage key to clear.
     */
    public static void removeKey(String key){
        try {
            // The key stays in the store with an empty string as its value, so getString for it
            // returns "" rather than the caller's default. Any exception is swallowed, so a failed
            // write goes unreported.
            MMKV.defaultMMKV().encode(key, "");
        }catch (Exception e){

        }
    }


    /**
     * Gets a boolean value.
     * @param key Storage key.
     * @param value Default value.
     * @return The stored boolean or default.
     */
    public static boolean getBoolean(String key, boolean value) {
        return MMKV.defaultMMKV().decodeBool(key, value);
    }

    /**
     * Stores an integer value.
     * @param key Storage key.
     * @param defValue Integer value to store.
     */
    public static void putInt(String key, int defValue) {
        // Despite its name, defValue here is the value written, not a fallback; the same holds for
        // putBoolean.
        MMKV.defaultMMKV().encode(key, defValue);
    }

    /**
     * Stores a boolean value.
     * @param key Storage key.
     * @param defValue Boolean value to store.
     */
    public static void putBoolean(String key, boolean defValue) {
        MMKV.defaultMMKV().encode(key, defValue);
    }

    /**
     * Gets a string value.
     * @param key Storage key.
     * @param defValue Default value.
     * @return The stored string or default.
     */
    public static String getString(String key, String defValue) {
        return MMKV.defaultMMKV().decodeString(key, defValue);
    }
}
