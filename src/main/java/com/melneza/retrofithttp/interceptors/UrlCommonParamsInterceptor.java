/*
 * Reads the account values from the config on every request, so a change in the config applies to
 * the next request. It writes them, with the channel fixed at construction, into the URL query
 * before passing the request on.
 */
package com.melneza.retrofithttp.interceptors;

import android.text.TextUtils;

import com.melneza.retrofithttp.ConfigInterface;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the account (user id and yid) and the channel to the query of every request.
 */
public class UrlCommonParamsInterceptor implements Interceptor {
    private final ConfigInterface config;
    private final String channel;

    public UrlCommonParamsInterceptor(ConfigInterface config, String channel) {
        this.config = config;
        this.channel = channel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl.Builder url = chain.request().url().newBuilder();
        String userId = config.getUserId();
        String yid = config.getYId();
        // Null or empty values are skipped. setQueryParameter replaces a parameter of the same
        // name, so a URL already carrying ?user_id=1 leaves with the config's value instead.
        if (!TextUtils.isEmpty(userId)) {
            url.setQueryParameter("user_id", userId);
        }
        if (!TextUtils.isEmpty(yid)) {
            url.setQueryParameter("yid", yid);
        }
        if (!TextUtils.isEmpty(channel)) {
            url.setQueryParameter("channel", channel);
        }
        return chain.proceed(chain.request().newBuilder().url(url.build()).build());
    }
}
