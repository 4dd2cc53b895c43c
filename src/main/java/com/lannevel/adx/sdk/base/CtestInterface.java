/*
 * Four ad-request POST endpoints that differ only in their path. HttpHelper creates them for the
 * key "adCtest". Each call takes a JSON body, such as the text HttpHelper.generateRequestBody
 * builds, and a map whose entries are sent as HTTP headers. The raw response body is returned for
 * HttpCallback to read.
 */
package com.lannevel.adx.sdk.base;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The ad server's ad requests (production, test, and the "ctest" dsp).
 */
public interface CtestInterface {
    @POST("api/ad/promotion")
    Call<ResponseBody> getAdPromotion(@Body RequestBody body, @HeaderMap HashMap<String, String> headers);

    @POST("api/ad/promotion_test")
    Call<ResponseBody> getAdPromotionTest(@Body RequestBody body, @HeaderMap HashMap<String, String> headers);

    @POST("api/ctest/promotion")
    Call<ResponseBody> getCtestPromotion(@Body RequestBody body, @HeaderMap HashMap<String, String> headers);

    @POST("api/ctest/promotion_dev")
    Call<ResponseBody> getCtestPromotionDev(@Body RequestBody body, @HeaderMap HashMap<String, String> headers);
}
