/*
 * Adapts Retrofit callbacks to two abstract hooks: onSuccess gets the whole body as a string,
 * while onError gets -2 for transport failures and -1 for a missing body, an unreadable body, or
 * an empty body on a non-2xx response.
 */
package network;

import android.text.TextUtils;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import okhttp3.ResponseBody;

public abstract class ResultCallback implements Callback<ResponseBody> {
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        onError(-2, t.getMessage());
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            ResponseBody body = response.body();
            if (body == null) {
                onError(-1, "请求失败，请稍后再试code=-1");
                return;
            }
            String errorBody = body.string();
            // A non-empty body is handed to onSuccess even when the HTTP status is not successful.
            if (TextUtils.isEmpty(errorBody) && !response.isSuccessful()) {
                onError(-1, "请求失败，请稍后再试code=-2");
                return;
            }
            onSuccess(errorBody);
        } catch (Exception e) {
            e.printStackTrace();
            onError(-1, "请求失败，请稍后再试code=-1");
        }
    }

    abstract public void onSuccess(String responseBodyString);
    abstract public void onError(int code, String msg);
}
