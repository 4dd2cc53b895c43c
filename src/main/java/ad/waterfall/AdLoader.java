/*
 * Contract that fallback ad loaders implement, so ad SDK helpers can report load outcomes back to
 * them and ask whether further fallback requests remain.
 */
package ad.waterfall;

import com.lannevel.union.sdk.UnionRewardVideoAd;

import java.util.List;

/**
 * 瀑布流加载监听
 */
public interface AdLoader {

    void loadSdk(String sdk, String requestId);

    void onAdLoaded(Object ad);

    void onFailed(String sdk);

    boolean onError(int code, String msg);

    void onClose();

    void onRetry(String sdk);

    void onReward(List<String> viewList, UnionRewardVideoAd ad);

    boolean isExhausted();
}
