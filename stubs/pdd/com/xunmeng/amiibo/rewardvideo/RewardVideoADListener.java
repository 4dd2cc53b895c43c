// Stand-in for the PDD (amiibo) ad SDK (com.xunmeng.amiibo).
package com.xunmeng.amiibo.rewardvideo;

import com.xunmeng.amiibo.ErrorInfo;

public interface RewardVideoADListener {
    void onRewardVideoAdShow();
    void onRewardVideoAdClicked();
    void onRewardVideoAdDismissed();
    void onRewardVideoAdRewardVerify();
    void onRewardVideAdPlayComplete();
    void onRewardVideoAdFailed(ErrorInfo error);
}
