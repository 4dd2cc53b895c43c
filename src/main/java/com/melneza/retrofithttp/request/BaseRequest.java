/*
 * A subclass builds the request. execute resolves the URL through the shared RetrofitHttpManager,
 * adds the common headers, sends the request on a pooled thread and posts the outcome to the main
 * looper.
 */
package com.melneza.retrofithttp.request;

import android.os.Handler;
import android.os.Looper;

import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.CallBack;
import com.melneza.retrofithttp.exception.ApiException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs a request off the main thread, retrying failed connections with a growing delay, and hands
 * the response body (or the failure as ApiException) to the callback on the main thread.
 */
public abstract class BaseRequest {
    /**
     * Shared by every request: idle worker threads are reused, and new ones start when all are
     * busy.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;

    protected BaseRequest(String url) {
        this.url = url;
    }

    /** The request to send, with the common headers and parameters added. */
    protected abstract Request buildRequest(HttpUrl url, RetrofitHttpManager manager);

    @SuppressWarnings("unchecked")
    public <T> void execute(final CallBack<T> callBack) {
        final RetrofitHttpManager manager = RetrofitHttpManager.getInstance();
        // Posted before the work is submitted, so on the same main looper onStart always runs
        // ahead of the result message posted later.
        MAIN.post(callBack::onStart);
        EXECUTOR.execute(() -> {
            String body = null;
            ApiException error = null;
            try {
                HttpUrl httpUrl = manager.resolve(url);
                // A URL the manager cannot resolve becomes an IOException, so it reaches onError
                // like a network failure.
                if (httpUrl == null) {
                    throw new IOException("bad url " + url);
                }
                Request.Builder builder = buildRequest(httpUrl, manager).newBuilder();
                for (Map.Entry<String, String> e : manager.getCommonHeaders().headersMap.entrySet()) {
                    builder.header(e.getKey(), e.getValue());
                }
                body = call(manager, builder.build());
            } catch (IOException e) {
                error = new ApiException(e.getMessage(), e);
            }
            final String result = body;
            final ApiException failure = error;
            // A single main-thread message runs exactly one of onError or onSuccess, then
            // onCompleted.
            MAIN.post(() -> {
                if (failure != null) {
                    callBack.onError(failure);
                } else {
                    callBack.onSuccess((T) result);
                }
                callBack.onCompleted();
            });
        });
    }

    /**
     * attempt counts the retries made so far. With a retry count of 2 and a delay of 500 ms, a
     * failing connection is tried three times, sleeping 500 and then 1000 ms, before the last
     * IOException is thrown.
     */
    private static String call(RetrofitHttpManager manager, Request request) throws IOException {
        int attempt = 0;
        while (true) {
            try (Response response = manager.getClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new HttpStatusException(response.code() + " " + response.message());
                }
                return response.body() == null ? "" : response.body().string();
            } catch (HttpStatusException e) {
                throw e;
            } catch (IOException e) {
                if (attempt >= manager.getRetryCount()) {
                    throw e;
                }
                attempt++;
                try {
                    Thread.sleep((long) attempt * manager.getRetryIncreaseDelay());
                } catch (InterruptedException ie) {
                    throw e;
                }
            }
        }
    }

    /** An answer with an error status: not retried. */
    private static class HttpStatusException extends IOException {
        HttpStatusException(String message) {
            super(message);
        }
    }
}
