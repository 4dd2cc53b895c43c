/*
 * Walks a waterfall of full-screen video ad layers, taking one entry at a time from adList and
 * requesting it from the matching network. Runs in step with sibling loaders through a shared
 * CyclicBarrier and the fill and error counters in UnionAdParams. Each callback submits an
 * executor task that bumps a counter and then awaits the barrier. Once the barrier trips, the task
 * compares the counters with the slot's request count to decide whether to deliver onLoad or
 * onError, stop, or request the next layer. The executor is either passed in or created by the
 * constructor.
 */
package ad.waterfall;

import android.text.TextUtils;

import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.kuaishou.KuaishouAdHelper;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.NamedThreadFactory;
import ad.params.UnionAdParams;
import ad.bidding.loss.BaiduSspAdHelper;
import ad.bidding.loss.GdtAdLoader;
import ad.bidding.loss.TtAdLoader;
import ad.bidding.loss.VivoAdLoader;
import ad.report.AdEventReporter;

import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WaterFullScreenVideoAdBackup implements AdLoader {
    /**
     * Incremented each time a layer is taken from adList; not read in this class.
     */
    public int requestCount = 0;
    public UnionAdParams adParams;
    public ExecutorService executor;
    /**
     * Bumped by each submitted task before it waits; used only in log output.
     */
    public int waitCount;

    /**
     * Submits a task that still arrives at the barrier when this loader has no layers left, so
     * sibling parties waiting on the same barrier can be released. The task counts the arrival as
     * an error when an error counter exists. Does nothing when there is no barrier, and reports a
     * failed submit through AdEventReporter.
     */
    public void waitForFinalLayer() {
        if (barrier != null) {
            try {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            waitCount++;
                            BLogger.d("UAD_LOG", "await1瀑布流截断等待ing或者最后一层瀑布流请求 slotId=" + slot.getSlotId() + " unitId=" + slot.getUnitId() + " waitCount=" + waitCount);
                            if (null != adParams.errorCount) {
                                adParams.errorCount.incrementAndGet();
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

    public UnionAdSlot slot;
    /**
     * Remaining waterfall layers in order; the head is read and removed each time a layer is
     * requested.
     */
    public List<AdSetting.Data.As.Wf.So> adList;
    public CyclicBarrier barrier;

    public WaterFullScreenVideoAdBackup(UnionAdSlot slot, UnionAdParams unionAdParams, List<AdSetting.Data.As.Wf.So> adList
            , CyclicBarrier barrier, ExecutorService executor) {
        try {
            this.adParams = unionAdParams;
            this.slot = slot;
            this.barrier = barrier;
            this.executor = executor;
            // The fallback pool has two threads and an unbounded queue, and core threads may time
            // out after 60 seconds idle. Tasks block on barrier.await, so each blocked task holds
            // one of these threads.
            if (null == executor) {
                ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("union_ad"));
                pool.allowCoreThreadTimeOut(true);
                this.executor = pool;
            }
            this.adList = adList;
            BLogger.d("UAD_LOG", "WaterFullScreenVideoAdBackup obj:" + hashCode() + "size=" + slot.getReq_count());
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The fill is counted before the await, so every party released by the same barrier trip
        // sees it. Example: with a request count of 3, one fill and two errors give 1 + 2 ≥ 3 and
        // onLoad fires. If the object is not a UnionFullScreenVideoAd, the cast throws and the
        // exception is only printed.
        try {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        waitCount++;
                        BLogger.e("UAD_LOG", slot.getUnitId() + " await瀑布流缓存成功等待ing slotId=" + slot.getSlotId() + " waitCount=" + waitCount + " mAtomicInteger=" + adParams.fillCount.get());
                        adParams.fillCount.incrementAndGet();
                        barrier.await();
                        BLogger.e("UAD_LOG", "unionAdParams.fillCount.get()=" + adParams.fillCount.get() + " unionAdParams.errorCount.get()=" + adParams.errorCount.get());
                        if (adParams.fullScreenListener != null && (adParams.fillCount.get() + adParams.errorCount.get() >= slot.getReq_count())) {
                            adParams.fullScreenListener.onLoad((UnionFullScreenVideoAd) ad);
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

    @Override
    public boolean onError(int code, String msg) {
        // Returns true when this loader has nothing more to try: no slot, no listener, or an empty
        // layer list. Returns false while layers remain.
        if (slot == null || adParams.fullScreenListener == null) {
            return true;
        }
        if (adList == null || adList.size() == 0) {
            if (barrier != null) {
                try {
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                waitCount++;
                                adParams.errorCount.incrementAndGet();
                                barrier.await();
                                BLogger.d("UAD_LOG", "isCallError 瀑布流截断等待ing或者最后一层瀑布流请求 slotId=" + slot.getSlotId() + " unitId=" + slot.getUnitId() + " waitCount=" + waitCount + " callbackCount=" + adParams.errorCount.get());
                                if (adParams.fullScreenListener != null) {
                                    // Parties released together all reach this check, so the lock
                                    // plus the reset to 0 lets only the first one report. Example:
                                    // with a request count of 2, both tasks see 2 after the
                                    // barrier; the first resets the counter and calls onError, the
                                    // second then sees 0 and skips.
                                    synchronized (barrier) {
                                        if (adParams.errorCount.get() >= slot.getReq_count()) {
                                            adParams.errorCount.set(0);
                                            BLogger.e("UAD_LOG", slot.getSlotId() + " 瀑布流请求无填充，执行onError回调 errorCode=" + code + " errorMsg=" + msg);
                                            adParams.fullScreenListener.onError(code, msg);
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
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean isExhausted() {
        // With an empty list this also calls waitForFinalLayer, so each call in that state submits
        // another barrier arrival.
        if (slot == null || adParams.fullScreenListener == null) {
            return true;
        }
        if (adList == null || adList.size() == 0) {
            waitForFinalLayer();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onFailed(final String loadsource) {
        // No slot, no listener or no layers left means nothing is submitted.
        if (slot == null || adParams.fullScreenListener == null) {

        } else if (adList == null || adList.size() == 0) {

        } else {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    // Without a barrier the task goes straight to the next layer. If await throws,
                    // the exception is printed and the next layer is still requested.
                    if (barrier != null) {
                        try {
                            waitCount++;
                            BLogger.e("UAD_LOG", slot.getUnitId() + " await瀑布流缓存失败等待ing " + Thread.currentThread().getName() + "：" + slot.getSlotId() + " awaitCount=" + waitCount);
                            adParams.errorCount.incrementAndGet();
                            barrier.await();
                            BLogger.e("UAD_LOG", "onBackupList unionAdParams.fillCount.get()=" + adParams.fillCount.get() + " unionAdParams.errorCount.get()=" + adParams.errorCount.get());
                            // Any fill counted by a sibling or by onClose ends this chain, since
                            // an ad is already available.
                            if (adParams.fillCount.get() > 0) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String lastSdkTag;
                    String lastUnitId;
                    // take the next layer of the waterfall
                    synchronized (barrier != null ? barrier : adList) {
                        if (adList.size() <= 0) {
                            waitForFinalLayer();
                            return;
                        }
                        lastSdkTag = adList.get(0).getId();
                        lastUnitId = adList.get(0).getSi();
                        String lastPlacementId = adList.get(0).getPi();
                        if (slot.getRty_cn() > 0 && !slot.isOtherAD()) {
                            BLogger.d("UAD_WF_RETRY_LOG", "瀑布流重试请求长度： " + adList.size());
                        } else if (slot.isBidding()) {
                            BLogger.d("UAD_FOUR", "瀑布流04场景请求列表长度： " + adList.size());
                        } else if (slot.isHigh()) {
                            BLogger.d("UAD_FIVE_RETRY", "瀑布流05场景请求列表长度： " + adList.size());
                        } else if (slot.isOtherAD()) {
                            BLogger.d("UAD_THIRD", (slot.getRty_cn() > 0 ? "重试 " : "") + "06场景瀑布流请求列表长度： " + adList.size());
                        } else {
                            BLogger.d("UAD_WF_LOG", "瀑布流串行请求列表长度： " + adList.size() + " mAtomicInteger.get()=" + adParams.fillCount.get());
                        }
                        requestCount++;
                        BLogger.d("UAD_WF_RETRY_LOG", Thread.currentThread().getName() + "瀑布流激励视频广告位 " + slot.getSlotId() + " 下一层：" + lastSdkTag + " unitId:" + lastUnitId
                                + " sort:" + adList.get(0).getPos() + " obj:" + WaterFullScreenVideoAdBackup.this.hashCode());
                        slot.setAdCount(1);
                        slot.setWf_sort("" + adList.get(0).getPos());
                        slot.setWf_switch("1");
                        slot.setValid_time(adList.get(0).getVt());
                        slot.setCpm(adList.get(0).getCpm());
                        slot.setPlacementId(lastPlacementId);
                        if ("adx".equalsIgnoreCase(lastSdkTag) || "ctest".equalsIgnoreCase(lastSdkTag)) {
                            // Only adx and ctest layers carry an rpm into the slot, and only when
                            // it is neither empty nor "0".
                            if (!"0".equals(adList.get(0).getRpm()) && !TextUtils.isEmpty(adList.get(0).getRpm())) {
                                slot.setRpm(adList.get(0).getRpm());
                            }
                        }
                        // The head is removed only after all its fields have been copied into the
                        // slot.
                        adList.remove(0);
                    }
                    // Cleared before the request so the next barrier round counts errors from
                    // zero.
                    adParams.errorCount.set(0);
                    slot.setUnitId(lastUnitId);
                    adParams.loadSource = loadsource;
                    // tt and unknown tags both go to TT without setting an app id; gdt, ssp, ks
                    // and vv first set the app id for that network.
                    if ("tt".equals(lastSdkTag)) {
                        TtAdLoader.loadFullScreenVideoAd(slot, adParams);
                    } else if ("gdt".equals(lastSdkTag)) {
                        slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
                        GdtAdLoader.loadFullScreenVideo(slot, adParams);
                    } else if ("ssp".equals(lastSdkTag)) {
                        slot.setAppId(AdUnionTool.getAdTool().getAppId("ssp"));
                        BaiduSspAdHelper.loadFullScreenVideo(slot, adParams);
                    } else if ("ks".equals(lastSdkTag)) {
                        slot.setAppId(AdUnionTool.getAdTool().getAppId("ks"));
                        KuaishouAdHelper.loadFullScreenVideoAd(slot, adParams);
                    } else if ("vv".equals(lastSdkTag)) {
                        slot.setAppId(AdUnionTool.getAdTool().getAppId("vv"));
                        VivoAdLoader.loadFullScreenVideo(slot, adParams);
                    } else {
                        TtAdLoader.loadFullScreenVideoAd(slot, adParams);
                    }
                }
            });
        }
    }

    /**
     * No-op; requests here are made through onFailed.
     */
    @Override
    public void loadSdk(String sdkTag, String loadsource) {

    }

    @Override
    public void onClose() {
        try {
            // Counted on the calling thread before the task is queued, so onFailed tasks released
            // by the same barrier trip see a fill and stop. The submitted task only waits at the
            // barrier and delivers nothing.
            adParams.fillCount.incrementAndGet();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        waitCount++;
                        BLogger.e("UAD_LOG", slot.getUnitId() + " await瀑布流缓存成功等待ing slotId=" + slot.getSlotId() + " waitCount=" + waitCount + " mAtomicInteger=" + adParams.fillCount.get());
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

    @Override
    public void onReward(List<String> sdkTags, UnionRewardVideoAd rewardVideoAd) {

    }

    @Override
    public void onRetry(String sdkTag) {

    }
}
