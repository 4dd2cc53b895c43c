package com.dalnora.pack.utils;

/**
 * Process-wide ad counters held in static fields with no synchronisation.
 */
public class AdState {
    public static int adCount;
    public static int maxAdCount;
    public static String lastAdId;


    public static int getMaxAdCount() {
        return maxAdCount;
    }

    public static void setAdCount(int count) {
        adCount = count;
    }

    public static int getAdCount() {
        return adCount;
    }

    public static void setMaxAdCount(int count) {
        maxAdCount = count;
    }

    public static void setLastAdId(String id) {
        lastAdId = id;
    }
}
