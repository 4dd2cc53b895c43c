/*
 * Keys keep insertion order, and that becomes the order of the query or form fields.
 */
package com.melneza.retrofithttp.model;

import java.util.LinkedHashMap;

/**
 * Parameters sent with every request, in the form body of a POST and in the query of a GET.
 */
public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
}
