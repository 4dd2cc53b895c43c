/*
 * Sets a fixed User-Agent, Accept-Charset and Accept on every request. header() replaces any value
 * already stored under those names instead of adding a second one.
 */
package com.melneza.retrofithttp.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the fixed client headers to every request.
 */
public class HttpHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", "Mozilla/5.0 (Linux; Android) okhttp")
                .header("Accept-Charset", "UTF-8")
                .header("Accept", "*/*")
                .build());
    }
}
