// Stand-in for the vivo ad SDK (com.vivo.mobilead).
package com.vivo.mobilead.unified.base;

public class AdParams {
    private String positionId;
    private int fetchTimeout;

    public String getPositionId() { return positionId; }
    public int getFetchTimeout() { return fetchTimeout; }

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) { params.positionId = positionId; }
        /**
         * The orientation is dropped here, whereas vivo's builder keeps it for the splash.
         */
        public Builder setSplashOrientation(int orientation) { return this; }
        public Builder setFetchTimeout(int timeout) { params.fetchTimeout = timeout; return this; }
        public AdParams build() { return params; }
    }
}
