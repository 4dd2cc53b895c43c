/*
 * Insertion-ordered map that BaseRequest copies onto every request it sends.
 */
package com.melneza.retrofithttp.model;

import java.util.LinkedHashMap;

/**
 * Headers sent with every request.
 */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();
}
