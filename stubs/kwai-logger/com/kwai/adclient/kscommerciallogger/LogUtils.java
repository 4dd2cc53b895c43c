// Stands in for the Kuaishou SDK's commercial-log formatter (not served): a JSON object as text, "" for none.
package com.kwai.adclient.kscommerciallogger;

import org.json.JSONObject;

public class LogUtils {
    public static String format(JSONObject json) {
        return json == null ? "" : json.toString();
    }
}
