// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;
    private int adCount = 1;
    private int adLoadType;
    private String mediaExtra;
    private String userId;
    private float expressWidth;
    private float expressHeight;

    public String getCodeId() { return codeId; }
    public int getAdCount() { return adCount; }
    public int getAdLoadType() { return adLoadType; }
    public String getMediaExtra() { return mediaExtra; }
    public String getUserID() { return userId; }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }
        public Builder setAdCount(int count) { slot.adCount = count; return this; }
        public Builder setAdLoadType(int type) { slot.adLoadType = type; return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { slot.expressWidth = width; slot.expressHeight = height; return this; }
        /**
         * Ignores the size, unlike the real builder, which passes the accepted image size on with
         * the request.
         */
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setMediaExtra(String extra) { slot.mediaExtra = extra; return this; }
        /**
         * Orientation, deep-link support and ext are ignored here, while the real builder carries
         * them into the request.
         */
        public Builder setOrientation(int orientation) { return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setUserID(String userId) { slot.userId = userId; return this; }
        public Builder setExt(String ext) { return this; }
        public AdSlot build() { return slot; }
    }
}
