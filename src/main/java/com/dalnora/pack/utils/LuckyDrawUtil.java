/*
 * Posts a lucky-draw request for a task and reports the parsed outcome through LuckyDrawCallback.
 * The task id and draw type are sent as JSON in one business_data field, encrypted when
 * AppConfig.encryptEnabled is set. The response "code" decides the outcome. On 1, cash_balance,
 * lottery_type, reward and id are read from "data" and passed to onDrawResult. Any other code
 * sends the server message to onError.
 */
package com.dalnora.pack.utils;

import c.l.o.AesUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.melneza.retrofithttp.request.PostRequest;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

import config.AppConfig;
import app.util3.DebugLog;

/**
 * Lucky draw utility
 * */
public class LuckyDrawUtil {
    /**
     * Public and mutable; getTag returns whatever value it holds when logging.
     */
    public static String TAG = "RedRequestUtil";
    public static String getTag(){
        return TAG;
    }

    /**
     * 抽奖
     * */
    public static void requestLuckyDraw(String taskId, String drawType, LuckyDrawCallback callback){
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", drawType);
        map.put("task_id", taskId);
        String params = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            params = AesUtils.encrypt(params);
        }
        PostRequest splash = RetrofitHttpManager.post("http://api.example/tasks/lucky_draw").params("business_data", params);
        splash.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                DebugLog.logDebug(getTag(), "getLuckyDrawData>>>>onError e " +e);
                if(callback != null) callback.onError("onError" +e);
            }

            @Override
            public void onSuccess(String result) {
                // The base callback runs before this one parses the body.
                super.onSuccess(result);
                DebugLog.logDebug(getTag(), "getLuckyDrawData>>>>result>>>> " +result);
                try {
                    JSONObject json = new JSONObject(result);
                    // getInt throws when "code" is missing. Like a missing "data" object, this
                    // reaches the catch, which only prints the trace, so neither callback method
                    // is called.
                    int code = json.getInt("code");
                    if(code == 1) {
                        JSONObject dataJs = json.getJSONObject("data");
                        // Missing fields fall back to 0 or an empty string, so a bare "data": {}
                        // still produces a draw result.
                        double gold = dataJs.optDouble("cash_balance", 0);
                        int type = dataJs.optInt("lottery_type", 0);
                        String reward = dataJs.optString("reward", "");
                        String orderId = dataJs.optString("id", "");
                        if(callback != null) callback.onDrawResult(orderId, gold, type, reward);
                    }else{
                        // optString gives an empty string when "message" is absent.
                        if(callback != null) callback.onError(json.optString("message"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 回调
     * */
    public interface LuckyDrawCallback {
        void onError(String e);
        void onDrawResult(String orderId, double gold, int type, String reward);
    }
}
