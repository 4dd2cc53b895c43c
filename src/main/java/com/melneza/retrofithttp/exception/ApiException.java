/*
 * Keeps the underlying IOException as its cause, so onError can still reach the original exception
 * and its message.
 */
package com.melneza.retrofithttp.exception;

/**
 * A failed request: no connection, a timeout or an HTTP status other than 2xx.
 */
public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
