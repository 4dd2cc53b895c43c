package com.lannevel.adx.sdk.tracker;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad SDK's event reports. Each event is logged and handed to the registered receiver (the
 * app's report pipe); the latest ones are kept in order.
 */
public class ReportHandler {
    public interface Receiver {
        void onEvent(String name, Map<String, String> params, boolean core);
    }

    public static Receiver receiver;
    public static final List<String> recentEvents = Collections.synchronizedList(new ArrayList<String>());

    public static void onEvent(String name, Map params) {
        report(name, params, false);
    }

    public static void onCoreEvent(String name, Map params) {
        report(name, params, true);
    }

    @SuppressWarnings("unchecked")
    private static void report(String name, Map params, boolean core) {
        Map<String, String> values = new HashMap<>();
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry<Object, Object> e = (Map.Entry<Object, Object>) entry;
                values.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        BLogger.d("ReportHandler", name + " " + values);
        recentEvents.add(name);
        if (recentEvents.size() > 200) {
            recentEvents.remove(0);
        }
        if (receiver != null) {
            receiver.onEvent(name, values, core);
        }
    }
}
