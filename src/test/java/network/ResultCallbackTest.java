/*
 * Calls the callback's Retrofit hooks directly with a null Call and records which handler each
 * case reaches. The expected list pins the mapping. A body string goes to onSuccess, an HTTP error
 * or a success with no body goes to onError with -1, and a transport failure goes to onError with
 * -2.
 */
package network;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

public class ResultCallbackTest {
    private final List<String> results = new ArrayList<>();
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(String body) {
            results.add("ok " + body);
        }

        @Override
        public void onError(int code, String msg) {
            results.add("error " + code);
        }
    };

    @Test
    public void bodiesGoToOnSuccessAndFailuresToOnError() {
        MediaType json = MediaType.parse("application/json");
        callback.onResponse(null, Response.success(ResponseBody.create(json, "{\"code\":1}")));
        // A 500 reply and, on the next line, a null body both end as code -1, so the callback does
        // not tell them apart.
        callback.onResponse(null, Response.error(500, ResponseBody.create(json, "")));
        callback.onResponse(null, Response.success((ResponseBody) null));
        callback.onFailure(null, new java.io.IOException("down"));
        assertEquals("[ok {\"code\":1}, error -1, error -1, error -2]", results.toString());
    }
}
