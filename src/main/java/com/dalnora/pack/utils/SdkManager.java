/*
 * Holds a lazily created singleton that starts the analytics, content and ad SDKs in one call.
 * initSdks sets up AppLog first, then initializes and starts DPSdk. DPSdk's asynchronous start
 * result is stored in initSuccess and reported as an event. KsAdSDK is then initialized with the
 * app name from CustomerServiceHelper. The widget methods build content widgets through
 * DPSdk.factory().
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;

import java.util.HashMap;

import app.report.EventTracker;

public final class SdkManager {
    /**
     * Starts true and is overwritten only when the DPSdk start callback reports its result, so it
     * reads true until then.
     */
    public static boolean initSuccess = true;
    public static volatile SdkManager instance;

    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    public void initSdks(final Context context) {
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", "qssj");
        config.setUriConfig(0);
        config.setAbEnable(true);
        config.setAutoStart(true);
        AppLog.init(context, config);
        DPSdk.init(context, "SDK_Setting_5426217.json", new DPSdkConfig.Builder()
                .debug(true)
                .build());
        DPSdk.start(new DPSdk.StartListener() {
            @Override
            public void onStartComplete(boolean b, String s) {
                // b is the start success flag and s its message. String concatenation turns a null
                // s into the text null in the report.
                SdkManager.initSuccess = b;
                HashMap<String, String> map = new HashMap<>();
                map.put("success", b + "");
                map.put("result", s + "");
                EventTracker.reportEvent("u_init_dp_sdk_s", map);
            }
        });
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(KuaishouAdHelper.appId)
                .appName(CustomerServiceHelper.getAppName())
                .showNotification(true)
                .debug(false)
                .setInitCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        //初始化成功
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        //初始化失败
                    }
                }).build());
    }



    public final IDPWidgetFactory getWidgetFactory() {
        return DPSdk.factory();
    }

    public IDPWidget createDrawWidget(DPWidgetDrawParams drawParams) {
        return getWidgetFactory().createDraw(drawParams);
    }



}
