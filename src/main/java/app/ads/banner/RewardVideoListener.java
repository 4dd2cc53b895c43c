/*
 * Receives reward-video callbacks and records only the reward: onReward sets rewarded, and every
 * other callback ignores its event. clicked is never set here.
 */
package app.ads.banner;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class RewardVideoListener implements RewardVideoADListener {
    public RewardVideoAdWrapper wrapper;
    public boolean clicked;
    public boolean rewarded;

    public RewardVideoListener() {
        // Each listener creates its own "gdt" wrapper when constructed.
        wrapper = new RewardVideoAdWrapper("gdt");
    }

    @Override
    public void onADLoad() {
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward(Map<String, Object> map) {
        this.rewarded = true;
    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onError(AdError adError) {

    }
}
