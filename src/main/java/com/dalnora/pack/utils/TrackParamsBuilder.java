/*
 * Builds a tracking parameter map from up to five values, adding a key only for each non-null
 * argument, so passing all nulls returns an empty map.
 */
package com.dalnora.pack.utils;

import java.util.HashMap;

public class TrackParamsBuilder {

    public static HashMap<String, String> buildParams(String actModule, String toPage, String toModule, String actItem, String actItemIndex) {
        HashMap<String, String> params = new HashMap<>();
        if (actModule != null) {
            params.put("act_module", actModule);
        }
        if (toPage != null) {
            params.put("to_page", toPage);
        }
        if (toModule != null) {
            params.put("to_module", toModule);
        }
        if (actItem != null) {
            params.put("act_item", actItem);
        }
        if (actItemIndex != null) {
            // The index arrives as a string and is stored under act_itemindex.
            params.put("act_itemindex", actItemIndex);
        }
        return params;
    }

    //    * @param actModule 触发的模块。
//* @param toPage 跳转的页面。
//* @param toModule 跳转的模块。
//* @param actItem 要操作的项目。
//* @param actItemIndex 要操作的项目的索引。

}
