package ad.cache;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.UnionBannerAd;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.utils.ComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ads.banner.BannerPreloader;

/**
 * Takes ads out of the caches: the picked video or the slot's third-party bidding video that
 * pays more (marked type "2", so that its cache is the one cleared), only while valid; for the
 * list kinds the best valid ad of the slot's waterfall and bidding caches, which leaves its cache.
 */
public final class AdCachePool {

    public static UnionRewardVideoAd takeRewardAd(long slotId, UnionRewardVideoAd picked) {
        UnionRewardVideoAd best = picked != null && picked.isValid() ? picked : null;
        List<UnionRewardVideoAd> bids = AdCacheHolder.rewardCacheThird.get(slotId);
        for (UnionRewardVideoAd bid : bids == null ? new ArrayList<UnionRewardVideoAd>() : bids) {
            if (bid.isValid() && (best == null || new ComparatorSort().compare(bid, best) < 0)) {
                best = bid;
            }
        }
        if (best != null && best != picked) {
            best.getAdInfo(AdTool.getAdTool().getAdxManager().getAdUnionId()).type = "2";
        }
        return best;
    }

    public static UnionFullScreenVideoAd takeFullScreenAd(long slotId, UnionFullScreenVideoAd picked) {
        return picked != null && picked.isValid() ? picked : null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T takeBest(long slotId, Map<Long, ? extends List<T>>... caches) {
        List<T> all = new ArrayList<>();
        for (Map<Long, ? extends List<T>> cache : caches) {
            if (cache != null && cache.get(slotId) != null) {
                for (T ad : cache.get(slotId)) {
                    if (valid(ad)) {
                        all.add(ad);
                    }
                }
            }
        }
        if (all.isEmpty()) {
            return null;
        }
        Collections.sort(all, new ComparatorSort());
        T best = all.get(0);
        for (Map<Long, ? extends List<T>> cache : caches) {
            if (cache != null && cache.get(slotId) != null) {
                cache.get(slotId).remove(best);
            }
        }
        return best;
    }

    private static boolean valid(Object ad) {
        if (ad instanceof UnionBannerAd) return ((UnionBannerAd) ad).isValid();
        if (ad instanceof UnionFeedAd) return ((UnionFeedAd) ad).isValid();
        if (ad instanceof UnionInteractionAd) return ((UnionInteractionAd) ad).isValid();
        if (ad instanceof UnionSplashAd) return ((UnionSplashAd) ad).isValid();
        return ad != null;
    }

    @SuppressWarnings("unchecked")
    public static UnionBannerAd getBannerAd(long slotId) {
        return takeBest(slotId, BannerPreloader.waterfallCache, BannerPreloader.biddingCache);
    }

    @SuppressWarnings("unchecked")
    public static UnionFeedAd getFeedAd(long slotId) {
        return takeBest(slotId, AdCacheHolder.feedAdCache, AdCacheHolder.feedBiddingCache);
    }

    @SuppressWarnings("unchecked")
    public static UnionInteractionAd getInteractionAd(long slotId) {
        return takeBest(slotId, AdCacheHolder.interactionAdCache, AdCacheHolder.interactionBidCache);
    }

    /** The best cached splash of the slot, unless the splash request has already timed out. */
    @SuppressWarnings("unchecked")
    public static UnionSplashAd getSplashAd(long slotId, boolean timedOut) {
        if (timedOut) {
            return null;
        }
        return takeBest(slotId, AdCacheHolder.splashAdCache, AdCacheHolder.splashBidCache);
    }
}
