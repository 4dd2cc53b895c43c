/*
 * Turns a list of PosItem into a JSONArray in list order, one element per item, each built by that
 * item's own toJson.
 */
package com.kwad.devTools.util;

import com.kwad.devTools.model.PosItem;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

public class JsonHelper {
    public static JSONArray toJsonArray(List<PosItem> items) throws JSONException {
        JSONArray array = new JSONArray();
        for (PosItem item : items) {
            array.put(item.toJson());
        }
        return array;
    }
}
