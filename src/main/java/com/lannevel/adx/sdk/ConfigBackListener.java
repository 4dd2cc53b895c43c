package com.lannevel.adx.sdk;


public interface ConfigBackListener {
    void onFailed();
    void onSuccess(long p0, long p1);
}
