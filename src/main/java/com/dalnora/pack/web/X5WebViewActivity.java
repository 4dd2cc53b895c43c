/*
 * A full-screen activity that shows an X5BaseWebView for a URL passed in the launching intent and
 * lets the page control parts of the screen. startWebViewActivity builds that intent. onCreate
 * reads it through handleIntent before the layout exists, then builds the view, applies settings,
 * reads back_page and hide_title from the query or the '#' fragment, and loads the URL, optionally
 * after a delay. InJavaScriptLocalObj is exposed to the page as JSObj, and its flags decide how
 * back presses behave and whether pause, resume and user-info changes reach the page as window
 * functions. While registered, a local broadcast receiver relays user-info refreshes.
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentalor.zsjc.R;
import com.zentalor.zsjc.databinding.LayoutX5WebviewActivityBinding;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.web.jsModel.InJavaScriptLocalObj;
import com.dalnora.pack.web.jsModel.JsWebViewCall;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import com.gyf.immersionbar.ImmersionBar;

import app.util3.AppContext;
import app.util3.DebugLog;
import app.util3.UrlParamParser;

/**
 * 封装 WebView
 */
public class X5WebViewActivity extends AppBaseActivity implements JsWebViewCall {

    /**
     * Intent extra key. When the extra is true, the title bar is drawn white with black text and a
     * black close icon.
     */
    public static final String key_title_color_black = "key_title_color_black";
    /**
     * 本类日志tag
     */
    protected static final String TAG = "WebViewTag";
    /**
     * WebView
     */
    protected X5BaseWebView mWebView;
    /**
     * 跳转的地址
     */
    protected String url = null;

    /**
     * Parameter name that startWebViewActivity looks up in the URL.
     */
    private static String screenOrientation = "screenDirection";

    protected InJavaScriptLocalObj mInJavaScriptLocalObj;

    private LayoutX5WebviewActivityBinding binding;

    /**
     * Value of the back_page URL parameter. "1" makes the title-bar back button step back through
     * page history first. It becomes null when the parameter is absent.
     */
    private String back_page = "0";
    private MsgReceiver msgReceiver;
    private String extra_params;
    private String from = "";
    private String scene_from = "";
    private Uri fileUri;
    /**
     * 图片文件路径
     */
    private String mCapturePath;
    private String oriTitle = "";
    private final Handler handler = new Handler();
    /**
     * Set when hide_title is "1"; it hides the whole title bar.
     */
    public boolean hideTitle = false;
    /**
     * Set when hide_title is "2"; it shows the floating btnBack and hides the title bar instead.
     */
    public boolean showBack = false;
    /**
     * Milliseconds to wait before the first load, taken from the delayTime extra. A value of 0 or
     * less loads at once.
     */
    private int delayTime = 0;
    private boolean titleColorIsBlack = false;

    /**
     * Performs the delayed first load when message 0 arrives. It reads url at delivery time, so if
     * onNewIntent changed the URL in the meantime, the new URL is loaded. onDestroy removes
     * pending messages so no load runs on a destroyed view.
     */
    @SuppressLint("HandlerLeak")
    private Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 0) {
                mWebView.loadUrl(url);
            }
        }
    };


    /**
     * 启动其他模块跳转页面
     *
     * @param url
     */
    public static void startWebViewActivity(Context mContext, String url) {
        startWebViewActivity(mContext, url, null);
    }

    public static void startWebViewActivity(Context mContext, String url, StartPreCall startPreCall) {
        DebugLog.logDebug(TAG, "url=" + url);
        String screenOri = "";
        try {
            Uri uri = Uri.parse(url);
            // When the URL contains '#', the value comes from UrlParamParser.parseFragmentParams,
            // because Uri.getQueryParameter does not look past the '#'. Any parse failure is
            // swallowed.
            if (url.contains("#")) {
                HashMap<String, String> params = UrlParamParser.parseFragmentParams(url);
                screenOri = params.get(screenOrientation);
            } else {
                screenOri = uri.getQueryParameter(screenOrientation);

            }
        } catch (Exception e) {
        }
        DebugLog.logDebug(TAG, "screenOri=" + screenOri);
        Intent intent = new Intent(mContext, X5WebViewActivity.class);
        intent.putExtra("url", url);
        if (startPreCall != null) {
            // Lets the caller add extras this activity reads, such as title, from,
            // local_click_from, delayTime or key_title_color_black, before the activity starts.
            startPreCall.callIntent(intent);
        }
        mContext.startActivity(intent);
    }

    /**
     * 进入意图
     */
    private void handleIntent(Intent intent) {
        // Runs before super.onCreate and again from onNewIntent. It reads url from the given
        // intent, but it reads the other extras from getIntent(), which in onNewIntent is still
        // the original intent unless setIntent was called.
        if (intent != null) {
            url = intent.getStringExtra("url");
            Uri uri = null;
            try {
                // Uri.parse throws on a null url. In that case uri stays null, and
                // urlContainerParam's catch then returns false, so extra_params is left unset.
                uri = Uri.parse(url);
            } catch (Exception e) {
            }
            if (urlContainerParam(uri, "extra_params")) {
                if (url.contains("#")) {
                    extra_params = UrlParamParser.parseFragmentParams(url).get("extra_params");
                } else {
                    extra_params = uri.getQueryParameter("extra_params");
                }

            }
            from = getIntent().getStringExtra("from");
            scene_from = getIntent().getStringExtra("local_click_from");
            oriTitle = getIntent().getStringExtra("title");
            // Opening a page whose title contains "隐私" or "用户" stores the current time as
            // agreement_time. It then re-uploads the ad configuration if HomeActivity.isAdInit is
            // set, and calls requestAgreement.
            if (!TextUtils.isEmpty(oriTitle) && (oriTitle.contains("隐私") || oriTitle.contains("用户"))) {
                SharedPreferencesHelper.getInstance(AppContext.getContext())
                        .putLong("agreement_time", System.currentTimeMillis());
                if (HomeActivity.isAdInit) {
                    AdTool.getAdTool().getAdxManager().uploadConfig(null);
                }
                requestAgreement();
            }
            titleColorIsBlack = getIntent().getBooleanExtra(key_title_color_black, false);
        }
    }

    /**
     * 是否包含某个参数
     */
    private boolean urlContainerParam(Uri uri, String paramNeedQuery) {
        // Returns true only for a present, non-empty value. A null url or uri throws inside the
        // try and yields false.
        try {
            String result = "";
            if (url.contains("#")) {
                result = UrlParamParser.parseFragmentParams(url).get(paramNeedQuery);
            } else {
                result = uri.getQueryParameter(paramNeedQuery);
            }
            DebugLog.logDebug(TAG + "---urlContainerParam", "result----" + result);
            return !TextUtils.isEmpty(result);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The intent is read before the layout is inflated, because the title text and the URL
        // parsing below depend on the fields it fills.
        handleIntent(getIntent());
        DebugLog.logDebug(TAG, "from==" + from);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Build.VERSION.SDK is the API level as a string. If parsing fails, the code only
            // skips enabling hardware acceleration.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
        }
        binding = LayoutX5WebviewActivityBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        // The view is created in code with a null AttributeSet, so the two-argument constructor
        // runs and applies the base settings. The settings block below partly overrides them:
        // multiple windows off and default caching. The client is also replaced further down.
        mWebView = new X5BaseWebView(this, null);
        mWebView.setDrawingCacheEnabled(true);
        //支持H5页面适应手机屏幕
        mWebView.getSettings().setLoadWithOverviewMode(true);
        delayTime = getIntent().getIntExtra("delayTime", 0);
        binding.webViewParent.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));


        binding.progressBar.setMax(100);
        binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_webview_progress_bar));
        binding.title.setText(oriTitle);
        if (titleColorIsBlack) {
            binding.titleToot.setBackgroundColor(getResources().getColor(R.color.white));
            binding.title.setTextColor(Color.parseColor("#000000"));
            binding.back.setImageResource(R.drawable.ic_close_black_24dp);
            ImmersionBar.with(this).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        }


        // Title-bar back button. When back_page is "1", it steps back in history if it can.
        // Otherwise it goes back only if the page set isInterceptorBack, and it finishes the
        // activity when no history is left.
        binding.back.setOnClickListener(view -> {
            if (TextUtils.equals("1", back_page)) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return;
                }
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
        //自定义客户端，处理https请求错误
        mWebView.setWebViewClient(webViewClient);
        // The JS object is registered as JSObj before any load starts, so it is present for the
        // page's first scripts.
        mInJavaScriptLocalObj = new InJavaScriptLocalObj(this, mWebView, scene_from);
        mWebView.addJavascriptInterface(mInJavaScriptLocalObj, "JSObj");
        // Progress fills the bar, and the bar is hidden once progress reaches 100.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            //文件上传
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Stores the callback on the view and returns true so the page waits for a result.
                // The result arrives through mWebView.onActivityCallBack or onCancel.
                mWebView.mUploadCallbackAboveL = valueCallback;

                return true;
            }

            // The openFileChooser overloads carry no @Override. When they are invoked, they store
            // the single-Uri callback that onActivityCallBack and onCancel answer.
            public void openFileChooser(android.webkit.ValueCallback<Uri> valueCallback) {
                mWebView.mUploadMessage = valueCallback;

            }

            public void openFileChooser(android.webkit.ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mWebView.mUploadMessage = valueCallback;
            }
        });

        WebSettings webSetting = mWebView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDisplayZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        // Cache, database and geolocation stores live in private app directories that getDir
        // creates with mode 0 (MODE_PRIVATE).
        webSetting.setAppCachePath(this.getDir("appcache", 0).getPath());
        webSetting.setDatabasePath(this.getDir("databases", 0).getPath());
        webSetting.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // With no URL, a fixed string is loaded, and none of the parameter handling, btnBack setup
        // or JsWebViewCall registration below runs.
        if (TextUtils.isEmpty(url)) {
            mWebView.loadUrl("------");
        } else {
            // For example, a delayTime of 1500 posts message 0 to delayHandler, which loads url
            // 1.5 seconds later.
            if (delayTime > 0) {
                delayHandler.sendEmptyMessageDelayed(0, delayTime);
            } else {
                mWebView.loadUrl(url);
            }
            // hide_title is read once for two flags: "1" sets hideTitle and "2" sets showBack, and
            // any other value or a missing parameter leaves both false. If parsing throws, the
            // values set before the failure are kept.
            try {
                if (url.contains("#")) {
                    HashMap<String, String> params = UrlParamParser.parseFragmentParams(url);
                    back_page = params.get("back_page");
                    hideTitle = "1".equals(params.get("hide_title"));
                    showBack = "2".equals(params.get("hide_title"));
                } else {
                    back_page = uri.getQueryParameter("back_page");
                    hideTitle = "1".equals(uri.getQueryParameter("hide_title"));
                    showBack = "2".equals(uri.getQueryParameter("hide_title"));
                }
            } catch (Exception e) {
            }

            if (hideTitle) {
                binding.titleBar.setVisibility(View.GONE);
            }


            // Floating back button: it follows the same rule as the title-bar back button, without
            // the back_page check.
            binding.btnBack.setOnClickListener(view -> {
                if (mInJavaScriptLocalObj != null) {
                    if (mInJavaScriptLocalObj.isInterceptorBack) {
                        if (mWebView != null && mWebView.canGoBack()) {
                            mWebView.goBack();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }

            });
            // hideTitle and showBack cannot both be true, and showBack also hides the title bar,
            // so at most one back control is visible.
            if (!showBack) {
                binding.btnBack.setVisibility(View.GONE);
            } else {
                binding.btnBack.setVisibility(View.VISIBLE);
                binding.titleBar.setVisibility(View.GONE);
            }
            // Lets the JS object call back into this activity through JsWebViewCall. This is done
            // only when a URL was given.
            mInJavaScriptLocalObj.setJsWebViewCall(this);
        }


        // createInstance must come before getInstance. sync then writes the cookie store to
        // persistent storage.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }


    /**
     * Wraps the script with InJavaScriptLocalObj.buildTryCatchJS before evaluating it and only
     * logs the result. It does nothing when mWebView is null.
     */
    private void webViewLoadJs(String javaScript) {
        DebugLog.logDebug(TAG, "webviewLoadJs js=" + javaScript);
        if (mWebView != null) {
            String tryCatchJS = InJavaScriptLocalObj.buildTryCatchJS(javaScript);
            DebugLog.logDebug(TAG, "webviewLoadJs tryJs js=" + javaScript);
            mWebView.evaluateJavascript(tryCatchJS, new ValueCallback() {
                @Override
                public void onReceiveValue(Object responseJson) {
                    DebugLog.logDebug(TAG, "webviewLoadJs responseJson =" + responseJson);

                }
            });
        }
    }

    /**
     * System back follows the JS object's choice: it goes back in history when isInterceptorBack
     * is set and there is history, and otherwise performs the normal activity back.
     */
    public void BackPressed() {
        if (mInJavaScriptLocalObj != null) {
            if (mInJavaScriptLocalObj.isInterceptorBack && mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getPageId() {
        return "p_webview";
    }


    @Override
    public HashMap<String, String> getReportParams() {
        // Starts with target_url and local_click_from, which is taken from the "from" extra. Every
        // key of the extra_params JSON object is then copied in as a string and overwrites a base
        // key of the same name; for example, {"id":5} adds id=5. Invalid JSON is logged, and the
        // two base entries are still returned.
        HashMap<String, String> params = new HashMap<>();
        params.put("target_url", url);
        params.put("local_click_from", from);
        DebugLog.logDebug(TAG, "getParams  extra_params=" + extra_params);
        if (!TextUtils.isEmpty(extra_params)) {
            try {
                JSONObject jsonObject = new JSONObject(extra_params);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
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


    @Override
    public void onBackPressed() {
        BackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // window.onPause() is sent only to pages that registered through the JS object.
        // mInJavaScriptLocalObj is assigned in onCreate before this can run.
        if (mInJavaScriptLocalObj.hasResumePauseListener) {
            webViewLoadJs("window.onPause()");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mInJavaScriptLocalObj.hasResumePauseListener) {
            webViewLoadJs("window.onResume()");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only cancellation is handled here: onCancel answers the pending upload callbacks with
        // null so the page's picker is released.
        if (resultCode == RESULT_CANCELED) {
            mWebView.onCancel();
        }
    }


    @Override
    public void onDestroy() {
        // The view is destroyed first. The pending delayed load is removed afterwards on the same
        // main thread, so it cannot run in between. The user-info receiver is unregistered last.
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
        // A new intent reloads at once and ignores delayTime.
        mWebView.loadUrl(url);
    }

    /**
     * Replaces the base view's client. Links ending in .apk or containing ".apk?" are swallowed.
     * Every other link returns false, so the view loads it itself, which bypasses the urlRedict
     * rewrite in X5BaseWebView.loadUrl. SSL errors still cancel the load.
     */
    private GuardWebViewClient webViewClient = new GuardWebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url != null && (url.endsWith(".apk") || url.contains(".apk?"))) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }
    };


    @Override
    public void registerUserInfoListener() {
        // Registers at most one local receiver for action_refresh_user_info_state; a second call
        // while it is registered does nothing.
        if (msgReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("action_refresh_user_info_state");
            msgReceiver = new MsgReceiver();
            LocalBroadcastManager.getInstance(this).registerReceiver(msgReceiver, filter);
        }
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
    public void unRegisterUserInfoListener() {
        // Clearing msgReceiver makes repeated calls do nothing and allows registerUserInfoListener
        // to register a receiver again.
        if (msgReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(msgReceiver);
            msgReceiver = null;
        }
    }

    private void requestAgreement() {
    }

    /**
     * Forwards user-info refresh broadcasts to the page as window.userInfoChange(), but only when
     * the JS object set needNotifyWebViewForUserInfoChange.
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

    /**
     * Hook that lets startWebViewActivity callers add extras to the intent before it is started.
     */
    public interface StartPreCall {
        void callIntent(Intent intent);
    }

}
