// Stand-in for the Baidu mobads SDK's internal event centre (com.baidu.mobads.sdk.internal.a).
package com.baidu.mobads.sdk.internal.a;

class c_2 {
}
