// Stand-in for the vivo ad SDK (com.vivo.mobilead).
package com.vivo.mobilead.model;

public class VAdConfig {
    public String mediaId;
    public boolean debug;
    public VCustomController customController;

    public static class Builder {
        private final VAdConfig config = new VAdConfig();

        public Builder setMediaId(String mediaId) { config.mediaId = mediaId; return this; }
        public Builder setDebug(boolean debug) { config.debug = debug; return this; }
        public Builder setCustomController(VCustomController controller) { config.customController = controller; return this; }
        public VAdConfig build() { return config; }
    }
}
