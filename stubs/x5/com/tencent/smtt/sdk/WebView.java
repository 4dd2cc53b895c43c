// Stands in for Tencent X5's WebView (com.tencent.smtt.sdk, not served): a frame holding an android.webkit.WebView that each call is handed on to.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import java.util.Map;

public class WebView extends FrameLayout {
    private final android.webkit.WebView webView;
    private final WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new android.webkit.WebView(context);
        settings = new WebSettings(webView.getSettings());
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Crash details of the X5 core; the system WebView keeps none. */
    public static String getCrashExtraMessage(Context context) {
        return "";
    }

    public View getView() {
        return webView;
    }

    public WebSettings getSettings() {
        return settings;
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        webView.setBackgroundColor(color);
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client == null ? null : new ClientBridge(this, client));
    }

    public void setWebChromeClient(WebChromeClient client) {
        webView.setWebChromeClient(client == null ? null : new ChromeBridge(this, client));
    }

    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        webView.evaluateJavascript(script, resultCallback);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void destroy() {
        webView.destroy();
    }

    /** Gives the system WebView's page events to an X5 WebViewClient. */
    private static final class ClientBridge extends android.webkit.WebViewClient {
        private final WebView owner;
        private final WebViewClient client;

        ClientBridge(WebView owner, WebViewClient client) {
            this.owner = owner;
            this.client = client;
        }

        /**
         * Only these four page events reach the X5 client, whereas X5's own WebView also delivers
         * onPageStarted, onReceivedError and the rest.
         */
        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            return client.shouldOverrideUrlLoading(owner, url);
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            client.onPageFinished(owner, url);
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler,
                                       android.net.http.SslError error) {
            // The client gets an SslError with nothing to read, so the reason and certificate that
            // X5 would give are lost.
            client.onReceivedSslError(owner, handler::cancel, new SslError() {
            });
        }

        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
                                                                         android.webkit.WebResourceRequest request) {
            return client.shouldInterceptRequest(owner, new WebResourceRequest() {
                @Override
                public Uri getUrl() {
                    return request.getUrl();
                }

                @Override
                public String getMethod() {
                    return request.getMethod();
                }

                @Override
                public Map<String, String> getRequestHeaders() {
                    return request.getRequestHeaders();
                }
            });
        }
    }

    /** Gives the system WebView's browser events to an X5 WebChromeClient. */
    private static final class ChromeBridge extends android.webkit.WebChromeClient {
        private final WebView owner;
        private final WebChromeClient client;

        ChromeBridge(WebView owner, WebChromeClient client) {
            this.owner = owner;
            this.client = client;
        }

        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            client.onProgressChanged(owner, newProgress);
        }

        @Override
        public boolean onJsConfirm(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
            // The client's JsResult carries no confirm or cancel, so it cannot answer the page's
            // dialog as X5's would let it.
            return client.onJsConfirm(owner, url, message, new JsResult() {
            });
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            client.onReceivedTitle(owner, title);
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> filePathCallback,
                                         android.webkit.WebChromeClient.FileChooserParams params) {
            // FileChooserParams is passed empty, whereas X5 hands on the system's accept types and
            // mode.
            return client.onShowFileChooser(owner, filePathCallback::onReceiveValue, new WebChromeClient.FileChooserParams());
        }
    }
}
