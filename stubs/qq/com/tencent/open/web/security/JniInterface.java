// Stands in for the QQ connect SDK's JniInterface (com.tencent.open.web.security, not served): plain stand-in; QQ's native security library can't be had, so nothing is loaded.
package com.tencent.open.web.security;

public class JniInterface {
    public static void loadSo() {
    }
}
