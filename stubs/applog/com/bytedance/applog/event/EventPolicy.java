// Stand-in for the ByteDance AppLog SDK (com.bytedance.applog, bdinstall).
package com.bytedance.applog.event;

public enum EventPolicy {
    ACCEPT, DENY
}
