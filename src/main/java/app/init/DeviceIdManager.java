/*
 * Keeps a per-install random id under the preference key "cdid". In the main process getDeviceId
 * loads it, migrating it from the "applog_stats" file or generating a UUID, and publishes it to
 * EventStore; other processes ask EventStore for it instead. The value is cached in a static
 * volatile field filled under a class lock, and reset clears the cache and both preference files.
 */
package app.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

import device.id.PrefsHelper;

public final class DeviceIdManager {
    public static volatile String deviceId;

    public static String getDeviceId(Context ctx) {
        // Double-checked locking: the volatile read skips the lock once set, and the second check
        // inside stops two threads from both creating an id.
        if (deviceId == null) {
            synchronized(DeviceIdManager.class) {
                if (deviceId == null) {
                    if (AppUtils.isMainProcess(ctx)) {
                        deviceId = loadOrCreateDeviceId(ctx);
                        EventStore.getInstance(ctx).put("cdid", deviceId);
                    } else {
                        EventStore.getInstance(ctx).get("cdid", new LogListener());
                        deviceId = deviceId;
                    }
                }
            }
        }

        return deviceId;
    }

    public static void reset(Context context) {
        deviceId = null;
        PrefsHelper.getSharedPreferences(context).edit().remove("cdid").apply();
        SharedPreferences sp = context.getSharedPreferences("applog_stats", 0);
        if (sp.contains("cdid")) {
            sp.edit().remove("cdid").apply();
        }

    }

    // Reads the id from the main preferences, migrating it from "applog_stats" or creating a new one.
    public static String loadOrCreateDeviceId(Context c) {
        SharedPreferences mainSp = PrefsHelper.getSharedPreferences(c);
        SharedPreferences subSp = null;
        String cc = mainSp.getString("cdid", null);
        if (TextUtils.isEmpty(cc)) {
            subSp = c.getSharedPreferences("applog_stats", 0);
            cc = subSp.getString("cdid", null);
            if (TextUtils.isEmpty(cc)) {
                cc = UUID.randomUUID().toString();
            }

            // Both files receive the id, and cdid_migrate is set even when the id was freshly
            // generated rather than copied.
            subSp.edit().putString("cdid", cc).apply();
            mainSp.edit().putString("cdid", cc).putBoolean("cdid_migrate", true).apply();
        }

        return cc;
    }

    /**
     * Replaces the cached id without persisting it and returns the same value.
     */
    public static String setDeviceId(String id) {
        deviceId = id;
        return id;
    }
}
