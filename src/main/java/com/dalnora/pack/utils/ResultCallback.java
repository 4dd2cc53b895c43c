/*
 * Single-method callback used to report a finished action as a string.
 */
package com.dalnora.pack.utils;

public interface ResultCallback {
    void onResult(String action);
}
