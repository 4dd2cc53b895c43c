/*
 * Keeps fixed-size pools in a map keyed by text built from the slot id and size, creating a pool
 * on the first request for a key and again once the stored one is shut down.
 */
package com.lannevel.union.sdk.utils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thread pools of the ad loads: one per slot (or per slot and size), and shared ones by size.
 */
public class ExecutorServiceFactory {
    private static final Map<String, ExecutorService> POOLS = new ConcurrentHashMap<>();

    /**
     * Synchronized so that two callers with the same key cannot both create a pool; threads are
     * named union_ plus the key and a number, for example union_slot_7-1.
     */
    private static synchronized ExecutorService pool(String key, int size) {
        ExecutorService pool = POOLS.get(key);
        if (pool == null || pool.isShutdown()) {
            // A size of 0 or less still gives one thread, though the key keeps the size as given.
            pool = Executors.newFixedThreadPool(Math.max(1, size), new NamedThreadFactory("union_" + key));
            POOLS.put(key, pool);
        }
        return pool;
    }

    public static ExecutorService getThreadPool(long slotId) {
        // Per-slot pools have four threads: slot 7 maps to key slot_7, while slot 7 with size 2
        // maps to slot_7_2, a separate pool.
        return pool("slot_" + slotId, 4);
    }

    public static ExecutorService getThreadPool(long slotId, int size) {
        return pool("slot_" + slotId + "_" + size, size);
    }

    public static ExecutorService getThreadPool(int size) {
        return pool("shared_" + size, size);
    }

    /** Makes sure each slot of the list has its pool before a preload round. */
    public static void createThreadPool(List<Long> slotIds) {
        if (slotIds == null) {
            return;
        }
        for (Long slotId : slotIds) {
            if (slotId != null) {
                getThreadPool(slotId);
            }
        }
    }
}
