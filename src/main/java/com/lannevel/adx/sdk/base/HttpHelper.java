/*
 * Hands out Retrofit services for the ad server and builds the JSON body of ad requests. On its
 * first call, getHttpInterface builds one shared Retrofit client from AdUnionTool's base URL. It
 * then caches one service per key, with every step under the instance lock. generateRequestBody
 * fills a JSON object from its arguments and adds the device id and channel from AdTool.
 */
package com.lannevel.adx.sdk.base;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.AdUnionTool;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The ad server's Retrofit interfaces, built once per key on the base URL the app gave.
 */
public class HttpHelper {
    private static final HttpHelper INSTANCE = new HttpHelper();
    /**
     * Services already created, by key. This map is only touched inside the synchronized
     * getHttpInterface.
     */
    private final Map<String, Object> interfaces = new HashMap<>();
    /**
     * Built once on first use; a base URL set after that point is not picked up.
     */
    private Retrofit retrofit;

    public static HttpHelper getInstance() {
        return INSTANCE;
    }

    /** "adConfig" → AdInterface, "adCtest" → CtestInterface, "confme" → ConfmeInterface. */
    public synchronized Object getHttpInterface(String key) {
        Object api = interfaces.get(key);
        if (api == null) {
            if (retrofit == null) {
                String base = AdUnionTool.getAdTool().getBaseUrl();
                if (!base.contains("://")) {
                    base = "http://" + base;
                }
                // Both connect and read give up after 10 seconds.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build();
                retrofit = new Retrofit.Builder().baseUrl(base.endsWith("/") ? base : base + "/").client(client).build();
            }
            // Any key other than "adCtest" or "confme" yields AdInterface. Each distinct key gets
            // its own cached instance, even when two keys map to the same type.
            Class<?> type = "adCtest".equals(key) ? CtestInterface.class : "confme".equals(key) ? ConfmeInterface.class : AdInterface.class;
            api = retrofit.create(type);
            interfaces.put(key, api);
        }
        return api;
    }

    /** The JSON body of an ad request. */
    public static String generateRequestBody(long slotId, int isWf, int reqFrom, boolean autoDownload, int process, String dsp) {
        try {
            JSONObject body = new JSONObject();
            body.put("slot_id", slotId);
            body.put("is_wf", isWf);
            body.put("req_from", reqFrom);
            // The boolean goes out as 1 or 0, not as true or false.
            body.put("auto_dl", autoDownload ? 1 : 0);
            body.put("process", process);
            body.put("dsp", dsp);
            body.put("device_id", AdTool.getAdTool().getDeviceId());
            body.put("channel", AdTool.getAdTool().getChannel());
            return body.toString();
        } catch (Exception e) {
            // Any failure, including one while reading AdTool values, yields the empty object "{}"
            // instead of an exception.
            return "{}";
        }
    }
}
