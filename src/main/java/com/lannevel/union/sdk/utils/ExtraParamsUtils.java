/*
 * Builds a JSON text of the app id, slot id, unit id and device id for a slot.
 */
package com.lannevel.union.sdk.utils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.UnionAdSlot;

import org.json.JSONObject;

/**
 * The extra data a reward ad carries to the network's server-side check.
 */
public class ExtraParamsUtils {
    /**
     * A null slot throws inside the try and yields an empty string; null values leave their keys
     * out, because JSONObject.put removes a name whose value is null.
     */
    public static String getExtraParams(String appId, UnionAdSlot slot) {
        try {
            JSONObject json = new JSONObject();
            json.put("app_id", appId);
            json.put("slot_id", slot.getSlotId());
            json.put("unit_id", slot.getUnitId());
            json.put("device_id", AdTool.getAdTool().getDeviceId());
            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
