package com.lannevel.adx.sdk;


public class UnionCustomController {
    public String getDevOaid() { return null;}
    public String getDevSmid() { return null;}
    public void onInitEnd(String p0) {}
}
