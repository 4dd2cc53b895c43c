/*
 * Keeps one Gson instance for parsing; Gson holds no state between calls, so one instance serves
 * every thread.
 */
package com.melneza.retrofithttp;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson for parsing response bodies.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static <T> T fromJson(String json, Type type) {
        // Gson returns null for null or empty input and throws JsonSyntaxException on malformed
        // text.
        return GSON.fromJson(json, type);
    }
}
