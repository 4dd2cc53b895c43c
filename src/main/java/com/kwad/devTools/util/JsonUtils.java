/*
 * A static helper that stores one key and value in a JSONObject without making the caller catch
 * JSONException.
 */
package com.kwad.devTools.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Puts the value, leaving the object as it was when the key or value can't be stored.
     */
    public static void putValue(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
