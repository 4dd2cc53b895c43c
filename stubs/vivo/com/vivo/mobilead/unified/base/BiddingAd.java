// Stand-in for the vivo ad SDK (com.vivo.mobilead).
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.manager.VivoAdManager;

/**
 * What every vivo ad has: its price and the bidding notices.
 */
public abstract class BiddingAd {
    protected final AdParams params;

    protected BiddingAd(AdParams params) {
        this.params = params;
    }

    protected boolean fails() {
        return !VivoAdManager.fill || params == null || params.getPositionId() == null || params.getPositionId().isEmpty();
    }

    public int getPrice() { return VivoAdManager.price; }
    public String getPriceLevel() { return String.valueOf(VivoAdManager.price); }
    /**
     * Only appends to VivoAdManager.notices, whereas the SDK sends the bidding result to its
     * server.
     */
    public void sendWinNotification(int price) { VivoAdManager.notices.add("win " + price); }
    public void sendLossNotification(int reason, int winPrice) { VivoAdManager.notices.add("loss " + reason + " " + winPrice); }
}
