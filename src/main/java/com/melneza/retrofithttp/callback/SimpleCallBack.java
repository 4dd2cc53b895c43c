/*
 * Gives Retrofit callbacks empty lifecycle and error hooks, and makes onSuccess pick up red-status
 * flags from any response's "data" object.
 */
package com.melneza.retrofithttp.callback;

import android.text.TextUtils;

import com.melneza.retrofithttp.exception.ApiException;
import com.dalnora.pack.utils.AdState;

import org.json.JSONObject;

import app.login.UserManager;

public abstract  class SimpleCallBack<T> extends CallBack<T>{
    private static final String TAG = "SimpleCallBack";
    @Override
    public void onStart() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onSuccess(T t) {
        // The body is read through toString, so T must render as JSON text; any parse failure is
        // swallowed by the catch below.
        if(t == null){
            return;
        }
        try {
            String json = t.toString();
            if(TextUtils.isEmpty(json)){
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if(dataObject == null){
                return;
            }

            // -1 marks a missing key: for {"data":{"task_red_status":1}} only setTaskRedStatus(1)
            // runs; a real value of -1 is also ignored.
            int extractRedStatus = dataObject.optInt("extract_red_status",-1);
            if(extractRedStatus != -1){
                AdState.setExtractRedStatus(extractRedStatus);
            }
            int taskRedStatus = dataObject.optInt("task_red_status",-1);
            if(taskRedStatus != -1){
                AdState.setTaskRedStatus(taskRedStatus);
            }
            // Runs whenever a "data" object exists, even if neither status key was present.
            UserManager.getInstance().postPublicMsgUpdate();
        }catch (Exception e){

        }
    }
}
