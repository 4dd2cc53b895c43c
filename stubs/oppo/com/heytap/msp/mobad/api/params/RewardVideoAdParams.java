// Stand-in for the OPPO (heytap) ad SDK (com.heytap.msp.mobad.api).
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {
    public long fetchTimeout;

    public static class Builder {
        private final RewardVideoAdParams params = new RewardVideoAdParams();

        public Builder setFetchTimeout(long timeout) { params.fetchTimeout = timeout; return this; }
        public RewardVideoAdParams build() { return params; }
    }
}
