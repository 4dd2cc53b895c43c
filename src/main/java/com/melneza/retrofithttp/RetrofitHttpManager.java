/*
 * Holds the client settings in a lazily created singleton and builds one OkHttpClient from them on
 * demand. Setters that change timeouts, logging or interceptors drop the cached client, so the
 * next getClient rebuilds it with the new values. Retry settings, the base URL and the common
 * headers and params leave the client untouched. post and get hand out request objects for a URL.
 */
package com.melneza.retrofithttp;

import android.app.Application;
import android.util.Log;

import com.melneza.retrofithttp.model.HttpHeaders;
import com.melneza.retrofithttp.model.HttpParams;
import com.melneza.retrofithttp.request.GetRequest;
import com.melneza.retrofithttp.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The app's HTTP client: holds the configuration BaseApplication sets up and makes the requests.
 */
public class RetrofitHttpManager {
    private static Application context;
    private static volatile RetrofitHttpManager instance;

    private String logTag = "RetrofitHttpManager";
    private boolean debug;
    /**
     * Both timeouts are in milliseconds and start at 60 seconds.
     */
    private long readTimeOut = 60000L;
    private long connectTimeout = 60000L;
    private int retryCount;
    private int retryIncreaseDelay;
    private String baseUrl;
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final HttpParams commonParams = new HttpParams();
    private final List<Interceptor> interceptors = new ArrayList<>();
    private OkHttpClient client;

    public static void init(Application app) {
        context = app;
    }

    public static RetrofitHttpManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitHttpManager.class) {
                if (instance == null) {
                    instance = new RetrofitHttpManager();
                }
            }
        }
        return instance;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public synchronized RetrofitHttpManager debug(String tag, boolean debug) {
        this.logTag = tag;
        this.debug = debug;
        // Clearing the cached client is what makes a new tag or debug flag take effect, because
        // the next getClient then builds a fresh one.
        client = null;
        return this;
    }

    public synchronized RetrofitHttpManager setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        client = null;
        return this;
    }

    public synchronized RetrofitHttpManager setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        client = null;
        return this;
    }

    public RetrofitHttpManager setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public RetrofitHttpManager setRetryIncreaseDelay(int retryIncreaseDelay) {
        this.retryIncreaseDelay = retryIncreaseDelay;
        return this;
    }

    public RetrofitHttpManager setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RetrofitHttpManager addCommonHeaders(HttpHeaders headers) {
        // Merged into the one shared instance, so headers added across calls pile up; nothing here
        // removes them.
        commonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    public RetrofitHttpManager addCommonParams(HttpParams params) {
        // Params merge into their shared instance in the same way.
        commonParams.urlParamsMap.putAll(params.urlParamsMap);
        return this;
    }

    public synchronized RetrofitHttpManager addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getRetryIncreaseDelay() {
        return retryIncreaseDelay;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }

    /** Resolves a path against the base URL; absolute URLs stay as they are. */
    public HttpUrl resolve(String url) {
        HttpUrl absolute = HttpUrl.parse(url);
        // HttpUrl.parse returns null for text without an http or https scheme, so only a relative
        // path reaches the base; with no base set, the result is that null.
        if (absolute != null || baseUrl == null) {
            return absolute;
        }
        // Standard URL resolution: a base ending in a slash gets the path appended, while a base
        // without it has its last segment replaced; an invalid base throws
        // IllegalArgumentException.
        return HttpUrl.get(baseUrl).resolve(url);
    }

    /**
     * Synchronized with the setters that clear the client, so a rebuild never reads settings while
     * they are being changed.
     */
    public synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .cookieJar(CookieUtils.getCookieJar());
            // Application interceptors run in the order they were added; the logging one goes
            // last, so it logs each request as the others left it.
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            if (debug) {
                // The BODY level logs headers and full bodies, and this interceptor is added only
                // when debug is on.
                builder.addInterceptor(new HttpLoggingInterceptor(message -> Log.d(logTag, message))
                        .setLevel(HttpLoggingInterceptor.Level.BODY));
            }
            client = builder.build();
        }
        return client;
    }
}
