// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api).
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

/**
 * What every Kuaishou ad has: its ECPM and the bidding notices.
 */
public abstract class KsBiddingAd {
    public int getECPM() { return KsAdSDK.ecpm; }
    /**
     * Notices only go into KsAdSDK.notices here, not to Kuaishou's server.
     */
    public void setBidEcpm(int ecpm) { KsAdSDK.notices.add("win " + ecpm); }
    public void setBidEcpm(long ecpm, long lowestEcpm) { KsAdSDK.notices.add("win " + ecpm + " " + lowestEcpm); }
    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        KsAdSDK.notices.add("loss " + (reason == null ? 0 : reason.winEcpm));
    }
    public boolean isAdEnable() { return true; }
}
