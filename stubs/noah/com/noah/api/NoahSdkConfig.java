// Stand-in for the Noah ad SDK (com.noah.api).
package com.noah.api;

public class NoahSdkConfig {
    public String appKey;
    public NoahOuterSettings outerSettings;

    public abstract static class NoahOuterSettings {
    }

    public static class Builder {
        private final NoahSdkConfig config = new NoahSdkConfig();

        public Builder setAppKey(String appKey) { config.appKey = appKey; return this; }
        public Builder setOuterSettings(NoahOuterSettings settings) { config.outerSettings = settings; return this; }
        public NoahSdkConfig build() { return config; }
    }
}
