// Stand-in for the Noah ad SDK (com.noah.api).
package com.noah.api;

public class ExtInfo {
    public static final int AD_REQ_KEY_AD_BID_PRICE = 1001;
}
