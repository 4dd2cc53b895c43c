/*
 * Opens the customer-service chat screen for the current user and times the visit.
 * startCustomerService reports an opening event and fills a client-info map from the logged-in
 * user and the device. It then builds the chat intent with the device id as the customized id and
 * starts it from the activity held by ActivityHolder. A lifecycle callback reports creation, and
 * on destruction reports the elapsed time and closes the chat service. getAppName supplies the app
 * label for the info map and for SdkManager.
 */
package com.dalnora.pack.utils;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.meiqia.core.MQManager;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.meiqia.meiqiasdk.callback.MQActivityLifecycleCallback;
import com.meiqia.meiqiasdk.imageloader.MQGlideImageLoader4;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.HashMap;

import app.report.EventTracker;
import app.util3.ActivityHolder;
import app.util3.AppContext;
import app.login.UserManager;
import app.net.DeviceInfo;

public class CustomerServiceHelper {
    public static String appKey = "YOUR_MEIQIA_APP_KEY";

    /**
     * 聊天工具入口
     */
    public static void startCustomerService(String text) {
        HashMap<String, String> map3 = new HashMap<>();
        map3.put("type", "1");
        // type 1 marks the open event; the matching close event below sends type 0 with a
        // duration.
        EventTracker.reportEvent("use_mq_time", map3);
        MQImage.setImageLoader(new MQGlideImageLoader4());
        HashMap<String, String> clientInfo = new HashMap<String, String>();
        clientInfo.put("name", UserManager.getInstance().getNickname());
        clientInfo.put("avatar", UserManager.getInstance().getHeadImgUrl());
        clientInfo.put("user_id", UserManager.getInstance().getUserIdValue());
        clientInfo.put("device_id", DeviceInfo.getDeviceId());
        clientInfo.put("comment", getAppName() + " " + DeviceInfo.getVersionName());
        // Gender text maps "man" to 男, "woman" to 女, and anything else, including null, to 未知.
        clientInfo.put(
                "gender",
                "man".equals(UserManager.getInstance().getGender())
                        ? "男"
                        : "woman".equals(UserManager.getInstance().getGender()) ? "女" : "未知"
        );
        String customizedId = DeviceInfo.getDeviceId();
        final Intent intent =
                new MQIntentBuilder(ActivityHolder.getInstance().getActivity())
                        .setCustomizedId(customizedId).setClientInfo(clientInfo).updateClientInfo
                                (clientInfo).build();
        ActivityHolder.getInstance().getActivity().startActivity(intent);
        // startTime is taken after startActivity returns and is read by the callback below, so the
        // reported duration counts from this point.
        long startTime = System.currentTimeMillis();
        MQConfig.setActivityLifecycleCallback(new MQActivityLifecycleCallback() {
            @Override
            public void onActivityCreated(MQConversationActivity mqConversationActivity, Bundle bundle) {
                EventTracker.reportEvent("use_mq_on_create", null);
            }

            @Override
            public void onActivityStarted(MQConversationActivity mqConversationActivity) {
            }

            @Override
            public void onActivityResumed(MQConversationActivity mqConversationActivity) {

            }

            @Override
            public void onActivityPaused(MQConversationActivity mqConversationActivity) {

            }

            @Override
            public void onActivityStopped(MQConversationActivity mqConversationActivity) {

            }

            @Override
            public void onActivitySaveInstanceState(MQConversationActivity mqConversationActivity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(MQConversationActivity mqConversationActivity) {
                // Elapsed milliseconds since startTime, e.g. a screen closed 90 seconds after
                // opening reports duration 90000.
                long totalTime = System.currentTimeMillis() - startTime;
                HashMap<String, String> map = new HashMap<>();
                map.put("duration", String.valueOf(totalTime));
                map.put("type", "0");
                EventTracker.reportEvent("use_mq_time", map);
                MQManager.getInstance(mqConversationActivity).closeMeiqiaService();
                EventTracker.reportEvent("use_mq_on_destroy", null);
            }
        });
    }


    public static String getAppName() {
        synchronized (CustomerServiceHelper.class) {
            String appName = "";
            try {
                PackageInfo packageInfo = AppContext.getContext().getPackageManager()
                        .getPackageInfo(AppContext.getContext().getPackageName(), 0);
                // labelRes is 0 when the label is not a string resource, and getString then
                // throws, so the method returns null. Callers that concatenate the result then get
                // the text null.
                int labelRes = packageInfo.applicationInfo.labelRes;
                appName = (AppContext.getContext().getResources().getString(labelRes));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return appName;
        }

    }

}
