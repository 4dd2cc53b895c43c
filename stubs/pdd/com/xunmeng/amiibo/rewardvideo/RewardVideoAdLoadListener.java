// Stand-in for the PDD (amiibo) ad SDK (com.xunmeng.amiibo).
package com.xunmeng.amiibo.rewardvideo;

import com.xunmeng.amiibo.ErrorInfo;

import java.util.List;

public interface RewardVideoAdLoadListener {
    void onSuccess(List<RewardAdInfo> ads);

    void onError(ErrorInfo error);
}
