// Stand-in for the PDD (amiibo) ad SDK (com.xunmeng.amiibo).
package com.xunmeng.amiibo;

public class AdvertParam {
    private final String posId;
    private final int width;
    private final int height;
    private final int count;

    public AdvertParam(String posId, int width, int height, int count) {
        this.posId = posId;
        this.width = width;
        this.height = height;
        this.count = count;
    }

    public String getPosId() { return posId; }
}
