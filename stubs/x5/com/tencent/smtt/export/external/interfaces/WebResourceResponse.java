// Stands in for Tencent X5's WebResourceResponse (com.tencent.smtt, not served): android.webkit's, under X5's name, so X5 WebView hands it on as it is.
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

public class WebResourceResponse extends android.webkit.WebResourceResponse {
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
