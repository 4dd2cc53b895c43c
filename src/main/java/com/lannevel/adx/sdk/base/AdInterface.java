/*
 * Declares four Retrofit POST endpoints of the ad server. HttpHelper creates this interface for
 * the key "adConfig" and for any key it doesn't map to another interface. The three config and
 * control calls send their parameters as URL query values, and the impression report sends a
 * request body. Each call returns the raw response body, which HttpCallback can turn into text.
 */
package com.lannevel.adx.sdk.base;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The ad server's config, app control and impression calls.
 */
public interface AdInterface {
    /**
     * The paths are relative and carry no leading slash, so they append to HttpHelper's base URL,
     * which always ends in a slash.
     */
    @POST("api/ad/config")
    Call<ResponseBody> getHxjsAdConfig(@QueryMap HashMap<String, String> params);

    @POST("api/ad/liquid_config")
    Call<ResponseBody> getLiquidAdConfig(@QueryMap HashMap<String, String> params);

    @POST("api/ad/open_control")
    Call<ResponseBody> getAdOpenControl(@QueryMap HashMap<String, String> params);

    @POST("api/ad/impress")
    Call<ResponseBody> reportAdImpress(@Body RequestBody body);
}
