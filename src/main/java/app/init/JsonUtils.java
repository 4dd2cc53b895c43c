/*
 * Builds URL query strings one field at a time.
 */
package app.init;

import android.net.Uri;

/**
 * Appends request fields as "key=value" pairs joined by '&'.
 */
public class JsonUtils {
    public static void appendField(StringBuilder builder, String key, String value) {
        if (value == null) {
            return;
        }
        // Adds '&' only between fields: "a=1" plus key b and value "x y" gives "a=1&b=x%20y",
        // while after '?' the field follows directly. The key is not encoded, and a null value
        // adds nothing.
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '&' && builder.charAt(builder.length() - 1) != '?') {
            builder.append('&');
        }
        builder.append(key).append('=').append(Uri.encode(value));
    }
}
