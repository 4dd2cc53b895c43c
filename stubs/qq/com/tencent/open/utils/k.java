// Stands in for the QQ connect SDK's native-library unpacker (com.tencent.open.utils, not served): plain stand-in; there is no QQ library to unpack.
package com.tencent.open.utils;

public class k {
    public static void a(String fileName, String libName, int version) {
    }
}
