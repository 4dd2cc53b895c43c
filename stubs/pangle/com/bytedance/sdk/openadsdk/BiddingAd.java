// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

import java.util.Map;

/**
 * What every Pangle ad has: its media extra (price, request id), the bidding notices, the
 * download listener.
 */
public abstract class BiddingAd {
    protected final Map<String, Object> extra = StandIn.extra();
    protected TTAppDownloadListener downloadListener;
    public double price;

    public Map<String, Object> getMediaExtraInfo() { return extra; }
    /**
     * Always 3 here, whatever the ad, while the real SDK reports each creative's own interaction
     * type.
     */
    public int getInteractionType() { return 3; }
    public void setPrice(double price) { this.price = price; }
    public void win(double secondPrice) { StandIn.notices.add("win " + secondPrice); }
    public void loss(double price, String reason, String winBidder) { StandIn.notices.add("loss " + price + " " + reason + " " + winBidder); }
    public void setDownloadListener(TTAppDownloadListener listener) { this.downloadListener = listener; }
}
