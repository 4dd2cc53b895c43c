/*
 * Runs a waterfall of reward-video ad layers for one slot. Each failure callback takes the head of
 * waterfallList, copies that layer's settings onto the shared slot, and starts a load through the
 * loader chosen by the layer's id. Load, close, failure and error callbacks run on the executor.
 * There each one adds to adParams.fillCount or errorCount and then waits on the shared
 * CyclicBarrier, so that parallel requests report their outcomes together. Once the barrier
 * releases, onLoad is forwarded when fills plus errors reach the slot's req_count, and onError
 * when errors alone reach it. An empty list means the final layer: the code counts an error and
 * joins the barrier instead of loading.
 */
package ad.waterfall;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.params.UnionAdParams;
import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.HwRewardHelper;
import ad.bidding.loss.LiquidAdLoader;
import ad.bidding.loss.PddRewardHelper;
import ad.bidding.loss.RewardVideoAdBridge;
import ad.bidding.loss.TtAdLoader;
import ad.bidding.loss.VivoAdLoader;
import ad.cache.AdCacheHolder;
import ad.report.AdEventReporter;

import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.NamedThreadFactory;

import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the AdLoader callback for every layer it starts. The hw, pdd and adx loaders receive
 * this object directly, so their results come back through the methods below.
 */
public final class WaterfallRewardVideoBackup implements AdLoader {

    /**
     * A single slot object is mutated in place before each layer's load, so unitId, appId, cpm and
     * similar fields always hold the most recently started layer.
     */
    public UnionAdSlot slot;

    public Handler mainHandler;

    /**
     * Holds the layers not yet tried, consumed head-first. Null or empty means the waterfall has
     * reached its last layer.
     */
    public List<AdSetting.Data.As.Wf.So> waterfallList;

    /**
     * Every callback path calls await on this barrier, so each task blocks until the barrier's
     * party count is met. If it is null, onError and waitForFinalLayer do nothing and onFailed
     * skips the wait.
     */
    public CyclicBarrier barrier;

    /**
     * Takes the blocking await calls off the thread that delivered the callback.
     */
    public ExecutorService executor;

    public UnionAdParams adParams;

    /**
     * Incremented before every await from any task and read only for logging.
     */
    public int awaitCount;

    /**
     * Incremented once per layer started and not read by the code shown.
     */
    public int showCount = 0;

    public WaterfallRewardVideoBackup(UnionAdSlot unionAdSlot, UnionAdParams unionAdParams,
                                      List<AdSetting.Data.As.Wf.So> sos, CyclicBarrier barrier, ExecutorService executor) {

        // Any exception is swallowed. A null slot throws only at the log line, after all fields
        // are already assigned.
        try {
            slot = unionAdSlot;
            adParams = unionAdParams;
            mainHandler = new Handler(Looper.getMainLooper());
            this.barrier = barrier;
            this.executor = executor;
            if (executor == null) {
                // Two threads, a 60-second idle timeout and an unbounded queue. A task blocked in
                // await holds one of the two threads until the barrier trips, and later tasks wait
                // in the queue.
                ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("union_ad"));
                pool.allowCoreThreadTimeOut(true);
                this.executor = pool;
            }
            this.waterfallList = sos;
            BLogger.d("UAD_LOG", "WaterfullRewardVideoAdBackup obj:" + this.hashCode() + "size=" + slot.getReq_count());
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        try {
            // The ad is cached under the slot id before waiting, so it is stored even when the
            // listener is not notified.
            AdCacheHolder.saveRewardAd(slot.getSlotId(), (UnionRewardVideoAd) ad);
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        awaitCount++;
                        BLogger.e("UAD_LOG", slot.getUnitId() + " await瀑布流缓存成功等待ing slotId=" + slot.getSlotId() + " waitCount=" + awaitCount + " mAtomicInteger=" + adParams.fillCount.get());
                        // The fill is counted before await, so every thread released by the
                        // barrier sees counts that include all parties.
                        adParams.fillCount.incrementAndGet();
                        barrier.await();
                        BLogger.e("UAD_LOG", "unionAdParams.fillCount.get()=" + adParams.fillCount.get() + " unionAdParams.errorCount.get()=" + adParams.errorCount.get());
                        // Example: with req_count 3, one fill and two errors give 1 + 2 = 3, so
                        // this thread forwards its ad to onLoad.
                        if (adParams.rewardListener != null && adParams.fillCount.get() + adParams.errorCount.get() >= slot.getReq_count()) {
                            adParams.rewardListener.onLoad((UnionRewardVideoAd) ad);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Covers a failed submit as well as a bad cast; neither reaches the listener.
            AdEventReporter.reportWfError(e.getMessage());
        }

    }

    @Override
    public void onClose() {
        try {
            // Counts the fill on the caller's thread, then only joins the barrier and forwards
            // nothing.
            adParams.fillCount.incrementAndGet();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        awaitCount++;
                        BLogger.e("UAD_LOG", slot.getUnitId() + " await瀑布流缓存成功等待ing slotId=" + slot.getSlotId() + " waitCount=" + awaitCount + " mAtomicInteger=" + adParams.fillCount.get());
                        barrier.await();//缓存逻辑为等待所有加载成功或失败情况在统一回调
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            AdEventReporter.reportWfError(e.getMessage());
        }
    }

    @Override
    public void onReward(List<String> credits, UnionRewardVideoAd ad) {

    }

    /**
     * A retry is treated as a failure, so it advances to the next layer.
     */
    @Override
    public void onRetry(String error) {
        //retry==onFailed
        onFailed(error);
    }

    @Override
    public boolean isExhausted() {
        // Without a slot or listener the waterfall is reported as exhausted, and no barrier party
        // is added.
        if (slot == null || adParams.rewardListener == null) return true;

        if (waterfallList == null || waterfallList.size() == 0) {
            // Adds the final layer's error party before reporting exhaustion.
            waitForFinalLayer();
            return true;
        }
        return false;
    }

    @Override
    public boolean onError(int errorCode, String errorMsg) {
        if (slot == null || adParams.rewardListener == null) return true;

        // Handles the error only when no layers remain. Otherwise it returns false, because
        // another layer is still available.
        if ((waterfallList == null || waterfallList.size() == 0)) {
            if (barrier != null) {
                try {
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                awaitCount++;
                                // The error is counted before await so that released threads
                                // compare a complete total.
                                adParams.errorCount.incrementAndGet();//防止多个线程同时处理了
                                barrier.await();
                                BLogger.d("UAD_LOG", "isCallError 瀑布流截断等待ing或者最后一层瀑布流请求 slotId=" + slot.getSlotId() + " unitId=" + slot.getUnitId() + " waitCount=" + awaitCount + " callbackCount=" + adParams.errorCount.get());
                                if (adParams.rewardListener != null) {
                                    // Locking the barrier lets only one released thread at a time
                                    // check and reset the count. Example: with req_count 2 and two
                                    // errors, the first thread sees 2, resets to 0 and calls
                                    // onError, while the second sees 0 and stays silent.
                                    synchronized (barrier) {
                                        if (adParams.errorCount.get() >= slot.getReq_count()) {
                                            adParams.errorCount.set(0);//避免再次错误回调，造成重复回调
                                            BLogger.e("UAD_LOG", slot.getSlotId() + " 瀑布流请求无填充，执行onError回调 errorCode=" + errorCode + " errorMsg=" + errorMsg);
                                            adParams.rewardListener.onError(errorCode, errorMsg);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (Exception e) {
                    AdEventReporter.reportWfError(e.getMessage());
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void loadSdk(String source, String error) {
        //onFailed也走了瀑布流逻辑
        onFailed(error);
    }

    /**
     * Counts a final-layer error and joins the barrier without starting a load, so the other
     * parties can still be released.
     */
    public void waitForFinalLayer() {

        if (barrier != null) {
            try {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            awaitCount++;
                            BLogger.d("UAD_LOG", "await1瀑布流截断等待ing或者最后一层瀑布流请求 slotId=" + slot.getSlotId() + " unitId=" + slot.getUnitId() + " waitCount=" + awaitCount);
                            if (adParams.errorCount != null) {
                                adParams.errorCount.incrementAndGet();//防止多个线程同时处理了
                            }
                            barrier.await();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                AdEventReporter.reportWfError(e.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String source) {

        // An empty list does not join the barrier here; isExhausted and onError add that party.
        if (slot == null || adParams.rewardListener == null) return;

        if (waterfallList == null || waterfallList.size() == 0) {
            return;
        }

        executor.submit(new Runnable() {
            @Override
            public void run() {
                // If await throws, the exception is printed and control falls through to start the
                // next layer.
                if (barrier != null) {
                    try {
                        awaitCount++;
                        BLogger.e("UAD_LOG", slot.getUnitId() + " await瀑布流缓存失败等待ing " + Thread.currentThread().getName() + "：" + slot.getSlotId() + " awaitCount=" + awaitCount);
                        adParams.errorCount.incrementAndGet();
                        // The error is counted before waiting so that, after release, fillCount
                        // and errorCount reflect every party.
                        barrier.await();
                        BLogger.e("UAD_LOG", "onBackupList unionAdParams.fillCount.get()=" + adParams.fillCount.get() + " unionAdParams.errorCount.get()=" + adParams.errorCount.get());
                        // another layer already filled, no need to go on
                        if (adParams.fillCount.get() > 0) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String unitId;
                String slotId;
                // Locking on the shared barrier, or on the list when there is none, makes reading
                // and removing the head of waterfallList one step, so two failing threads never
                // start the same layer or skip one.
                synchronized (barrier != null ? barrier : waterfallList) {
                    // Another thread may have taken the last layer after the emptiness check
                    // above, so this re-check inside the lock routes that case to the final-layer
                    // wait.
                    if (waterfallList.size() <= 0) {
                        waitForFinalLayer();
                        return;
                    }
                    unitId = waterfallList.get(0).getId();
                    slotId = waterfallList.get(0).getSi();
                    String placementId = waterfallList.get(0).getPi();
                    String tag = "UAD_WF_LOG";
                    String msg;
                    // The checks run in order, so a retry on a slot that is not other-AD wins over
                    // bidding, bidding wins over high, and high wins over other-AD. Example:
                    // rty_cn 1 with isOtherAD false gives the retry tag.
                    if (slot.getRty_cn() > 0 && !slot.isOtherAD()) {
                        tag = "UAD_WF_RETRY_LOG";
                        msg = "瀑布流重试请求长度： " + waterfallList.size();
                    } else if (slot.isBidding()) {
                        tag = "UAD_FOUR";
                        msg = "瀑布流04场景请求列表长度： " + waterfallList.size();
                    } else if (slot.isHigh()) {
                        tag = "UAD_FIVE_RETRY";
                        msg = "瀑布流05场景请求列表长度： " + waterfallList.size();
                    } else if (slot.isOtherAD()) {
                        tag = "UAD_THIRD";
                        msg = slot.getRty_cn() > 0 ? "重试 " : "";
                        msg = msg + "06场景瀑布流请求列表长度： " + waterfallList.size();
                    } else {
                        msg = "瀑布流串行请求列表长度： " + waterfallList.size() + " mAtomicInteger.get()=" + adParams.fillCount.get();
                    }
                    BLogger.d(tag, msg);
                    showCount++;
                    BLogger.d("UAD_WF_RETRY_LOG", Thread.currentThread().getName() + "瀑布流激励视频广告位 " + slot.getSlotId() + " 下一层：" + unitId + " unitId:" + slotId + " sort:" + waterfallList.get(0).getPos() + " obj:" + WaterfallRewardVideoBackup.this.hashCode());

                    // The layer's sort, valid time, cpm and placement overwrite the slot's values,
                    // and adCount is forced to 1 for each layer.
                    slot.setAdCount(1);
                    slot.setWf_sort(waterfallList.get(0).getPos() + "");
                    slot.setWf_switch("1");
                    slot.setValid_time(waterfallList.get(0).getVt());
                    slot.setCpm(waterfallList.get(0).getCpm());
                    slot.setPlacementId(placementId);
                    // rpm is copied only for adx or ctest layers whose rpm is non-empty and not
                    // "0". Otherwise the slot keeps its previous rpm.
                    if (("adx".equalsIgnoreCase(unitId) || "ctest".equalsIgnoreCase(unitId))//adx渠道的才传递rpm
                            && !"0".equals(waterfallList.get(0).getRpm()) && !TextUtils.isEmpty(waterfallList.get(0).getRpm()))
                        slot.setRpm(waterfallList.get(0).getRpm());
                    // The head is removed only after all its fields are read, while the lock is
                    // still held.
                    waterfallList.remove(0);
                }
                // Reset outside the lock once a new layer is taken, so errors from this layer
                // count from zero.
                adParams.errorCount.set(0);//是否已经从头开始了
                loadWf(unitId, slotId, source);
            }
        });


    }

    /**
     * Runs on an executor thread. The id value picks the loader, while the layer's si value
     * becomes the slot's unitId.
     */
    private void loadWf(final String unitId, final String slotId, String source) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        slot.setUnitId(slotId);

        if ("tt".equals(unitId)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("tt"));
            TtAdLoader.loadRewardVideoAd(slot, adParams);
        } else if ("gdt".equals(unitId)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            // Only the gdt branch stores the failure source in adParams. The hw and pdd branches
            // pass it as an argument instead.
            adParams.source = source;
            GdtAdLoader.loadRewardVideo(slot, adParams);
        } else if ("ssp".equals(unitId)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("ssp"));
            BaiduSspAdHelper.loadRewardVideo(slot, adParams);
        } else if ("ks".equals(unitId)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("ks"));
            KuaishouAdHelper.loadRewardVideoAd(slot, adParams);
        } else if ("vv".equals(unitId)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("vv"));
            VivoAdLoader.loadRewardVideo(slot, adParams);
        } else if ("op".equals(unitId)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("op"));
            RewardVideoAdBridge.loadRewardVideo(slot, adParams);
        } else if ("hw".equals(unitId)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("hw"));
            // The hw, pdd and adx loaders are given the listener and this object separately, so
            // their failures return through onFailed or loadSdk.
            HwRewardHelper.loadRewardVideo(slot, adParams.rewardListener, this,  source, adParams.bidding);
        } else if ("pdd".equals(unitId)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("pdd"));
            PddRewardHelper.loadRewardVideo(slot, adParams.rewardListener, this,  source, adParams.bidding);
        } else if ("adx".equals(unitId) || "ctest".equals(unitId)) {//兼容老配置
            slot.setAppId(AdUnionTool.getAdTool().getAppId("adx"));
            LiquidAdLoader.loadRewardVideoAd(slot, unitId, adParams.rewardListener, this, adParams.bidding);
        } else {
            // unknown sources fall back to tt
            slot.setAppId(AdUnionTool.getAdTool().getAppId("tt"));
            TtAdLoader.loadRewardVideoAd(slot, adParams);
        }
    }
}
