/*
 * Records each cache key passed to preload together with the time it was marked. isPreloaded only
 * checks membership, and a repeated preload just refreshes that timestamp.
 */
package jalrovel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ad video URLs to load ahead, by their cache key; a player takes them from here.
 */
public class VideoPreloader {
    private static final VideoPreloader INSTANCE = new VideoPreloader();
    private final Map<String, Long> pending = new ConcurrentHashMap<>();

    public static VideoPreloader getInstance() {
        return INSTANCE;
    }

    public void preload(String cacheKey) {
        // Null keys are skipped because a ConcurrentHashMap rejects them.
        if (cacheKey != null) {
            pending.put(cacheKey, System.currentTimeMillis());
        }
    }

    public boolean isPreloaded(String cacheKey) {
        return pending.containsKey(cacheKey);
    }
}
