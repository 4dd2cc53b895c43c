/*
 * Preloads banner ads for each slot into two static caches, one filled by bidding requests run in
 * parallel and one filled by a chain of waterfall requests. loadBanner reports the slot and routes
 * each request to the tt or gdt loader by source. preloadBidding submits one pool task per bidding
 * entry, and each task merges its results into biddingCache under the class lock. preloadWaterfall
 * loads the first entry of the sorted waterfall list, and each load or error calls
 * preloadWaterfall again. A running flag and a retry counter in AdCacheHolder stop overlapping
 * passes and cap how many passes a slot gets.
 */
package ads.banner;

import android.text.TextUtils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.entity.AdTypeInfo;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionBannerAd;
import com.lannevel.union.sdk.utils.ComparatorSort;
import com.lannevel.union.sdk.utils.ExecutorServiceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;
import ad.cache.AdCacheHolder;
import ad.cache.BiddingCacheCleaner;
import ad.cache.WaterfallSorter;
import ad.report.AdEventReporter;
import ad.waterfall.AdLoader;
import ad.waterfall.BannerWaterfall;

public final class BannerPreloader extends BannerBase {

    static {
        // The static block assigns both maps before their declarations appear. Java allows a plain
        // assignment to a static field declared later, and because the declarations have no
        // initializer, these maps are not overwritten.
        waterfallCache = new ConcurrentHashMap<>();
        biddingCache = new ConcurrentHashMap<>();
    }

    /**
     * Waterfall results keyed by slot id. preloadWaterfall creates the slot's ArrayList once, then
     * appends and re-sorts the ads from every successful load.
     */
    public static Map<Long, List<UnionBannerAd>> waterfallCache;
    /**
     * Bidding results keyed by slot id. The first list delivered for a slot is stored as is, later
     * lists are appended to it, and all of this happens under the BannerPreloader.class lock.
     */
    public static Map<Long, List<UnionBannerAd>> biddingCache;

    /**
     * The slot is reported before routing. A source other than tt or gdt, matched ignoring case,
     * is still reported but starts no load, and this method never calls the listener for it.
     * waterfall is null for bidding loads and is the chain object for waterfall loads.
     */
    public static void loadBanner(final UnionAdSlot slot, String source, UnionBannerAd.UnionBannerAdListener listener, AdLoader waterfall) {
        BLogger.d("UAD_BANNER_LOG", "banner choose source=" + String.valueOf(source));
        AdEventReporter.reportSlot(slot, source);
        if ("tt".equalsIgnoreCase(source)) {
            TtAdLoader.loadBannerAd(slot, listener, waterfall, "", true);
        } else if ("gdt".equalsIgnoreCase(source)) {
            GdtAdLoader.loadBannerAd(slot, listener, waterfall, "", true);
        }
    }

    public static void preloadBidding(final UnionAdSlot slot) {
        BLogger.d("UAD_BANNER_LOG", "执行banner的bidding预加载");
        if (slot == null) {
            return;
        }
        // A null or empty bidding list ends the preload before the cleaner runs or any task is
        // submitted.
        final List<AdSetting.Data.As.Wf.Bso> bsoList = AdTool.getAdTool().getAdxManager().getBsoList(slot.getSlotId());
        if (bsoList == null || bsoList.size() <= 0) {
            return;
        }
        BLogger.d("UAD_BANNER_LOG", "发起banner bidding请求" + ",bidding个数=" + bsoList.size());
        // Runs once per call, before the loop, so it always runs ahead of every request this call
        // submits.
        BiddingCacheCleaner.removeUnmarkedBannerAds(slot.getSlotId());

        final int len = bsoList.size();
        for (int i = 0; i < len; i++) {
            // The loop counter is copied into a final local because the anonymous Runnable can
            // only capture effectively final variables. Each task then reads its own entry with
            // bsoList.get(index).
            final int index = i;
            ExecutorServiceFactory.getThreadPool(7).submit(new Runnable() {
                @Override
                public void run() {
                    try {

                        // Each task writes unit, valid time and fetch time onto its own
                        // slot.clone() result rather than onto the slot shared by all tasks.
                        final UnionAdSlot slotCopy = slot.clone();
                        BLogger.d("UAD_BANNER_LOG", "发起第三方bidding banner竞价请求:unitId=" + bsoList.get(index).getSi());

                        UnionBannerAd.UnionBannerAdListener o = new UnionBannerAd.UnionBannerAdListener() {
                            @Override
                            public void onLoad(List<UnionBannerAd> value) {
                                try {
                                    // Several tasks can reach here at once for one slot, so this
                                    // check-then-put runs under a lock; the first result list put
                                    // into the map is the one later results are appended to.
                                    synchronized (BannerPreloader.class) {
                                    if (biddingCache.get(slotCopy.getSlotId()) != null) {
                                        biddingCache.get(slotCopy.getSlotId()).addAll(value);
                                    } else {
                                        biddingCache.put(slotCopy.getSlotId(), value);
                                    }
                                    // Re-sorting after every merge keeps the whole list in
                                    // ComparatorSort order, whichever bidder answers first.
                                    Collections.sort(biddingCache.get(slotCopy.getSlotId()), new ComparatorSort());

                                    BLogger.d("UAD_BANNER_LOG", "banner bidding缓存成功 size = " + biddingCache.get(slotCopy.getSlotId()).size());
                                    for (int i = 0; i < biddingCache.get(slotCopy.getSlotId()).size(); i++) {

                                        BLogger.d("UAD_BANNER_LOG", "遍历banner bidding缓存列表 第" + i + "个位置 banner cpm = " + biddingCache.get(slotCopy.getSlotId()).get(i).getAdInfo().cpm + " source=" + biddingCache.get(slotCopy.getSlotId()).get(i).getSource() + " unitId=" + biddingCache.get(slotCopy.getSlotId()).get(i).getAdInfo().unitId);
                                    }
                                    }
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                BLogger.e("UAD_BANNER_LOG", "缓存banner bidding广告失败 " + code + " : " + message);
                            }
                        };
                        {
                            // Bidding loads are marked with wf_switch "2" and pass no waterfall
                            // object, while preloadWaterfall marks its loads "1" and passes its
                            // chain.
                            slotCopy.setWf_switch("2");
                            String source = bsoList.get(index).getId();
                            String unitId = bsoList.get(index).getSi();
                            slotCopy.setValid_time(bsoList.get(index).getVt());
                            slotCopy.setUnitId(unitId);
                            // The fetch time is stamped right before loadBanner, so it marks when
                            // this single request starts.
                            slotCopy.setStartFetchTime(System.currentTimeMillis());
                            loadBanner(slotCopy, source, o, null);
                        }
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    } catch (Exception e){

                    }
                }
            });
        }
    }

    public static void preloadWaterfall(final UnionAdSlot slot) {
        // slot must be non-null here, because getSlotId() runs on the caller's thread to pick the
        // pool before the task's try block is entered.
        ExecutorServiceFactory.getThreadPool(slot.getSlotId(), 1).submit(new Runnable() {
            @Override
            public void run() {
                try {

                    final UnionAdSlot slotCopy = slot.clone();
                    final long slotId = slotCopy.getSlotId();

                    List<AdSetting.Data.As.Wf.So> so = AdTool.getAdTool().getAdxManager().getWfSoList(slotId);
                    // A waterfall pass needs a non-empty list whose first entry has a non-empty
                    // unit id (si); otherwise the else branch returns without touching any
                    // AdCacheHolder map.
                    boolean isWfReq = so != null && so.size() != 0 && !TextUtils.isEmpty(so.get(0).getSi());
                    int retryNum = 0;
                    // The counter is read before this pass updates it. A missing key leaves
                    // retryNum at 0, so the log prints attempt 1, and a stored -1 prints no prefix
                    // at all.
                    if (AdCacheHolder.retryCounts.containsKey(slotCopy.getSlotId())) {
                        retryNum = AdCacheHolder.retryCounts.get(slotCopy.getSlotId());
                    }

                    String logRetryNum = "重试第" + (retryNum + 1) + "次 ";
                    if (retryNum < 0) {
                        logRetryNum = "";
                    }
                    BLogger.d("UAD_BANNER_LOG", logRetryNum + "执行banner瀑布流的预加载 isWfReq=" + isWfReq);
                    if (isWfReq) {
                        final Vector<AdSetting.Data.As.Wf.So> vector;
                        UnionBannerAd.UnionBannerAdListener bannerListener = null;
                        vector = WaterfallSorter.buildBannerWfList(so, slotId);

                        // requestCounts is reset to 0 on every pass that gets this far, including
                        // passes that the checks below then end.
                        AdCacheHolder.requestCounts.put(slotId, 0);
                        // The slot's list is created only once, so each pass appends to the same
                        // list and does not replace it.
                        if (!waterfallCache.containsKey(slotId)) {
                            waterfallCache.put(slotId, new ArrayList<UnionBannerAd>());
                        }

                        int retryCount = AdTool.getAdTool().getAdxManager().getRetryCount(slotId);

                        // A load still in flight for this slot ends this pass. Both listener
                        // callbacks clear the flag before calling preloadWaterfall, so the chained
                        // pass gets past this check.
                        if (AdCacheHolder.requestRunning.containsKey(slotId) && AdCacheHolder.requestRunning.get(slotId) != null && AdCacheHolder.requestRunning.get(slotId)) {
                            BLogger.d("UAD_BANNER_LOG", slotId + "请求正在执行，return");
                            return;
                        }
                        // Example with getRetryCount 3: the stored values absent, -1, 0, 1 and 2
                        // each let a pass through, so five passes run. The value 3 then stops the
                        // chain.
                        if (AdCacheHolder.retryCounts.containsKey(slotId) && AdCacheHolder.retryCounts.get(slotId) != null && AdCacheHolder.retryCounts.get(slotId) >= retryCount) {
                            BLogger.d("UAD_BANNER_LOG", slotId + " 场景重试请求次数超过" + retryCount + ", return");
                            return;
                        }
                        // The flag is set only after both checks pass, so a rejected pass changes
                        // neither the flag nor the retry counter.
                        AdCacheHolder.requestRunning.put(slotId, true);

                        // The first request is stored as -1 so that the first retry counts as 0
                        if (!AdCacheHolder.retryCounts.containsKey(slotId)) {
                            AdCacheHolder.retryCounts.put(slotId, -1);
                        } else {
                            AdCacheHolder.retryCounts.put(slotId, AdCacheHolder.retryCounts.get(slotId) + 1);
                        }

                        bannerListener = new UnionBannerAd.UnionBannerAdListener() {
                            @Override
                            public void onLoad(List<UnionBannerAd> value) {
                                try {
                                    AdCacheHolder.requestRunning.put(slotId, false);
                                    // A null list or a null first ad ends the chain here with no
                                    // further preload. An empty list makes get(0) throw, and the
                                    // catch below ends the callback the same way.
                                    if (value == null || value.get(0) == null) {
                                        return;
                                    }
                                    // This list is the one created above for the slot. The results
                                    // are appended without the class lock that the bidding path
                                    // uses.
                                    waterfallCache.get(slotId).addAll(value);
                                    Collections.sort(waterfallCache.get(slotId), new ComparatorSort());

                                    BLogger.d("UAD_BANNER_LOG", "缓存banner瀑布流广告成功 size = " + waterfallCache.get(slotId).size());
                                    for (int i = 0; i < waterfallCache.get(slotId).size(); i++) {
                                        BLogger.d("UAD_BANNER_LOG", "遍历banner瀑布流 第" + i + "个位置 banner cpm = " + waterfallCache.get(slotId).get(i).getCpm() + " source=" + waterfallCache.get(slotId).get(i).getSource() + " unitId=" + waterfallCache.get(slotId).get(i).getAdInfo().unitId);
                                    }

                                    // Each successful load starts the next pass, which re-checks
                                    // the running flag and the retry limit.
                                    preloadWaterfall(slotCopy);
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                AdCacheHolder.requestRunning.put(slotId, false);

                                BLogger.e("UAD_BANNER_LOG", "缓存banner广告失败 " + code + " : " + message);
                                // A failure also continues the chain and counts against the same
                                // retry limit as a success.
                                preloadWaterfall(slotCopy);
                            }
                        };
                        // The BannerWaterfall receives the same vector object whose head is
                        // removed further down, and the same listener that is passed to
                        // loadBanner.
                        BannerWaterfall waterfall = new BannerWaterfall(slotCopy, vector, bannerListener);

                        // wf copies every field of the first sorted entry. An empty vector leaves
                        // wf null, and the pass returns at the check that follows.
                        AdTypeInfo wf = vector.size() == 0 ? null : new AdTypeInfo();
                        if (wf != null) {
                            wf.setUnitId(vector.get(0).getSi());
                            wf.setPlacementId(vector.get(0).getPi());
                            wf.setSource(vector.get(0).getId());
                            wf.setVideoAdType(vector.get(0).getVat());
                            wf.setCpm(vector.get(0).getCpm());
                            wf.setRpm(vector.get(0).getRpm());
                            wf.setWf_sort(vector.get(0).getPos());
                            wf.setValid_time(vector.get(0).getVt());
                            wf.setSt(vector.get(0).getSt());
                            BLogger.d("UAD_LOG", "choose source=" + wf.getSource());
                            BLogger.d("UAD_LOG", "choose source cpm=" + wf.getCpm());
                        }
                        if (wf == null) {
                            return;
                        }

                        // The head is removed only after its fields are copied into wf, leaving in
                        // the vector just the entries after the one loaded below.
                        vector.remove(0);

                        {
                            // Waterfall loads carry the entry's cpm and sort position. wf_sort is
                            // stored as a string, so position 2 becomes "2".
                            slotCopy.setWf_switch("1");
                            String source = wf.getSource();
                            String unitId = wf.getUnitId();
                            slotCopy.setCpm(wf.getCpm());
                            slotCopy.setWf_sort("" + wf.getWf_sort());
                            slotCopy.setValid_time(wf.getValid_time());
                            slotCopy.setUnitId(unitId);
                            loadBanner(slotCopy, source, bannerListener, waterfall);
                        }
                    } else {
                        return;
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                } catch (Exception e){

                }
            }
        });
    }

}
