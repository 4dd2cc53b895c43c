// Stand-in for the Baidu mobads SDK's internal event handler (com.baidu.mobads.sdk.internal.a).
package com.baidu.mobads.sdk.internal.a;

interface a {
    Object handleEvent(String type, String name, Object[] args);
}
