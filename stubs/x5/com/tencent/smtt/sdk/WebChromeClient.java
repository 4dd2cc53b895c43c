// Stands in for Tencent X5's WebChromeClient (com.tencent.smtt.sdk, not served): the browser callbacks that X5 WebView hands on from android.webkit.
package com.tencent.smtt.sdk;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }

    /**
     * Carries nothing here, whereas X5's gives the accept types and mode.
     */
    public static class FileChooserParams {
    }
}
