// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.comm.pi;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * What every GDT ad has: its ECPM, extra info and bidding notices.
 */
public abstract class BiddingAd {
    protected final Map<String, Object> extraInfo = new HashMap<>();
    protected boolean loaded;

    protected BiddingAd() {
        extraInfo.put("request_id", UUID.randomUUID().toString());
    }

    public int getECPM() { return loaded ? GDTAdSdk.ecpm : -1; }
    public String getECPMLevel() { return loaded ? String.valueOf(GDTAdSdk.ecpm) : ""; }
    public Map<String, Object> getExtraInfo() { return extraInfo; }
    /**
     * These only record the notice in GDTAdSdk.notices; the GDT SDK reports it to its bidding
     * server.
     */
    public void sendWinNotification(int price) { GDTAdSdk.notices.add("win " + price); }
    public void sendWinNotification(Map<String, Object> map) { GDTAdSdk.notices.add("win " + map); }
    public void sendLossNotification(int price, int reason, String adnId) { GDTAdSdk.notices.add("loss " + price + " " + reason + " " + adnId); }
    public void sendLossNotification(Map<String, Object> map) { GDTAdSdk.notices.add("loss " + map); }
}
