/*
 * Posts one withdraw request and reports back in two ways: the amount goes to a callback, and
 * every error or refusal is shown as a toast through the application context. The body is the JSON
 * of the option id and extract type, AES-encrypted when config.AppConfig.encryptEnabled is set,
 * and sent as the business_data parameter.
 */
package com.dalnora.pack.utils;

import android.widget.Toast;

import c.l.o.AesUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

import config.AppConfig;
import app.util3.AppContext;
import app.util3.DebugLog;

/**
 * Withdraw request: submits one withdraw option and hands back the amount paid out.
 */
public class WithdrawRequestUtils {
    public static final String TAG = "WithdrawRequestUtils";

    public interface WithdrawCallback {
        void onSuccess(double amount);
    }

    /**
     * Sends the option id and the extract type ("extract_cash" or "extract_gold"). On code 1 the
     * callback gets the amount; any other answer shows the server's message.
     */
    public static void submitWithdraw(String id, String extractType, WithdrawCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("extract_type", extractType);
        // Produces {"id":…,"extract_type":…}; a HashMap gives no fixed key order.
        String params = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            params = AesUtils.encrypt(params);
        }
        RetrofitHttpManager.post("https://withdraw-api.example/behaviors/extract_submit")
                .params("business_data", params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DebugLog.logDebug(TAG, "submitWithdraw onError " + e.getMessage());
                        // On a transport or API error only the toast appears; the callback is
                        // never called.
                        Toast.makeText(AppContext.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject json = new JSONObject(result);
                            if (json.optInt("code") == 1) {
                                // A missing "cash" yields 0; a reply without a "data" object
                                // throws here, is caught below and only printed, so neither
                                // callback nor toast follows.
                                callback.onSuccess(json.getJSONObject("data").optDouble("cash", 0));
                            } else {
                                Toast.makeText(AppContext.getContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
