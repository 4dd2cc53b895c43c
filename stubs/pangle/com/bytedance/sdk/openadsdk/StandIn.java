// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's settings. Loads answer on the main looper; a shown ad is standin.AdScreen's plain view
 * over the activity, which completes at once and closes on a tap.
 */
public final class StandIn {
    /** Whether loads fill; when false they fail with code 20001. */
    public static boolean fill = true;
    /** The price, in cents, that ads report in their media extra "price". */
    public static int price = 1000;
    /** Loss and win notices the ads received, oldest first. */
    public static final java.util.List<String> notices = new java.util.ArrayList<>();

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    static Map<String, Object> extra() {
        Map<String, Object> map = new HashMap<>();
        map.put("price", price);
        map.put("request_id", UUID.randomUUID().toString());
        return map;
    }
}
