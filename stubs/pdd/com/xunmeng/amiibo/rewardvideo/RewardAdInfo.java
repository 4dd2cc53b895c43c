// Stand-in for the PDD (amiibo) ad SDK (com.xunmeng.amiibo).
package com.xunmeng.amiibo.rewardvideo;

public class RewardAdInfo {
    private final int price;

    public RewardAdInfo(int price) {
        this.price = price;
    }

    public int getPrice() { return price; }
}
