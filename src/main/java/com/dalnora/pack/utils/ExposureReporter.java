/*
 * Buffers one exposure per list type and drama id in insertion order, dropping repeats, and
 * flushExposures drains the whole buffer into EventTracker in that order. Both methods lock on the
 * class.
 */
package com.dalnora.pack.utils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.report.EventTracker;

/**
 * Collects the dramas shown in the lists and reports them when the page is left: one
 * "b_video_exposure" event per drama and list type, however often the row was bound.
 */
public class ExposureReporter {
    private static final Map<String, Map<String, String>> pending = new LinkedHashMap<>();

    public static synchronized void addExposure(String tvId, String title, String type) {
        // Example: type "hot" and id "12" give key "hot/12"; a second bind of that row is ignored,
        // and the first title seen is kept.
        String key = type + "/" + tvId;
        if (pending.containsKey(key)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("tv_id", tvId);
        map.put("tv_name", title);
        map.put("report_type", type);
        pending.put(key, map);
    }

    public static void flushExposures() {
        Map<String, Map<String, String>> batch;
        synchronized (ExposureReporter.class) {
            // Copies and clears under the lock, then reports outside it, so slow reporting never
            // blocks addExposure, and anything added meanwhile goes into the next flush.
            batch = new LinkedHashMap<>(pending);
            pending.clear();
        }
        for (Map<String, String> map : batch.values()) {
            EventTracker.reportEventOrCache("b_video_exposure", map);
        }
    }
}
