// Stand-in for the Tencent GDT ad SDK (com.qq.e).
package com.qq.e.ads.cfg;

public class VideoOption {
    private int autoPlayPolicy;
    private boolean autoPlayMuted = true;

    public int getAutoPlayPolicy() { return autoPlayPolicy; }
    public boolean isAutoPlayMuted() { return autoPlayMuted; }

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayPolicy(int policy) { option.autoPlayPolicy = policy; return this; }
        public Builder setAutoPlayMuted(boolean muted) { option.autoPlayMuted = muted; return this; }
        /**
         * Ignored here, as is setNeedProgressBar; the GDT SDK keeps both settings.
         */
        public Builder setDetailPageMuted(boolean muted) { return this; }
        public Builder setNeedProgressBar(boolean need) { return this; }
        public VideoOption build() { return option; }
    }
}
