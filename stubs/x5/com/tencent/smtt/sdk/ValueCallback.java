// Stands in for Tencent X5's ValueCallback (com.tencent.smtt.sdk, not served): android.webkit's, under X5's name.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
