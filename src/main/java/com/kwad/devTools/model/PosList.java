/*
 * The version and ad positions parsed from a JSON object.
 */
package com.kwad.devTools.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The position list and its version.
 */
public class PosList {
    public String version;
    public List<PosItem> items = new ArrayList<>();

    public void parseJson(JSONObject json) {
        version = json.optString("version");
        // Each parse replaces the list rather than adding to it.
        items = new ArrayList<>();
        JSONArray array = json.optJSONArray("posList");
        // A missing "posList" leaves the list empty, and entries that are not objects are skipped.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                PosItem posItem = new PosItem();
                posItem.parseJson(item);
                items.add(posItem);
            }
        }
    }
}
