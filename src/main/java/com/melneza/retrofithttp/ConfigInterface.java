/*
 * Declares the two account values that a caller supplies, both as text.
 */
package com.melneza.retrofithttp;

/**
 * Supplies the signed-in account that UrlCommonParamsInterceptor adds to each request.
 */
public interface ConfigInterface {
    String getUserId();

    String getYId();
}
