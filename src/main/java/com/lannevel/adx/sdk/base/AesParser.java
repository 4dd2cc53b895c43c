// GEN
package com.lannevel.adx.sdk.base;


public class AesParser {
    public static String decrypt(String p0) { return null;}
    public static Object encrypt(String p0) { return null;}
}
