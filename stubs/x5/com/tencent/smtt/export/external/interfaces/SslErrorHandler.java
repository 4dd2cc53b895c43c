// Stands in for Tencent X5's SslErrorHandler (com.tencent.smtt, not served): cancel hands on to android.webkit's handler.
package com.tencent.smtt.export.external.interfaces;

/**
 * Lacks X5's proceed, so an error can only be cancelled.
 */
public interface SslErrorHandler {
    void cancel();
}
