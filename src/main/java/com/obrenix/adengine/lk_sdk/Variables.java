/*
 * Thread-safe string map. ConcurrentHashMap rejects null names and values, so setVariable with a
 * null value throws instead of clearing an entry.
 */
package com.obrenix.adengine.lk_sdk;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The template's named values, which expressions read.
 */
public class Variables {
    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public void setVariable(String name, String value) {
        values.put(name, value);
    }

    public String getVariable(String name) {
        return values.get(name);
    }
}
