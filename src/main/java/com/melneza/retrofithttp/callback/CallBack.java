/*
 * Implemented by callers of BaseRequest.execute, which posts each hook to the main looper;
 * onSuccess receives the response body string through an unchecked cast to T.
 */
package com.melneza.retrofithttp.callback;

import com.melneza.retrofithttp.exception.ApiException;

/**
 * Receives the outcome of a request on the main thread: onStart, then onSuccess with the response
 * body or onError with the failure, then onCompleted.
 */
public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
