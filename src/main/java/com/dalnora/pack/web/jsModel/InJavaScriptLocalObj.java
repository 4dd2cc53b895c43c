/*
 * Exposes native methods to page JavaScript through a WebView bridge, so pages can read client and
 * login info, encrypt, decrypt and sign strings, copy to the clipboard, report events, show toasts
 * and move between pages or screens. The host activity is held weakly and the WebView strongly.
 * Calls that touch views are posted to the activity's UI thread, because bridge calls arrive on a
 * background thread. Some methods only record flags or strings in public fields for later reading.
 * A JsWebViewCall set through setJsWebViewCall receives title-bar and user-info listener requests.
 */
package com.dalnora.pack.web.jsModel;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;

import c.l.o.AesUtils;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.utils.CustomerServiceHelper;
import com.dalnora.pack.web.X5WebViewActivity;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.DeviceInfo;

import app.report.EventTracker;

import app.login.UserManager;

import app.util3.DebugLog;
import app.util3.ChannelUtil;
import app.util3.AppContext;

public class InJavaScriptLocalObj {

    /**
     * Public int constants kept distinct from each other; this class only declares them and does
     * not read them.
     */
    public static final int IMAGE_CAPTURE = 100;
    public static final int IMAGE_LOCATION = 101;
    public static final int IMAGE_CROP = 102;

    /**
     * Set only by setResumePauseListener; any nonzero registerState makes it true.
     */
    public boolean hasResumePauseListener = false;
    public boolean isInterceptorBack = false;

    private static final String TAG = "InJavaScriptLocalObj";
    /**
     * Held weakly so the bridge does not keep a finished activity alive; every use checks get()
     * for null before acting.
     */
    private WeakReference<Activity> normalActivity;
    /**
     * Stays null when the one-argument constructor is used, in which case canBack returns false
     * and backPage and webViewLoadJs do nothing.
     */
    private WebView mWebview;
    private Toast toast;
    private Vibrator mVibrator;

    /**
     * Wraps the script so a thrown error goes to console.warn instead of escaping, e.g. "a()"
     * becomes "javascript:try{a()}catch(e){console.warn(e)}".
     */
    public static String buildTryCatchJS(String js) {
        DebugLog.logDebug(TAG, "buildTryCatchInjectJS js=" + js);
        return "javascript:try{" + js + "}catch(e){console.warn(e)}";
    }

    public InJavaScriptLocalObj(@NonNull Activity activity) {
        this.normalActivity = new WeakReference<Activity>(activity);
    }

    public InJavaScriptLocalObj(@NonNull Activity activity, @NonNull WebView webView) {
        this.normalActivity = new WeakReference<Activity>(activity);
        this.mWebview = webView;
    }

    public InJavaScriptLocalObj(@NonNull Activity activity, @NonNull WebView webView, String from) {
        this.normalActivity = new WeakReference<Activity>(activity);
        this.mWebview = webView;
        this.scene_from = from;
    }

    public static final String JUMP_HOME_FROM_X5 = "jump_home_from_x5";
    /**
     * Set only by the three-argument constructor and otherwise left null.
     */
    private String scene_from;
    /**
     * Counts whole years from a "yyyy-MM-dd" string: if the current year is birth year plus 30 but
     * today's day of year is still before the birthday's, the result is 29. Future dates and
     * unparsable input both give 0.
     */
    private static int getAgeByBirth(String birth) {
        int age = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(birth);
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            Calendar birthday = Calendar.getInstance();
            birthday.setTime(date);
            if (birthday.after(now)) {//如果传入的时间，在当前时间的后面，返回0岁
                age = 0;
            } else {
                age = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
                if (now.get(Calendar.DAY_OF_YEAR) < birthday.get(Calendar.DAY_OF_YEAR)) {
                    age -= 1;
                }
            }
            return age;
        } catch (Exception e) {//兼容性更强,异常后返回数据
            age = 0;
        }
        return age;
    }

    private void webViewLoadJs(String js) {
        DebugLog.logDebug(TAG, "webviewLoadJs js=" + js);
        if (normalActivity == null) return;
        Activity activity = normalActivity.get();
        if (activity == null) return;
        // evaluateJavascript must run on the UI thread, so the call is posted there; the result is
        // only logged.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebview != null) {
                    String tryJs = buildTryCatchJS(js);
                    DebugLog.logDebug(TAG, "webviewLoadJs tryJs js=" + js);
                    mWebview.evaluateJavascript(tryJs, new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object responseJson) {
                            DebugLog.logDebug(TAG, "webviewLoadJs responseJson =" + responseJson);
                        }
                    });
                }
            }
        });
    }

    @JavascriptInterface
    public void setShowBackDialog(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            isShowBackDialog = jsonObject.optBoolean("isShow", false);
            title = jsonObject.optString("title", "");
            msg = jsonObject.optString("msg", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public fields written only by setShowBackDialog in this class.
     */
    public boolean isShowBackDialog = false;
    public String title;
    public String msg;

    @JavascriptInterface
    public void copyDataToClipboard(String data) {
        // Uses the application context, so copying works even after the host activity is gone; any
        // failure is silently dropped.
        if (AppContext.getContext() == null) return;
        try {
            DebugLog.logDebug(TAG, "copyDataToClipboard:" + data);
            ClipboardManager clipboard = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", data);
            clipboard.setPrimaryClip(clipData);
        } catch (Exception e) {

        }
    }
    //判断webview是否可以回退
    @JavascriptInterface
    public boolean canBack() {
        boolean canGoBack = false;
        if (mWebview != null) {
            canGoBack = mWebview.canGoBack();
        }
        return canGoBack;
    }

    //是否显示webview标题栏返回按钮
    @JavascriptInterface
    public void setBackVisible(final boolean visible) {
        if (normalActivity == null) return;
        Activity activity = normalActivity.get();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing until setJsWebViewCall has supplied a receiver.
                if (mJsWebViewCall != null) {
                    mJsWebViewCall.setTitleImageVisible(visible);
                }
            }
        });

    }
    //退出app
    @JavascriptInterface
    public void exitApp() {
        // Logs out, finishes every activity UserManager tracks, then ends the process; the process
        // exit runs last so the logout is done first.
        UserManager userManager = UserManager.getInstance();
        userManager.logout(true);

        List<Activity> activities = userManager.getActivities();
        if (activities != null) {
            for (int i = 0; i < activities.size(); i++) {
                activities.get(i).finish();
            }
        }
        System.exit(0);
    }
    //返回webview上一页
    @JavascriptInterface
    public void backPage() {
        DebugLog.logMessage("backPage");
        if (normalActivity == null) {
            DebugLog.logMessage("backPage normalActivity null");
            return;
        }
        Activity activity = normalActivity.get();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebview != null) {
                    // Steps back through the WebView's history while it has any; once it is
                    // exhausted, falls through to closePage.
                    if (mWebview.canGoBack()) {
                        mWebview.goBack();
                    } else {
                        closePage();
                    }
                }
            }
        });
    }

    // 关闭所有页面并回到启动页
    @JavascriptInterface
    public void closePage() {
        if (normalActivity == null) return;
        // Finishes every tracked activity, the current one included, then starts WelcomeActivity
        // from the finishing activity so the user lands on the start screen.
        List<Activity> activities = UserManager.getInstance().getActivities();
        if (activities != null) {
            for (int i = 0; i < activities.size(); i++) {
                activities.get(i).finish();
            }
        }
        Intent intent = new Intent(normalActivity.get(), WelcomeActivity.class);
        normalActivity.get().startActivity(intent);
    }

    private JsWebViewCall mJsWebViewCall;

    public void setJsWebViewCall(JsWebViewCall jsWebViewCall){
        mJsWebViewCall = jsWebViewCall;
    }
    public boolean needNotifyWebViewForUserInfoChange = false;

    @JavascriptInterface
    public void registerUserInfoListener() {
        DebugLog.logDebug(TAG, "registerUserInfoListener");
        // The flag and the receiver call are set together, so the flag reflects the last register
        // or unregister request even when no receiver exists.
        needNotifyWebViewForUserInfoChange = true;
        if (mJsWebViewCall != null){
            mJsWebViewCall.registerUserInfoListener();
        }
    }

    @JavascriptInterface
    public void unRegisterUserInfoListener() {
        DebugLog.logDebug(TAG, "registerUserInfoListener");
        needNotifyWebViewForUserInfoChange = false;
        if (mJsWebViewCall != null){
            mJsWebViewCall.unRegisterUserInfoListener();
        }
    }
    @JavascriptInterface
    public void updateAccount() {

    }

    @JavascriptInterface
    public String getAesDncrypData(String text) {
        // Passes the page's text straight to AesUtils and returns its output to JavaScript.
        String decrypt = AesUtils.decrypt(text);
        DebugLog.logDebug("getAesDncrypData", "decrypt=" + decrypt);
        return decrypt;
    }

    @JavascriptInterface
    public String getAesEncrypData(String text) {
        String encrypt = AesUtils.encrypt(text);
        DebugLog.logDebug("getAesencrypData", "encrypt=" + encrypt);
        return encrypt;
    }

    @JavascriptInterface
    public String getClientInfo() {

        try {
            UserManager userManager = UserManager.getInstance();
            // Logged-in users get the full profile, device, channel and version fields; otherwise
            // only is_login is sent. Any exception returns the literal string "error".
            if (userManager.isUserLogin()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("is_login", "user_login");
                jsonObject.put("nick_name", UserManager.getInstance().getNickname());
                jsonObject.put("user_id", UserManager.getInstance().getUserIdValue());

                jsonObject.put("device_id", DeviceInfo.getDeviceId());
                jsonObject.put("yid", UserManager.getInstance().getYid());

                jsonObject.put("support_statistics", true);
                jsonObject.put("support_video_reward", true);
                jsonObject.put("channel_name", ChannelUtil.getChannel(AppContext.getContext()));
                jsonObject.put("client_version", DeviceInfo.getVersionName());
                jsonObject.put("package_name", DeviceInfo.getPackageName());
                DebugLog.logDebug(TAG, "getClientInfo  result=" + jsonObject.toString());
                return jsonObject.toString();

            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("is_login", "user_not_login");
                return jsonObject.toString();
            }
        } catch (Exception e) {

        }
        return "error";
    }

    @JavascriptInterface
    public int getClientVersion() {
        try {
            String version = DeviceInfo.getVersionName();
            // Drops the dots and reads the rest as one integer, e.g. "1.2.3" becomes 123; a
            // non-numeric part makes it return -1.
            String[] split = version.split("[.]");

            String edit = "";
            for (int i = 0; i < split.length; i++) {
                edit += split[i];
            }
            return Integer.valueOf(edit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @JavascriptInterface
    public String getNonceStr() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    private static final int ET_TIME = 300;

    // 当前秒级时间戳加上有效期
    @JavascriptInterface
    public String getEt() {

        // Expiry in Unix seconds, ET_TIME seconds after now: a current time of 1000 seconds gives
        // "1300".
        return (System.currentTimeMillis() / 1000 + ET_TIME) + "";
    }

    @JavascriptInterface
    public String getSignData(String text, String nonceStr, String et) {
        // Passes text, nonce and expiry unchanged to AesUtils.getSign.
        return AesUtils.getSign(text, nonceStr, et);
    }

    @JavascriptInterface
    public void setInterceptorBack(boolean interceptorBack) {
        DebugLog.logDebug(TAG, "setInterceptorBack listener=" + interceptorBack);
        // Public flag for the host to read; this class only stores it.
        isInterceptorBack = interceptorBack;

    }

    @JavascriptInterface
    public void setResumePauseListener(int registerState) {
        DebugLog.logDebug(TAG, "setResumePauseListener listener=" + registerState);
        hasResumePauseListener = registerState != 0;
    }

    @JavascriptInterface
    public void setOnRewardAdListener() {

        DebugLog.logDebug(TAG, "setOnRewardAdListener");
    }

    @JavascriptInterface
    public void goToPage(String data) {
        DebugLog.logMessage("goToPage json=" + data);
        // Expects {"page":str,"need_login":bool,"url":str}; only the "x5_webview" page has an
        // action, and it needs a non-empty url.
        if (TextUtils.isEmpty(data)) return;
        try {
            JSONObject jsonObject = new JSONObject(data);
            final String page = jsonObject.optString("page");
            final boolean needLogin = jsonObject.optBoolean("need_login");
            final Activity activity = normalActivity.get();
            if (activity != null) {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("wallet_balance".equals(page)) {

                        } else if ("with_draw_page".equals(page)) {

                        } else if ("go_login".equals(page)) {

                        } else if ("x5_webview".equals(page)) {
                            String url = jsonObject.optString("url");
                            if (TextUtils.isEmpty(url)) return;
                            // The callback adds a delayTime extra of 400 to whatever Intent it is
                            // given.
                            X5WebViewActivity.startWebViewActivity(activity, url, new X5WebViewActivity.StartPreCall() {
                                @Override
                                public void callIntent(Intent intent) {
                                    if (intent != null){
                                        intent.putExtra("delayTime", 400);
                                    }

                                }
                            });


                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void jumpToMQ() {
        if (normalActivity == null) return;
        // Reports the click with no extra parameters after starting customer service.
        CustomerServiceHelper.startCustomerService(CustomerServiceHelper.appKey);
        EventTracker.reportEvent("b_click_customer_service", null);
    }

    @JavascriptInterface
    public void jumpToHomeTab() {
        DebugLog.logDebug("jumpToHomeTab", "----js——call");
        Activity activity = normalActivity.get();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Starts HomeActivity tagged with JUMP_HOME_FROM_X5 in key_from, then finishes
                    // the current screen.
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.putExtra("key_from", JUMP_HOME_FROM_X5);
                    activity.startActivity(intent);
                    activity.finish();
                }
            });
        }
    }

    @JavascriptInterface
    public void logout() {
        UserManager userManager = UserManager.getInstance();
        userManager.logout(true);


    }

    @JavascriptInterface
    public void startMQ(String data) {

    }

    @JavascriptInterface
    public void startMQ(String data, String clientInfo) {

    }

    @JavascriptInterface
    public void openRewardVideoAd1(String adUnitCode) {
    }

    @JavascriptInterface
    public void openRewardVideoAd2(String adUnitCode) {
    }

    @JavascriptInterface
    public void openRewardVideoAd(String adUnitCode, int isPreload, String json) {
    }


    @JavascriptInterface
    @Deprecated
    public void launchWeixinGZH(String msg) {
        // Copies msg to the clipboard, then opens the launcher activity of the named external
        // package.
        ClipboardManager clipboard = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(msg);
        // 启动目标的Activity
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Required because the start goes through the application context rather than an activity;
        // the catch covers a missing target activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        try {
            AppContext.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void statistics(String json) {
        DebugLog.logDebug(TAG, "statistics json=" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String eventId = jsonObject.optString("event_name");
            // Read but not passed on; only event_name and the flattened param map reach
            // EventTracker.
            boolean needTDUpload = jsonObject.optBoolean("need_td_upload");
            JSONObject paramJson = jsonObject.optJSONObject("param");
            HashMap<String, String> param = new HashMap<>();
            if (paramJson != null) {
                Iterator<String> itr = paramJson.keys();
                while (itr.hasNext()) {
                    String key = itr.next();
                    // getString turns each value into its string form, so nested values reach the
                    // map as text; any exception drops the whole event.
                    String value = paramJson.getString(key);
                    param.put(key, value);
                }
            }
            EventTracker.reportEvent(eventId, param);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void showToast(String msg, boolean longtime) {
        try {
            // Cancels the previous toast so rapid calls replace it instead of queueing behind it.
            if (toast != null) {
                toast.cancel();

            }
            toast = Toast.makeText(normalActivity.get(), msg, longtime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {

        }

    }

}
