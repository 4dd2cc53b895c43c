package network;

import annotation.Body;
import annotation.Post;
import annotation.QueryMap;

import http.HttpCall;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ConfigApi {
    /**
     * The path is resolved against the base URL set in HttpClient.initRetrofit.
     */
    @Post("/config")
    HttpCall<ResponseBody> fetchConfig(@Body RequestBody body, @QueryMap() Map<String, String> map);
}
