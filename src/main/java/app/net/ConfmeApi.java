/*
 * Retrofit endpoint that POSTs the given body to /ali_t and returns the raw response.
 */
package app.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConfmeApi {

    @POST("/ali_t")
    Call<ResponseBody> getSlsConfme(@Body RequestBody body);
}
