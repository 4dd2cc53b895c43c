/*
 * Configures the shared RetrofitHttpManager once for the class, sends real requests through it and
 * asserts on what reaches a CallBack. Each test goes through run(), which executes a request,
 * pumps the main looper until onCompleted arrives and checks the callback order and thread. The
 * login test depends on a cookie set between calls, so its requests must run in the order written.
 */
package com.melneza.retrofithttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.melneza.retrofithttp.callback.CallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.interceptors.GzipRequestInterceptor;
import com.melneza.retrofithttp.interceptors.HttpHeaderInterceptor;
import com.melneza.retrofithttp.interceptors.UrlCommonParamsInterceptor;
import com.melneza.retrofithttp.model.HttpHeaders;
import com.melneza.retrofithttp.model.HttpParams;
import com.melneza.retrofithttp.request.BaseRequest;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The HTTP layer against the running stand-in backend (stubs/server), configured as BaseApplication
 * does it, with the host names mapped by the test JVM's hosts file.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitHttpManagerTest {

    @BeforeClass
    public static void configure() {
        // Runs once before both tests, so they share these timeouts, the single retry with its 100
        // ms delay, and the three interceptors in the order added.
        RetrofitHttpManager.init((Application) RuntimeEnvironment.getApplication());
        RetrofitHttpManager.getInstance()
                .setReadTimeOut(10000L)
                .setConnectTimeout(10000L)
                .setRetryCount(1)
                .setRetryIncreaseDelay(100)
                .addCommonHeaders(new HttpHeaders())
                .addCommonParams(new HttpParams())
                .addInterceptor(new GzipRequestInterceptor())
                .addInterceptor(new HttpHeaderInterceptor())
                .addInterceptor(new UrlCommonParamsInterceptor(new ConfigInterface() {
                    @Override
                    public String getUserId() {
                        return "";
                    }

                    @Override
                    public String getYId() {
                        return "";
                    }
                }, ""));
    }

    /** Collects what a request hands to its callback, and checks it arrives on the main thread. */
    static class Result extends CallBack<String> {
        /**
         * onMain starts true and is ANDed in every callback, so one callback off the main thread
         * leaves it false for the rest of the request.
         */
        boolean started, completed, onMain = true;
        String body;
        ApiException error;

        private void check() {
            onMain &= Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onStart() {
            check();
            started = true;
        }

        @Override
        public void onCompleted() {
            check();
            completed = true;
        }

        @Override
        public void onError(ApiException e) {
            check();
            error = e;
        }

        @Override
        public void onSuccess(String s) {
            check();
            body = s;
        }
    }

    /**
     * Executes the request, then waits at most 20 s of wall-clock time, checking every 20 ms
     * whether onCompleted has set completed; a request that never completes fails at the first
     * assertion below.
     */
    private static Result run(BaseRequest request) throws InterruptedException {
        Result result = new Result();
        request.execute(result);
        long end = System.currentTimeMillis() + 20000;
        while (!result.completed && System.currentTimeMillis() < end) {
            // Callbacks posted to the main looper run only when it is idled here, which is also
            // what lets completed ever become true.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Completion is checked first, so a timeout is reported as such rather than as a missing
        // onStart or a wrong thread.
        assertTrue("request did not complete", result.completed);
        assertTrue(result.started);
        assertTrue("callbacks must run on the main thread", result.onMain);
        return result;
    }

    @Test
    public void guestLoginOverHttpsMakesAnAccountThatLaterRequestsCarry() throws Exception {
        Result login = run(RetrofitHttpManager.post("https://api.example/login/tourists_submit")
                .params("business_data", "{\"dev_token\":\"test-device-1\"}"));
        assertNull(login.error);
        JSONObject json = new JSONObject(login.body);
        // A code of 1 in the answer is what these assertions take as success.
        assertEquals(1, json.getInt("code"));
        String yid = json.getJSONObject("data").getString("yid");
        String userId = json.getJSONObject("data").getString("user_id");

        // The yid from the login's data goes into the cookie store, so the info request that
        // follows carries it and is expected to answer code 1.
        CookieUtils.addCookie("yid", yid);
        Result info = run(RetrofitHttpManager.post("https://api.example/behaviors/info"));
        assertEquals(1, new JSONObject(info.body).getInt("code"));

        // The same device gets the same account back.
        Result again = run(RetrofitHttpManager.post("http://api.example/login/tourists_submit")
                .params("business_data", "{\"dev_token\":\"test-device-1\"}"));
        // The second login uses plain http with the same device token and must return the same
        // user_id as the first.
        assertEquals(userId, new JSONObject(again.body).getJSONObject("data").getString("user_id"));

        // With the cookie removed, the same info request must answer some code other than 1.
        CookieUtils.removeCookie("yid");
        Result anonymous = run(RetrofitHttpManager.post("https://api.example/behaviors/info"));
        assertTrue(new JSONObject(anonymous.body).getInt("code") != 1);
    }

    @Test
    public void failedAnswerArrivesAsApiException() throws Exception {
        // An unknown path must reach onError with an ApiException whose message contains 404, and
        // onSuccess must never run.
        Result missing = run(RetrofitHttpManager.get("http://appserver.example/no_such_endpoint"));
        assertNull(missing.body);
        assertNotNull(missing.error);
        assertTrue(missing.error.getMessage().contains("404"));
    }
}
