// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api).
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    private long posId;
    private int adNum = 1;
    private int width;
    private int height;
    private Map<String, String> rewardCallbackExtraData;

    public long getPosId() { return posId; }
    public int getAdNum() { return adNum; }
    public Map<String, String> getRewardCallbackExtraData() { return rewardCallbackExtraData; }

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) { scene.posId = posId; }
        public Builder adNum(int num) { scene.adNum = num; return this; }
        public Builder width(int width) { scene.width = width; return this; }
        public Builder height(int height) { scene.height = height; return this; }
        public Builder rewardCallbackExtraData(Map<String, String> data) { scene.rewardCallbackExtraData = data; return this; }
        public KsScene build() { return scene; }
    }
}
