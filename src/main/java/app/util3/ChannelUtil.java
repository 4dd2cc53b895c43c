/*
 * Works out the app's distribution channel and caches it in a static field, where "no_sign" means
 * not yet known. It asks ChannelUtils first and, if that still leaves "no_sign", falls back to a
 * channel entry in the manifest meta-data.
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.net.ChannelUtils;

/**
 * Utility for retrieving application channel information.
 */
public class ChannelUtil {

    public static String channel = "no_sign";


    /**
     * Gets the application channel name.
     * @param context The application context.
     * @return The channel name, or "no_sign" if not found.
     */
    public static String getChannel(Context context) {
        // Any cached value other than "no_sign" or empty is returned without further lookups.
        if (!"no_sign".equals(channel) && !TextUtils.isEmpty(channel)) {
            return channel;
        }

        if (context == null) {
            return channel;
        }

        try {
            // If ChannelUtils throws, channel keeps its previous value, so the meta-data fallback
            // below can still run.
            channel = ChannelUtils.getChannel(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ("no_sign".equals(channel)) {
            ApplicationInfo appInfo = null;
            try {
                appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            } catch (Exception e) {

            }
            try {
                if (appInfo != null && appInfo.metaData != null) {
                    if (appInfo.metaData.containsKey("BUGLY_APP_CHANNEL")) {
                        // String.valueOf converts the meta-data value, so a numeric entry such as
                        // 123 becomes "123".
                        channel = String.valueOf(appInfo.metaData.get("BUGLY_APP_CHANNEL"));
                    }
                }
            } catch (Exception e) {

            }
            return channel;
        }

        return channel;
    }
}
