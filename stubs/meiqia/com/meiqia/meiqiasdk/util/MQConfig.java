// Stands in for Meiqia's MQConfig (com.meiqia, not served): plain stand-in; init answers at once, the lifecycle callback is kept for the chat screen.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.callback.MQActivityLifecycleCallback;

public class MQConfig {
    private static MQActivityLifecycleCallback activityLifecycleCallback;

    /**
     * Answers at once, package name as client id; Meiqia's asks its server.
     */
    public static void init(Context context, String appKey, OnInitCallback callback) {
        if (callback != null) {
            callback.onSuccess(context.getPackageName());
        }
    }

    public static void setActivityLifecycleCallback(MQActivityLifecycleCallback callback) {
        activityLifecycleCallback = callback;
    }

    public static MQActivityLifecycleCallback getActivityLifecycleCallback() {
        return activityLifecycleCallback;
    }
}
