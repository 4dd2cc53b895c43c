/*
 * Collects per-request fields through the chainable params() and, when the request is built,
 * merges them over the common parameters into a URL-encoded form body.
 */
package com.melneza.retrofithttp.request;

import com.melneza.retrofithttp.RetrofitHttpManager;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A POST whose parameters (with the common ones) go in a form body.
 */
public class PostRequest extends BaseRequest {
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    @Override
    protected Request buildRequest(HttpUrl url, RetrofitHttpManager manager) {
        FormBody.Builder body = new FormBody.Builder();
        // The common map is copied first and putAll runs after it. So a per-request key overrides
        // a common one of the same name, while the field keeps the common key's position.
        Map<String, String> all = new LinkedHashMap<>(manager.getCommonParams().urlParamsMap);
        all.putAll(params);
        for (Map.Entry<String, String> e : all.entrySet()) {
            // A null value is sent as an empty field.
            body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
