// Stands in for Tencent X5's SslError (com.tencent.smtt, not served): the error X5 WebView passes on from android.webkit; the code reads nothing of it.
package com.tencent.smtt.export.external.interfaces;

/**
 * Gives none of X5's details, such as getPrimaryError.
 */
public interface SslError {
}
