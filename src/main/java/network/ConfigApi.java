/*
 * Declares the Retrofit endpoint that POSTs a request body, with any query parameters, to /config
 * and returns the raw response.
 */
package network;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import retrofit2.Call;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ConfigApi {
    @POST("/config")
    Call<ResponseBody> fetchConfig(@Body RequestBody body, @QueryMap() Map<String, String> map);
}
