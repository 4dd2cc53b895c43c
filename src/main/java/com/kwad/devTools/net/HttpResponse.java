/*
 * Holds what one HTTP request returned: its status code and its body text.
 */
package com.kwad.devTools.net;

/**
 * Status code and body text of one request.
 */
public class HttpResponse {
    public int code;
    public String body;
}
