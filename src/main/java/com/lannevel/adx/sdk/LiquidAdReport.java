package com.lannevel.adx.sdk;


public interface LiquidAdReport {
    void reportAdImpress(String p0, String p1, String p2, String p3, boolean p4);
}
