/*
 * Plain holder that the reward listener's onADReward receives, with an int amount and a name; the
 * fields start at 0 and null.
 */
package com.lannevel.union.sdk;

/**
 * The reward an ad grants: its amount and name.
 */
public class UnionReward {
    private int rewardAmount;
    private String rewardName;

    public int getRewardAmount() { return rewardAmount; }
    public void setRewardAmount(int rewardAmount) { this.rewardAmount = rewardAmount; }
    public String getRewardName() { return rewardName; }
    public void setRewardName(String rewardName) { this.rewardName = rewardName; }
}
