/*
 * Adapts Retrofit's callback into two text results: OnSucceed gets the body string, and OnFailed
 * gets a code and a message. HTTP errors pass the status code, body read errors pass -1, and
 * transport failures pass -2, so callers can tell the three cases apart.
 */
package com.lannevel.adx.sdk.base;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the ad server calls: the body text on success, a code and message on failure.
 */
public abstract class HttpCallback implements Callback<ResponseBody> {

    public abstract void OnSucceed(String result);

    public abstract void OnFailed(int code, String result);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            ResponseBody body = response.body();
            // A 2xx reply with no body also counts as a failure and reports its HTTP code.
            if (!response.isSuccessful() || body == null) {
                OnFailed(response.code(), response.message());
                return;
            }
            // body.string() reads the whole stream and can throw; the catch turns that into code
            // -1.
            OnSucceed(body.string());
        } catch (Exception e) {
            OnFailed(-1, e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        OnFailed(-2, t.getMessage());
    }
}
