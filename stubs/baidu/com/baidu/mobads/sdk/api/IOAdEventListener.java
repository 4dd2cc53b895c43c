// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api).
package com.baidu.mobads.sdk.api;

public interface IOAdEventListener {
    void run(IOAdEvent event);
}
