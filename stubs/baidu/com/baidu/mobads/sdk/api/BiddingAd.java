// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api).
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

/**
 * What every Baidu ad has: its ECPM level and the bidding notices.
 */
public abstract class BiddingAd {
    protected boolean loaded;

    /**
     * A fixed level from BDAdConfig.ecpm, where the SDK reports each ad's own bid.
     */
    public String getECPMLevel() { return loaded ? String.valueOf(BDAdConfig.ecpm) : ""; }
    public void biddingSuccess(String secondPrice) { BDAdConfig.notices.add("win " + secondPrice); }
    public void biddingFail(String reason) { BDAdConfig.notices.add("loss " + reason); }
    public void biddingFail(String reason, HashMap<String, Object> extra) { BDAdConfig.notices.add("loss " + reason + " " + extra); }
}
