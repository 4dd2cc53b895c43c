/*
 * Turns every bundle entry into a JSON string field; a null bundle gives an empty object.
 */
package com.lannevel.union.sdk.utils;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * A bundle's values as JSON text.
 */
public class JsonUtils {
    public static String getJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                try {
                    // String.valueOf turns a null value into the text null and any other value
                    // into its toString form.
                    json.put(key, String.valueOf(bundle.get(key)));
                } catch (Exception e) {
                    // skips the value
                }
            }
        }
        return json.toString();
    }
}
