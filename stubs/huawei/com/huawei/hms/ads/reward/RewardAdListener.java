// Stand-in for the Huawei HMS ads SDK (com.huawei.hms.ads).
package com.huawei.hms.ads.reward;

public abstract class RewardAdListener {
    public void onRewardAdOpened() {
    }

    public void onRewardAdCompleted() {
    }

    public void onRewarded(Object reward) {
    }

    public void onRewardAdClosed() {
    }
}
