/*
 * Fetches logging-service credentials from the "confme" endpoint, tracks when the token expires,
 * and turns repeated logging failures into a single error report. requestSlsConfig sends an
 * AES-encrypted request. On success it decrypts the reply, stores the expiry fields and the raw
 * config, and passes the key pair and token to the callback; any failure calls it again. All state
 * sits in static fields shared by every caller, and only errorReported is volatile.
 * refreshTokenIfExpired and reportErrorInfo both ask AdTool to refresh the token, reading the
 * expiry fields that requestSlsConfig fills in.
 */
package ad.report2;

import android.content.Context;

import com.aliyun.sls.android.producer.LogProducerResult;
import com.lannevel.adx.sdk.AdTool;
import c.l.o.AesUtils;
import com.lannevel.adx.sdk.base.ConfmeInterface;
import com.lannevel.adx.sdk.base.HttpCallback;
import com.lannevel.adx.sdk.base.HttpHelper;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class SlsReporter {
    /**
     * Wall-clock milliseconds of the last refresh started by reportErrorInfo. It starts at 0, so
     * the first call there always refreshes.
     */
    public static long lastRefreshTime;
    /**
     * Set when refreshTokenIfExpired starts a refresh, so later calls made while the token is
     * still expired start no second refresh. It is cleared only when a check finds the token
     * valid.
     */
    public static boolean refreshingToken;
    /**
     * True while a config request is in flight, which blocks overlapping requests. Both callbacks
     * clear it before retrying.
     */
    public static boolean requesting;
    /**
     * Config attempts since the last successful delivery to a callback. The guard passes for
     * values 0 through 5, so six attempts run before requests stop.
     */
    public static int requestCount;
    public static String logTag = "sls_tag";
    /**
     * Value of token_expire_time from the reply. The expiry checks add serverTimeOffset to it and
     * compare the sum against the current time in seconds.
     */
    public static long tokenExpireTime;
    /**
     * Once set, reportErrorInfo returns early on every later call, so at most one error report is
     * sent.
     */
    public static volatile boolean errorReported;
    /**
     * Counts reportErrorInfo calls until the report is sent. It stops growing after that because
     * of the early return above it.
     */
    public static int errorCount;
    /**
     * Holds the reply's current_time value, which is added to tokenExpireTime in both expiry
     * checks.
     */
    public static long serverTimeOffset;
    /**
     * False when a freshly received token already counts as expired. It is sent as isSystemTimeOk
     * in error reports.
     */
    public static boolean sdkTimeOk = true;

    public interface SlsConfigCallback {
        void slsConfigCallback(String ak, String sk, String token);
    }

    /**
     * Requests new credentials unless a request is already running or the retry budget is spent.
     * Each retry re-enters through the same guard, so once requestCount passes 5, failures stop
     * silently.
     */
    public static void requestSlsConfig(final Context context, final SlsConfigCallback callback) {
        try {
            if (requestCount <= 5 && !requesting) {
                requesting = true;
                BLogger.d(logTag, "requestSlsConfig");
                requestCount += 1;
                JSONObject request = new JSONObject();
                JSONObject reqData = new JSONObject();
                reqData.put("sls_type", "own");
                // The payload travels as an encrypted string under "data". The reply's "data"
                // field is decrypted with the same helper.
                request.put("data", AesUtils.encrypt(reqData.toString()));
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), request.toString());
                ConfmeInterface httpInterface = (ConfmeInterface) HttpHelper.getInstance().getHttpInterface("confme");
                httpInterface.getSlsConfme(body).enqueue(new HttpCallback() {
                    @Override
                    public void OnSucceed(String response) {
                        try {
                            // Cleared first so that the retry calls below can pass the in-flight
                            // guard.
                            requesting = false;
                            JSONObject data = new JSONObject(response);
                            int code = data.optInt("code");
                            // Only code 1 counts as success. Any other code, and any parse or
                            // decrypt exception below, triggers another attempt.
                            if (code == 1) {
                                String decodeStr = data.optString("data");
                                String decrypt = AesUtils.decrypt(decodeStr);
                                JSONObject dataJson = new JSONObject(decrypt);
                                String ak = dataJson.optString("access_key_id");
                                String sk = dataJson.optString("access_key_secret");
                                String token = dataJson.optString("token");
                                serverTimeOffset = dataJson.optLong("current_time");

                                tokenExpireTime = dataJson.optLong("token_expire_time");
                                // Example: token_expire_time 100 plus current_time 200 gives 300,
                                // and the token counts as expired when 300 is below now in
                                // seconds.
                                if (isTokenExpired(tokenExpireTime + serverTimeOffset)) {
                                    BLogger.e(logTag, "系统时间不准确");
                                    sdkTimeOk = false;
                                } else {
                                    sdkTimeOk = true;
                                }
                                // The retry count is reset only when a callback was supplied, so
                                // calls with a null callback keep using up the budget.
                                if (callback != null) {
                                    resetRequestCount();
                                    callback.slsConfigCallback(ak, sk, token);
                                }
                                // The decrypted JSON is saved even when there is no callback to
                                // receive it.
                                SharedPreferencesHelper.getInstance(context).putString("report_sdk_sls_config", decrypt);
                                BLogger.d(logTag, "requestSlsConfig data received");

                            } else {
                                BLogger.d(logTag, "重试1 requestSlsConfig");
                                requestSlsConfig(context, callback);
                            }
                        } catch (Exception e) {
                            BLogger.d(logTag, "重试2 requestSlsConfig");
                            requestSlsConfig(context, callback);
                        }
                    }

                    @Override
                    public void OnFailed(int code, String result) {
                        requesting = false;
                        BLogger.d(logTag, "requestSlsConfig OnFailed:" + code + " : " + result);
                        BLogger.d(logTag, "重试2 requestSlsConfig");
                        requestSlsConfig(context, callback);
                    }
                });
            }
        } catch (JSONException e) {
            // A JSON error while building the request only prints the stack trace; nothing is
            // sent.
            e.printStackTrace();
        }
    }

    /**
     * When the token has expired, starts one refresh through AdTool. Later calls return early
     * until a check finds the token valid, which re-arms the flag.
     */
    public static void refreshTokenIfExpired() {
        if (isTokenExpired(tokenExpireTime + serverTimeOffset)) {
            if (refreshingToken) {
                return;
            }
            refreshingToken = true;
            BLogger.d(logTag, "sls token过期，刷新token");
            AdTool.getAdTool().refreshSLSToken(AdTool.getAdTool().getContext());
        } else {
            refreshingToken = false;
        }
    }

    /**
     * Compares a time in epoch seconds with the current wall-clock seconds. Equal values count as
     * not expired: for example, 1000 against a current time of 1000 gives false.
     */
    public static boolean isTokenExpired(long time) {
        long nowTime = System.currentTimeMillis() / 1000;
        return time < nowTime;
    }

    /**
     * Always returns 0, the new count.
     */
    public static int resetRequestCount() {
        requestCount = 0;
        return requestCount;
    }

    /**
     * Each call may first trigger a token refresh, limited to one every five minutes (5*60*1000 =
     * 300000 ms). After that it counts failures and sends a report only on the tenth call, and
     * only once.
     */
    public static void reportErrorInfo(LogProducerResult resultCode, String requestId, String errorInfo) {
        try {
            long nowTime = System.currentTimeMillis();
            if (nowTime - lastRefreshTime >= 5 * 60 * 1000) {
                lastRefreshTime = nowTime;
                AdTool.getAdTool().refreshSLSToken(AdTool.getAdTool().getContext());
            }
            if (errorReported) {
                return;
            }
            errorCount += 1;
            // Calls one through nine return here; the tenth call, with errorCount equal to 10,
            // falls through and sends.
            if (errorCount < 10) {
                return;
            }
            // Set before sending, so a failed send is never retried.
            errorReported = true;
            BLogger.d(logTag, "reportSlsErrorInfo");
            JSONObject body = new JSONObject();
            JSONObject bodyObj = new JSONObject();
            bodyObj.put("sls_type", "distribute");
            bodyObj.put("errorMessage", errorInfo);
            bodyObj.put("resultCode", resultCode);
            bodyObj.put("reqId", requestId);
            // error_time is in milliseconds, unlike the second-based values used in the expiry
            // checks.
            bodyObj.put("error_time", System.currentTimeMillis());
            bodyObj.put("isSystemTimeOk", sdkTimeOk);

            body.put("data", AesUtils.encrypt(bodyObj.toString()));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString());
            ConfmeInterface httpInterface = (ConfmeInterface) HttpHelper.getInstance().getHttpInterface("confme");
            httpInterface.getSlsErrorReport(requestBody).enqueue(new HttpCallback() {
                @Override
                public void OnSucceed(String result) {
                    BLogger.d(logTag, "reportErrorInfo OnSucceed result=" + result);
                }

                @Override
                public void OnFailed(int code, String result) {
                    BLogger.d(logTag, "reportErrorInfo OnFailed result=" + result);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
