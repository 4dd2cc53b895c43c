/*
 * Wraps the SDK WebView so that an instance built with the two-argument constructor keeps clicked
 * links inside the view, stops any load that reports a certificate error, and starts with
 * JavaScript, DOM storage and caching turned on. Every loadUrl call first rewrites the URL through
 * the shared static urlRedict table. The hosting activity's chrome client stores one of the two
 * upload callbacks when a page opens a file picker. Exactly one of onActivityCallBack or onCancel
 * later answers that callback and clears it.
 */
package com.dalnora.pack.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import app.util3.AppContext;
import app.util3.ToastUtil;

/**
 *
 * 封装 WebView
 *
 */
public class X5BaseWebView extends WebView {

    /**
     * Pending file-picker callback for the single-Uri chooser path. The host's chrome client sets
     * it, and it is cleared once it has been answered.
     */
    protected ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback for the Uri-array chooser path. When both callbacks are set,
     * onActivityCallBack answers this one first.
     */
    protected ValueCallback<Uri[]> mUploadCallbackAboveL;
    private static final String TAG ="X5BaseWebView";

    /**
     * This constructor neither installs client nor applies initWebViewSettings; only the
     * two-argument constructor does both.
     */
    public X5BaseWebView(Context context) {
        super(context);
        setBackgroundColor(85621);
    }

    /**
     * Client used by the two-argument constructor. It reloads every clicked link inside this view
     * through the overridden loadUrl, so the urlRedict rewrites also apply to navigation, and it
     * cancels any load that reports an SSL error.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {// 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            handler.cancel();
        }
    };

    /**
     * Shared by all instances: each key found in a URL is replaced by its value before loading.
     * Entries are applied in HashMap order, so a replacement can be rewritten again by a later
     * entry; with {a->b, b->c}, "a" may end as "b" or "c" depending on iteration order.
     */
    public static HashMap<String, String> urlRedict = new HashMap<String, String>();

    @SuppressLint("SetJavaScriptEnabled")
    public X5BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(client);
        initWebViewSettings();
        getView().setClickable(true);
    }

    private void initWebViewSettings() {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDisplayZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ret = super.drawChild(canvas, child, drawingTime);
        canvas.save();
        return ret;
    }


    @Override
    public void loadUrl(String url) {
        // url must not be null here, because contains on null throws NullPointerException before
        // anything is loaded.
        for(Map.Entry<String,String> entry: urlRedict.entrySet()){
            if(url.contains(entry.getKey())){
                url = url.replace(entry.getKey(), entry.getValue());
            }
        }
        super.loadUrl(url);
    }


    /**
     * Hands the chosen file to whichever callback is pending and wraps it in a one-element array
     * for the array callback. It then clears that callback so a second result is not delivered.
     * With neither callback pending, only a toast is shown.
     */
    public void onActivityCallBack(Uri uri){
        if(mUploadCallbackAboveL != null){
            mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
            mUploadCallbackAboveL = null;
        }else if(mUploadMessage != null){
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        }else{
            ToastUtil.showCentered(AppContext.getContext(), "无法获取数据", Toast.LENGTH_LONG);
        }
    }

    /**
     * Answers both pending callbacks with null so the page learns the picker was dismissed and can
     * open it again.
     */
    public void onCancel(){
        if(mUploadMessage != null){
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        if(mUploadCallbackAboveL != null){
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }
}
