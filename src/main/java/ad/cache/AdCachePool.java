/*
 * Chooses one ad to show from a slot's cached candidates and sends the bid notices for that
 * choice. The video kinds go through pick, which weighs an already picked ad against the slot's
 * bid list and removes nothing. The list kinds go through takeBest, which pools several per-slot
 * cache maps and removes the winner from all of them. Both end in choose, which ranks with
 * ComparatorSort and calls the Win and Loss callbacks, so who is told what depends on the order
 * the caches keep.
 */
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
 * Each pick hands on to BidResultNotifier: the bidding cache's head gets its win notice when it
 * is the one taken (with the runner-up), every other bid its loss notice with the taken ad.
 */
public final class AdCachePool {

    /**
     * Called for the bid list's head only when it wins; second is the runner-up candidate, or null
     * when the winner was the only valid one.
     */
    private interface Win<T> {
        void send(long slotId, T second);
    }

    /**
     * index is the bid's position in the whole bid list, invalid bids included, and winner is the
     * ad being taken.
     */
    private interface Loss<T> {
        void send(long slotId, int index, T winner);
    }

    /**
     * An invalid picked ad is dropped before comparing, so a bid can win even when picked is
     * given. Only a winner other than picked is tagged, and its AdInfo is looked up under the ADX
     * union id.
     */
    public static UnionRewardVideoAd takeRewardAd(long slotId, UnionRewardVideoAd picked) {
        UnionRewardVideoAd best = pick(slotId, picked, AdCacheHolder.rewardCacheThird.get(slotId),
                BidResultNotifier::sendRewardWinNotification, BidResultNotifier::sendRewardLossNotification);
        if (best != null && best != picked) {
            best.getAdInfo(AdTool.getAdTool().getAdxManager().getAdUnionId()).type = "2";
        }
        return best;
    }

    /**
     * Same flow as the reward form over fullScreenCacheTwo, except that the AdInfo is read without
     * a union id.
     */
    public static UnionFullScreenVideoAd takeFullScreenAd(long slotId, UnionFullScreenVideoAd picked) {
        UnionFullScreenVideoAd best = pick(slotId, picked, AdCacheHolder.fullScreenCacheTwo.get(slotId),
                BidResultNotifier::sendFullScreenWinNotification, BidResultNotifier::sendFullScreenLossNotification);
        if (best != null && best != picked) {
            best.getAdInfo().type = "2";
        }
        return best;
    }

    /** The best valid one of the picked ad and the bids (the picked one on a tie), after the notices. */
    private static <T> T pick(long slotId, T picked, List<T> bids, Win<T> win, Loss<T> loss) {
        // Invalid bids are left out of the candidates but stay in bids, so choose still sends them
        // loss notices with their list indexes; a null bid list counts as empty.
        List<T> all = new ArrayList<>();
        if (valid(picked)) {
            all.add(picked);
        }
        for (T bid : bids == null ? new ArrayList<T>() : bids) {
            if (valid(bid)) {
                all.add(bid);
            }
        }
        return choose(slotId, all, bids, win, loss);
    }

    /** Sorts the candidates best first and sends the bids their notices; the best one, or null. */
    @SuppressWarnings("unchecked")
    private static <T> T choose(long slotId, List<T> all, List<T> bids, Win<T> win, Loss<T> loss) {
        // With no valid candidate, no notice of any kind is sent, even to bids in the list.
        if (all.isEmpty()) {
            return null;
        }
        // Collections.sort is stable, so candidates that ComparatorSort ranks equal keep their
        // insertion order; that is what lets the picked ad or the earlier caches win a tie.
        Collections.sort(all, new ComparatorSort());
        T best = all.get(0);
        // Notices need callbacks and a non-empty bid list; splash passes null callbacks and so
        // never notifies.
        if (win != null && bids != null && !bids.isEmpty()) {
            // Only the list head can be told it won. With bids [b0, b1] and b1 best, b0 gets a
            // loss with index 0 and b1 gets no notice.
            if (bids.get(0) == best) {
                win.send(slotId, all.size() > 1 ? all.get(1) : null);
            }
            // Runs over bids rather than the candidates, so invalid bids also receive loss
            // notices.
            for (int i = 0; i < bids.size(); i++) {
                if (bids.get(i) != best) {
                    loss.send(slotId, i, best);
                }
            }
        }
        return best;
    }

    /** The best valid ad of the slot's caches (the bidding cache last), taken out of them. */
    @SuppressWarnings("unchecked")
    private static <T> T takeBest(long slotId, Win<T> win, Loss<T> loss, Map<Long, ? extends List<T>>... caches) {
        // Candidates are gathered map by map in argument order, so ads of the bidding map, passed
        // last, rank after the waterfall ads on a tie.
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
        // The last map is taken as the bidding cache for the notices; callers must pass at least
        // one map.
        Map<Long, ? extends List<T>> bidding = caches[caches.length - 1];
        T best = choose(slotId, all, bidding == null ? null : bidding.get(slotId), win, loss);
        // Removal happens after the notices and edits the cache lists themselves. The winner is
        // removed from every map's list for the slot by equals.
        for (Map<Long, ? extends List<T>> cache : caches) {
            if (best != null && cache != null && cache.get(slotId) != null) {
                cache.get(slotId).remove(best);
            }
        }
        return best;
    }

    /**
     * Each wrapper type uses its own isValid; any other non-null object counts as valid, and null
     * never does.
     */
    private static boolean valid(Object ad) {
        if (ad instanceof UnionRewardVideoAd) return ((UnionRewardVideoAd) ad).isValid();
        if (ad instanceof UnionFullScreenVideoAd) return ((UnionFullScreenVideoAd) ad).isValid();
        if (ad instanceof UnionBannerAd) return ((UnionBannerAd) ad).isValid();
        if (ad instanceof UnionFeedAd) return ((UnionFeedAd) ad).isValid();
        if (ad instanceof UnionInteractionAd) return ((UnionInteractionAd) ad).isValid();
        if (ad instanceof UnionSplashAd) return ((UnionSplashAd) ad).isValid();
        return ad != null;
    }

    /**
     * The suppression covers the generic varargs array takeBest receives. Each list kind passes
     * its waterfall map first and its bidding map last.
     */
    @SuppressWarnings("unchecked")
    public static UnionBannerAd getBannerAd(long slotId) {
        return takeBest(slotId, BidResultNotifier::sendBannerWinNotification, BidResultNotifier::sendBannerLossNotification,
                BannerPreloader.waterfallCache, BannerPreloader.biddingCache);
    }

    @SuppressWarnings("unchecked")
    public static UnionFeedAd getFeedAd(long slotId) {
        return takeBest(slotId, BidResultNotifier::sendFeedWinNotification, BidResultNotifier::sendFeedLossNotification,
                AdCacheHolder.feedAdCache, AdCacheHolder.feedBiddingCache);
    }

    @SuppressWarnings("unchecked")
    public static UnionInteractionAd getInteractionAd(long slotId) {
        return takeBest(slotId, BidResultNotifier::sendInteractionWinNotification, BidResultNotifier::sendInteractionLossNotification,
                AdCacheHolder.interactionAdCache, AdCacheHolder.interactionBidCache);
    }

    /**
     * The best cached splash of the slot, unless the splash request has already timed out
     * (BidResultNotifier has no splash notices).
     */
    @SuppressWarnings("unchecked")
    public static UnionSplashAd getSplashAd(long slotId, boolean timedOut) {
        // A timed-out request takes nothing, so the cached splash stays in place for a later call.
        if (timedOut) {
            return null;
        }
        return takeBest(slotId, null, null, AdCacheHolder.splashAdCache, AdCacheHolder.splashBidCache);
    }
}
