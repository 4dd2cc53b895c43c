// Stands in for Tencent X5's WebResourceRequest (com.tencent.smtt, not served): the request X5 WebView passes on from android.webkit.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

/**
 * Lacks X5's isForMainFrame and its other getters.
 */
public interface WebResourceRequest {
    Uri getUrl();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
