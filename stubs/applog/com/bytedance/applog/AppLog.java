// Stand-in for the ByteDance AppLog SDK (com.bytedance.applog, bdinstall).
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the events logged after init, in order (the stand-in sends them nowhere).
 */
public class AppLog {
    private static InitConfig config;
    public static final List<String> events = new ArrayList<>();

    public static void init(Context context, InitConfig initConfig) {
        // The context is unused here, unlike the SDK's init, which starts AppLog with it.
        config = initConfig;
    }

    public static boolean hasStarted() {
        return config != null && config.isAutoStart();
    }

    public static void onEventV3(String event, JSONObject params) {
        if (config != null) {
            events.add(event + (params == null ? "" : " " + params));
        }
    }
}
