/*
 * Keeps process-wide static ad caches keyed by slot id and routes each ad format's load and
 * preload calls through them. A load call first checks for waterfall configuration and tries to
 * serve an ad from the matching cache. On a hit it reports the show and removes the ad. Otherwise
 * it copies the chosen AdTypeInfo onto the slot and dispatches to a per-source loader. Preloads
 * fill the caches in the background, using requestRunning and retryCounts per slot id to stop
 * overlapping or excessive retries. The Handler fields post delayed work on the main looper.
 * adRequestPending and splashTimeout carry state between a request and its callbacks.
 */
package ad.cache;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting.Data.As.Brc;
import com.lannevel.adx.sdk.entity.AdSetting.Data.As.Wf;
import com.lannevel.adx.sdk.entity.AdSetting.Data.As.Wf.Bso;
import com.lannevel.adx.sdk.entity.AdSetting.Data.As.Wf.So;
import com.lannevel.adx.sdk.entity.AdTypeInfo;
import com.lannevel.adx.sdk.tracker.ReportHandler;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;
import com.lannevel.union.sdk.UnionAdManager;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionBannerAd;
import com.lannevel.union.sdk.UnionBannerAd.UnionBannerAdListener;
import com.lannevel.union.sdk.UnionDrawVideoAd;
import com.lannevel.union.sdk.UnionDrawVideoAd.UnionDrawVideoAdListener;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionFeedAd.UnionFeedAdListener;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionFullScreenVideoAd.UnionFullScreenVideoAdListener;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionInteractionAd.UnionInteractionAdListener;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd.UnionRewardVideoAdListener;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.UnionSplashAd.UnionSplashAdListener;
import com.lannevel.union.sdk.utils.ComparatorSort;
import com.lannevel.union.sdk.utils.ExecutorServiceFactory;
import com.lannevel.union.sdk.utils.FullComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.LiquidAdLoader;
import ad.bidding.loss.TtAdLoader;
import ad.bidding.loss.VivoAdLoader;
import ad.params.UnionAdParams;
import ad.report.AdEventReporter;
import ads.banner.BannerPreloader;
import ad.waterfall.AdLoader;
import ad.waterfall.BannerLoader;
import ad.waterfall.DrawVideoAdLoader;
import ad.waterfall.DrawWaterfallLoader;
import ad.waterfall.FeedWaterfallLoader;
import ad.waterfall.InteractionAdLoader;
import ad.waterfall.InteractionWaterfallLoader;
import ad.waterfall.RewardVideoAdLoader;
import ad.waterfall.RewardVideoWaterfall;
import ad.waterfall.SplashAdLoader;
import ad.waterfall.SplashWaterfallAdLoader;
import ad.waterfall.WaterFeedAd;

/**
 * 核心广告管理类
 */
public final class AdCacheHolder implements UnionAdManager {

    /**
     * 信息流
     */
    // 用于瀑布流广告缓存 key广告位id List<feed广告>
    public static Map<Long, List<UnionFeedAd>> feedAdCache = new ConcurrentHashMap<>();
    public static Map<Long, List<UnionFeedAd>> feedBiddingCache = new ConcurrentHashMap<>();

    /**
     * 插屏
     */
    // 用于瀑布流广告缓存 key广告位id List<插屏广告>
    public static Map<Long, List<UnionInteractionAd>> interactionAdCache = new ConcurrentHashMap<>();
    // 用于竞价广告缓存 key广告位id List<插屏广告>
    public static Map<Long, List<UnionInteractionAd>> interactionBidCache = new ConcurrentHashMap<>();

    /**
     * 开屏
     */
    // 用于瀑布流开屏广告缓存 key广告位id List<开屏广告>
    public static Map<Long, List<UnionSplashAd>> splashAdCache = new ConcurrentHashMap<>();
    public static Map<Long, List<UnionSplashAd>> splashBidCache = new ConcurrentHashMap<>();

    /**
     * draw
     */
    // 用于瀑布流广告缓存 key广告位id List<draw广告>
    public static Map<Long, List<UnionDrawVideoAd>> drawAdCache = new ConcurrentHashMap<>();

    /**
     * 激励视频
     */
    // 用于瀑布流广告缓存 key广告位id List<激励视频广告>
    public static Map<Long, List<UnionRewardVideoAd>> rewardAdCache = new ConcurrentHashMap<>();
    public static List<UnionRewardVideoAd> rewardAdList = new ArrayList<>();
    public static List<UnionFullScreenVideoAd> fullScreenAdList = new ArrayList<>();

    // 从缓存加载成功后清空
    public static List<UnionRewardVideoAd> pendingRewardAds = new ArrayList<>();

    /**
     * A third per-slot reward cache. The bidding countdown merges it into the loss-notification
     * ranking. loadUnionVideoAd reads its size as cacheSize only for ads whose wfSwitch is "2".
     */
    public static Map<Long, List<UnionRewardVideoAd>> rewardCacheThird = new ConcurrentHashMap<>();
    /**
     * Per-slot reward cache that the bidding countdown merges, together with the other reward
     * caches for the same sid, before sending loss notifications.
     */
    public static Map<Long, List<UnionRewardVideoAd>> rewardBiddingCache = new ConcurrentHashMap<>();

    // 用于全屏视频广告缓存 key广告位id List<全屏视频广告>
    public static Map<Long, List<UnionFullScreenVideoAd>> fullScreenAdCache = new ConcurrentHashMap<>();
    /**
     * Second per-slot full-screen cache. loadUnionVideoAd serves from it only when
     * fullScreenAdCache has nothing for the slot, and reads its size as cacheSize only for ads
     * whose wfSwitch is "2".
     */
    public static Map<Long, List<UnionFullScreenVideoAd>> fullScreenCacheTwo = new ConcurrentHashMap<>();
    // 高价广告位激励视频缓存
    public static Map<Long, List<UnionRewardVideoAd>> highestRewardCache = new ConcurrentHashMap<>();
    public static Map<Long, List<UnionFullScreenVideoAd>> fullScreenBidCache = new ConcurrentHashMap<>();

    public static Map<Long, List<UnionAdSlot>> slotCache = new ConcurrentHashMap<>();

    public static boolean cacheChecked = false;

    /**
     * Per-slot request counter, reset to 0 before each feed or reward waterfall preload starts.
     * The map is concurrent; volatile only covers replacing the map reference.
     */
    public static volatile Map<Long, Integer> requestCounts = new ConcurrentHashMap<>();
    /**
     * 是否在请求广告中
     */
    public static Map<Long, Boolean> requestRunning = new ConcurrentHashMap<>();
    /**
     * 当前场景重试次数
     */
    public static Map<Long, Integer> retryCounts = new ConcurrentHashMap<>();

    /**
     * Read only for logging in the waterfall reward branch of loadUnionVideoAd.
     */
    public static int lcnTemp = 0;
    /** Set once the device has been seen as a high-value user (prefs "isHUser"). */
    public static boolean isHighValueUser;
    /**
     * Last slot passed to preloadInteractionAdWf. getHCpmFromCacheInsert reuses it to preload
     * again when no cached interstitial cpm is available.
     */
    public UnionAdSlot interactionSlot;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    //是否正在拉取广告
    public boolean adRequestPending = false;
    /**
     * Main-looper handler for delayed preload, retry and cache-check tasks and for the five-second
     * adRequestPending timeout, so those runnables execute on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    //用于处理开屏的回调
    public Handler splashHandler = new Handler(Looper.getMainLooper());
    //开屏是否超时
    public boolean splashTimeout = false;

    //是否已发起高价请求
    public boolean highPriceRequested = false;

    //是否已发起06场景预加载
    public boolean preloadRewardByOther = false;

    //用于竞价倒计时回调
    public BiddingManager.OnFinishListener biddingTimerCallback = new BiddingManager.OnFinishListener() {
        // Runs when the bidding countdown ends. It settles the new bidding cache for the control's
        // sid and pools every reward ad cached for that sid in four caches. It sorts the pool and
        // sends the loss notification against its first entry. It then prunes invalid ads and
        // schedules the next preload brt seconds later.
        @Override
        public void onFinish() {
            try {
                BLogger.e("BIDDING_NEW_LOG","倒计时 结束");

                // If no bidding request control is available, this call throws. The outer catch
                // only logs, so no follow-up preload is scheduled in that case.
                Brc brc = AdTool.getAdTool().getAdxManager().getBiddingRequestControl();
                int brt = brc.getBrt();
                long sid = brc.getSid();

                // Must run before the pool is built, so the bidding cache is already settled when
                // the reward caches are merged.
                AdCacheChecker.handleNewBiddingCache(sid);

                BiddingManager biddingManager = BiddingManager.getInstance();
                // Failures in loss reporting are swallowed here so the follow-up preload below
                // still runs. This includes get(0) on an empty pool when no cache holds ads for
                // sid1.
                try {
                    String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
                    Brc brc1 = AdTool.getAdTool().getAdxManager().getBiddingRequestControl();
                    if (brc1 != null) {
                        long sid1 = brc1.getSid();
                        BLogger.d("UAD_BIDDING_NEW_LOG", "开始竞败上报 sid=" + sid1);

                        // Each cache is merged only when it has a non-empty list for sid1, so a
                        // slot with nothing cached contributes no entries.
                        if (rewardBiddingCache != null && rewardBiddingCache.containsKey(sid1) && rewardBiddingCache.get(sid1) != null && rewardBiddingCache.get(sid1).size() > 0) {
                            biddingManager.rewardVideoAds.addAll(rewardBiddingCache.get(sid1));
                        }
                        if (rewardAdCache != null && rewardAdCache.containsKey(sid1) && rewardAdCache.get(sid1) != null && rewardAdCache.get(sid1).size() > 0) {
                            biddingManager.rewardVideoAds.addAll(rewardAdCache.get(sid1));
                        }
                        if (highestRewardCache != null && highestRewardCache.containsKey(sid1) && highestRewardCache.get(sid1) != null && highestRewardCache.get(sid1).size() > 0) {
                            biddingManager.rewardVideoAds.addAll(highestRewardCache.get(sid1));
                        }
                        if (rewardCacheThird != null && rewardCacheThird.containsKey(sid1) && rewardCacheThird.get(sid1) != null && rewardCacheThird.get(sid1).size() > 0) {
                            biddingManager.rewardVideoAds.addAll(rewardCacheThird.get(sid1));
                        }
                        // ComparatorSort decides which ad lands at index 0, and that ad is passed
                        // as the winner to the loss notification.
                        Collections.sort(biddingManager.rewardVideoAds, new ComparatorSort());

                        for (int i = 0;i < biddingManager.rewardVideoAds.size();i++){
                            BLogger.d("UAD_BIDDING_NEW_LOG","遍历新bidding队列比价 source="+biddingManager.rewardVideoAds.get(i).getAdInfo(adUnionId).source+" cpm="+biddingManager.rewardVideoAds.get(i).getAdInfo(adUnionId).cpm+" unitId="+biddingManager.rewardVideoAds.get(i).getAdInfo(adUnionId).unitId);
                        }

                        //发送竞败通知
                        LossNotifier.sendLossNotification(sid1, biddingManager.rewardVideoAds.get(0));

                        // Runs after the loss notification so pruning cannot remove the ads that
                        // were just compared.
                        BiddingCacheCleaner.removeInvalidNewRewardAds(sid1);

                        // rewardVideoAds belongs to the BiddingManager singleton and outlives this
                        // call. Clearing it stops the next countdown from comparing ads that were
                        // already reported.
                        biddingManager.rewardVideoAds.clear();
                    }
                } catch (Exception e) {

                }

                // Only the countdown's sid is preloaded next, not the full configured slot list.
                List<Long> sidBuffer = new ArrayList<>();
                sidBuffer.add(sid);

                // brt is multiplied by 1000 to get the postDelayed milliseconds. For example, brt
                // 30 schedules the preload 30000 ms later.
                scheduleNextPreload(AdCacheHolder.this, brt * 1000, sidBuffer);
            }catch (Exception e){
                BLogger.d("UAD_LOG", "timeCallback error:"+e.getMessage());
            }
        }
    };

    /**
     * Posted 5000 ms after a live reward or full-screen request. It clears adRequestPending when
     * no callback has done so. finishAdRequest removes it when a callback arrives first.
     */
    public Runnable timeoutRunnable  = new Runnable() {
        @Override
        public void run() {
            adRequestPending = false;
        }
    };

    /**
     * 获取单例
     */
    public static AdCacheHolder getInstance() {
        // Delegates to the nested holder, whose INSTANCE is created the first time SingletonHolder
        // is initialized.
        return SingletonHolder.getInstance();
    }

    /**
     * Holds the shared instance. Every static helper below that takes an AdCacheHolder is handed
     * this object or the caller's this.
     */
    public static final class SingletonHolder {
        public static AdCacheHolder INSTANCE = new AdCacheHolder();

        public static AdCacheHolder getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Static accessor for the countdown listener so helper classes can register it without
     * reaching into the field.
     */
    public static BiddingManager.OnFinishListener getBiddingTimerCallback(AdCacheHolder adCacheHolder) {
        return adCacheHolder.biddingTimerCallback;
    }

    //加载banner广告
    @Override
    public void fetchBannerAd(UnionAdSlot slot, UnionBannerAdListener listener) {
        // Serves a banner from cache when possible, otherwise starts a live request. With
        // waterfall config, AdCachePool.getBannerAd is tried whether or not pruneBannerCache
        // passes. Without it, the head of BannerPreloader.waterfallCache is delivered. A miss
        // falls through to chooseAdSource and loadBannerBySource with a new BannerLoader.
        if(slot == null){
            BLogger.e("UAD_LOG","Banner广告请求配置为空 ");
            if(listener != null){
                listener.onError(-1, "Banner广告请求配置为空");
            }
            return;
        }
        boolean isWfReq = false;
        //判断是否有瀑布流
        List<Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
        // Waterfall test used throughout this class: the Wf.So list is non-null and non-empty, and
        // its first entry has a non-empty si. An empty list or a blank first si counts as no
        // waterfall.
        if (wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi())){
            isWfReq = true;
        }

        BLogger.e("UAD_LOG", "命中banner瀑布流isWf："+ isWfReq);

        if (isWfReq){
            //判断是否需要瀑布流缓存
            boolean canShow = false;
            // pruneBannerCache runs first and may change the cache before AdCachePool picks an ad.
            // The else branch also runs when the listener is null.
            if(AdCacheChecker.pruneBannerCache(slot.getSlotId()) && listener != null){
                UnionBannerAd ad = AdCachePool.getBannerAd(slot.getSlotId());
                if (ad != null){
                    BLogger.e("UAD_BANNER_LOG", "最终展示banner广告 cpm= " + ad.getCpm() +" source="+ad.getSource() +" wfSort="+ad.getWfSort() +" wfSwitch="+ad.getAdInfo().wfSwitch+" unitId="+ad.getAdInfo().unitId+" cacheTime="+ad.getCacheTime());
                    AdEventReporter.reportShow(ad.getAdInfo());
                    List<UnionBannerAd> list = new ArrayList<>();
                    list.add(ad);
                    listener.onLoad(list);
                    canShow = true;
                }
            }else{
                // Even when the cache check fails, the pool is still asked for an ad, so a usable
                // cached banner can be shown without a new request.
                UnionBannerAd ad = AdCachePool.getBannerAd(slot.getSlotId());
                if (ad != null){
                    BLogger.e("UAD_BANNER_LOG", "最终展示banner广告 cpm= " + ad.getCpm() +" source="+ad.getSource() +" wfSort="+ad.getWfSort() +" wfSwitch="+ad.getAdInfo().wfSwitch+" unitId="+ad.getAdInfo().unitId+" cacheTime="+ad.getCacheTime());
                    AdEventReporter.reportShow(ad.getAdInfo());
                    List<UnionBannerAd> list = new ArrayList<>();
                    list.add(ad);
                    listener.onLoad(list);
                    canShow = true;
                }
            }
            BLogger.e("UAD_LOG", "使用瀑布流缓存加载信息流canShow： "+ canShow);
            if (canShow){
                return;
            }
        } else {
            //无瀑布流时使用本地banner缓存
            if (AdCacheChecker.pruneBannerCache(slot.getSlotId())) {
                BLogger.e("UAD_LOG","使用非瀑布流banner缓存");
                // The whole cached list is handed to onLoad. Only its head gets a show report, and
                // the head is removed after onLoad returns.
                List<UnionBannerAd> bannerList = BannerPreloader.waterfallCache.get(slot.getSlotId());
                AdEventReporter.reportShow(bannerList.get(0).getAdInfo());
                listener.onLoad(bannerList);
                bannerList.remove(0);
                return;
            }
        }

        // Marks the live request as waterfall ("1") or not ("0") so reports can tell the two paths
        // apart.
        slot.setWf_switch(isWfReq ? "1" : "0");
        // The unit id must match the chosen source, so it is looked up after chooseAdSource and
        // stored on the slot before dispatch.
        String source = AdTool.getAdTool().getAdxManager().chooseAdSource(slot.getSlotId());
        BLogger.d("UAD_LOG","choose source="+source);
        slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), source));

        loadBannerBySource(slot, source, listener, new BannerLoader(slot, listener), false);
    }

    //加载banner广告，返回缓存并补充缓存
    @Override
    public UnionBannerAd loadBannerAd(UnionAdSlot slot) {
        // Synchronous banner read. It takes the head of the slot's cached list, or returns null
        // when the list is empty, then tops the list up in the background. Refills land in the
        // same list object, so a later call can return them. The caller gets nothing from the
        // refill started by this call.
        UnionBannerAd returnBannerAd = null;
        if(slot == null){
            BLogger.e("UAD_LOG","banner广告请求配置为空 ");
            return null;
        }

        // Creating an empty list first ensures cachedAds below is not null and gives the refill
        // listener a list to append to.
        if (!BannerPreloader.waterfallCache.containsKey(slot.getSlotId())) {
            BannerPreloader.waterfallCache.put(slot.getSlotId(), new ArrayList<UnionBannerAd>());
        }
        if (BannerPreloader.waterfallCache.containsKey(slot.getSlotId())) {
            List<UnionBannerAd> cachedAds = BannerPreloader.waterfallCache.get(slot.getSlotId());
            if (cachedAds != null && cachedAds.size() > 0) {
                returnBannerAd = cachedAds.remove(0);
                BLogger.d("UAD_LOG","广告位 " + slot.getSlotId() + " 缓存剩余 " + cachedAds.size());
            }

            //缓存不足2个时补充缓存
            if (cachedAds.size() < 2) {
                // Refill target. Successes are appended to this slot's cached list and failures
                // are only logged.
                UnionBannerAdListener cacheListener = new UnionBannerAdListener() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        BLogger.e("UAD_LOG","缓存banner广告失败 " + errorCode + " : " + msg);
                    }

                    @Override
                    public void onLoad(List<UnionBannerAd> list) {
                        if (cachedAds != null) {
                            cachedAds.addAll(list);
                            BLogger.e("UAD_LOG","缓存banner广告成功 size = " + cachedAds.size());
                        }
                    }
                };
                // Refills are marked non-waterfall and passed isWaterfall true to the source
                // loader.
                slot.setWf_switch("0");
                String source = AdTool.getAdTool().getAdxManager().chooseAdSource(slot.getSlotId());
                BLogger.d("UAD_LOG","choose source="+source);
                slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), source));
                // Started when fewer than two banners remain after the take. For example, two
                // cached become one after the take, so a refill runs. Three become two, so none
                // runs.
                loadBannerBySource(slot, source, cacheListener, new BannerLoader(slot, cacheListener), true);
            }
        }
        return returnBannerAd;
    }

    //加载信息流广告
    @Override
    public UnionFeedAd loadFeedAd(UnionAdSlot slot) {
        // Synchronous feed read with the same shape as loadBannerAd. It removes and returns the
        // head of feedAdCache for the slot, or null, and starts a background top-up when fewer
        // than two remain.
        if(slot == null){
            BLogger.e("UAD_FEED_LOG","信息流广告请求配置为空 ");
            return null;
        }
        UnionFeedAd returnFeedAd = null;

        //检查本地缓存池是否可以返回
        if (!feedAdCache.containsKey(slot.getSlotId())) {
            feedAdCache.put(slot.getSlotId(), new ArrayList<UnionFeedAd>());
        }
        if (feedAdCache.containsKey(slot.getSlotId())) {
            // The list is guaranteed to exist by the put just above, so only its size decides
            // between returning an ad and returning null.
            List<UnionFeedAd> cachedAds = feedAdCache.get(slot.getSlotId());
            if (cachedAds != null && cachedAds.size() > 0) {
                returnFeedAd = cachedAds.remove(0);
                BLogger.d("UAD_FEED_LOG","广告位 " + slot.getSlotId() + " 缓存剩余 " + cachedAds.size());
            }

            //如果保留的的缓存不足指定数目，去加载缓存广告
            if (cachedAds.size() < 2) {
                // cacheSlot and slot are the same object, so the unit id set below is what the
                // refill request uses.
                UnionAdSlot cacheSlot = slot;
                List<UnionFeedAd> needCachedAds = cachedAds;
                UnionFeedAdListener cacheListener = new UnionFeedAdListener() {
                    @Override
                    public void onLoad(List<UnionFeedAd> list) {
                        if(needCachedAds == null){
                            return;
                        }
                        needCachedAds.addAll(list);
                        BLogger.e("UAD_FEED_LOG","缓存信息流广告成功 size = " + needCachedAds.size());
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        BLogger.e("UAD_FEED_LOG","缓存信息流广告失败 " + errorCode + " : " + msg);
                    }
                };
                // The WaterFeedAd loader reports into the same listener that appends to
                // needCachedAds.
                WaterFeedAd feedWaterfall = new WaterFeedAd(cacheSlot, cacheListener);
                String source = AdTool.getAdTool().getAdxManager().chooseAdSource(slot.getSlotId());
                slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), source));
                BLogger.d("UAD_FEED_LOG","loadFeedAd fetchFeedAd...");
                // isWaterfall false makes loadFeedBySource report the slot before requesting.
                loadFeedBySource(cacheSlot, source, cacheListener, feedWaterfall, false);
            }
        }

        return returnFeedAd;
    }

    //加载信息流广告
    @Override
    public void loadFeedAdAsync(UnionAdSlot slot, UnionFeedAdListener listener) {
        // Feed load with a callback. With waterfall config it serves one ad from AdCachePool,
        // whether or not hasFeedExpressCache passes, and prunes unmarked bidding feed ads
        // afterwards. Otherwise, or on a miss, it starts a live request through loadFeedBySource.
        if(slot == null){
            BLogger.e("UAD_FEED_LOG","信息流广告请求配置为空");
            if(listener != null){
                listener.onError(-1, "信息流广告请求配置为空");
            }
            return;
        }
        boolean isWfReq = false;
        //判断是否有瀑布流
        List<Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
        if (wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi())){
            isWfReq = true;
        }

        BLogger.e("UAD_FEED_LOG", "命中feed瀑布流isWf："+ isWfReq);

        if (isWfReq){
            //判断是否需要瀑布流缓存
            boolean canShow = false;
            // The else branch also runs when listener is null, and there it calls listener.onLoad
            // if an ad is found.
            if(AdCacheChecker.hasFeedExpressCache(slot.getSlotId()) && listener != null){
                UnionFeedAd ad = AdCachePool.getFeedAd(slot.getSlotId());
                if (ad != null){
                    BLogger.d("UAD_FEED_LOG", "feedCache2"+"最终展示feedWf" + " cpm:" + ad.getAdInfo().cpm + " source:" + ad.getAdInfo().source + " wfSort:" + ad.getWfSort() + " unitId:" + ad.getAdInfo().unitId + " wfSwitch:" + ad.getAdInfo().wfSwitch);
                    List<UnionFeedAd> list = new ArrayList<>();
                    list.add(ad);
                    AdEventReporter.reportShow(ad.getAdInfo());
                    listener.onLoad(list);
                    // Pruning runs after delivery, so the shown ad has already left the pool and
                    // only the remaining unmarked entries are affected.
                    BiddingCacheCleaner.removeUnmarkedFeedAds(slot.getSlotId());
                    canShow = true;
                }
            }else{
                // Same pool lookup as above. It differs only in its log line, so a cached ad is
                // served even when hasFeedExpressCache fails.
                UnionFeedAd ad = AdCachePool.getFeedAd(slot.getSlotId());
                if (ad != null){
                    BLogger.e("UAD_FEED_LOG", "feedCache2 最终展示feedBid cpm= " + ad.getCpm() +" source="+ad.getSource() +" wfSort="+ad.getWfSort() +" wfSwitch="+ad.getAdInfo().wfSwitch+" unitId="+ad.getAdInfo().unitId);
                    AdEventReporter.reportShow(ad.getAdInfo());
                    List<UnionFeedAd> list = new ArrayList<>();
                    list.add(ad);
                    listener.onLoad(list);
                    BiddingCacheCleaner.removeUnmarkedFeedAds(slot.getSlotId());
                    canShow = true;
                }
            }
            BLogger.d("UAD_FEED_LOG", "feed使用瀑布流缓存加载信息流canShow： "+ canShow);
            if (canShow){
                return;
            }
        }

        // A cache miss still marks the live request as waterfall when the slot has waterfall
        // config.
        slot.setWf_switch(isWfReq ? "1" : "0");
        WaterFeedAd feedWaterfall = new WaterFeedAd(slot, listener);
        String source = AdTool.getAdTool().getAdxManager().chooseAdSource(slot.getSlotId());
        slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), source));
        BLogger.d("UAD_FEED_LOG","信息流loadFeedAdAsync fetchFeedAd chooseAdSource:"+source);
        loadFeedBySource(slot, source, listener, feedWaterfall, false);
    }

    //加载draw广告
    @Override
    public void loadDrawVideoAd(UnionAdSlot slot, UnionDrawVideoAdListener listener) {
        // Draw video load. With waterfall config and a cache hit, it moves up to adCount ads out
        // of drawAdCache into the callback list. Otherwise it starts a live request through
        // loadDrawVideoBySource with a DrawVideoAdLoader.
        if(slot == null){
            BLogger.e("UAD_LOG","draw广告请求配置为空 ");
            if(listener != null){
                listener.onError(-1, "draw广告请求配置为空");
            }
            return;
        }
        boolean isWfReq = false;
        //判断是否有瀑布流
        List<Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
        if (wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi())){
            isWfReq = true;
        }
        BLogger.e("UAD_LOG", "命中draw瀑布流isWf："+ isWfReq);

        if (isWfReq){
            //判断是否需要瀑布流缓存
            boolean canShow = false;
            // hasSlotCache takes the whole slot. The steps below read
            // drawAdCache.get(slotId).get(0) directly and rely on that check for a non-empty list.
            if(AdCacheChecker.hasSlotCache(slot) && listener != null){
                BLogger.e("UAD_LOG", "读取瀑布流缓存插屏内容 cpm= " + drawAdCache.get(slot.getSlotId()).get(0).getCpm() +"cacheTime="+ drawAdCache.get(slot.getSlotId()).get(0).getCacheTime()+"wfSort="+ drawAdCache.get(slot.getSlotId()).get(0).getWfSort()+"unitId="+drawAdCache.get(slot.getSlotId()).get(0).getAdInfo().unitId+"unitId="+drawAdCache.get(slot.getSlotId()).get(0).getAdInfo().source);

                // The head's cache time, sort and cpm are copied onto the slot before reporting,
                // so the show report describes the ad actually served.
                slot.setCache_time(drawAdCache.get(slot.getSlotId()).get(0).getCacheTime());
                slot.setWf_switch("1");
                slot.setWf_sort(drawAdCache.get(slot.getSlotId()).get(0).getWfSort());
                slot.setCpm(drawAdCache.get(slot.getSlotId()).get(0).getCpm());
                // adCount is forced to 1, so the split below moves exactly one ad unless fewer are
                // cached.
                slot.setAdCount(1);
                BLogger.d("UAD_LOG", "ad_show_source="+drawAdCache.get(slot.getSlotId()).get(0).source());

                //展示出去的广告，上报给服务器，并且移除掉不再缓存
                AdEventReporter.reportShow(drawAdCache.get(slot.getSlotId()).get(0).getAdInfo());
                List<UnionDrawVideoAd> retList = new ArrayList<>();
                // With 3 cached and adCount 1, 1 < 3 copies index 0 and removes one, leaving 2.
                // With 1 cached, 1 < 1 is false, so the single ad is copied and the list cleared.
                if(slot.getAdCount() < drawAdCache.get(slot.getSlotId()).size()){
                    for (int i=0;i<slot.getAdCount();i++) {
                        retList.add(drawAdCache.get(slot.getSlotId()).get(i));
                    }
                    for (int i=0;i<slot.getAdCount();i++) {
                        drawAdCache.get(slot.getSlotId()).remove(0);
                    }
                }else{
                    retList.addAll(drawAdCache.get(slot.getSlotId()));
                    drawAdCache.get(slot.getSlotId()).clear();
                }

                // Delivers only when at least adCount ads were moved. Otherwise the method falls
                // through to a live request, and the ads already moved out of the cache are not
                // put back.
                if(retList.size() >= slot.getAdCount()){
                    BLogger.d("UAD_LOG", "draw onLoad count="+retList.size());
                    listener.onLoad(retList);
                    canShow = true;
                }else{
                    BLogger.d("UAD_LOG", "draw 缓存个数="+retList.size()+"小于"+slot.getAdCount());
                }
            }
            BLogger.e("UAD_LOG", "使用瀑布流缓存加载draw canShow： "+canShow);
            if (canShow){
                return;
            }
        };

        slot.setWf_switch(isWfReq ? "1" : "0");
        DrawVideoAdLoader drawAdWf = new DrawVideoAdLoader(slot, listener);
        String source = AdTool.getAdTool().getAdxManager().chooseAdSource(slot.getSlotId());
        slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), source));
        loadDrawVideoBySource(slot, source, listener, drawAdWf, false);
    }

    //加载激励广告
    @Override
    public void loadRewardVideoAd(UnionAdSlot slot, UnionRewardVideoAdListener listener) {
        // Single-request reward video load without cache lookup. The liquid-only flag sends the
        // request straight to LiquidAdLoader with source "adx". Otherwise the configured
        // AdTypeInfo fills the slot, and AdSlotDispatcher runs the request with a
        // RewardVideoWaterfall loader.
        if (slot == null){
            BLogger.e("UAD_LOG","激励视频广告请求配置为空 ");
            if(listener != null){
                listener.onError(-1, "激励视频广告请求配置为空");
            }
            return;
        }

        // Returns right after the liquid request, so none of the slot fields below are set for
        // that path.
        if(slot.isUseLiquidOnly()){
            LiquidAdLoader.loadRewardVideoAd(slot, "adx", listener, null, false);
            return;
        }

        // The adx manager chooses the source, unit and pricing for this slot. Every slot field
        // below comes from this one object.
        AdTypeInfo adTypeInfo1 = chooseAdTypeInfo(slot.getSlotId());
        // 设置瀑布流其他参数
        slot.setWf_switch("0");
        String source = adTypeInfo1.getSource();
        String unitId = adTypeInfo1.getUnitId();
        String placementId = adTypeInfo1.getPlacementId();
        slot.setCpm(adTypeInfo1.getCpm());
        slot.setWf_sort("" + adTypeInfo1.getWf_sort());
        slot.setValid_time(adTypeInfo1.getValid_time());
        slot.setSlotType(adTypeInfo1.getSt());
        slot.setScreenType(adTypeInfo1.getScreenType());
        slot.setUnitId(unitId);
        slot.setPlacementId(placementId);
        // The slot is reported before the request, with all fields filled, so the report carries
        // the chosen source and cpm.
        AdEventReporter.reportSlot(slot, source);
        // 设置参数
        UnionAdParams.RewardVideoRequestBuilder builder = new UnionAdParams.RewardVideoRequestBuilder();
        builder.rewardListener = listener;

        // The builder's params only seed the RewardVideoWaterfall. The params passed on are
        // rebuilt by UnionAdParams.create with the same listener and that waterfall, and the
        // waterfall is then set as loader.
        UnionAdParams params = builder.build();
        RewardVideoWaterfall videoWaterfall = new RewardVideoWaterfall(slot, params, adTypeInfo1.getSource());
        params = UnionAdParams.create(false, listener, null,
                videoWaterfall, null);
        params.loader = videoWaterfall;
        // fillSlot receives the finished slot, the params with their loader, and the same
        // AdTypeInfo used to fill the slot.
        AdSlotDispatcher.fillSlot(slot, params, adTypeInfo1);
    }

    //加载开屏广告
    @Override
    public void loadSplashAd(UnionAdSlot slot, UnionSplashAdListener listener, long timeout) {
        // Splash load in three stages. First a cached waterfall splash, only when the global
        // waterfall switch is on and the slot has waterfall config. Next a parallel bidding load
        // when Bso entries exist. Otherwise a single-source request through loadSplashBySource
        // with a SplashAdLoader bound to the timeout.
        if(slot == null){
            BLogger.e("UAD_LOG","开屏广告请求配置为空");
            if(listener != null){
                listener.onError(-1, "开屏广告请求配置为空");
            }
            return;
        }

        // The global switch is checked first. When it is off, the slot's waterfall config is never
        // looked at and useWf stays false.
        boolean isWfReq = AdTool.getAdTool().getAdxManager().isWaterfullEnable();
        BLogger.d("UAD_LOG", "isWaterfullEnable 瀑布流开关：" + isWfReq);

        //是否命中瀑布流配置
        boolean useWf = false;
        if (isWfReq){
            //判断是否需要瀑布流缓存
            boolean canShow = false;
            //判断是否有瀑布流
            List<Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
            if (wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi())){
                // pruneInteractionCache is the gate for reading splashAdCache here. The lines
                // inside read get(0) of the slot's list directly.
                if(AdCacheChecker.pruneInteractionCache(slot.getSlotId()) && listener != null){
                    BLogger.e("UAD_LOG", "读取瀑布流缓存开屏广告内容 cpm= " + splashAdCache.get(slot.getSlotId()).get(0).getCpm() + "cacheTime="+ splashAdCache.get(slot.getSlotId()).get(0).getCacheTime()+"wfSort="+ splashAdCache.get(slot.getSlotId()).get(0).getWfSort());

                    //展示出去的广告，上报给服务器，并且移除掉不再缓存
                    UnionSplashAd ad = splashAdCache.get(slot.getSlotId()).get(0);
                    // The head's metadata goes onto the slot before the show report, so the report
                    // matches the splash that is delivered.
                    if(ad != null){
                        slot.setCache_time(ad.getCacheTime());
                        slot.setWf_switch("1");
                        slot.setWf_sort(ad.getWfSort());
                        slot.setCpm(ad.getCpm());
                        slot.setAdCount(1);

                        BLogger.d("UAD_LOG", "ad_show_source="+ad.source());
                        AdEventReporter.reportShow(ad.getAdInfo());

                        listener.onLoad(ad);
                        // The ad is removed only after onLoad returns. The list is found by the
                        // ad's own adInfo slotId.
                        splashAdCache.get(ad.getAdInfo().slotId).remove(0);
                        canShow = true;
                    }
                }
                if (canShow){
                    BLogger.e("UAD_LOG", "使用开屏瀑布流缓存加载成功 ");
                    return;
                }
                // Set only when waterfall config exists but the cache could not serve. It marks
                // the later single-source request with wf_switch "1".
                useWf = true;
            }


        }

        //有竞价配置时走开屏竞价
        List<Bso> bsoList = AdTool.getAdTool().getAdxManager().getBsoList(slot.getSlotId());
        // Any Bso entry routes the request to loadSplashBidding. Its exceptions are discarded, and
        // the method returns either way, so the single-source path below never runs for a slot
        // with bidding config.
        if (bsoList != null && bsoList.size() > 0) {
            try {
                loadSplashBidding(slot, listener, timeout);
            } catch (Exception e) {

            }
            return;
        }

        AdTypeInfo adTypeInfo = chooseAdTypeInfo(slot.getSlotId());

        // useWf is still false whenever the global switch was off, even if the slot itself has
        // waterfall config.
        slot.setWf_switch(useWf ? "1" : "0");
        String source = adTypeInfo.getSource();
        String unitId = adTypeInfo.getUnitId();
        slot.setCpm(adTypeInfo.getCpm());
        slot.setWf_sort("" + adTypeInfo.getWf_sort());
        slot.setValid_time(adTypeInfo.getValid_time());
        slot.setSlotType(adTypeInfo.getSt());
        slot.setScreenType(adTypeInfo.getScreenType());
        slot.setUnitId(unitId);
        AdEventReporter.reportSlot(slot, source);
        // isWf false and the SplashAdLoader receives the same timeout as the source loader.
        loadSplashBySource(slot, adTypeInfo, listener, new SplashAdLoader(slot, listener, timeout), false, timeout);
    }

    //加载激励视频或全屏视频广告，优先使用缓存
    @Override
    public void loadUnionVideoAd(UnionAdSlot slot, UnionRewardVideoAdListener listener, UnionFullScreenVideoAdListener fsListener) {
        // Reward or full-screen load that tries caches in a fixed order and requests live only if
        // none delivers. The order is: high-price reward cache, waterfall reward cache, waterfall
        // full-screen cache, reward bidding cache, fullScreenCacheTwo, showCachedRewardVideo, then
        // the shared bidding reward cache. Each hit copies the ad's metadata onto the slot,
        // reports the show, calls the listener and removes the ad through BiddingCacheCleaner. The
        // first two stages skip the report for sources adx and ctest.
        boolean pending = adRequestPending;
        Map<String, String> eventParams = AdEventReporter.buildAdParams(null);
        if (slot != null) {
            eventParams.put("slot_id", String.valueOf(slot.getSlotId()));
        }
        eventParams.put("isAdRequestPending", String.valueOf(pending));
        // The touch event is sent before the null check, so even a null slot is reported with the
        // pending flag as it was at entry.
        ReportHandler.onEvent("ad_touch", eventParams);
        if (slot == null) {
            BLogger.e("UAD_LOG", "视频广告请求配置为空", true);
            if (listener != null) {
                listener.onError(-1, "视频广告请求配置为空");
            }
            if (fsListener != null) {
                fsListener.onError(-1, "视频广告请求配置为空");
            }
            return;
        }
        // The BiddingManager finish counter is reset at the start of each video request, before
        // any cache stage runs.
        BiddingManager.getInstance().finishCount = 0;
        boolean isWfReq = AdTool.getAdTool().getAdxManager().isWaterfullEnable();
        BLogger.d("UAD_LOG", "isWaterfullEnable 瀑布流开关：" + isWfReq);
        if (isWfReq) {
            // The online status is read before clearInvalidCachesForSlot runs, so it reflects the
            // caches as they were on entry.
            slot.setAd_online_staus(AdCacheChecker.getRewardCacheState(slot.getSlotId()));
            AdCacheChecker.clearInvalidCachesForSlot(slot);
            String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            boolean canShow = false;

            //高价广告位缓存
            if (AdCacheChecker.hasHighPriceRewardCache() && listener != null) {
                // The high-price cache is keyed by the configured highest slot id, not by the
                // requesting slot.
                long highestSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();
                BLogger.e("UAD_LOG", "读取高价瀑布流缓存激励视频内容 unitId= " + highestRewardCache.get(highestSlotId).get(0).getId() + "cacheTime=" + highestRewardCache.get(highestSlotId).get(0).getCacheTime() + "wfSort=" + highestRewardCache.get(highestSlotId).get(0).getWfSort());
                // The head is tagged with fromHighest and the requesting slot id before it is
                // taken, so the show report records where it was displayed.
                if (highestRewardCache.get(highestSlotId).get(0).getAdInfo(adUnionId) != null) {
                    highestRewardCache.get(highestSlotId).get(0).getAdInfo(adUnionId).fromHighest = true;
                    highestRewardCache.get(highestSlotId).get(0).getAdInfo(adUnionId).showSlotId = slot.getSlotId();
                }
                // takeRewardAd receives the requesting slot id and the candidate ad, and returns
                // null when it cannot hand the ad out. A null result lets the next stage run.
                UnionRewardVideoAd ad = AdCachePool.takeRewardAd(slot.getSlotId(), highestRewardCache.get(highestSlotId).get(0));
                if (ad != null) {
                    slot.setCache_time(ad.getCacheTime());
                    slot.setWf_switch(ad.getAdInfo(adUnionId).wfSwitch);
                    slot.setWf_sort(ad.getWfSort());
                    slot.setCpm(ad.getAdInfo(adUnionId).cpm);
                    slot.setAdCount(1);
                    BLogger.d("UAD_LOG", "ad_show_source=" + ad.source());
                    ad.getAdInfo(adUnionId).isForce = slot.isIs_force();
                    // Sources adx and ctest get no show report from this stage.
                    if (!"adx".equals(ad.source()) && !"ctest".equals(ad.source())) {
                        // cacheSize is read from highestRewardCache under the requesting slot id,
                        // so it is set only when that slot has its own non-empty entry there.
                        if (ad.getAdInfo(adUnionId) != null && highestRewardCache.containsKey(slot.getSlotId())
                                && highestRewardCache.get(slot.getSlotId()) != null && highestRewardCache.get(slot.getSlotId()).size() > 0) {
                            ad.getAdInfo(adUnionId).cacheSize = highestRewardCache.get(slot.getSlotId()).size();
                        }
                        AdEventReporter.reportShow(ad.getAdInfo(adUnionId));
                    }
                    listener.onLoad(ad);
                    // Gets both slot ids because the shown ad came from the high-price list while
                    // it was shown on the requesting slot.
                    BiddingCacheCleaner.consumeRewardAdFromHighList(ad, slot.getSlotId(), highestSlotId);
                    canShow = true;
                }
            }

            //瀑布流激励视频缓存
            if (!canShow) {
                String adUnionId1 = AdTool.getAdTool().getAdxManager().getAdUnionId();
                // The log line below reads get(0) of the slot's list and relies on
                // hasRewardAdCache for a non-empty list.
                if (AdCacheChecker.hasRewardAdCache(slot.getSlotId()) && listener != null) {
                    BLogger.e("UAD_LOG", "读取瀑布流缓存激励视频内容 unitId= " + rewardAdCache.get(slot.getSlotId()).get(0).getId() + "cacheTime=" + rewardAdCache.get(slot.getSlotId()).get(0).getCacheTime() + "wfSort=" + rewardAdCache.get(slot.getSlotId()).get(0).getWfSort());
                    // pickBestRewardVideo chooses the candidate and takeRewardAd decides whether
                    // it can be handed out.
                    UnionRewardVideoAd ad = AdCachePool.takeRewardAd(slot.getSlotId(), RewardAdPicker.pickBestRewardVideo(slot.getSlotId()));
                    if (ad != null) {
                        slot.setCache_time(ad.getCacheTime());
                        slot.setWf_switch(ad.getAdInfo(adUnionId1).wfSwitch);
                        slot.setWf_sort(ad.getWfSort());
                        slot.setCpm(ad.getAdInfo(adUnionId1).cpm);
                        slot.setAdCount(1);
                        BLogger.d("UAD_LOG", "ad_show_source=" + ad.source());
                        BLogger.d("UAD_RETRY_CPM_LOG", ad.getId() + " last AdManager.lcnTemp " + lcnTemp);
                        ad.getAdInfo(adUnionId1).isForce = slot.isIs_force();
                        if (!"adx".equals(ad.source()) && !"ctest".equals(ad.source())) {
                            if (ad.getAdInfo(adUnionId1) != null && rewardAdCache.containsKey(slot.getSlotId())
                                    && rewardAdCache.get(slot.getSlotId()) != null && rewardAdCache.get(slot.getSlotId()).size() > 0) {
                                ad.getAdInfo(adUnionId1).cacheSize = rewardAdCache.get(slot.getSlotId()).size();
                            }
                            AdEventReporter.reportShow(ad.getAdInfo(adUnionId1));
                        }
                        listener.onLoad(ad);
                        BiddingCacheCleaner.removeShownRewardAd(ad, slot.getSlotId());
                        canShow = true;
                    }
                }
            }

            //瀑布流全屏视频缓存
            if (!canShow) {
                // Full-screen stages need fsListener. With only a reward listener, the full-screen
                // caches are skipped.
                if (AdCacheChecker.hasFullScreenCache(slot.getSlotId()) && fsListener != null) {
                    BLogger.e("UAD_LOG", "读取瀑布流缓存全屏视频内容 unitId= " + fullScreenAdCache.get(slot.getSlotId()).get(0).getId() + "cacheTime=" + fullScreenAdCache.get(slot.getSlotId()).get(0).getCacheTime() + "wfSort=" + fullScreenAdCache.get(slot.getSlotId()).get(0).getWfSort());
                    UnionFullScreenVideoAd ad = AdCachePool.takeFullScreenAd(slot.getSlotId(), RewardAdPicker.pickBestFullScreenVideo(slot.getSlotId()));
                    if (ad != null) {
                        slot.setCache_time(ad.getCacheTime());
                        // The waterfall full-screen stage always reports wf_switch "1", unlike the
                        // reward stages, which copy the ad's own wfSwitch.
                        slot.setWf_switch("1");
                        slot.setWf_sort(ad.getWfSort());
                        slot.setCpm(ad.getAdInfo().cpm);
                        slot.setAdCount(1);
                        if (ad.getAdInfo() != null) {
                            ad.getAdInfo().isForce = slot.isIs_force();
                            if (fullScreenAdCache.containsKey(slot.getSlotId()) && fullScreenAdCache.get(slot.getSlotId()) != null
                                    && fullScreenAdCache.get(slot.getSlotId()).size() > 0) {
                                ad.getAdInfo().cacheSize = fullScreenAdCache.get(slot.getSlotId()).size();
                            }
                        }
                        AdEventReporter.reportShow(ad.getAdInfo());
                        fsListener.onLoad(ad);
                        BiddingCacheCleaner.removeShownFullScreenAd(ad, slot.getSlotId());
                        canShow = true;
                    }
                }
            }

            //rewardCacheThird中的激励视频缓存
            if (!canShow) {
                String adUnionId2 = AdTool.getAdTool().getAdxManager().getAdUnionId();
                UnionRewardVideoAd ad;
                // Runs only when the waterfall reward cache is empty and the bidding cache has
                // entries. The ad is taken inside the condition, so a null take skips the block.
                if (!AdCacheChecker.hasRewardAdCache(slot.getSlotId()) && AdCacheChecker.hasBiddingCache(slot.getSlotId()) && listener != null
                        && (ad = AdCachePool.takeRewardAd(slot.getSlotId(), RewardAdPicker.pickBestRewardVideo(slot.getSlotId()))) != null) {
                    slot.setCache_time(ad.getCacheTime());
                    slot.setWf_switch(ad.getAdInfo(adUnionId2).wfSwitch);
                    slot.setWf_sort(ad.getWfSort());
                    slot.setCpm(ad.getAdInfo(adUnionId2).cpm);
                    slot.setAdCount(1);
                    BLogger.d("UAD_LOG", "ad_show_source=" + ad.source());
                    if (ad.getAdInfo(adUnionId2) != null) {
                        ad.getAdInfo(adUnionId2).isForce = slot.isIs_force();
                        // cacheSize is set only for ads whose wfSwitch is "2" and only when
                        // rewardCacheThird holds entries for this slot.
                        if (rewardCacheThird.containsKey(slot.getSlotId()) && rewardCacheThird.get(slot.getSlotId()) != null
                                && rewardCacheThird.get(slot.getSlotId()).size() > 0
                                && "2".equals(ad.getAdInfo(adUnionId2).wfSwitch)) {
                            ad.getAdInfo(adUnionId2).cacheSize = rewardCacheThird.get(slot.getSlotId()).size();
                        }
                    }
                    AdEventReporter.reportShow(ad.getAdInfo(adUnionId2));
                    listener.onLoad(ad);
                    BiddingCacheCleaner.consumeRewardAdBidding(ad, slot.getSlotId());
                    canShow = true;
                }
            }

            //fullScreenCacheTwo中的全屏视频缓存
            if (!canShow) {
                UnionFullScreenVideoAd ad1;
                // Used only when the primary full-screen cache is empty. The take happens inside
                // the condition, as in the reward bidding stage.
                if (AdCacheChecker.hasFullScreenVideoCache(slot.getSlotId()) && fsListener != null && !AdCacheChecker.hasFullScreenCache(slot.getSlotId())
                        && (ad1 = AdCachePool.takeFullScreenAd(slot.getSlotId(), RewardAdPicker.pickBestFullScreenVideo(slot.getSlotId()))) != null) {
                    slot.setCache_time(ad1.getCacheTime());
                    slot.setWf_switch(ad1.getAdInfo().wfSwitch);
                    slot.setWf_sort(ad1.getWfSort());
                    slot.setCpm(ad1.getAdInfo().cpm);
                    slot.setAdCount(1);
                    BLogger.d("UAD_FULL_LOG", "ad_show_source=" + ad1.source());
                    if (ad1.getAdInfo() != null) {
                        ad1.getAdInfo().isForce = slot.isIs_force();
                        if (fullScreenCacheTwo.containsKey(slot.getSlotId()) && fullScreenCacheTwo.get(slot.getSlotId()) != null
                                && fullScreenCacheTwo.get(slot.getSlotId()).size() > 0 && "2".equals(ad1.getAdInfo().wfSwitch)) {
                            ad1.getAdInfo().cacheSize = fullScreenCacheTwo.get(slot.getSlotId()).size();
                        }
                    }
                    AdEventReporter.reportShow(ad1.getAdInfo());
                    fsListener.onLoad(ad1);
                    BiddingCacheCleaner.consumeFullScreenAdBidding(ad1, slot.getSlotId());
                    canShow = true;
                }
            }

            //竞价激励视频缓存
            if (!canShow) {
                // showCachedRewardVideo does its own delivery and returns whether it showed an ad.
                // Only on false is the shared bidding reward cache tried.
                if (RewardAdPicker.showCachedRewardVideo(slot, listener)) {
                    canShow = true;
                } else if (!AdCacheChecker.hasRewardAdCache(slot.getSlotId()) && AdCacheChecker.hasBiddingRewardCache() && listener != null) {
                    // This stage sets wf_switch "1" no matter which cache the ad came from.
                    String adUnionId3 = AdTool.getAdTool().getAdxManager().getAdUnionId();
                    UnionRewardVideoAd ad2 = AdCachePool.takeRewardAd(slot.getSlotId(), RewardAdPicker.pickBestRewardVideo(slot.getSlotId()));
                    if (ad2 != null) {
                        slot.setCache_time(ad2.getCacheTime());
                        slot.setWf_switch("1");
                        slot.setWf_sort(ad2.getWfSort());
                        slot.setCpm(ad2.getAdInfo(adUnionId3).cpm);
                        slot.setAdCount(1);
                        BLogger.d("UAD_LOG", "ad_show_source=" + ad2.source());
                        if (ad2.getAdInfo(adUnionId3) != null) {
                            ad2.getAdInfo(adUnionId3).isForce = slot.isIs_force();
                        }
                        AdEventReporter.reportShow(ad2.getAdInfo(adUnionId3));
                        listener.onLoad(ad2);
                        BiddingCacheCleaner.removeShownRewardAd(ad2, slot.getSlotId());
                        canShow = true;
                    }
                }
            }

            if (canShow) {
                // Any cache hit clears pendingRewardAds before returning.
                pendingRewardAds.clear();
                BLogger.e("UAD_LOG", "使用瀑布流缓存加载成功 ");
                return;
            }
        }

        //已有请求在执行时不重复请求
        if (adRequestPending) {
            // A second call within the pending window returns here. Its listener receives no
            // callback.
            return;
        }
        // Set before dispatch. It is cleared by finishAdRequest in the wrapped listeners, or by
        // timeoutRunnable 5000 ms later if no callback comes.
        adRequestPending = true;
        AdTypeInfo adTypeInfo = chooseAdTypeInfo(slot.getSlotId());
        slot.setWf_switch(isWfReq ? "1" : "0");
        String source = adTypeInfo.getSource();
        String unitId = adTypeInfo.getUnitId();
        String placementId = adTypeInfo.getPlacementId();
        slot.setCpm(adTypeInfo.getCpm());
        slot.setWf_sort("" + adTypeInfo.getWf_sort());
        slot.setValid_time(adTypeInfo.getValid_time());
        slot.setSlotType(adTypeInfo.getSt());
        slot.setScreenType(adTypeInfo.getScreenType());
        slot.setUnitId(unitId);
        slot.setPlacementId(placementId);
        // The video type picks the path, ignoring case. "fs" takes the full-screen path. "crw"
        // takes the reward path with is_fs "1". Any other value takes the reward path with is_fs
        // "0".
        if ("fs".equalsIgnoreCase(adTypeInfo.getVideoAdType())) {
            slot.setIs_fs("1");
            AdEventReporter.reportSlot(slot, source);
            BLogger.e("UAD_FULL_LOG", "请求全屏视频 ");
            // The wrapper listeners call finishAdRequest before forwarding, so a caller that
            // starts another request from inside its own callback is not blocked by
            // adRequestPending.
            UnionAdParams params = UnionAdParams.create(false, null, new UnionFullScreenVideoAdListener() {
                @Override
                public void onError(int errorCode, String msg) {
                    finishAdRequest(AdCacheHolder.this);
                    if (fsListener != null) {
                        fsListener.onError(errorCode, msg);
                    }
                }

                @Override
                public void onLoad(UnionFullScreenVideoAd ad) {
                    finishAdRequest(AdCacheHolder.this);
                    if (fsListener != null) {
                        fsListener.onLoad(ad);
                    }
                }
            }, null, "");
            // The full-screen path uses RewardVideoAdLoader and fillFullScreenSlot. The reward
            // path below uses RewardVideoWaterfall and fillSlot.
            params.loader = new RewardVideoAdLoader(slot, params, adTypeInfo.getSource());
            AdSlotDispatcher.fillFullScreenSlot(slot, params, adTypeInfo);
        } else {
            // Only this branch distinguishes "crw". A crw ad still goes to the reward listener but
            // is reported with is_fs "1".
            if ("crw".equalsIgnoreCase(adTypeInfo.getVideoAdType())) {
                slot.setIs_fs("1");
            } else {
                slot.setIs_fs("0");
            }
            AdEventReporter.reportSlot(slot, source);
            BLogger.e("UAD_LOG", "请求激励视频 ");
            UnionAdParams params = UnionAdParams.create(false, new UnionRewardVideoAdListener() {
                @Override
                public void onError(int errorCode, String msg) {
                    finishAdRequest(AdCacheHolder.this);
                    if (listener != null) {
                        listener.onError(errorCode, msg);
                    }
                }

                @Override
                public void onLoad(UnionRewardVideoAd ad) {
                    finishAdRequest(AdCacheHolder.this);
                    if (listener != null) {
                        listener.onLoad(ad);
                    }
                }
            }, null, null, null);
            // The loader is set after create, so its constructor sees params without a loader.
            params.loader = new RewardVideoWaterfall(slot, params, adTypeInfo.getSource());
            AdSlotDispatcher.fillSlot(slot, params, adTypeInfo);
        }
        //5秒后重置请求中状态
        handler.postDelayed(timeoutRunnable, 5000L);
    }


    //加载全屏视频广告
    @Override
    public void loadFullScreenVideoAd(UnionAdSlot slot, UnionFullScreenVideoAdListener listener){
        // Single-request full-screen load without cache lookup. The slot is filled from the
        // configured AdTypeInfo with wf_switch "0" and is_fs "1". The request goes through
        // fillFullScreenSlot.
        if(slot == null){
            BLogger.e("UAD_LOG","全屏视频广告请求配置为空 ");
            if(listener != null){
                listener.onError(-1, "全屏视频广告请求配置为空");
            }
            return;
        }

        // 设置瀑布流参数
        AdTypeInfo adTypeInfo1 = chooseAdTypeInfo(slot.getSlotId());
        slot.setWf_switch("0");
        String source = adTypeInfo1.getSource();
        String unitId = adTypeInfo1.getUnitId();
        slot.setCpm(adTypeInfo1.getCpm());
        slot.setWf_sort("" + adTypeInfo1.getWf_sort());
        slot.setValid_time(adTypeInfo1.getValid_time());
        slot.setSlotType(adTypeInfo1.getSt());
        slot.setScreenType(adTypeInfo1.getScreenType());
        slot.setUnitId(unitId);
        slot.setIs_fs("1");

        AdEventReporter.reportSlot(slot, source);
        // 设置参数
        UnionAdParams.RewardVideoRequestBuilder builder = new UnionAdParams.RewardVideoRequestBuilder();
        // isRewardVideo false makes the built params carry only the full-screen listener.
        builder.fullScreenListener = listener;
        builder.isRewardVideo = false;
        UnionAdParams params = builder.build();
        RewardVideoAdLoader fullScreenRequester = new RewardVideoAdLoader(slot, params, adTypeInfo1.getSource());
        params.loader = fullScreenRequester;
        AdSlotDispatcher.fillFullScreenSlot(slot, params, adTypeInfo1);
    }

    //加载插屏广告
    @Override
    public void loadInteractionExpressAdAsync(UnionAdSlot slot, UnionInteractionAdListener listener) {
        // Interstitial load. With waterfall config it serves one ad from AdCachePool, whether or
        // not hasInteractionCache passes. A miss, or no waterfall config, starts a live request
        // through loadInteractionAd with an InteractionAdLoader.
        if(slot == null){
            BLogger.e("UAD_LOG","插屏广告请求配置为空 ");
            if(listener != null){
                listener.onError(-1, "插屏广告请求配置为空");
            }
            return;
        }

        boolean isWfReq = false;
        //判断是否有瀑布流
        List<Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
        if (wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi())){
            isWfReq = true;
        }

        BLogger.e("UAD_LOG", "命中信插屏瀑布流isWf："+ isWfReq);

        if (isWfReq){
            //判断是否需要瀑布流缓存
            boolean canShow = false;
            // The slot fields come from the cache head. The delivered ad is whatever
            // AdCachePool.getInteractionAd returns.
            if (AdCacheChecker.hasInteractionCache(slot.getSlotId()) && listener != null) {
                BLogger.e("UAD_LOG", "读取瀑布流缓存插屏内容 cpm= " + interactionAdCache.get(slot.getSlotId()).get(0).getCpm() + "cacheTime="+ interactionAdCache.get(slot.getSlotId()).get(0).getCacheTime()+"wfSort="+ interactionAdCache.get(slot.getSlotId()).get(0).getWfSort());
                slot.setCache_time(interactionAdCache.get(slot.getSlotId()).get(0).getCacheTime());
                slot.setWf_switch("1");
                slot.setWf_sort(interactionAdCache.get(slot.getSlotId()).get(0).getWfSort());
                slot.setCpm(interactionAdCache.get(slot.getSlotId()).get(0).getCpm());
                BLogger.d("UAD_LOG", "ad_show_source="+interactionAdCache.get(slot.getSlotId()).get(0).source());

                UnionInteractionAd ad = AdCachePool.getInteractionAd(slot.getSlotId());
                if(ad != null){
                    //展示出去的广告，上报给服务器，并且移除掉不再缓存
                    AdEventReporter.reportShow(ad.getAdInfo());
                    List<UnionInteractionAd> templist = new ArrayList<>();
                    templist.add(ad);
                    listener.onLoad(templist);
                    canShow = true;
                }
            }else{
                // The else branch also runs when listener is null, and there it calls
                // listener.onLoad if an ad is found.
                UnionInteractionAd ad = AdCachePool.getInteractionAd(slot.getSlotId());
                if(ad != null){
                    //展示出去的广告，上报给服务器，并且移除掉不再缓存
                    AdEventReporter.reportShow(ad.getAdInfo());

                    List<UnionInteractionAd> templist = new ArrayList<>();
                    templist.add(ad);
                    listener.onLoad(templist);
                    canShow = true;
                }
            }
            BLogger.e("UAD_LOG", "使用瀑布流缓存加载插屏canShow： "+ canShow);
            if (canShow){
                return;
            }
        };

        // Unlike the other formats, the interstitial live request reads its unit id and slot type
        // from chooseAdTypeInfo, not from chooseAdSource.
        slot.setWf_switch(isWfReq ? "1" : "0");

        InteractionAdLoader interactionAdWf = new InteractionAdLoader(slot, listener);
        AdTypeInfo adTypeInfo = chooseAdTypeInfo(slot.getSlotId());
        slot.setUnitId(adTypeInfo.getUnitId());
        slot.setSlotType(adTypeInfo.getSt());
        AdEventReporter.reportSlot(slot, adTypeInfo.getSource());
        loadInteractionAd(slot, adTypeInfo.getSource(), listener, interactionAdWf, false);

    }

    //预加载瀑布流信息流广告
    @Override
    public void preloadFeedWf(UnionAdSlot slot) {
        // Starts the feed cache chain and one bidding task per Bso entry.
        if(slot == null){
            BLogger.e("UAD_FEED_LOG","信息流瀑布流缓存slot为空");
            return;
        }

        // Sets the running flag to false and the counter to -1. preloadFeedCache then treats its
        // first pass as non-retry and moves the counter to 0.
        requestRunning.put(slot.getSlotId(), false);
        retryCounts.put(slot.getSlotId(), -1);

        BLogger.d("UAD_FEED_LOG","开始预加载信息流瀑布流");
        // Reported with an empty source because this call does not choose one.
        AdEventReporter.reportSlot(slot, "");

        // Submitted to the slot's pool before the bidding tasks, so the waterfall chain is queued
        // first.
        preloadFeedCache(slot);

        // Bso entries drive the bidding tasks. Each task gets the whole list and its own index.
        List<Bso> bsoList = AdTool.getAdTool().getAdxManager().getBsoList(slot.getSlotId());

        if (bsoList != null && bsoList.size() > 0) {
            List<Bso> lastData = bsoList;
            if (lastData == null || lastData.size() <= 0) {
                return;
            }
            //在发送竞价请求前进行清除操作
            BiddingCacheCleaner.removeUnmarkedFeedAds(slot.getSlotId());

            // Unmarked feed ads are pruned once, before any bidding task is submitted, so results
            // from this round are not removed by it.
            for (int i = 0; i < lastData.size(); i++){
                ExecutorService bidPool = ExecutorServiceFactory.getThreadPool(slot.getSlotId(), 2);
                bidPool.submit(new BiddingFeedFetchTask(AdCacheHolder.this, slot, lastData, i));
            }
        }
    }

    //预加载瀑布流所有广告包括激励全屏视频
    @Override
    public void preLoadWfVideoAd(long delay, List<Long> sidBuff1, boolean onlyString) {
        // Resets per-slot retry state for the given slots, or for the configured list when none
        // are given, along with the bidding and other slots. It then schedules bidding loads,
        // waterfall preloads, the other-slot reward preload and, after delay, a concurrent reward
        // and full-screen preload per slot.
        long delayTime = delay;
        if (delayTime < 0){
            delayTime = 0;
        }
        // In manual preload mode, calls with onlyString set do nothing.
        if (AdUnionTool.getAdTool().isPreloadByManual() && onlyString) {
            return;
        }
        String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
        try {
            List<Long> sidBuff;
            // A null or empty argument means the full configured slot list.
            if (sidBuff1 == null || sidBuff1.size() == 0){
                sidBuff = AdTool.getAdTool().getAdxManager().getSlotIdBuff();
            }else{
                sidBuff = sidBuff1;
            }
            // Clearing both flags lets this round run one more high-price request and one more
            // other-slot reward preload.
            highPriceRequested = false;
            preloadRewardByOther = false;
            pendingRewardAds.clear();
            if (sidBuff != null && sidBuff.size() > 0) {
                // Listed slots start counting at 0, while the bidding and other slots start at -1.
                for (int i = 0; i < sidBuff.size(); i++) {
                    retryCounts.put(sidBuff.get(i), 0);
                    requestRunning.put(sidBuff.get(i), false);
                }
            }

            // The bidding and other slots are reset even when they are not in the list.
            long biddingSlotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();
            retryCounts.put(biddingSlotId, -1);
            requestRunning.put(biddingSlotId, false);
            long otherAdSlot = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
            retryCounts.put(otherAdSlot, -1);
            requestRunning.put(otherAdSlot, false);

            // Clears the preload gate so later preload work is not blocked by state left from the
            // previous round.
            PreloadGate.busy = false;
            ExecutorServiceFactory.createThreadPool(sidBuff);
        } catch (Exception e){
            // Failures in the reset only get logged. The scheduling below still runs.
            BLogger.e("UAD_LOG","resetStatus error ："+e.getMessage());
        }

        // Resolved the same way as sidBuff above.
        List<Long> sidBuffer;
        if (sidBuff1 == null || sidBuff1.size() == 0){
            sidBuffer = AdTool.getAdTool().getAdxManager().getSlotIdBuff();
        }else{
            sidBuffer = sidBuff1;
        }

        if (sidBuffer != null && sidBuffer.size() != 0) {
            // Posted with the same delay as the other preloads started below.
            handler.postDelayed(new BiddingLoadTask(this, sidBuffer), delayTime);
        }

        preloadWfAds(delayTime, sidBuff1);

        //预加载06场景激励视频
        preloadRewardByOtherAd(delayTime, false);

        //预加载瀑布流所有广告包括激励全屏视频
        handler.postDelayed(new Runnable() {
            // The waterfall switch is checked again when the runnable runs, so turning it off
            // during the delay cancels this preload.
            @Override
            public void run() {
                //判断是否有瀑布流
                boolean isWfReq = AdTool.getAdTool().getAdxManager().isWaterfullEnable();
                BLogger.d("UAD_WF_LOG", "isWaterfullEnable 瀑布流开关：" + isWfReq);
                if (!isWfReq){
                    return;
                }

                List<Long> sidBuff=null;
                if (sidBuff1==null||sidBuff1.size()==0){
                    sidBuff = AdTool.getAdTool().getAdxManager().getSlotIdBuff();
                }else {
                    sidBuff = sidBuff1;
                }

                if (sidBuff != null && sidBuff.size() != 0) {
                    BLogger.d("UAD_WF_LOG", "sidBuff 需要缓存的大小：" + sidBuff.size());
                    for (int i = 0; i < sidBuff.size(); i++) {
                        // Each slot is built fresh with count 1 and the configured waterfall slot
                        // type, so caller settings do not carry over.
                        UnionAdSlot slot = new UnionAdSlot.Builder()
                                .setSlotId(sidBuff.get(i))
                                .setSlotType(AdTool.getAdTool().getAdxManager().getWfSlotType(sidBuff.get(i)))
                                .setAdCount(1)
                                .build();

                        // Only logged here. retryInterstitial uses the same check to shorten its
                        // retry list.
                        int cacheType = getCacheIndex(slot);
                        BLogger.d("UAD_WF_LOG", cacheType==1 ? "继续缓存index" : "继续缓存index-1");
                        List<Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
                        boolean hasWfList = false;
                        if (wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi())){
                            hasWfList = true;
                        }
                        if (hasWfList){
                            // 瀑布流参数
                            CopyOnWriteArrayList<Wf.So> copyOnWriteArrayList = WaterfallSorter.buildWfList(slot.getSlotId(), wfSoList);
                            // Reset before the concurrent load, so the fetch tasks start counting
                            // from 0.
                            requestCounts.put(slot.getSlotId(), 0);

                            //开始预加载
                            loadWfRewardConcurrently(AdCacheHolder.this,copyOnWriteArrayList,slot, new UnionRewardVideoAdListener() {
                                // Failure retries with wfSort "-1", which retryRewardLoad treats
                                // as the failure case.
                                @Override
                                public void onError(int errorCode, String msg) {
                                    AdEventReporter.reportRealSlotUnion(slot);
                                    BLogger.e("UAD_WF_LOG", slot.getSlotId()+":缓存激励视频失败: " + msg);

                                    // Decides whether to retry this slot, then a cache check is
                                    // posted to the main handler.
                                    retryRewardLoad(AdCacheHolder.this,slot.getSlotId(), "-1");

                                    postCacheCheck(AdCacheHolder.this);
                                }

                                // The reward ad is not inserted into a cache in this callback. Its
                                // wfSort drives the retry decision and its cpm drives the
                                // high-price check.
                                @Override
                                public void onLoad(final UnionRewardVideoAd ad) {
                                    try{
                                        AdEventReporter.reportRealSlotUnion(slot);
                                        BLogger.e("UAD_WF_LOG", Thread.currentThread().getName() + " slotId=" + slot.getSlotId() + " 缓存激励视频成功 wfSort="+ad.getWfSort()+" unitId="+ad.getAdInfo(adUnionId).unitId);

                                        BLogger.d("UAD_WF_LOG", "瀑布流激励视频缓存广告位 " + slot.getSlotId() + " 缓存大小 " + rewardAdCache.get(slot.getSlotId()).size());

                                        // The loaded ad's wfSort is passed on, so retryRewardLoad
                                        // takes the success branch.
                                        retryRewardLoad(AdCacheHolder.this,slot.getSlotId(), ad.getWfSort());

                                        postCacheCheck(AdCacheHolder.this);

                                        // Logged again after the retry and cache-check calls.
                                        BLogger.d("UAD_WF_LOG", "瀑布流激励视频缓存广告位 " + slot.getSlotId() + " 缓存大小 " + rewardAdCache.get(slot.getSlotId()).size());

                                        //预加载更高价
                                        preloadHighPriceAd(AdCacheHolder.this,slot.getSlotId(), false, ad.getAdInfo(adUnionId).cpm);
                                    } catch (Exception e){
                                        BLogger.e("UAD_WF_LOG", "激励视频缓存异常: " + e.getMessage());
                                    }
                                }
                            }, new UnionFullScreenVideoAdListener(){

                                // Same failure handling as the reward listener: report, retry with
                                // "-1", then a cache check.
                                @Override
                                public void onError(int errorCode, String msg) {
                                    BLogger.e("UAD_FULL_LOG", "缓存全屏视频失败: " + msg);
                                    AdEventReporter.reportRealSlotUnion(slot);
                                    retryRewardLoad(AdCacheHolder.this, slot.getSlotId(), "-1");

                                    postCacheCheck(AdCacheHolder.this);
                                }

                                // Unlike the reward listener, this callback stores the full-screen
                                // ad itself.
                                @Override
                                public void onLoad(UnionFullScreenVideoAd ad) {
                                    try{
                                        BLogger.e("UAD_WF_LOG", "缓存全屏视频成功 unitId="+ad.getId());

                                        AdEventReporter.reportRealSlotUnion(slot);
                                        //加入到广告缓存池中
                                        if(fullScreenAdCache.containsKey(slot.getSlotId())){
                                            // Each insert re-sorts with FullComparatorSort,
                                            // keeping the list in that comparator's order.
                                            fullScreenAdCache.get(slot.getSlotId()).add(ad);
                                            Collections.sort(fullScreenAdCache.get(slot.getSlotId()), new FullComparatorSort());
                                        }else{
                                            // The first ad for a slot starts a new list, and a
                                            // single entry needs no sort.
                                            List<UnionFullScreenVideoAd> list = new ArrayList<>();
                                            list.add(ad);
                                            fullScreenAdCache.put(slot.getSlotId(),list);
                                        }
                                        BLogger.d("UAD_FULL_LOG", "瀑布流全屏视频缓存广告位 " + slot.getSlotId() + " 缓存大小 " + fullScreenAdCache.get(slot.getSlotId()).size());
                                        BLogger.d("UAD_FULL_LOG", "wfSoList.size= "+ wfSoList.size());

                                        // Retry decisions for full-screen successes use the same
                                        // method and wfSort rule as reward successes.
                                        retryRewardLoad(AdCacheHolder.this, slot.getSlotId(), ad.getWfSort());

                                        postCacheCheck(AdCacheHolder.this);
                                    } catch (Exception e){
                                        BLogger.e("UAD_FULL_LOG", "全屏视频缓存异常: " + e.getMessage());
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }, delayTime);
    }

    //预加载瀑布流banner广告
    @Override
    public void preloadBannerWf(UnionAdSlot slot){
        // Banner preload. It resets the slot's running flag and retry counter, then starts the
        // bidding preload and the waterfall preload in that order.
        if (slot == null){
            BLogger.e("UAD_BANNER_LOG","banner瀑布流缓存slot为空");
            return;
        }

        // The counter starts at -1, as for feed preloads.
        requestRunning.put(slot.getSlotId(), false);
        retryCounts.put(slot.getSlotId(), -1);

        BLogger.d("UAD_BANNER_LOG","开始预加载banner瀑布流");
        //预加载bidding
       BannerPreloader.preloadBidding(slot);

        //预加载瀑布流
        BannerPreloader.preloadWaterfall(slot);
    }

    //预加载瀑布流draw广告
    @Override
    public void preloadDrawAdWf(UnionAdSlot slot){
        // Draw preload that runs only when the slot has waterfall config and not enough cached
        // ads. It requests the top waterfall layer directly and hands the rest to a
        // DrawWaterfallLoader. Results are appended to drawAdCache and sorted.
        if (slot == null){
            BLogger.e("UAD_LOG","draw瀑布流缓存slot为空");
            return;
        }
        boolean isWfReq = false;
        //判断是否有瀑布流
        List<Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
        if (wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi())){
            isWfReq = true;
        }
        if (isWfReq){
            //判断缓存数量
            if(drawAdCache.containsKey(slot.getSlotId())){
                List<UnionDrawVideoAd> cachedAds = drawAdCache.get(slot.getSlotId());
                // Enough means at least adCount ads when adCount > 0, or any ad when adCount is 0.
                // With adCount 2, two cached ads skip the preload. With adCount 0, an empty list
                // proceeds.
                if(cachedAds != null && slot.getAdCount() > 0 && cachedAds.size() >= slot.getAdCount()){
                    BLogger.d("UAD_LOG","已存在draw瀑布流缓存1");
                    return;
                }else if(cachedAds != null && cachedAds.size() > 0 && slot.getAdCount() == 0){
                    BLogger.d("UAD_LOG","已存在draw瀑布流缓存2");
                    return;
                }
            }
            BLogger.d("UAD_LOG","开始预加载draw瀑布流");
            // Copied so removing the first layer below does not change the configured list.
            List<Wf.So> wfSoList1 = new ArrayList<>();
            for (int i = 0; i < wfSoList.size(); i ++){
                wfSoList1.add(wfSoList.get(i));
            }

            BLogger.d("UAD_LOG","draw wfList.size=" + wfSoList1.size());
            // Creating the list first lets the listener append without its own null check.
            if (!drawAdCache.containsKey(slot.getSlotId())) {
                drawAdCache.put(slot.getSlotId(), new ArrayList<UnionDrawVideoAd>());
            }
            //开始预加载
            if (drawAdCache.containsKey(slot.getSlotId())) {
                List<UnionDrawVideoAd> cachedAds = drawAdCache.get(slot.getSlotId());
                // Same sufficiency rule as above, applied after the list is guaranteed to exist.
                if (cachedAds != null && ((slot.getAdCount() > 0 && cachedAds.size() >= slot.getAdCount()) || (slot.getAdCount() == 0 && cachedAds.size() > 0))) {
                    BLogger.d("UAD_LOG","已存在draw瀑布流缓存3");
                    return;
                }
                // cacheSlot and slot are one object, so the fields set below apply to the request.
                UnionAdSlot cacheSlot = slot;
                UnionDrawVideoAdListener cacheListener = new UnionDrawVideoAdListener() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        BLogger.e("UAD_LOG", "缓存插屏广告失败 " + errorCode + " : " + msg);
                    }
                    @Override
                    public void onLoad(List<UnionDrawVideoAd> list) {
                        // Appends whatever the loader returns and re-sorts with ComparatorSort, so
                        // the head is the ad loadDrawVideoAd serves next.
                        if (drawAdCache.get(cacheSlot.getSlotId()) != null){
                            drawAdCache.get(cacheSlot.getSlotId()).addAll(list);
                            Collections.sort(drawAdCache.get(slot.getSlotId()), new ComparatorSort());
                            BLogger.d("UAD_LOG","缓存瀑布流draw广告成功 size = " + drawAdCache.get(slot.getSlotId()).size());
                        }
                    }
                };

                // The loader receives wfSoList1, and the first layer is removed from that same
                // list after it is chosen below.
                DrawWaterfallLoader drawWaterfall = new DrawWaterfallLoader(cacheSlot, wfSoList1, cacheListener);

                //获取瀑布流配置中的第一项
                AdTypeInfo adTypeInfo = chooseTopAdTypeInfo(wfSoList1);
                // Returns when the copied list is empty, so the loader created above is never
                // used.
                if (adTypeInfo == null) {
                    return;
                }
                // The first layer is requested directly, so it is removed here from the list
                // handed to the loader.
                wfSoList1.remove(0);
                // 设置瀑布流参数
                slot.setWf_switch("1");
                String source = adTypeInfo.getSource();
                String unitId = adTypeInfo.getUnitId();
                slot.setCpm(adTypeInfo.getCpm());
                slot.setWf_sort("" + adTypeInfo.getWf_sort());
                slot.setValid_time(adTypeInfo.getValid_time());
                slot.setUnitId(unitId);
                // isWaterfall true for cache filling.
                loadDrawVideoBySource(cacheSlot, source, cacheListener, drawWaterfall,true);
            }
        }
    }

    //预加载瀑布流插屏广告
    @Override
    public void preloadInteractionAdWf(UnionAdSlot slot) {

        // Interstitial preload. It records the slot for later reuse and resets its retry counter.
        // With waterfall config, it prunes the bidding cache to flagged, valid ads and submits one
        // bidding task per Bso entry. It then posts an InteractionPreloader for the waterfall on
        // the main handler.
        if(slot == null){
            BLogger.e("UAD_LOG","插屏瀑布流缓存slot为空");
            return;
        }

        // 缓存插屏广告位，供获取插屏cpm时重新预加载
        interactionSlot = slot;

        //--------------------bidding插屏start----------------------
        long slotId = slot.getSlotId();

        BLogger.d("UAD_CP_LOG", "关闭插屏广告后重置标记位状态...");

        // The counter starts at 0 here, unlike feed and banner preloads, which start at -1.
        retryCounts.put(slotId, 0);
        requestRunning.put(slotId, false);

        boolean isWfReq = false;
        List<Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
        if (wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi())){
            isWfReq = true;
        }
        if (isWfReq){
            //请求时判断是否还有竞价数据
            List<Bso> lastData = AdTool.getAdTool().getAdxManager().getBsoList(slot.getSlotId());
            // The bidding part is skipped when no Bso entries exist. The waterfall preload below
            // still runs.
            if (lastData != null && lastData.size() > 0) {
                if (lastData == null || lastData.size() <= 0) {
                    return;
                }

                long targetSlotId = slot.getSlotId();

                // Pruning errors are logged and do not stop the bidding tasks from being
                // submitted.
                try {
                    if (interactionBidCache.containsKey(targetSlotId)
                            && interactionBidCache.get(targetSlotId) != null
                            && interactionBidCache.get(targetSlotId).size() > 0) {

                        BLogger.d("UAD_CP_LOG","InteractionAdCacheThree bid size："+interactionBidCache.get(targetSlotId).size());

                        // 反向遍历以安全地移除元素
                        for (int i = interactionBidCache.get(targetSlotId).size() - 1; i >= 0; i--) {
                            // An ad survives only if it is flagged FLAG_CACHED and still valid.
                            // The loop walks from the end, so each removal leaves the indices not
                            // yet visited in place.
                            if (AdCacheChecker.FLAG_CACHED == interactionBidCache.get(targetSlotId).get(i).getAdInfo().flag && interactionBidCache.get(targetSlotId).get(i).isValid()) {
                                BLogger.d("UAD_CP_LOG","InteractionAdCacheThree 保留前N标记source："+interactionBidCache.get(targetSlotId).get(i).getAdInfo().source+" cpm:"+interactionBidCache.get(targetSlotId).get(i).getAdInfo().cpm+" flag:"+interactionBidCache.get(targetSlotId).get(i).getAdInfo().flag+" unitID:"+interactionBidCache.get(targetSlotId).get(i).getAdInfo().unitId+" isValid:"+interactionBidCache.get(targetSlotId).get(i).isValid());
                            } else {
                                BLogger.d("UAD_CP_LOG","InteractionAdCacheThree 删除非标记source："+interactionBidCache.get(targetSlotId).get(i).getAdInfo().source+" cpm:"+interactionBidCache.get(targetSlotId).get(i).getAdInfo().cpm+" unitID:"+interactionBidCache.get(targetSlotId).get(i).getAdInfo().unitId+" isValid:"+interactionBidCache.get(targetSlotId).get(i).isValid());
                                interactionBidCache.get(targetSlotId).remove(i);
                            }

                        }
                        BLogger.d("UAD_CP_LOG","InteractionAdCacheThree 删掉未标记bidding广告位后,bid size="+interactionBidCache.get(targetSlotId).size());
                    }
                } catch (Exception e) {
                    BLogger.e("UAD_CP_LOG","InteractionAdCacheThree removeNCacheBiddingRewardAd Exception:"+e.getMessage());
                }

                // One task per Bso entry, each with the whole list and its index, on the pool
                // ExecutorServiceFactory keeps for this slot.
                for (int i = 0; i < lastData.size(); i++) {
                    ExecutorService bidPool = ExecutorServiceFactory.getThreadPool(slot.getSlotId(),4);
                    bidPool.submit(new BiddingInteractionTask(AdCacheHolder.this, slot, lastData, i));
                }
            }

            //--------------------bidding插屏end----------------------

            BLogger.d("UAD_LOG","开始预加载插屏瀑布流");

            List<Wf.So> wfSoList2 = new ArrayList<>();
            for (int i = 0; i < wfSoList.size(); i ++){
                wfSoList2.add(wfSoList.get(i));
            }
            // The preloader gets the configured list itself. Posting to the main handler starts it
            // after this method returns.
            handler.post(new InteractionPreloader(AdCacheHolder.this,slot,wfSoList));
        }
    }

    //预加载瀑布流开屏广告
    @Override
    public void preloadSplashAdWf(UnionAdSlot slot, long timeout) {
        // Splash preload. It runs only with waterfall config and an empty splash cache for the
        // slot. It requests the top layer directly, hands the rest to a SplashWaterfallAdLoader,
        // and appends each loaded splash to splashAdCache.
        if (slot == null){
            BLogger.e("UAD_LOG","开屏瀑布流缓存slot为空");
            return;
        }

        //判断是否有瀑布流
        List<Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
        boolean isWfReq = false;
        if (wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi())){
            isWfReq = true;
        }

        if (isWfReq) {
            BLogger.d("UAD_LOG","开始预加载开屏瀑布流");
            List<Wf.So> wfSoList1= new ArrayList<>();
            for (int i = 0; i < wfSoList.size(); i ++){
                wfSoList1.add(wfSoList.get(i));
            }
            BLogger.d("UAD_LOG","开屏wfList.size=" + wfSoList1.size());
            if (!splashAdCache.containsKey(slot.getSlotId())) {
                splashAdCache.put(slot.getSlotId(), new ArrayList<UnionSplashAd>());
            }
            //开始预加载
            if (splashAdCache.containsKey(slot.getSlotId())) {
                List<UnionSplashAd> cachedAds = splashAdCache.get(slot.getSlotId());
                // A single cached splash is enough to skip the preload.
                if (cachedAds != null && cachedAds.size() > 0) {
                    BLogger.d("UAD_LOG","已存在开屏瀑布流缓存");
                    return;
                }
                UnionAdSlot cacheSlot = slot;

                // A cache-only listener. Zoom-out is declined and timeouts are only logged.
                UnionSplashAdListener cacheListener = new UnionSplashAdListener() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        BLogger.e("UAD_LOG", "缓存开屏瀑布流广告失败 " + errorCode + " : " + msg);
                    }
                    @Override
                    public boolean isSupportZoomOut(){
                        return false;
                    }

                    @Override
                    public void onLoad(UnionSplashAd ad) {
                        if (splashAdCache.get(cacheSlot.getSlotId()) != null) {
                            splashAdCache.get(cacheSlot.getSlotId()).add(ad);
                            BLogger.d("UAD_LOG","缓存开屏瀑布流广告成功 size = " + splashAdCache.get(cacheSlot.getSlotId()).size());
                        }
                    }

                    @Override
                    public void onTimeout() {
                        BLogger.e("UAD_LOG", "缓存开屏瀑布流广告超时");
                    }

                    @Override
                    public void onZoomOut(){

                    }
                };

                // Same list-sharing pattern as the draw preload: the first layer is chosen next
                // and then removed from wfSoList1.
                SplashWaterfallAdLoader splashWaterfall = new SplashWaterfallAdLoader(cacheSlot, wfSoList1, cacheListener, timeout);

                //获取瀑布流配置中的第一项
                AdTypeInfo adTypeInfo = chooseTopAdTypeInfo(wfSoList1);
                if (adTypeInfo == null) {
                    return;
                }
                //移除第一个，后续依次请求

                wfSoList1.remove(0);
                // 设置瀑布流参数
                slot.setWf_switch("1");
                String source = adTypeInfo.getSource();
                String unitId = adTypeInfo.getUnitId();
                slot.setCpm(adTypeInfo.getCpm());
                slot.setWf_sort("" + adTypeInfo.getWf_sort());
                slot.setValid_time(adTypeInfo.getValid_time());
                slot.setUnitId(unitId);

                AdEventReporter.reportSlot(slot, source);
                // isWf true and the preload timeout passed through. The slot was reported just
                // above with the top layer's source.
                loadSplashBySource(cacheSlot, adTypeInfo, cacheListener, splashWaterfall, true, timeout);
            }
        }
    }

    @Override
    public void reportEventBySDK(String sdk, HashMap<String, String> map){
        // Forwards the event name and map unchanged to ReportHandler.
        ReportHandler.onEvent(sdk,map);
    }

    /***************************************主线流程************************************************/
    /**
     * 获取插屏缓存最高cpm
     */
    @Override
    public double getHCpmFromCacheInsert(long id){
        // getBestInteractionCpm returns the best cached interstitial cpm. A result below -1
        // triggers a fresh preload of the last interstitial slot: -2 preloads, while -1 does not.
        double mCpm = AdCacheChecker.getBestInteractionCpm(id);
        //缓存中无可用插屏时重新预加载
        if(mCpm < -1){
            // Only possible after preloadInteractionAdWf has recorded a slot.
            if(interactionSlot != null){
                preloadInteractionAdWf(interactionSlot);
            }
        }
        return mCpm;
    }

    /**
     * 获取激励视频缓存最高cpm
     */
    @Override
    public double getHCpmFromCacheReward(long id){
        // Pure pass-through to AdCacheChecker.
        return AdCacheChecker.getHighCpmRewardEcpm(id);
    }

    /**
     * 按广告源加载插屏广告
     */
    public void loadInteractionAd(UnionAdSlot slot, String source, UnionInteractionAdListener listener, AdLoader loader, boolean isWaterfall) {
        // Dispatches an interstitial request on a worker thread. Sources gdt, ks, ssp and tt have
        // their own loaders. Any other source picks the video loader when slot type is not 1 and
        // the express loader otherwise. For example, source "vv" with slot type 2 calls
        // loadInteractionVideoAd.
        if (slot == null) {
            BLogger.e("UAD_LOG", "插屏广告请求配置为空 ");
            if (listener != null) {
                listener.onError(-1, "插屏广告请求配置为空");
            }
            return;
        }
        // A new single-thread executor per call. shutdown right after submit lets the queued task
        // finish and then the thread ends.
        ExecutorService requestExecutor = Executors.newFixedThreadPool(1);
        requestExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // The request works on a clone, so later changes to the caller's slot do not
                    // reach the running request. A clone failure is swallowed by the catch below.
                    UnionAdSlot requestSlot = slot.clone();
                    // Synchronizing on the holder makes dispatches from concurrent calls run one
                    // at a time.
                    synchronized (AdCacheHolder.this) {
                        BLogger.d("UAD_LOG", "choose source=" + source + " unitId=" + requestSlot.getUnitId());
                        requestSlot.setStartFetchTime(System.currentTimeMillis());
                        if ("gdt".equalsIgnoreCase(source)) {
                            String appId = AdUnionTool.getAdTool().getAppId("gdt");
                            slot.setAppId(appId);
                            GdtAdLoader.loadInteractionAd(requestSlot, listener, loader, "", isWaterfall);
                        } else if ("ks".equalsIgnoreCase(source)) {
                            KuaishouAdHelper.loadInterstitialAd(requestSlot, listener, loader, "", isWaterfall);
                        } else if ("ssp".equalsIgnoreCase(source)) {
                            BaiduSspAdHelper.loadInterstitial(requestSlot, listener, loader, "", isWaterfall);
                        } else if ("tt".equalsIgnoreCase(source)) {
                            TtAdLoader.loadInteractionExpressAd(requestSlot, listener, loader, "", isWaterfall);
                        } else if (slot.getSlotType() != 1) {
                            // Reached only for sources without their own branch.
                            TtAdLoader.loadInteractionVideoAd(requestSlot, listener, loader, "", isWaterfall);
                        } else {
                            TtAdLoader.loadInteractionExpressAd(requestSlot, listener, loader, "", isWaterfall);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        // shutdown does not cancel the submitted task. It only stops the executor from accepting
        // more.
        requestExecutor.shutdown();
    }

    /**
     * 预加载瀑布流信息流缓存，成功或失败后继续重试直到达到重试次数
     */
    public void preloadFeedCache(UnionAdSlot slot) {
        // Feed waterfall preload as a self-repeating chain on the slot's pool. Each success or
        // failure calls this method again. The chain stops when a request is already running or
        // the retry counter reaches getRetryCount. With retry count 3 and a starting counter of
        // -1, four requests run with rty_cn 0 to 3.
        ExecutorServiceFactory.getThreadPool(slot.getSlotId(), 1).submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each pass clones the slot it was given, so the fields set below do not leak
                    // into the caller's slot.
                    UnionAdSlot cacheSlot = slot.clone();
                    long slotId = cacheSlot.getSlotId();
                    List<Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slotId);
                    boolean isWfReq = false;
                    if (wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi())) {
                        isWfReq = true;
                    }
                    // A missing counter counts as 0 here, but is stored as -1 further down.
                    int retryTimes;
                    if (retryCounts.containsKey(slotId)) {
                        retryTimes = retryCounts.get(slotId);
                    } else {
                        retryTimes = 0;
                    }
                    BLogger.d("UAD_FEED_LOG", retryTimes >= 0
                            ? "预加载信息流瀑布流重试第" + (retryTimes + 1) + "次，isWfReq:" + isWfReq
                            : " 预加载信息流瀑布流isWfReq:" + isWfReq);
                    if (!isWfReq) {
                        return;
                    }
                    // Each pass rebuilds the sorted list from current config, so config changes
                    // between passes take effect.
                    Vector<Wf.So> feedWfList = WaterfallSorter.buildFeedWfList(wfSoList, slotId);
                    // Reset before every pass of the chain.
                    requestCounts.put(slotId, 0);
                    if (!feedAdCache.containsKey(slotId)) {
                        feedAdCache.put(slotId, new ArrayList<UnionFeedAd>());
                    }
                    int retryCount = AdTool.getAdTool().getAdxManager().getRetryCount(slotId);
                    // Stops here while a request for this slot is in flight. The callbacks clear
                    // the flag before calling back into this method.
                    if (requestRunning.containsKey(slotId) && requestRunning.get(slotId) != null && requestRunning.get(slotId)) {
                        BLogger.d("UAD_FEED_LOG", "feedAd 请求正在执行，return");
                        return;
                    }
                    // A counter at or above the configured retry count ends the chain. For
                    // example, with retry count 3, a counter of 3 returns.
                    if (retryCounts.containsKey(slotId) && retryCounts.get(slotId) != null
                            && retryCounts.get(slotId) >= retryCount) {
                        BLogger.d("UAD_FEED_LOG", slotId + "场景重试请求次数超过下发重试次数，return 下发重试次数：" + retryCount + " 重试请求次数:" + String.valueOf(retryCounts.get(slotId)));
                        return;
                    }
                    // Set before dispatch, so a parallel pass sees the request as running.
                    requestRunning.put(slotId, true);
                    // A missing counter starts at -1. An existing one is incremented, so -1
                    // becomes 0 on the first pass.
                    if (!retryCounts.containsKey(slotId)) {
                        retryCounts.put(slotId, -1);
                    } else {
                        retryCounts.put(slotId, retryCounts.get(slotId) + 1);
                    }
                    // The request carries the counter as it stands after the increment.
                    cacheSlot.setRty_cn(retryCounts.get(slotId));
                    UnionFeedAdListener cacheListener = new UnionFeedAdListener() {
                        // Failure clears the flag and starts the next pass, so failures also count
                        // toward the retry limit.
                        @Override
                        public void onError(int errorCode, String msg) {
                            requestRunning.put(slotId, false);
                            BLogger.e("UAD_FEED_LOG", "缓存信息流广告失败 " + errorCode + " : " + msg);
                            AdCacheHolder.this.preloadFeedCache(cacheSlot);
                        }

                        // Success appends, re-sorts and starts the next pass. An empty list throws
                        // at get(0), is caught and logged, and ends the chain.
                        @Override
                        public void onLoad(List<UnionFeedAd> list) {
                            try {
                                requestRunning.put(slotId, false);
                                // A null list is treated like an empty one: the pass ends without
                                // appending or starting the next pass.
                                if (list != null && list.get(0) != null) {
                                    feedAdCache.get(slotId).addAll(list);
                                    Collections.sort(feedAdCache.get(slotId), new ComparatorSort());
                                    BLogger.d("UAD_FEED_LOG", "缓存瀑布流cacheFeedAd信息流广告成功 size = " + feedAdCache.get(slotId).size());
                                    AdCacheHolder.this.preloadFeedCache(cacheSlot);
                                }
                            } catch (Exception e) {
                                BLogger.e("UAD_FEED_LOG", "缓存瀑布流信息流onLoad error:" + e.getMessage());
                            }
                        }
                    };
                    // The loader gets the whole list. The top layer is not removed before the
                    // first request, unlike the draw and splash preloads.
                    FeedWaterfallLoader feedWaterfall = new FeedWaterfallLoader(cacheSlot, feedWfList, cacheListener);
                    AdTypeInfo adTypeInfo = chooseAdTypeInfoFromList(feedWfList);
                    if (adTypeInfo == null) {
                        return;
                    }
                    cacheSlot.setWf_switch("1");
                    String source = adTypeInfo.getSource();
                    String unitId = adTypeInfo.getUnitId();
                    cacheSlot.setCpm(adTypeInfo.getCpm());
                    cacheSlot.setWf_sort("" + adTypeInfo.getWf_sort());
                    cacheSlot.setValid_time(adTypeInfo.getValid_time());
                    cacheSlot.setUnitId(unitId);
                    BLogger.d("UAD_FEED_LOG", "信息流preloadFeedWf fetchFeedAd...");
                    // Goes through loadFeedBySource with isWaterfall true, so no slot report is
                    // sent for preloads.
                    loadFeedWaterfall(cacheSlot, source, cacheListener, feedWaterfall);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 开屏竞价与瀑布流并发请求，超时后返回已有的开屏广告
     */
    public void loadSplashBidding(UnionAdSlot slot, UnionSplashAdListener listener, long timeout) {
        // Splash bidding. Every Bso entry and every waterfall layer gets its own task on a shared
        // pool, all sharing one callback counter and the total count. A timer posted on
        // splashHandler after timeout delivers the best pooled splash or signals timeout.
        List<Bso> bsoList = AdTool.getAdTool().getAdxManager().getBsoList(slot.getSlotId());
        List<Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
        AtomicInteger callbackCount = new AtomicInteger();
        int size = bsoList.size();
        // maxSize is the total number of tasks. For example, 2 Bso entries and 3 waterfall layers
        // give 5. checkSplashCallback compares the callback count with this number.
        int maxSize = wfSoList != null ? size + wfSoList.size() : size;
        // Reset per call, so a timeout flag left by an earlier splash request does not block this
        // one.
        splashTimeout = false;
        for (int i = 0; i < bsoList.size(); i++) {
            // Tasks go to the pool ExecutorServiceFactory returns for 4. The same pool is
            // requested for the waterfall tasks below.
            ExecutorServiceFactory.getThreadPool(4).execute(new SplashBiddingTask(this, slot, bsoList, i, callbackCount, listener, maxSize, timeout));
        }
        if (wfSoList != null) {
            for (int i = 0; i < wfSoList.size(); i++) {
                ExecutorServiceFactory.getThreadPool(4).execute(new WfSplashTask(this, slot, wfSoList, i, callbackCount, listener, maxSize, timeout));
            }
        }
        // Timeout handling on the main looper.
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The current timeout flag is passed to the pool along with the slot id.
                    UnionSplashAd ad = AdCachePool.getSplashAd(slot.getSlotId(), isSplashTimeout(AdCacheHolder.this));
                    // Delivers only if the flag was not yet set. Setting it before onLoad lets
                    // other paths that check isSplashTimeout see that a splash was already
                    // delivered.
                    if (listener != null && !isSplashTimeout(AdCacheHolder.this) && ad != null) {
                        setSplashTimeoutFlag(AdCacheHolder.this);
                        BLogger.d("UAD_LOG", "开屏加载超时1");
                        listener.onLoad(ad);
                    }
                    // An empty pool produces onTimeout whether or not the flag was already set. A
                    // pooled ad with the flag already set produces no callback here.
                    if (listener != null && ad == null) {
                        BLogger.d("UAD_LOG", "开屏加载超时2");
                        listener.onTimeout();
                    }
                    BLogger.d("UAD_LOG", "开屏加载超时3");
                } catch (Exception e) {
                }
            }
        }, timeout);
    }

    /**
     * 预加载06场景激励视频
     */
    public void preloadRewardByOtherAd(long delay, boolean retry) {
        // Preloads reward ads for the other-slot scene once per round, with bounded retries driven
        // from its reward callbacks. After preLoadWfVideoAd resets the counter to -1 with retry
        // count 2, requests run with rty_cn 0, 1 and 2, and the next retry stops.
        BLogger.d("UAD_THIRD", "preloadRewardByOtherAd isRetry=" + retry + " isPreloadRewardByOtherAd=" + preloadRewardByOther + " 线程:" + Thread.currentThread().getName());
        long otherSlotId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();
        // A negative other-slot id means none is configured and nothing is preloaded.
        if (otherSlotId < 0L) {
            return;
        }
        // The gate is reset on every call that gets this far, even if a guard below returns.
        PreloadGate.reset();
        List<Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(otherSlotId);
        BLogger.d("UAD_THIRD", otherSlotId + "不存在06配置:" + (wfSoList == null || wfSoList.size() == 0));
        if (wfSoList != null && wfSoList.size() != 0) {
            UnionAdSlot slot = new UnionAdSlot.Builder().setSlotId(otherSlotId).setAdCount(1).build();
            // A configured scene retry count of 1 or less is replaced by the slot's general retry
            // count.
            int retryCount = AdTool.getAdTool().getAdxManager().get06RetryCount(otherSlotId);
            if (retryCount <= 1) {
                retryCount = AdTool.getAdTool().getAdxManager().getRetryCount(otherSlotId);
            }
            // An in-flight request for this slot blocks the call. Both reward callbacks clear the
            // flag before retrying.
            if (requestRunning.containsKey(otherSlotId) && requestRunning.get(otherSlotId) != null && requestRunning.get(otherSlotId)) {
                BLogger.d("UAD_WF_RETRY_LOG", otherSlotId + " 重试请求正在执行，return");
                return;
            }
            // Blocks a call while the flag is set and the counter is still -1.
            if (preloadRewardByOther && retryCounts.containsKey(otherSlotId) && retryCounts.get(otherSlotId) == -1) {
                BLogger.d("UAD_THIRD", otherSlotId + "06每次只执行一次04场景，正在执行中，return");
                return;
            }
            // With the flag set, the counter reaching the retry count ends the retries.
            if (preloadRewardByOther && retryCounts.containsKey(otherSlotId) && retryCounts.get(otherSlotId) >= retryCount) {
                BLogger.d("UAD_THIRD", otherSlotId + " 场景重试请求次数超过" + retryCount + "次，return");
                return;
            }
            // Set before the delayed post, so calls arriving during the delay are blocked by the
            // running check.
            requestRunning.put(otherSlotId, true);
            preloadRewardByOther = true;
            if (!retryCounts.containsKey(otherSlotId)) {
                retryCounts.put(otherSlotId, -1);
            } else {
                retryCounts.put(otherSlotId, retryCounts.get(otherSlotId) + 1);
            }
            CopyOnWriteArrayList<Wf.So> otherWfList = WaterfallSorter.buildOtherAdWfList(slot.getSlotId(), wfSoList);
            BLogger.d("UAD_THIRD", "slotId=" + slot.getSlotId() + " 瀑布流缓存size= " + otherWfList.size() + " retryRqCn=" + String.valueOf(retryCounts.get(otherSlotId)));
            slot.setRty_cn(retryCounts.get(otherSlotId));
            slot.setOtherAD(true);
            BLogger.d("UAD_THIRD", "发起06场景广告请求:slot_id=" + otherSlotId);
            // The concurrent load starts after delay. Until then the slot is already marked
            // running.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadWfRewardConcurrently(AdCacheHolder.this, otherWfList, slot, new UnionRewardVideoAdListener() {
                        @Override
                        public void onError(int errorCode, String msg) {
                            requestRunning.put(otherSlotId, false);
                            BLogger.e("UAD_THIRD", slot.getSlotId() + " 第" + slot.getRty_cn() + "次06场景缓存激励视频失败: " + msg);
                            AdEventReporter.reportRealSlotUnion(slot);
                            // Both reward outcomes call retryPreloadRewardByOther, so the guards
                            // above decide when to stop.
                            retryPreloadRewardByOther(AdCacheHolder.this);
                        }

                        @Override
                        public void onLoad(UnionRewardVideoAd ad) {
                            try {
                                String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
                                requestRunning.put(otherSlotId, false);
                                BLogger.e("UAD_THIRD", Thread.currentThread().getName() + " slotId=" + slot.getSlotId() + " 缓存06场景广告成功 cpm=" + ad.getCpm() + " unitId=" + ad.getAdInfo(adUnionId).unitId);
                                BLogger.d("UAD_THIRD", "第" + slot.getRty_cn() + "次缓存06场景广告位 " + slot.getSlotId() + " 缓存大小 " + rewardAdCache.get(slot.getSlotId()).size());
                                AdEventReporter.reportRealSlotUnion(slot);
                                retryPreloadRewardByOther(AdCacheHolder.this);
                            } catch (Exception e) {
                                BLogger.e("UAD_THIRD", "缓存06场景广告位异常: " + e.getMessage());
                            }
                        }
                    }, new UnionFullScreenVideoAdListener() {
                        @Override
                        public void onError(int errorCode, String msg) {
                            // Full-screen outcomes only clear the running flag. They never trigger
                            // the next retry.
                            requestRunning.put(otherSlotId, false);
                            BLogger.e("UAD_FULL_LOG", "缓存06场景全屏视频失败: " + msg);
                        }

                        @Override
                        public void onLoad(UnionFullScreenVideoAd ad) {
                            try {
                                requestRunning.put(otherSlotId, false);
                                BLogger.e("UAD_FULL_LOG", "缓存06场景全屏视频成功 cpm=" + ad.getCpm());
                                // Full-screen results for this slot are stored and sorted like
                                // those from the main preload.
                                if (fullScreenAdCache.containsKey(slot.getSlotId())) {
                                    fullScreenAdCache.get(slot.getSlotId()).add(ad);
                                    Collections.sort(fullScreenAdCache.get(slot.getSlotId()), new FullComparatorSort());
                                } else {
                                    List<UnionFullScreenVideoAd> list = new ArrayList<>();
                                    list.add(ad);
                                    fullScreenAdCache.put(slot.getSlotId(), list);
                                }
                                BLogger.d("UAD_FULL_LOG", "06场景全屏视频缓存广告位 " + slot.getSlotId() + " 缓存大小 " + fullScreenAdCache.get(slot.getSlotId()).size());
                            } catch (Exception e) {
                                BLogger.e("UAD_FULL_LOG", "06场景全屏视频缓存异常: " + e.getMessage());
                            }
                        }
                    });
                }
            }, delay);
        }
    }

    /**
     * 延迟预加载瀑布流广告，未指定广告位时使用下发的广告位列表
     */
    public void preloadWfAds(long delay, List<Long> slotIds) {
        // Posts one BiddingRequestTask for the given slots, or for the configured list when none
        // are given, after delay. Nothing is posted when both are empty.
        if (slotIds == null || slotIds.size() == 0) {
            slotIds = AdTool.getAdTool().getAdxManager().getSlotIdBuff();
        }
        if (slotIds != null && slotIds.size() != 0) {
            handler.postDelayed(new BiddingRequestTask(this, slotIds), delay);
        }
    }

    /***************************************核心流程************************************************/

    /**
     * 重试某场景的获取
     * @param slotId
     * @param wfSort
     */
    public static void retryRewardLoad(AdCacheHolder adCacheHolder,long slotId, String wfSort) {
        // Decides whether to retry a reward slot after a load result. Nothing happens unless the
        // configured retry delay is positive. A retry is posted when retryCount > 1, or when used
        // becomes 1. used is 1 after a success that leaves the reward or full-screen cache exactly
        // at the configured size, or after a failure ("-1") that leaves it empty. Example: cache
        // size 2 and rewardAdCache holding 2 after a success give a retry.
        long retryTime = AdTool.getAdTool().getAdxManager().getRetryDelayTime(slotId);
        int retryCount = AdTool.getAdTool().getAdxManager().getRetryCount(slotId);
        BLogger.d("UAD_WF_RETRY_LOG","retryCount="+retryCount);
        if (retryTime > 0) {
            int cacheCount = AdTool.getAdTool().getAdxManager().getCacheSize(slotId);
            boolean isReReq = false;
            int used = 0;
            // rewardAdCache.size() counts slots in the map, not ads. The list size for slotId is
            // compared separately.
            if (rewardAdCache.size() > 0 && rewardAdCache.containsKey(slotId)
                    && rewardAdCache.get(slotId) != null
                    && (
                            rewardAdCache.get(slotId).size() == cacheCount
                            && !"-1".equals(wfSort)
                        )
                    ) {
                used = 1;
            } else if (fullScreenAdCache.size() > 0 && fullScreenAdCache.containsKey(slotId)
                                && fullScreenAdCache.get(slotId) != null
                                && (
                            fullScreenAdCache.get(slotId).size() == cacheCount
                            && !"-1".equals(wfSort)
                    )
            )
                            {
                used = 1;
            }

            // Failure branch: wfSort "-1" with an empty list for the slot also counts as used.
            if (rewardAdCache.size() > 0 && rewardAdCache.containsKey(slotId)
                    && rewardAdCache.get(slotId) != null
                    && (
                    rewardAdCache.get(slotId).size() == 0
                            && "-1".equals(wfSort)
            )
            ) {
                used = 1;
            }else if (fullScreenAdCache.size() > 0 && fullScreenAdCache.containsKey(slotId)
                    && fullScreenAdCache.get(slotId) != null
                    && (
                                fullScreenAdCache.get(slotId).size() == 0
                            && "-1".equals(wfSort)
                        )
                    ) {
                used = 1;
            }

            // retryCount > 1 forces a retry whatever the cache state.
            isReReq = used == 1 || retryCount > 1;
            BLogger.d("UAD_WF_RETRY_LOG","slotId="+slotId+" 进行重试 -->" + isReReq + " sort=" + wfSort);
            if (isReReq) {
                UnionAdSlot slot = new UnionAdSlot.Builder()
                        .setSlotId(slotId)
                        .setSlotType(AdTool.getAdTool().getAdxManager().getWfSlotType(slotId))
                        .setAdCount(1)
                        .build();
                // A fresh count-1 slot and the retry count are handed to WaterfallRetryTask,
                // posted with no delay.
                adCacheHolder.handler.postDelayed(new WaterfallRetryTask(adCacheHolder, slot, slotId, retryCount), 0);

            }
        }
    }

    /**
     * 激励视频缓存成功后,是否请求高价广告位
     * @param retry
     * @param slotId
     */
     public static void preloadHighPriceAd(AdCacheHolder adCacheHolder,long slotId, boolean retry, String cpms) {

        //检查cpm是否满足高价请求条件
        boolean isHighPriceUser = AdCacheChecker.checkHighValueUser(cpms);

        // Runs only when checkHighValueUser accepts the loaded ad's cpm. The first qualifying
        // success per round, or any call with retry set, posts a count-1 high-price slot for the
        // configured highest slot id. A second non-retry success finds highPriceRequested already
        // true and does nothing.
        if (isHighPriceUser){
            if (retry){
                BLogger.e("UAD_FIVE", slotId + " 是否进行高价重试请求 -->" + (!adCacheHolder.highPriceRequested || retry));
            }else {
                BLogger.e("UAD_FIVE", slotId + " 是否进行高价请求 -->" + (!adCacheHolder.highPriceRequested || retry));
            }
            // preLoadWfVideoAd clears highPriceRequested, so each round allows one non-retry
            // high-price request.
            if (!adCacheHolder.highPriceRequested || retry) {
                adCacheHolder.highPriceRequested = true;
                long lastPreloadSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();

                UnionAdSlot slot = new UnionAdSlot.Builder()
                        .setSlotId(lastPreloadSlotId)
                        .setSlotType(AdTool.getAdTool().getAdxManager().getWfSlotType(lastPreloadSlotId))
                        .setAdCount(1)
                        .build();
                // Both high flags are set on the slot before it is handed to WfRewardCacheTask.
                slot.setHighSlot(true);
                slot.setHigh(true);
                adCacheHolder.handler.postDelayed(new WfRewardCacheTask(adCacheHolder, slot, lastPreloadSlotId, retry), 0);
            }
        }

     }

    /**
     * 激励视频场景的瀑布流并发控制
     * @param waterfall
     * @param slot
     * @param listener
     * @param fsListener
     */
    public static void loadWfRewardConcurrently(AdCacheHolder adCacheHolder,List<Wf.So> waterfall, final UnionAdSlot slot, final UnionRewardVideoAdListener listener, final UnionFullScreenVideoAdListener fsListener) {
        // Starts requestCount concurrent fetch tasks over one waterfall for a reward slot.
        // requestCount comes from config. When the concurrency switch is off, it is forced to 1 if
        // the slot already has cached reward or full-screen ads, or if the configured count is not
        // positive. The top layer fills the slot fields, and the fetch tasks share success and
        // error counters and a CyclicBarrier.
        int requestCount = AdTool.getAdTool().getAdxManager().getWfReqCount(slot.getSlotId());
        // With concurrency on, the configured count is used as it stands.
        if (!AdTool.getAdTool().getAdxManager().wfIsBf(slot.getSlotId())) {//并发开关,为false关闭并发

            // A partly filled cache limits the load to one serial fetch.
            if ((rewardAdCache.get(slot.getSlotId()) != null && rewardAdCache.get(slot.getSlotId()).size() < requestCount
                    && rewardAdCache.get(slot.getSlotId()).size() > 0)
                    || (fullScreenAdCache.get(slot.getSlotId()) != null && fullScreenAdCache.get(slot.getSlotId()).size() < requestCount
                    && fullScreenAdCache.get(slot.getSlotId()).size() > 0)
            ) {
                BLogger.d("UAD_LOG", "已经存在缓存，只串行缓存1个");
                requestCount = 1;
            }

            // Keeps the barrier below at one or more parties when concurrency is off.
            if (requestCount <= 0) {
                requestCount = 1;
            }

            // Any usable cached reward or full-screen ad also limits the load to one request.
            if (AdCacheChecker.hasRewardAdCache(slot.getSlotId()) || AdCacheChecker.hasFullScreenCache(slot.getSlotId())){
                requestCount = 1;
            }
        }

        // The top layer is read but stays in the list the tasks receive.
        AdTypeInfo adTypeInfo = chooseTopAdTypeInfo(waterfall);
        int wfListSize = waterfall.size();
        // Layers per task, rounded up. 5 layers over 2 requests give ceil(2.5) = 3.
        int maxWfListSize = (int) Math.ceil(wfListSize / (double) requestCount );
        if (adTypeInfo == null) {
            BLogger.d("UAD_LOG", "adTypeInfo1 == null");
            return;
        }
        slot.setWf_switch("1");
        String source = adTypeInfo.getSource();//渠道名称
        String unitId = adTypeInfo.getUnitId();//cpm对应的unitId
        slot.setWf_sort("" + adTypeInfo.getWf_sort());//瀑布流排序
        slot.setValid_time(adTypeInfo.getValid_time());//广告有效期
        slot.setCpm(adTypeInfo.getCpm());
        // rpm is copied only for sources adx and ctest.
        if ("adx".equalsIgnoreCase(source) || "ctest".equalsIgnoreCase(source)) {
            slot.setRpm(adTypeInfo.getRpm());
        }
        slot.setUnitId(unitId);
        // The slot records how many tasks were started.
        slot.setReq_count(requestCount);//并发数

        // fs and crw layers are both reported with is_fs "1".
        if ("fs".equalsIgnoreCase(adTypeInfo.getVideoAdType()) || "crw".equalsIgnoreCase(adTypeInfo.getVideoAdType())) {
            slot.setIs_fs("1");
        } else {
            slot.setIs_fs("0");
        }
        AdEventReporter.reportSlot(slot, source);

        BLogger.d("UAD_THIRD", slot.getSlotId() + "是否并发 requestCount=" + requestCount);

        // The slot's pool set up by ExecutorServiceFactory.createThreadPool.
        ExecutorService fetchAdPool = ExecutorServiceFactory.getThreadPool(slot.getSlotId());
        // The barrier has one party per task, and TaskProgressLogger runs each time all of them
        // arrive.
        CyclicBarrier loader = new CyclicBarrier(requestCount, new TaskProgressLogger(adCacheHolder,slot,maxWfListSize));
        loader.reset();
        // Shared by every task, along with the barrier and the pool.
        AtomicInteger successCount = new AtomicInteger(0);
        AtomicInteger errorCount = new AtomicInteger(0);

        // Each task receives the pool as well, so it can submit further work to it.
        for (int i = 0; i < requestCount; i++) {
            fetchAdPool.submit(new RewardVideoFetchTask(adCacheHolder,slot,waterfall,successCount,errorCount,fsListener,listener,loader,fetchAdPool),
                    "");
        }
    }

    /**
     * 开屏加载回调数达到总请求数时在主线程处理结果
     */
    public static void checkSplashCallback(AdCacheHolder adCacheHolder, long slotId, UnionSplashAdListener listener, int maxSize, int callbackSize) {
        // Called with the running callback count. When it reaches maxSize, a SplashLoadTask is
        // posted to splashHandler.
        BLogger.d("UAD_LOG", "开屏加载回调 maxSize=" + maxSize + " callbackSize=" + callbackSize);
        // With maxSize 5, the fifth callback posts the task. The first four do nothing here.
        if (callbackSize >= maxSize) {
            Handler splashHandler = adCacheHolder.splashHandler;
            if (splashHandler != null) {
                splashHandler.post(new SplashLoadTask(adCacheHolder, slotId, listener));
            }
        }
    }

    /**
     * 开屏广告是否超时
     */
    public static boolean isSplashTimeout(AdCacheHolder adCacheHolder) {
        // Read by the splash timeout runnable and passed to AdCachePool.getSplashAd.
        return adCacheHolder.splashTimeout;
    }
    public static Handler getSplashHandler(AdCacheHolder adCacheHolder){
        return adCacheHolder.splashHandler;
    }


    /**
     * 设置开屏广告超时已执行
     */
    public static boolean setSplashTimeoutFlag(AdCacheHolder adCacheHolder) {
        // The assignment makes this return true every time.
        return adCacheHolder.splashTimeout = true;
    }

    /**
     * 请求结束，重置请求中状态并取消超时任务
     */
    public static void finishAdRequest(AdCacheHolder adCacheHolder) {
        // Called by both wrapped video listeners. It clears the pending flag and removes the
        // pending timeout, so a stale timeout cannot clear the flag of a later request.
        adCacheHolder.adRequestPending = false;
        Handler handler = adCacheHolder.handler;
        if (handler != null) {
            handler.removeCallbacks(adCacheHolder.timeoutRunnable);
        }
    }

    /**
     * Clears the pending flag and always returns false. Unlike finishAdRequest, it leaves the
     * timeout runnable posted.
     */
    public static boolean clearAdRequestPending(AdCacheHolder adCacheHolder) {
        adCacheHolder.adRequestPending = false;
        return false;
    }

    /**
     * Posts a BiddingRewardRetryTask to the main handler with no delay, so it runs after the
     * current callback returns.
     */
    public static void postCacheCheck(AdCacheHolder adCacheHolder) {
        adCacheHolder.handler.postDelayed(new BiddingRewardRetryTask(adCacheHolder), 0L);
    }

    /**
     * Delegates to preloadWfAds on the given holder.
     */
    public static void scheduleNextPreload(AdCacheHolder adCacheHolder, long delay, List<Long> slotIds) {
        adCacheHolder.preloadWfAds(delay, slotIds);
    }


    /**
     * 取瀑布流配置列表中的第一项生成广告源配置
     *
     * @param : 瀑布流配置列表
     * @return 广告源配置，列表为空时返回null
     */
    public static AdTypeInfo chooseTopAdTypeInfo(List<Wf.So> waterfall) {
        // Builds an AdTypeInfo from the first waterfall layer. si becomes the unit id, pi the
        // placement, id the source, vat the video type, pos the sort and vt the valid time; cpm,
        // rpm and st are copied as they are. A null or empty list gives null.
        AdTypeInfo adTypeInfo = null;
        if (waterfall != null && waterfall.size() != 0){
            adTypeInfo = new AdTypeInfo();
            adTypeInfo.setUnitId(waterfall.get(0).getSi());
            adTypeInfo.setPlacementId(waterfall.get(0).getPi());
            adTypeInfo.setSource(waterfall.get(0).getId());
            adTypeInfo.setVideoAdType(waterfall.get(0).getVat());
            adTypeInfo.setCpm(waterfall.get(0).getCpm());
            adTypeInfo.setRpm(waterfall.get(0).getRpm());
            adTypeInfo.setWf_sort(waterfall.get(0).getPos());
            adTypeInfo.setValid_time(waterfall.get(0).getVt());
            adTypeInfo.setSt(waterfall.get(0).getSt());
        }
        return adTypeInfo;
    }

    /**
     * 检查激励视频、全屏视频和插屏广告的缓存数量。
     *
     * @param slot 广告位信息
     * @return 任一缓存数量超过下发缓存个数时返回2，否则返回1
     */
    public static int getCacheIndex(UnionAdSlot slot){
        // Delegates to checkCacheIndex.
        return checkCacheIndex(slot);
    }

    /**
     * 检查缓存类型的辅助方法。
     * @param slot 广告位信息对象。
     * @return 任一缓存数量超过下发缓存个数时返回2，否则返回1
     */
    public static int checkCacheIndex(UnionAdSlot slot){
        // Returns 2 when the slot's reward, full-screen or interstitial cache holds more ads than
        // the configured cache size, else 1. With cache size 2, a reward cache of 3 gives 2, while
        // 2 gives 1.
        int row1 = AdTool.getAdTool().getAdxManager().getCacheSize(slot.getSlotId());

        int row2 = rewardAdCache.size()>0
                && rewardAdCache.containsKey(slot.getSlotId())
                && rewardAdCache.get(slot.getSlotId())!=null
                && rewardAdCache.get(slot.getSlotId()).size()>row1?2: 1;

        int row3 = fullScreenAdCache.size()>0
                && fullScreenAdCache.containsKey(slot.getSlotId())
                && fullScreenAdCache.get(slot.getSlotId())!=null
                && fullScreenAdCache.get(slot.getSlotId()).size()>row1?2: 1;

        int row4 = interactionAdCache.size()>0
                && interactionAdCache.containsKey(slot.getSlotId() )
                && interactionAdCache.get(slot.getSlotId())!=null
                && interactionAdCache.get(slot.getSlotId()).size()>row1?2: 1;

        // Any one cache over the limit is enough for 2.
        int row5 = row2==2||row3==2||row4==2 ? 2 : 1;

        return row5;
    }

    /***************************************工具方法************************************************/
    /**
     * 重试插屏广告获取
     * @param slotId        广告位ID
     * @param wfSort        新插屏广告wf_sort
     */
    public static void retryInterstitial(AdCacheHolder adCacheHolder,long slotId, String wfSort) {
        // Retries the interstitial waterfall for a slot. A retry runs after a failure ("-1"), when
        // fewer than two interstitials are cached, or whenever retryCount > 1. With waterfall
        // config and no running request under the retry limit, it keeps the layers priced at or
        // above the cached head's cpm. It drops the last kept layer when checkCacheIndex reports
        // an over-full cache. Without waterfall config the list stays empty and nothing is
        // requested.
        int retryCount=AdTool.getAdTool().getAdxManager().getRetryCount(slotId);
        BLogger.d("UAD_CP_LOG","插屏重试 重试次数服务器下发："+retryCount+" 缓存次数:"+AdTool.getAdTool().getAdxManager().getCacheSize(slotId));
        //缓存不少于2个且不是失败回调时无需重试
        boolean isReReq = !(interactionAdCache.size()>0
                && interactionAdCache.containsKey(slotId)
                && interactionAdCache.get(slotId)!=null
                && interactionAdCache.get(slotId).size()>=2
                && !"-1".equals(wfSort));
        // Same condition as the if below.
        BLogger.d("UAD_CP_LOG","插屏重试 进行重试:"+(isReReq || retryCount >1));
        if (isReReq || retryCount >1) {
            // A fixed 300x234 express size is used for interstitial retries.
            UnionAdSlot slot = new UnionAdSlot.Builder()
                    .setSlotId(slotId)
                    .setExpressViewSize(300,234)
                    .setAdCount(1)
                    .build();

            BLogger.d("UAD_LOG","插屏从顶部到第"+wfSort+"层重试");

            // 创建插屏缓存监听
            InteractionCacheListener cacheListener = new InteractionCacheListener(adCacheHolder,slot,slotId);

            // The waterfall test uses the fresh slot's id, which is the slotId argument.
            List<Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
            boolean isWfReq = false;
            if (wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi())){
                isWfReq = true;
            }

            // Stays empty without waterfall config, so chooseTopAdTypeInfo returns null and no
            // request is made.
            List<Wf.So> retryWfList = new ArrayList<>();
            if (isWfReq){
                //判断是否超过重试次数
                if (requestRunning.containsKey(slotId) && requestRunning.get(slotId) != null && requestRunning.get(slotId)){
                    // The running flag is set just below, once both guards pass.
                    BLogger.d("UAD_CP_LOG","插屏重试 重试请求正在执行，return");
                    return;
                }
                // With retry count 2, a counter of 2 stops the retry.
                if (retryCounts.containsKey(slotId) && retryCounts.get(slotId) != null && retryCounts.get(slotId) >= retryCount) {
                    BLogger.d("UAD_CP_LOG","插屏重试 重试请求次数超过"+retryCount+"，return");
                    return;
                }
                // Set before the request, so a concurrent retry returns at the running check.
                requestRunning.put(slotId, true);
                //重试次数+1
                if (!retryCounts.containsKey(slotId)){
                    // A missing counter starts at 1 here, not -1 as in the feed and other-slot
                    // paths.
                    retryCounts.put(slotId, 1);
                }else{
                    retryCounts.put(slotId, retryCounts.get(slotId) + 1);
                }
                // The request carries the updated counter.
                slot.setRty_cn(retryCounts.get(slotId));
                //只保留cpm不低于缓存第一个插屏的瀑布流配置
                try {
                    // The cached head's cpm is the floor for the retry list. With layers priced
                    // 10, 6 and 3 and a head at 5, layers 10 and 6 are kept.
                    List<UnionInteractionAd> cachedInteraction = interactionAdCache.get(slotId);
                    // With no cached interstitials every layer is kept.
                    boolean noCache = cachedInteraction == null || cachedInteraction.isEmpty();
                    for (int i = 0; i < wfSoList.size(); i++) {
                        // When the interstitial cache holds ads, only layers priced at or above
                        // its head are kept. If a cpm fails to parse, the exception ends the loop
                        // and the layers collected so far are used.
                        if (noCache || Double.parseDouble(wfSoList.get(i).getCpm()) >= Double.parseDouble(cachedInteraction.get(0).getCpm())){
                            if (!noCache) {
                                BLogger.d("UAD_CP_LOG","插屏重试wfso cpm："+Double.parseDouble(wfSoList.get(i).getCpm())+" 缓存队列 cpm:"+Double.parseDouble(cachedInteraction.get(0).getCpm()));
                            }
                            retryWfList.add(wfSoList.get(i));
                        }
                    }
                } catch (Exception e) {

                }

                // Continuing the example, an over-full cache also drops layer 6, leaving only 10.
                if (checkCacheIndex(slot) == 1){
                    BLogger.d("UAD_CP_LOG","插屏重试 继续缓存index 从顶部到自身");
                }else{
                    BLogger.d("UAD_CP_LOG","插屏重试 继续缓存index-1 从顶部到自身上一层");
                    //继续缓存索引-1
                    retryWfList.remove(retryWfList.size()-1);
                }
            }
            // The loader gets the filtered list. Its first layer is the one requested directly
            // below.
            InteractionWaterfallLoader interactionWaterfall = new InteractionWaterfallLoader(slot, retryWfList, cacheListener);

            // An empty filtered list gives null and ends the retry without a request.
            AdTypeInfo adTypeInfo = chooseTopAdTypeInfo(retryWfList);
            if (adTypeInfo != null) {
                slot.setWf_switch("1");
                String source = adTypeInfo.getSource();
                String unitId = adTypeInfo.getUnitId();
                slot.setCpm(adTypeInfo.getCpm());
                slot.setWf_sort("" + adTypeInfo.getWf_sort());
                slot.setValid_time(adTypeInfo.getValid_time());
                slot.setUnitId(unitId);
                slot.setSlotType(adTypeInfo.getSt());
                AdEventReporter.reportSlot(slot, source);
                try {
                    // Logging only, and its exceptions are ignored.
                    if (retryCounts.get(slotId) <= retryCount) {
                        for (int i = 0; i < retryWfList.size(); i++) {
                            BLogger.d("UAD_CP_LOG", "插屏重试次数：" + String.valueOf(retryCounts.get(slotId)) + "插屏重试wfList size:" + retryWfList.size());
                            BLogger.d("UAD_CP_LOG", "插屏重试wfList：" + retryWfList.get(i).getId() + " cpm:" + retryWfList.get(i).getCpm() + " unitId:" + retryWfList.get(i).getSi());
                        }
                    }
                } catch (Exception e) {

                }
                // Goes through loadInteractionAd with isWaterfall true, so it runs on that
                // method's worker thread.
                adCacheHolder.loadInteractionAd(slot, source, cacheListener, interactionWaterfall, true);
            }
        }
    }


    /**
     * 重试预加载06场景激励视频
     */
    public static void retryPreloadRewardByOther(AdCacheHolder adCacheHolder) {
        // Calls preloadRewardByOtherAd with no delay and retry set.
        adCacheHolder.preloadRewardByOtherAd(0, true);
    }


    /**
     * Accepts a raw List and passes it to chooseTopAdTypeInfo unchecked.
     */
    public static AdTypeInfo chooseAdTypeInfoFromList(List objList){
        return chooseTopAdTypeInfo(objList);
    }
    /**
     * 保存激励视频广告到瀑布流缓存并排序
     */
    public static void saveRewardAd(long slotId, UnionRewardVideoAd ad){
        // Appends the ad to the slot's reward list and re-sorts with ComparatorSort, or starts a
        // new list for the first ad. Exceptions, including those from the log line's getAdInfo,
        // are caught and logged, and an ad already added stays in the cache.
        try{
            if (rewardAdCache.containsKey(slotId)){
                rewardAdCache.get(slotId).add(ad);
                Collections.sort(rewardAdCache.get(slotId), new ComparatorSort());
            }else{
                List<UnionRewardVideoAd> adList = new ArrayList<>();
                adList.add(ad);
                rewardAdCache.put(slotId, adList);
            }
            String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            BLogger.d("UAD_WF_LOG", slotId + "场景瀑布流激励视频缓存成功 unitId= "+ad.getAdInfo(adUnionId).unitId+" cpm="+ad.getAdInfo(adUnionId).cpm);

        } catch (Exception e){
            BLogger.e("UAD_WF_LOG", "saveAdObj error:" + e.getMessage());
        }
    }

    /**
     * Pass-through to the adx manager's selection for the slot.
     */
    public static AdTypeInfo chooseAdTypeInfo(long slotId) {
        return AdTool.getAdTool().getAdxManager().chooseAdTypeInfo(slotId);
    }

    /**
     * 加载插屏广告
     *
     * @param slot
     * @param source
     * @param listener
     * @param loader
     */
    public static void loadInteractionBySource(AdCacheHolder adCacheHolder,UnionAdSlot slot, String source, final UnionInteractionAdListener listener, AdLoader loader) {
        // Always passes isWaterfall true.
        adCacheHolder.loadInteractionAd(slot, source, listener, loader, true);
    }

    /**
     * 加载瀑布流开屏广告
     *
     * @param timeout
     */
    public static void loadSplashWf(UnionAdSlot slot, So wfData, UnionSplashAdListener listener, long timeout) {
        // Splash request for one waterfall layer. The slot is marked "1", and an AdTypeInfo is
        // built from the layer's si, vt, id and cpm using the slot's own type. It is dispatched
        // with no loader and isWf false.
        String unitId = wfData.getSi();

        // Waterfall layers are tagged "1". The Bso variant below uses "2".
        slot.setWf_switch("1");
        slot.setValid_time(wfData.getVt());
        slot.setUnitId(unitId);
        
        AdTypeInfo adTypeInfo = new AdTypeInfo();
        adTypeInfo.setSt(slot.getSlotType());
        adTypeInfo.setUnitId(unitId);
        adTypeInfo.setValid_time(wfData.getVt());
        adTypeInfo.setSource(wfData.getId());
        adTypeInfo.setCpm(wfData.getCpm());

        // With no loader, results reach only the listener.
        loadSplashBySource(slot, adTypeInfo, listener, null, false, timeout);
    }

    public static void loadSplashBso(UnionAdSlot slot, Bso bsoData, UnionSplashAdListener listener, long timeout) {
        // Splash request for one bidding entry. It is tagged "2", and no cpm is copied from the
        // Bso.
        String unitId = bsoData.getSi();
        slot.setWf_switch("2");
        slot.setValid_time(bsoData.getVt());
        slot.setUnitId(unitId);

        AdTypeInfo adTypeInfo = new AdTypeInfo();
        adTypeInfo.setSt(slot.getSlotType());
        adTypeInfo.setUnitId(unitId);
        adTypeInfo.setValid_time(bsoData.getVt());
        adTypeInfo.setSource(bsoData.getId());

        // Dispatched the same way as the waterfall variant: no loader and isWf false.
        loadSplashBySource(slot, adTypeInfo, listener, null, false, timeout);
    }

    /**
     * Copies pricing and validity from adTypeInfo onto the slot, stamps the fetch start time, and
     * dispatches by source. Sources gdt, ks, vv and ssp have their own loaders, and any other
     * source, including an empty one, goes to TtAdLoader. The ks loader is the only one not given
     * the timeout.
     */
    public static void loadSplashBySource(final UnionAdSlot slot, final AdTypeInfo adTypeInfo, final UnionSplashAdListener listener, final AdLoader loader, boolean isWf, long timeout) {
        final String source = adTypeInfo.getSource();
        String unitId = adTypeInfo.getUnitId();

        // These fields are overwritten on every call, so the slot always carries the dispatched
        // entry's values.
        slot.setCpm(adTypeInfo.getCpm());
        slot.setWf_sort(""+adTypeInfo.getWf_sort());
        slot.setValid_time(adTypeInfo.getValid_time());
        slot.setStartFetchTime(System.currentTimeMillis());

        // Only gdt also needs the app id stored on the slot.
        if ("gdt".equalsIgnoreCase(source)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            slot.setUnitId(unitId);
            GdtAdLoader.loadSplashAd(slot, listener, loader, "", timeout, isWf);

        } else if ("ks".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            KuaishouAdHelper.loadSplashAd(slot, listener, loader, "", isWf);

        } else if ("vv".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            VivoAdLoader.loadSplashAd(slot, listener, loader, "", timeout, isWf);

        } else if ("ssp".equalsIgnoreCase(source)) {
            slot.setUnitId(unitId);
            BaiduSspAdHelper.loadSplashAd(slot, listener, loader, "", timeout, isWf);
        } else {
            // Fallback for any source not matched above.
            slot.setUnitId(unitId);
            TtAdLoader.loadSplashAd(slot, listener, loader, "", timeout, isWf);
        }
    }

    /**
     * 根据渠道请求draw视频广告
     * @param slot
     * @param source
     * @param listener
     * @param loader
     * @param isWaterfall
     */
    public static void loadDrawVideoBySource(UnionAdSlot slot, String source, final UnionDrawVideoAdListener listener, AdLoader loader, boolean isWaterfall) {
        // Draw video dispatch. A null slot produces an error callback. The liquid-only flag sends
        // the request to LiquidAdLoader. Otherwise the fetch time is stamped, the slot reported,
        // and the request sent to ks, gdt, or TtAdLoader for any other source.
        if (slot == null) {
            BLogger.e("UAD_LOG", "视频流广告请求配置为空");
            if (listener != null) {
                listener.onError(-1, "视频流广告请求配置为空");
            }
            return;
        }

        // The liquid path returns before the fetch time is stamped and before the slot report.
        if (slot.isUseLiquidOnly()) {
            LiquidAdLoader.loadDrawVideoAd(slot, listener, loader);
            return;
        }

        // Stamped just before dispatch.
        slot.setStartFetchTime(System.currentTimeMillis());

        // Reported for every non-liquid request, waterfall or not.
        AdEventReporter.reportSlot(slot, source);

        // Only ks and gdt have their own branches. Every other source goes to TtAdLoader.
        if ("ks".equalsIgnoreCase(source)) {
            KuaishouAdHelper.loadDrawVideoAd(slot, loader, listener, "", isWaterfall);
        } else if ("gdt".equalsIgnoreCase(source)) {
            GdtAdLoader.loadDrawVideo(slot, loader, listener, "", isWaterfall);
        }else {
            TtAdLoader.loadDrawVideoAd(slot, loader, listener, "", isWaterfall);
        }
    }


    /**
     * 根据渠道请求信息流广告
     * @param slot
     * @param source
     */
    public static void loadFeedBySource(UnionAdSlot slot, String source, final UnionFeedAdListener listener, AdLoader loader, boolean isWaterfall) {

        // Feed dispatch. A null slot produces an error callback. The liquid-only flag sends the
        // request to LiquidAdLoader with no loader. Non-waterfall requests are reported first.
        // Sources adx, gdt, ssp and ks have their own loaders, and any other source goes to
        // TtAdLoader.
        if (slot == null) {
            BLogger.e("UAD_FEED_LOG", "信息流广告请求配置为空 ");
            if (listener != null) {
                listener.onError(-1, "信息流广告请求配置为空");
            }
            return;
        }

        // Liquid-only requests bypass source selection and the slot report.
        if (slot.isUseLiquidOnly()) {
            LiquidAdLoader.loadFeedAd(slot, listener, null);
            return;
        }
        BLogger.d("UAD_FEED_LOG", "choose source=" + source);

        // Waterfall requests are not reported here.
        if (!isWaterfall) {
            AdEventReporter.reportSlot(slot, source);
        }

        // adx is served by LiquidAdLoader, here with the caller's loader.
        if ("adx".equalsIgnoreCase(source)) {
            //未指定个数时使用下发的请求个数
            if (slot.getAdCount() == 0) {
                // An adCount of 0 is replaced by the configured fetch count for the slot. A
                // positive count is left alone.
                slot.setAdCount(AdTool.getAdTool().getAdxManager().getFetchCount(slot.getSlotId()));
            }
            LiquidAdLoader.loadFeedAd(slot, listener, loader);
        } else if ("gdt".equalsIgnoreCase(source)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            // Slot type 1 uses loadFeed, which takes no isWaterfall argument. Other types use the
            // express loader.
            if (slot.getSlotType() == 1) {
                GdtAdLoader.loadFeed(slot, listener, loader, "");
            } else {
                GdtAdLoader.loadExpressFeedAd(slot, listener, loader, "", isWaterfall);
            }
        } else if ("ssp".equalsIgnoreCase(source)) {
            BaiduSspAdHelper.loadFeedAd(slot, listener, loader, "", isWaterfall);
        } else if ("ks".equalsIgnoreCase(source)) {
            KuaishouAdHelper.loadFeedAd(slot, listener, loader, "", isWaterfall);
        } else {
            // Fallback for any source not matched above.
            TtAdLoader.loadFeedAd(slot, listener, loader, "", isWaterfall);
        }
    }

    /**
     * 按瀑布流方式请求信息流广告
     */
    public static void loadFeedWaterfall(UnionAdSlot slot, String source, UnionFeedAdListener listener, AdLoader loader) {
        // Same as loadFeedBySource with isWaterfall true, so the request is not reported.
        loadFeedBySource(slot, source, listener, loader, true);
    }

    /**
     * 加载banner广告
     *
     * @param slot
     * @param source
     * @param listener
     * @param loader
     * @param isWaterfall
     */
    public static void loadBannerBySource(UnionAdSlot slot, String source, final UnionBannerAdListener listener, AdLoader loader, boolean isWaterfall){
        // Banner dispatch. The slot is always reported first. Only tt and gdt issue a request.
        BLogger.d("UAD_LOG", "banner choose source=" + source);

        AdEventReporter.reportSlot(slot, source);

        // For any other source, nothing is loaded and the listener gets no callback.
        if ("tt".equalsIgnoreCase(source)) {
            BLogger.d("UAD_LOG", "请求banner广告 unitId = " + slot.getUnitId());
            TtAdLoader.loadBannerAd(slot, listener, loader, "", isWaterfall);
        } else if ("gdt".equalsIgnoreCase(source)) {
            BLogger.d("UAD_LOG", "请求banner广告 unitId = " + slot.getUnitId());
            GdtAdLoader.loadBannerAd(slot, listener, loader, "", isWaterfall);
        }
    }
}
