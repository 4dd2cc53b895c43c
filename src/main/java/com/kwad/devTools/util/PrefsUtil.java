/*
 * Reads and writes the dev tool's strings in one SharedPreferences file, passing each value
 * through UTF-8 Base64 with NO_WRAP on the way in and out. Getters return an empty string for a
 * null context, an absent key, or stored text that is not valid Base64, so callers never receive
 * null.
 */
package com.kwad.devTools.util;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The dev tool's preferences ("ksad_dev_pos_info"); values are stored Base64-encoded.
 */
public class PrefsUtil {
    private static final String PREFS = "ksad_dev_pos_info";

    public static String encode(String value) {
        // A null value is stored as empty text, which decode then turns back into empty text.
        return value == null ? "" : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String value) {
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        try {
            return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static String get(Context context, String key) {
        return context == null ? "" : decode(context.getSharedPreferences(PREFS, 0).getString(key, ""));
    }

    public static void savePosList(Context context, String json) {
        if (context != null) {
            // A null context skips the save without notice; apply queues the write instead of
            // blocking the caller.
            context.getSharedPreferences(PREFS, 0).edit().putString("key_pos_list", encode(json)).apply();
        }
    }

    public static String getPosList(Context context) {
        return get(context, "key_pos_list");
    }

    public static String getConvTypes(Context context) {
        return get(context, "key_conv_type");
    }

    public static String getMaterialTypes(Context context) {
        return get(context, "key_material_type");
    }
}
