/*
 * Holds the per-request state of one video load, shared by whoever starts the load and the
 * callbacks that answer it. create and its alias getInstance fill the listeners, loader, source
 * and isBuff, while each instance gets its own random requestId and fresh counters.
 * RewardVideoRequestBuilder instead lets several params share counters by handing in its own
 * AtomicIntegers.
 */
package ad.params;

import ad.waterfall.AdLoader;

import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One video request as it goes down the waterfall: the listeners to answer, the loader that
 * takes the next network on a failure, whether it only fills the cache, and its counters.
 */
public class UnionAdParams {
    public UnionRewardVideoAd.UnionRewardVideoAdListener rewardListener;
    public UnionFullScreenVideoAd.UnionFullScreenVideoAdListener fullScreenListener;
    public AdLoader loader;
    /** True when the ad goes to the cache rather than to a waiting caller. */
    public boolean isBuff;
    /** The tag of the request. */
    public String source;
    /** The network this request was sent to. */
    public String channel;
    public String loadSource;
    /** The network whose load answered last. */
    public String loadedSdk;
    public boolean bidding;
    /**
     * A new random UUID is made for every instance at construction.
     */
    public String requestId = UUID.randomUUID().toString();
    /**
     * Starts at zero per instance, unless the builder replaces it with a counter that other params
     * share.
     */
    public AtomicInteger fillCount = new AtomicInteger();
    public AtomicInteger errorCount = new AtomicInteger();

    public static UnionAdParams create(boolean isBuff, UnionRewardVideoAd.UnionRewardVideoAdListener rewardListener,
                                       UnionFullScreenVideoAd.UnionFullScreenVideoAdListener fullScreenListener,
                                       AdLoader loader, String source) {
        UnionAdParams params = new UnionAdParams();
        params.isBuff = isBuff;
        params.rewardListener = rewardListener;
        params.fullScreenListener = fullScreenListener;
        params.loader = loader;
        params.source = source;
        return params;
    }

    /**
     * Returns exactly what create returns.
     */
    public static UnionAdParams getInstance(boolean isBuff, UnionRewardVideoAd.UnionRewardVideoAdListener rewardListener,
                                            UnionFullScreenVideoAd.UnionFullScreenVideoAdListener fullScreenListener,
                                            AdLoader loader, String source) {
        return create(isBuff, rewardListener, fullScreenListener, loader, source);
    }

    /** Builds the params of one waterfall fetch task. */
    public static class RewardVideoRequestBuilder {
        public UnionRewardVideoAd.UnionRewardVideoAdListener rewardListener;
        public UnionFullScreenVideoAd.UnionFullScreenVideoAdListener fullScreenListener;
        public boolean isRewardVideo = true;
        public AtomicInteger pendingCount;
        public AtomicInteger finishedCount;
        public boolean needCallback;

        /**
         * needCallback is passed as isBuff, and the loader and source stay null. The reward
         * listener is dropped when isRewardVideo is false, while the full-screen one is always
         * passed. The given counters are shared by reference: pendingCount becomes fillCount and
         * finishedCount becomes errorCount.
         */
        public UnionAdParams build() {
            UnionAdParams params = create(needCallback, isRewardVideo ? rewardListener : null, fullScreenListener, null, null);
            if (pendingCount != null) params.fillCount = pendingCount;
            if (finishedCount != null) params.errorCount = finishedCount;
            return params;
        }
    }
}
