/*
 * Two POST endpoints that each take a request body and return the raw response. HttpHelper creates
 * them for the key "confme".
 */
package com.lannevel.adx.sdk.base;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The log credentials and error report calls.
 */
public interface ConfmeInterface {
    @POST("api/sls/confme")
    Call<ResponseBody> getSlsConfme(@Body RequestBody body);

    @POST("api/sls/error")
    Call<ResponseBody> getSlsErrorReport(@Body RequestBody body);
}
