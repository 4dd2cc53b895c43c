/*
 * One ad position, read from and written to JSON with the same keys.
 */
package com.kwad.devTools.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ad position of the position list.
 */
public class PosItem {
    public long posId;
    public int type;
    public String adType;
    public String typeName;

    public void parseJson(JSONObject json) {
        // The opt readers give 0 or "" for missing keys, so a partial object still parses.
        posId = json.optLong("posId");
        type = json.optInt("type");
        adType = json.optString("adType");
        typeName = json.optString("typeName");
    }

    public JSONObject toJson() throws JSONException {
        // Uses the same keys parseJson reads, so a parse of this output gives the same values
        // back.
        return new JSONObject().put("posId", posId).put("type", type).put("adType", adType).put("typeName", typeName);
    }
}
