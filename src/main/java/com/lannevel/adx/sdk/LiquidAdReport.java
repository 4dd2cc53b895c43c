/*
 * Reports one ad impression, passing its cpm, ad id, source and close values as strings.
 */
package com.lannevel.adx.sdk;


public interface LiquidAdReport {
    void reportAdImpress(String cpm, String adId, String adSource, String adClose, boolean isAppReport);
}
