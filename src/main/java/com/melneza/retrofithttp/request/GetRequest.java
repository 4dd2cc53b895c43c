/*
 * Builds a plain GET from the resolved URL and writes each common parameter into its query.
 * setQueryParameter replaces a parameter of the same name already in the URL, so the common value
 * wins.
 */
package com.melneza.retrofithttp.request;

import com.melneza.retrofithttp.RetrofitHttpManager;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET with the common parameters added to its query.
 */
public class GetRequest extends BaseRequest {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(HttpUrl url, RetrofitHttpManager manager) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> e : manager.getCommonParams().urlParamsMap.entrySet()) {
            builder.setQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(builder.build()).get().build();
    }
}
