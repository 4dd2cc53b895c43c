// Stands in for Tencent X5's JsResult (com.tencent.smtt, not served): the dialog result X5 WebView passes on from android.webkit; the code reads nothing of it.
package com.tencent.smtt.export.external.interfaces;

/**
 * Offers no confirm or cancel, unlike X5's JsResult.
 */
public interface JsResult {
}
