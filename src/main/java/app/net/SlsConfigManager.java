/*
 * Fetches SLS credentials from the confme service and tracks when they expire. requestConfig posts
 * an AES-encrypted request. On a code-1 reply it decrypts the data, stores it in shared
 * preferences, records server time and expiry, and passes the key id, secret and token to the
 * callback. Any failure retries by calling itself. refreshIfStale and checkAndRefresh decide when
 * ReportEngine.requestSlsConfig is triggered, and all of this state lives in static fields shared
 * by every caller.
 */
package app.net;

import android.content.SharedPreferences;

import c.l.o.AesUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.prefs.SpUtil;
import network.ResultCallback;

public class SlsConfigManager {


    /**
     * SLS 配置回调
     */
    public interface SlsConfigCallback {

        void slsConfigCallback(String access_key_id, String access_key_secret, String token);
    }

    /**
     * 上次刷新阿里配置的时间（毫秒）
     */
    public static long lastRefreshMillis;
    /**
     * 当前服务器系统时间
     */
    public static long serverTime = 0L;
    /**
     * 当前是否为更新状态
     */
    public static boolean refreshing = false;
    /**
     * 是否正在请求阿里配置
     */
    public static boolean requesting = false;
    /**
     * 阿里配置过期时间
     */
    public static long tokenExpireTime = 0L;
    /**
     * 请求阿里读取配置失败重试的次数
     */
    public static int retryCount = 0;

    /**
     * time is in epoch seconds. With the clock at 5000 s, 4999 is expired but 5000 is not.
     */
    public static boolean isExpired(long time) {
        return time < System.currentTimeMillis() / 1000;
    }

    /**
     * 距上次刷新满5分钟时刷新配置
     */
    public static void refreshIfStale() {
        // lastRefreshMillis starts at 0, so the first call always refreshes; after that, at most
        // once per 300000 ms. The timestamp is set before requesting, so a failed request still
        // waits out the full window.
        long now = System.currentTimeMillis();
        if (now - lastRefreshMillis >= 1000 * 60 * 5) {
            lastRefreshMillis = now;
            ReportEngine.ensureInstance().requestSlsConfig();
        }
    }

    public static int setRetryCount(int count) {
        retryCount = count;
        return retryCount;
    }

    public static void requestConfig(final SlsConfigCallback callback) {
        //如果重试次数较多，停止重试
        try {
            // retryCount rises by one per started request and is reset only on success. After six
            // straight failures it reaches 6, and every later call returns here until
            // setRetryCount lowers it.
            if (retryCount > 5) {
                return;
            }

            // A call made while a request is in flight is dropped, not queued, so its callback is
            // never invoked.
            if (!requesting) {
                requesting = true;

                retryCount = retryCount + 1;

                JSONObject jsObj = new JSONObject();
                JSONObject dataObj = new JSONObject();
                dataObj.put("sls_type", "own");
                //数据加密
                String encrypt = AesUtils.encrypt(dataObj.toString());
                jsObj.put("data", encrypt);
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsObj.toString());

                ConfmeApi service = (ConfmeApi) ConfmeClient.getInstance().getService("confme");
                service.getSlsConfme(body).enqueue(new ResultCallback() {
                    @Override
                    public void onSuccess(String body) {
                        try {
                            // The flag is cleared before any retry below; otherwise the recursive
                            // requestConfig would be rejected by the in-flight guard.
                            requesting = false;
                            JSONObject jsonObject = new JSONObject(body);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                String encodeData = jsonObject.optString("data");
                                //数据解密
                                String data = AesUtils.decrypt(encodeData);
                                //把阿里配置信息放入本地
                                SpUtil.init();
                                // Mode 0 is MODE_PRIVATE. The decrypted JSON is kept under
                                // report_sdk_sls_config in the d_data preferences.
                                SharedPreferences.Editor editor = SpUtil.context.getSharedPreferences("d_data", 0).edit();
                                editor.putString("report_sdk_sls_config", data);
                                editor.apply();

                                JSONObject aliConfigJson = new JSONObject(data);
                                String accessKeyId = aliConfigJson.optString("access_key_id");
                                String accessKeySecret = aliConfigJson.optString("access_key_secret");
                                String token = aliConfigJson.optString("token");
                                // Missing fields become 0 through optLong. checkAndRefresh later
                                // adds these two values to find the expiry.
                                serverTime = aliConfigJson.optLong("current_time");
                                tokenExpireTime = aliConfigJson.optLong("token_expire_time");

                                // The retry counter is reset only when a callback is present; with
                                // a null callback it keeps counting toward the limit.
                                if (callback != null) {
                                    SlsConfigManager.setRetryCount(0);
                                    callback.slsConfigCallback(accessKeyId, accessKeySecret, token);
                                }

                            } else {
                                // A non-1 code retries at once with no delay, bounded only by
                                // retryCount.
                                requestConfig(callback);
                            }
                        } catch (Exception e) {
                            requestConfig(callback);
                        }
                    }

                    @Override
                    public void onError(int code, String body) {
                        requesting = false;
                        requestConfig(callback);
                    }
                });

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断阿里配置是否到了过期时间，是的话请求阿里重新提供配置
     */
    public static void checkAndRefresh() {
        // For example, current_time 1000 with token_expire_time 3600 expires once the clock passes
        // 4600 s. Both start at 0, so the first check fires. refreshing allows one request per
        // expired period and is cleared only when a later check sees an unexpired token.
        if (isExpired(serverTime + tokenExpireTime)) {
            if (refreshing) {
                return;
            }
            refreshing = true;
            ReportEngine.ensureInstance().requestSlsConfig();
        } else {
            refreshing = false;
        }
    }
}
