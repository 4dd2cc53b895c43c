// Stand-in for the Pangle drama SDK (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public boolean debug;

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) { config.debug = debug; return this; }
        public DPSdkConfig build() { return config; }
    }
}
