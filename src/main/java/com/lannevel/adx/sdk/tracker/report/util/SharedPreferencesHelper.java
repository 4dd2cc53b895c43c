/*
 * Lazy singleton over one private preferences file; the typed getters fall back to the given
 * default, and every put is written with apply.
 */
package com.lannevel.adx.sdk.tracker.report.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad SDK's saved values (one preferences file).
 */
public class SharedPreferencesHelper {
    private static SharedPreferencesHelper instance;
    private final SharedPreferences prefs;

    private SharedPreferencesHelper(Context context) {
        prefs = context.getSharedPreferences("liquid_ad_sdk", Context.MODE_PRIVATE);
    }

    /**
     * The first call fixes the context, preferring the application context so that no Activity is
     * held; later calls ignore their argument.
     */
    public static synchronized SharedPreferencesHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * A missing key reads as an empty string, not null.
     */
    public String getString(String key) { return prefs.getString(key, ""); }
    public String getString(String key, String def) { return prefs.getString(key, def); }
    /**
     * apply updates memory at once and writes to disk in the background, so a value can be read
     * right away but may be lost if the process dies first.
     */
    public void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }
    public int getInteger(String key, int def) { return prefs.getInt(key, def); }
    public void putInteger(String key, int value) { prefs.edit().putInt(key, value).apply(); }
    public long getLong(String key, long def) { return prefs.getLong(key, def); }
    public void putLong(String key, long value) { prefs.edit().putLong(key, value).apply(); }
    public boolean getBoolean(String key, boolean def) { return prefs.getBoolean(key, def); }
    public void putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }
}
