/*
 * Hosts a full-screen WebView that loads a URL passed in the launching intent and reads page
 * options (back behaviour, title and back-button visibility, extra report parameters) from the URL
 * fragment when it contains "#", otherwise from its query string. A JavaScript bridge registered
 * as "JSObj" carries flags set by the page; the activity checks them to decide whether back steps
 * through WebView history and whether to call window.onPause, window.onResume or
 * window.userInfoChange in the page. handleIntent runs before super.onCreate and the view setup,
 * so the title, colours and report fields are filled by the time they are read.
 * startWebViewActivity builds the intent and lets a caller add extras before launch.
 */
package com.dalnora.pack.web;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.LayoutX5WebviewActivityBinding;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.web.jsModel.InJavaScriptLocalObj;
import com.dalnora.pack.web.jsModel.JsWebViewCall;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import com.gyf.immersionbar.ImmersionBar;

import app.util3.AppContext;
import app.util3.DebugLog;
import app.util3.KvStore;
import app.util3.UrlParamParser;

/**
 * 公用的WebView页面
 */
public class WebViewActivity extends AppBaseActivity implements JsWebViewCall {

    protected static final String TAG = "WebViewTag";
    /**
     * WebView
     */
    protected WebView mWebView;
    protected InJavaScriptLocalObj mInJavaScriptLocalObj;
    protected String url = null;
    public static final String key_title_color_black = "key_title_color_black";
    private String back_page = "0";
    private String from = "";
    private String scene_from = "";
    private String oriTitle = "";
    private final Handler handler = new Handler();
    public boolean hideTitle = false;
    public boolean showBack = false;

    /**
     * URL parameter name read by startWebViewActivity.
     */
    private static String screenOrientation = "screenDirection";

    private LayoutX5WebviewActivityBinding binding;
    private TextView act_home_mian_share_btn;
    private TextView act_home_mian_share_btn2;
    /**
     * Filled from the "update_account" URL parameter in onCreate.
     */
    private String backUpdateAccountInfo = "0";
    private int delayTime = 0;
    private boolean titleColorIsBlack = false;
    private String currentURL = "";
    private String url_prefix;
    /**
     * Expected to be a JSON object string; its keys are merged into getReportParams.
     */
    private String extra_params; // 额外的参数
    private View bottom_xiaosuanpan_shareBtn;
    /**
     * Message 0 performs the delayed load of url when delayTime is positive; onDestroy removes
     * queued messages so a pending load cannot run afterwards.
     */
    private Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                mWebView.loadUrl(url);
            }
        }
    };

    /**
     * Used by onCreate and onNewIntent to refresh url, extra_params, title, source and colour
     * settings from an intent.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            url = intent.getStringExtra("url");
            Uri uri = null;
            try {
                // Uri.parse throws on a null url, leaving uri null; urlContainerParam then fails
                // inside its own try and returns false, so extra_params keeps its previous value.
                uri = Uri.parse(url);
            } catch (Exception e) {
                //ignore
            }
            if (urlContainerParam(uri, "extra_params")) {
                if (url.contains("#")) {
                    HashMap<String, String> hashMap = UrlParamParser.parseFragmentParams(url);
                    extra_params = hashMap.get("extra_params");
                } else {
                    extra_params = uri.getQueryParameter("extra_params");
                }
            }
            // These extras come from getIntent(), not from the intent argument.
            from = getIntent().getStringExtra("from");
            scene_from = getIntent().getStringExtra("local_click_from");
            url_prefix = getIntent().getStringExtra("url_prefix");
            oriTitle = getIntent().getStringExtra("title");
            // A title containing "隐私" or "用户" also records the current time under
            // "agreement_time", re-uploads the ad configuration when the ad SDK is initialised,
            // and sets "key_watch_rule".
            if (!TextUtils.isEmpty(oriTitle) && (oriTitle.contains("隐私") || oriTitle.contains("用户"))) {// 保存用户点击同意时的日期
                SharedPreferencesHelper.getInstance(AppContext.getContext()).putLong(
                        "agreement_time", System.currentTimeMillis());
                if (HomeActivity.isAdInit) {
                    AdTool.getAdTool().getAdxManager().uploadConfig(null);
                }
                KvStore.putBoolean("key_watch_rule", true);
            }
            titleColorIsBlack = getIntent().getBooleanExtra(key_title_color_black, false);
        }
    }

    @Override
    public String getPageId() {
        return "p_webview";
    }

    @Override
    public HashMap<String, String> getReportParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("target_url", url);
        params.put("local_click_from", from);
        DebugLog.logDebug(TAG, "getParams" + "  extra_params=" + extra_params);
        if (!TextUtils.isEmpty(extra_params)) {
            try {
                JSONObject jsonObject = new JSONObject(extra_params);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = jsonObject.getString(key);
                    DebugLog.logDebug(TAG, "key=" + key + "  value=" + value);
                    params.put(key, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    private void hideBottomShareDialog() {
        if (bottom_xiaosuanpan_shareBtn != null && bottom_xiaosuanpan_shareBtn.getVisibility() == View.VISIBLE) {
            bottom_xiaosuanpan_shareBtn.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so that fields such as from, oriTitle and extra_params are
        // set before base-class setup and the views below read them.
        handleIntent(getIntent());
        DebugLog.logDebug(TAG, "from==" + from);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // The hardware acceleration window flag is only set from API level 11 up; a parse
            // failure skips it.
            int SDK_INT = Integer.parseInt(android.os.Build.VERSION.SDK);
            if (SDK_INT >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            //ignore
        }
        // Parsed again for the option lookups below; if it stays null, getQueryParameter throws
        // inside that try and the defaults remain.
        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
            //ignore
        }
        binding = LayoutX5WebviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created in code and added to webViewParent so that it fills the container.
        mWebView = new WebView(this, null);
        mWebView.setDrawingCacheEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        delayTime = getIntent().getIntExtra("delayTime", 0);
        binding.webViewParent.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.progressBar.setMax(100);
        binding.progressBar.setProgressDrawable(this.getResources()
                .getDrawable(R.drawable.ad_progress_bg));
        binding.title.setText(oriTitle);
        // The black-title option switches to a white bar, black text and a black back icon;
        // otherwise the status bar uses dark font.
        if (titleColorIsBlack) {
            binding.titleToot.setBackgroundColor(getResources().getColor(R.color.colorPureWhite));
            binding.title.setTextColor(Color.parseColor("#000000"));
            binding.back.setImageResource(R.mipmap.ic_back_black);
            ImmersionBar.with(this).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        }

        // With back_page "1" and history available, it steps back and hides the share view.
        // Otherwise it steps back only when the bridge asks to intercept back and history exists,
        // and closes the page in every other case.
        binding.back.setOnClickListener(v -> {
            if (TextUtils.equals("1", back_page) && mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                hideBottomShareDialog();
                return;
            }
            if (mInJavaScriptLocalObj != null && mInJavaScriptLocalObj.isInterceptorBack) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        });

        WebSettings settings = mWebView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);

        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // Database and geolocation storage live in the app's private directories.
        String dir = this.getDir("databases", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(dir);
        settings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // 应用可以有缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The bridge receives this activity as its JsWebViewCall, so page script can reach the
        // callbacks implemented below.
        mInJavaScriptLocalObj = new InJavaScriptLocalObj(this);
        mInJavaScriptLocalObj.setJsWebViewCall(this);
        mWebView.addJavascriptInterface(mInJavaScriptLocalObj, "JSObj");

        // An empty url loads a fixed literal instead, and none of the URL options below are
        // parsed.
        if (TextUtils.isEmpty(url)) {
            mWebView.loadUrl("------");
        } else {
            // With a positive delayTime, delayHandler performs the load after that many
            // milliseconds.
            if (delayTime > 0) {
                delayHandler.sendEmptyMessageDelayed(0, delayTime);
            } else {
                mWebView.loadUrl(url);
            }
            // Runs after the load has started. For "...#back_page=1&hide_title=2", back_page
            // becomes "1" and showBack becomes true; a missing key gives null, which never equals
            // "1".
            try {
                if (url.contains("#")) {
                    HashMap<String, String> hashMap = UrlParamParser.parseFragmentParams(url);
                    back_page = hashMap.get("back_page");
                    backUpdateAccountInfo = hashMap.get("update_account");
                    hideTitle = "1".equals(hashMap.get("hide_title"));
                    showBack = "2".equals(hashMap.get("hide_title"));
                } else {
                    back_page = uri.getQueryParameter("back_page");
                    backUpdateAccountInfo = uri.getQueryParameter("update_account");
                    hideTitle = "1".equals(uri.getQueryParameter("hide_title"));
                    showBack = "2".equals(uri.getQueryParameter("hide_title"));
                }
            } catch (Exception e) {
                //ignore
            }
            if (hideTitle) {
                binding.titleBar.setVisibility(View.GONE);
            }

            // Same decision as BackPressed: go back through history only when the bridge
            // intercepts back and history exists, otherwise finish.
            binding.btnBack.setOnClickListener(v -> {
                if (mInJavaScriptLocalObj == null) {
                    finish();
                } else {
                    if (mInJavaScriptLocalObj.isInterceptorBack) {
                        if (mWebView != null && mWebView.canGoBack()) {
                            mWebView.goBack();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            });
            // hide_title "2" shows the floating back button and hides the title bar; any other
            // value keeps that button hidden.
            if (!showBack) {
                // 默认隐藏
                binding.btnBack.setVisibility(View.GONE);
            } else { // 支持网页回退到上一个页面
                binding.btnBack.setVisibility(View.VISIBLE);
                binding.titleBar.setVisibility(View.GONE);
            }
        }
    }

    private void showBottomShareDialog(String bottom_shareUrl, String bottom_shareIcon, String shareDesc, String title) {
    }


    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        unRegisterUserInfoListener();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        hideBottomShareDialog();
        mWebView.loadUrl(url);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page is only told about pause and resume once the bridge reports it has registered
        // for them.
        if (mInJavaScriptLocalObj != null && mInJavaScriptLocalObj.hasResumePauseListener) {
            webViewLoadJs("window.onPause()");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mInJavaScriptLocalObj != null && mInJavaScriptLocalObj.hasResumePauseListener) {
            webViewLoadJs("window.onResume()");
        }
    }

    /**
     * Wraps the script with buildTryCatchJS before evaluation; the returned value is only logged.
     */
    private void webViewLoadJs(String js) {
        DebugLog.logDebug(TAG, "webviewLoadJs js=" + js);
        if (mWebView != null) {
            String tryJs = InJavaScriptLocalObj.buildTryCatchJS(js);
            DebugLog.logDebug(TAG, "webviewLoadJs tryJs js=" + js);
            mWebView.evaluateJavascript(tryJs, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String responseJson) {
                    DebugLog.logDebug(TAG, "webviewLoadJs responseJson =" + responseJson);
                }
            });
        }
    }

    /**
     * Steps back through WebView history only while the bridge intercepts back; otherwise the
     * default back handling closes the activity.
     */
    public void BackPressed() {
        if (mInJavaScriptLocalObj != null && mInJavaScriptLocalObj.isInterceptorBack) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        BackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void setTitleImageVisible(boolean visible) {
        if (visible) {
            binding.btnBack.setVisibility(View.VISIBLE);
        } else {
            binding.btnBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void putExtraInfo(boolean pageIn, HashMap<String, String> param) {
        if (param != null && !TextUtils.isEmpty(scene_from)) {
            param.put("local_click_from", scene_from + "," + getPageId());
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void registerUserInfoListener() {
        if (msgReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("action_refresh_user_info_state");
            msgReceiver = new MsgReceiver();
            //注册recevier
            LocalBroadcastManager.getInstance(this).registerReceiver(msgReceiver, filter);
        }
    }

    @Override
    public void unRegisterUserInfoListener() {
        if (msgReceiver != null) {
            //注销
            LocalBroadcastManager.getInstance(this).unregisterReceiver(msgReceiver);
            msgReceiver = null;
        }
    }

    private MsgReceiver msgReceiver;

    /**
     * On the refresh action, calls window.userInfoChange only when the bridge has asked to be
     * notified of user info changes.
     */
    public class MsgReceiver extends BroadcastReceiver {

        private MsgReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals("action_refresh_user_info_state", intent.getAction())) {
                if (mInJavaScriptLocalObj != null && mInJavaScriptLocalObj.needNotifyWebViewForUserInfoChange) {
                    webViewLoadJs("window.userInfoChange()");
                }
            }
        }
    }

    public static void startWebViewActivity(final Context context, String url) {
        startWebViewActivity(context, url, null);
    }

    /**
     * Looks in the url field's fragment when it contains "#", otherwise in the uri query. Returns
     * true only for a non-empty value, and false on any exception.
     */
    private boolean urlContainerParam(Uri uri, String params) {
        try {
            String result;
            if (url.contains("#")) {
                HashMap<String, String> hashMap = UrlParamParser.parseFragmentParams(url);
                result = hashMap.get(params);
            } else {
                result = uri.getQueryParameter(params);
            }
            DebugLog.logDebug(TAG + "---urlContainerParam", "result----" + result);
            return !TextUtils.isEmpty(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public interface StartPreCall {
        void callIntent(Intent intent);
    }

    /**
     * The screen direction value is read from the fragment or query in the same way as other URL
     * options and is logged.
     */
    public static void startWebViewActivity(final Context context, String url, StartPreCall preCall) {
        DebugLog.logDebug(TAG, "url=" + url);
        String screenOri = "";
        try {
            Uri uri = Uri.parse(url);
            if (url.contains("#")) {
                HashMap<String, String> hashMap = UrlParamParser.parseFragmentParams(url);
                screenOri = hashMap.get(screenOrientation);
            } else {
                screenOri = uri.getQueryParameter(screenOrientation);
            }
        } catch (Exception e) {
            //ignore
        }
        DebugLog.logDebug(TAG, "screenOri=" + screenOri);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);

        // Lets the caller add extras such as title, from or delayTime before the activity starts.
        if (preCall != null) {
            preCall.callIntent(intent);
        }
        context.startActivity(intent);
    }
}
