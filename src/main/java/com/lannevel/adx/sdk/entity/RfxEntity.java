/*
 * Keeps the config object untouched in a public final field; callers read its keys themselves.
 */
package com.lannevel.adx.sdk.entity;

import org.json.JSONObject;

/**
 * A config part ("rfx", "rfx2") kept as it came.
 */
public class RfxEntity {
    public final JSONObject json;

    public RfxEntity(JSONObject json) {
        this.json = json;
    }
}
