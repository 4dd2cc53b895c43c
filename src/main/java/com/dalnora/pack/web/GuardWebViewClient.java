/*
 * Re-fetches plain GET http or https requests itself through URLConnection, copying the request
 * headers, and returns text-like bodies to the WebView as a new WebResourceResponse with the
 * server's status and headers. JavaScript bodies are read fully on the way and searched for the
 * "weixin:" marker; a match sets the jumpLocked flag that callers read through isJumpLocked. Other
 * schemes or methods, binary types, responses without a usable charset, and exceptions fall back
 * to the superclass handling. The charset last seen in a Content-Type header sits in a static
 * field shared by all instances and is reused for text responses whose header has none.
 */
package com.dalnora.pack.web;

import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.util3.DebugLog;

public class GuardWebViewClient extends WebViewClient {

    public static boolean shouldIntercept = true;
    private static final String TAG = "GuardWebViewClient";
    /**
     * Updated by getCharset whenever a Content-Type parameter holds "=", e.g. "text/html;
     * charset=UTF-8" stores "UTF-8"; it stays null until the first such header arrives.
     */
    private static String lastCharset;
    /**
     * Set to true once a JavaScript body contains "weixin:"; nothing here clears it except
     * setJumpLocked.
     */
    private boolean jumpLocked;

    /**
     * Reads the stream to its end and returns every byte. A read that throws counts as the end of
     * the stream, so the bytes read so far are returned.
     */
    private byte[] consumeInputStream(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int count = 0;
        while (true) {
            try {
                count = inputStream.read(chunk);
            } catch (IOException e) {
                e.printStackTrace();
                count = -1;
            }
            if (count == -1) {
                return byteArrayOutputStream.toByteArray();
            }
            byteArrayOutputStream.write(chunk, 0, count);
        }
    }

    private String getCharset(String mime, String contentType) {
        if (contentType == null) return null;

        String[] values = contentType.split(";");
        if (values.length > 1) {
            String charsetValue = values[1];
            // A segment such as " foo" without "=" returns null and leaves lastCharset unchanged.
            if (!charsetValue.contains("=")) return null;
            lastCharset = charsetValue.substring(charsetValue.indexOf("=") + 1);
            return lastCharset;
        } else {
            return (mime != null &&
                    ("application/javascript".equals(mime) || "application/x-javascript".equals(mime) || mime.startsWith("text")))
                    ? lastCharset : null;
        }
    }

    /**
     * Prefers the type part of the header; without one it guesses from the URL ending, so
     * "app.js?v=2" gives "application/javascript". An empty string means unknown and makes the
     * caller skip interception.
     */
    private String getMime(String contentType, String url) {
        if (!TextUtils.isEmpty(contentType)) return contentType.split(";")[0];
        if (url.contains(".js?") || url.endsWith(".js")) return "application/javascript";
        if (url.contains(".css?") || url.endsWith(".css")) return "text/css";
        if (url.contains(".html?") || url.endsWith(".html") || url.contains(".htm?") || url.endsWith(".htm")) return "text/html";
        return "";
    }

    /**
     * The original stream is drained into memory so it can be scanned and then served again from a
     * ByteArrayInputStream. If anything throws first, the original stream is passed on instead.
     */
    private WebResourceResponse injectIntercept(String url, String mime, String charset, WebResourceResponse response) {
        InputStream inputStream = response.getData();
        try {
            byte[] bytes = consumeInputStream(inputStream);
            if ("application/javascript".equals(mime) || "application/x-javascript".equals(mime) || "text/javascript".equals(mime)) {
                // Decoded as UTF-8 whatever the charset argument says; the text is used only for
                // the marker search, and the bytes served are unchanged.
                String content = new String(bytes, StandardCharsets.UTF_8);
                if (content.contains("weixin:")) {
                    setJumpLocked(true);
                    DebugLog.logDebug(TAG, "## jumpLocked: " + url);
                }
            }
            inputStream = new ByteArrayInputStream(bytes);
        } catch (Exception ignored) {
        }
        return new WebResourceResponse(mime, charset, inputStream);
    }

    private boolean isBinaryRes(String contentType) {
        return !contentType.startsWith("application/javascript")
                && !contentType.startsWith("application/x-javascript")
                && !contentType.startsWith("application/json")
                && !contentType.startsWith("text");
    }

    public WebResourceResponse shouldInterceptRequest2(WebView webView, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme().trim();
        String method = request.getMethod();
        if ((scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) && method.equalsIgnoreCase("get")) {
            try {
                URL url = new URL(request.getUrl().toString());
                URLConnection urlConnection = url.openConnection();
                if (urlConnection == null) return super.shouldInterceptRequest(webView, request);

                // copy all request headers to new connection
                Set<Map.Entry<String, String>> headers = request.getRequestHeaders().entrySet();
                for (Map.Entry<String, String> header : headers) {
                    urlConnection.setRequestProperty(header.getKey(), header.getValue());
                }

                // Reading the content type opens the connection, so the request headers must
                // already be set above; URLConnection rejects setRequestProperty once connected.
                String contentType = urlConnection.getContentType();
                String mime = getMime(contentType, url.toString());
                String charset = getCharset(mime, contentType);
                // The cast holds because the check above only lets http and https URLs through.
                HttpURLConnection httpUrlConnection = ((HttpURLConnection) urlConnection);

                int responseCode = httpUrlConnection.getResponseCode();
                String responseMessage = httpUrlConnection.getResponseMessage();
                Set<String> keySets = httpUrlConnection.getHeaderFields().keySet();
                // Intercepts only with a known mime, a non-empty charset and a non-binary type;
                // e.g. "text/html" without a charset parameter before any lastCharset exists gives
                // a null charset and falls back.
                if (!(TextUtils.isEmpty(mime) || TextUtils.isEmpty(charset) || isBinaryRes(mime))) {
                    InputStream inputStream = httpUrlConnection.getInputStream();
                    WebResourceResponse resourceResponse = injectIntercept(url.toString(), mime, charset, new WebResourceResponse(mime, charset, inputStream));
                    resourceResponse.setStatusCodeAndReasonPhrase(responseCode, responseMessage);
                    Map<String, String> responseHeaders = new HashMap<>();
                    // One value per header name; getHeaderField returns the last value when a name
                    // repeats.
                    for (String key : keySets) {
                        responseHeaders.put(key, httpUrlConnection.getHeaderField(key));
                    }
                    resourceResponse.setResponseHeaders(responseHeaders);
                    return resourceResponse;
                }
                httpUrlConnection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.shouldInterceptRequest(webView, request);
    }

    public boolean isJumpLocked() {
        return jumpLocked;
    }

    public void setJumpLocked(boolean jumpLocked) {
        this.jumpLocked = jumpLocked;
    }
}
