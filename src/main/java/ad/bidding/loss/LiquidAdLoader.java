/*
 * Bridges union ad-slot requests onto the ADX manager for feed, draw-video and reward-video
 * formats. Each method copies slot fields into a LiquidAdSlot, issues the request, and turns each
 * callback into either wrapped ads for the caller's listener or a hand-off to the waterfall
 * AdLoader. When an AdLoader is supplied it takes priority: errors, empty results and placeholder
 * ads go to it instead of the listener. The listener therefore sees errors only when no loader
 * exists or, for reward video, when the loader is exhausted. The class has no fields, and all
 * results arrive asynchronously through anonymous listeners.
 */
package ad.bidding.loss;

import android.text.TextUtils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.LiquidAdSlot;
import com.lannevel.adx.sdk.LiquidDrawVideoAd;
import com.lannevel.adx.sdk.LiquidFeedAd;
import com.lannevel.adx.sdk.LiquidRewardVideoAd;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionDrawVideoAd;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.utils.UnionRewardAdCountUtils;

import app.ads.banner.AdInfo;
import app.ads.banner.DrawAdWrapper;
import app.ads.banner.ExpressFeedAdWrapper;
import app.ads.banner.RewardVideoAdWrapper;
import ad.waterfall.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-only helpers with no fields, so separate calls share no state held in this class.
 */
public final class LiquidAdLoader {

    /**
     * Issues getAdCount() separate requests with the same LiquidAdSlot, and each callback acts on
     * its own. With adCount 3 the listener may receive up to three onLoad or onError calls. With
     * adCount 0 or less nothing is requested and no callback fires, while a null slot is reported
     * synchronously with code -1.
     */
    public static void loadFeedAd(UnionAdSlot unionAdSlot, final UnionFeedAd.UnionFeedAdListener feedAdListener, final AdLoader adLoader) {
        if (unionAdSlot == null) {
            if (feedAdListener != null) {
                feedAdListener.onError(-1, "请求Liquid信息流广告 unionAdSlot = null");
            }
            return;
        }
        new StringBuilder("请求Liquid信息流广告 adCount = ").append(unionAdSlot.getAdCount());
        // Only slot id, app info, web info and plugin flag go into the request; size, template and
        // retry count stay on the union slot and are applied to each wrapper's AdInfo instead.
        LiquidAdSlot liquidAdSlot = new LiquidAdSlot.Builder().setSlotId(unionAdSlot.getSlotId()).setAppInfo(unionAdSlot.getAppInfo()).setWebInfo(unionAdSlot.getWebInfo()).setPlugin(unionAdSlot.isPlugin()).build();
        for (int j = 0; j < unionAdSlot.getAdCount(); j++) {
            AdTool.getAdTool().getAdxManager().loadFeedAd(liquidAdSlot, new LiquidFeedAd.FeedAdListener() {
                @Override
                public final void onError(int i, String s) {
                    if (adLoader != null) {
                        // With a loader present, the failure becomes a switch to the fixed source
                        // "__sdk__tt" with extra info "adx", and the listener is not told; without
                        // a loader the raw code and message reach the listener.
                        adLoader.loadSdk("__sdk__tt", "adx");
                    } else if (feedAdListener != null) {
                        feedAdListener.onError(i, s);
                    }
                    new StringBuilder("请求Liquid广告失败 ").append(i).append(" : ").append(s);
                }

                @Override
                public final void onLoad(List<LiquidFeedAd> ads) {
                    // A null or empty result is routed exactly like an error, except that a
                    // listener without a loader gets code -1 instead of the ADX code.
                    if (ads == null || ads.size() == 0) {
                        if (adLoader != null) {
                            adLoader.loadSdk("__sdk__tt", "adx");
                        } else {
                            if (feedAdListener != null) {
                                feedAdListener.onError(-1, "请求Liquid信息流广告无返回数据");
                            }
                        }
                        return;
                    }
                    List<UnionFeedAd> list = new ArrayList<>();
                    for (int i = 0; i < ads.size(); i++) {
                        LiquidFeedAd feedAd = ads.get(i);
                        if (feedAd != null) {
                            String payload = feedAd.getPayload();
                            feedAd.getUuid();
                            // A non-empty payload marks the ad as a placeholder: the loader is
                            // asked to load that payload with the ad's extra info and the callback
                            // returns at once. Ads already wrapped earlier in the batch are then
                            // not delivered, and later ones are not examined. For example, with a
                            // batch of [plain, placeholder, plain] only the loader call happens.
                            if (!TextUtils.isEmpty(payload)) {
                                if (adLoader != null) {
                                    adLoader.loadSdk(payload, feedAd.getExtraInfo());
                                } else if (feedAdListener != null) {
                                    feedAdListener.onError(-1, "请求Liquid信息流广告返回占位符");
                                }
                                return;
                            }
                            // Each delivered ad gets its own AdInfo holding the slot id plus the
                            // union slot's express size, template and retry count.
                            AdInfo adInfo = new AdInfo(unionAdSlot.getSlotId(), "");
                            adInfo.expressViewWidth = unionAdSlot.getExpressViewWidth();
                            adInfo.expressViewHeight = unionAdSlot.getExpressViewHeight();
                            adInfo.template = unionAdSlot.getTemplate();
                            adInfo.rtyCn = unionAdSlot.getRty_cn();
                            ExpressFeedAdWrapper adWrapper = new ExpressFeedAdWrapper(ads.get(i), adInfo);
                            // Wrappers are collected only when a listener exists, since the list
                            // is handed to nothing else.
                            if (feedAdListener != null) {
                                list.add(adWrapper);
                            }
                            new StringBuilder("请求Liquid信息流广告成功 ").append(adWrapper.toString());
                        }
                    }

                    // A batch made only of null entries still reaches this point and yields onLoad
                    // with an empty list.
                    if (feedAdListener != null) {
                        feedAdListener.onLoad(list);
                    }
                }
            });
        }
    }

    /**
     * Draw-video counterpart of loadFeedAd, with the same per-adCount requests and the same
     * loader-first error routing.
     */
    public static void loadDrawVideoAd(UnionAdSlot unionAdSlot, final UnionDrawVideoAd.UnionDrawVideoAdListener drawVideoAdListener, final AdLoader adLoader) {
        if (unionAdSlot == null) {
            if (drawVideoAdListener != null) {
                drawVideoAdListener.onError(-1, "请求Liquid视频流广告 unionAdSlot = null");
            }
            return;
        }
        new StringBuilder("请求Liquid视频流广告 adCount = ").append(unionAdSlot.getAdCount());
        LiquidAdSlot liquidAdSlot = new LiquidAdSlot.Builder().setSlotId(unionAdSlot.getSlotId()).setAppInfo(unionAdSlot.getAppInfo()).setWebInfo(unionAdSlot.getWebInfo()).setPlugin(unionAdSlot.isPlugin()).build();
        for (int j = 0; j < unionAdSlot.getAdCount(); j++) {
            AdTool.getAdTool().getAdxManager().loadDrawVideoAd(liquidAdSlot, new LiquidDrawVideoAd.DrawVideoAdListener() {
                @Override
                public final void onError(int i, String s) {
                    if (adLoader != null) {
                        adLoader.loadSdk("__sdk__tt", "adx");
                    } else if (drawVideoAdListener != null) {
                        drawVideoAdListener.onError(i, s);
                    }
                    new StringBuilder("请求Liquid视频流广告失败 ").append(i).append(" : ").append(s);
                }

                @Override
                public final void onLoad(List<LiquidDrawVideoAd> ads) {
                    if (ads == null || ads.size() == 0) {
                        if (adLoader != null) {
                            adLoader.loadSdk("__sdk__tt", "adx");
                        } else if (drawVideoAdListener != null) {
                            drawVideoAdListener.onError(-1, "请求Liquid视频流广告无返回数据");
                        }
                        return;
                    }
                    List<UnionDrawVideoAd> list = new ArrayList<>();
                    for (int i = 0; i < ads.size(); i++) {
                        LiquidDrawVideoAd feedAd = ads.get(i);
                        if (feedAd != null) {
                            String payload = feedAd.getPayload();
                            feedAd.getUuid();
                            // Unlike the feed path, a payload equal to "ownflow" is not treated as
                            // a placeholder, so such an ad is wrapped and delivered like one with
                            // an empty payload.
                            if (!TextUtils.isEmpty(payload) && !"ownflow".equals(payload)) {
                                if (adLoader != null) {
                                    adLoader.loadSdk(payload, feedAd.getExtraInfo());
                                } else if (drawVideoAdListener != null) {
                                    drawVideoAdListener.onError(-1, "请求Liquid视频流广告返回占位符");
                                }
                                return;
                            }

                            AdInfo adInfo = new AdInfo(unionAdSlot.getSlotId(), "");
                            adInfo.expressViewWidth = unionAdSlot.getExpressViewWidth();
                            adInfo.expressViewHeight = unionAdSlot.getExpressViewHeight();
                            // DrawAdWrapper also receives the union slot itself, and its AdInfo
                            // carries only the express size, not template or retry count.
                            UnionDrawVideoAd adWrapper = new DrawAdWrapper(ads.get(i), adInfo, unionAdSlot);
                            if (drawVideoAdListener != null) {
                                list.add(adWrapper);
                            }
                            new StringBuilder("请求Liquid视频流流广告成功 ").append(adWrapper.toString());
                        }
                    }

                    if (drawVideoAdListener != null) {
                        drawVideoAdListener.onLoad(list);
                    }
                }
            });
        }
    }

    /**
     * Makes a single request regardless of getAdCount(), which is only logged. The payload
     * argument labels this attempt: it is set as the slot's source, stored in the delivered
     * AdInfo, and passed back to the loader on failure. isSlot_id_list is forwarded to the ADX
     * manager and also decides whether a successful delivery is counted.
     */
    public static void loadRewardVideoAd(UnionAdSlot unionAdSlot, final String payload, final UnionRewardVideoAd.UnionRewardVideoAdListener rewardVideoAdListener, final AdLoader adLoader,
                                          boolean isSlot_id_list) {
        if (unionAdSlot == null) {
            if (rewardVideoAdListener != null) {
                rewardVideoAdListener.onError(-1, "请求Liquid激励视频广告 unionAdSlot = null");
            }
            return;
        }
        BLogger.d("UAD_LOG", "请求Liquid激励视频广告 adCount = " + unionAdSlot.getAdCount());

        LiquidAdSlot liquidAdSlot = new LiquidAdSlot.Builder().setSlotId(unionAdSlot.getSlotId()).setOrientation(unionAdSlot.getOrientation())
                .setAppInfo(unionAdSlot.getAppInfo()).setWebInfo(unionAdSlot.getWebInfo()).setPlugin(unionAdSlot.isPlugin()).build();
        // Waterfall and timing fields are copied through setters after build(). getWf_sort() is
        // converted to its string form by concatenation with "".
        liquidAdSlot.setCache_time(unionAdSlot.getCache_time());
        liquidAdSlot.setCpm(unionAdSlot.getCpm());
        liquidAdSlot.setRpm(unionAdSlot.getRpm());
        liquidAdSlot.setWf_sort(unionAdSlot.getWf_sort() + "");
        liquidAdSlot.setValid_time(unionAdSlot.getValid_time());
        liquidAdSlot.setWf_switch(unionAdSlot.getWf_switch());
        liquidAdSlot.setSource(payload);
        liquidAdSlot.setIs_fs(unionAdSlot.getIs_fs());
        liquidAdSlot.setIs_force(unionAdSlot.isIs_force());
        liquidAdSlot.setUnitId(unionAdSlot.getUnitId());
        liquidAdSlot.setRty_cn(unionAdSlot.getRty_cn());
        liquidAdSlot.setStartFetchTime(unionAdSlot.getStartFetchTime());
        liquidAdSlot.setReq_count(unionAdSlot.getReq_count());

        AdTool.getAdTool().getAdxManager().loadRewardVideoAd(liquidAdSlot, new LiquidRewardVideoAd.RewardVideoAdListener() {
            @Override
            public final void onError(int i, String s) {
                // Failures here use a different hand-off than feed and draw: a loader that is not
                // exhausted is told through onFailed that this payload failed. Once the loader is
                // exhausted or absent, the listener gets the original code and message.
                if (adLoader != null && !adLoader.isExhausted()) {
                    adLoader.onFailed(payload);
                } else if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onError(i, s);
                }
                new StringBuilder("请求Liquid激励视频广告失败 ").append(i).append(" : ").append(s);
            }

            @Override
            public final void onLoad(LiquidRewardVideoAd ad) {
                if (ad == null) {
                    if (adLoader != null && !adLoader.isExhausted()) {
                        adLoader.onFailed(payload);
                    } else {
                        if (rewardVideoAdListener != null) {
                            rewardVideoAdListener.onError(-1, "请求Liquid激励视频广告无返回数据");
                        }
                    }
                    return;
                }
                // The presence of a non-empty backup list decides between direct delivery and
                // passing the ad to the loader below.
                List<String> adx_backup_list = ad.getAdxBackupList();
                String payloadStr = ad.getPayload();
                ad.getUuid();
                BLogger.d("UAD_LOG", "choose payload=" + (adx_backup_list == null ? 0 : adx_backup_list.size()));

                if (adx_backup_list == null || adx_backup_list.size() == 0) {
                    // Without a backup list, a non-empty payload other than "ownflow" is
                    // redirected to the loader as a new source, while any other ad is delivered
                    // directly.
                    if (!TextUtils.isEmpty(payloadStr) && !"ownflow".equals(payloadStr)) {
                        if (adLoader != null && !adLoader.isExhausted()) {
                            adLoader.loadSdk(payloadStr, ad.getExtraInfo());
                        } else {
                            if (rewardVideoAdListener != null) {
                                rewardVideoAdListener.onError(-1, "请求Liquid激励视频广告返回占位符1");
                            }
                        }
                        BLogger.d("UAD_LOG", "请求Liquid激励视频广告返回占位符2");
                        return;
                    }
                    AdInfo adInfo = new AdInfo(unionAdSlot.getSlotId(), "");
                    adInfo.expressViewWidth = unionAdSlot.getExpressViewWidth();
                    adInfo.expressViewHeight = unionAdSlot.getExpressViewHeight();
                    adInfo.cpm = unionAdSlot.getCpm();
                    adInfo.rpm = unionAdSlot.getRpm();
                    adInfo.wfSwitch = unionAdSlot.getWf_switch();
                    adInfo.wfSort = unionAdSlot.getWf_sort();
                    adInfo.validTime = unionAdSlot.getValid_time();
                    adInfo.source = payload;
                    // Load cost is the wall-clock gap since the slot's recorded start fetch time.
                    // For example, a start of 1000 ms and a callback at 1750 ms gives 750.
                    adInfo.loadCostMs = System.currentTimeMillis() - unionAdSlot.getStartFetchTime();
                    adInfo.reqCount = unionAdSlot.getReq_count();
                    adInfo.rtyCn = unionAdSlot.getRty_cn();
                    adInfo.isForce = unionAdSlot.isIs_force();
                    adInfo.isApp = ad.isApp();

                    UnionRewardVideoAd adWrapper = new RewardVideoAdWrapper(ad, adInfo);
                    if (rewardVideoAdListener != null) {
                        rewardVideoAdListener.onLoad(adWrapper);
                        // The reward count is raised only when the ad actually reached a listener
                        // and the call was not made in slot-id-list mode.
                        if (!isSlot_id_list) {
                            UnionRewardAdCountUtils.addRewardAdCount();
                        }
                    }
                    BLogger.d("UAD_LOG", "请求Liquid激励视频广告成功 " + adWrapper.toString());
                    // The loader is closed after direct delivery even when no listener was present
                    // to receive the ad.
                    if (adLoader != null) {
                        adLoader.onClose();
                    }
                    return;
                }
                //有兜底列表时交给加载器处理
                if (adLoader != null && !adLoader.isExhausted()) {
                    // The wrapper on this path carries only slot id and express size, without the
                    // pricing, timing and source fields set on the direct-delivery path.
                    AdInfo adInfo = new AdInfo(unionAdSlot.getSlotId(), "");
                    adInfo.expressViewWidth = unionAdSlot.getExpressViewWidth();
                    adInfo.expressViewHeight = unionAdSlot.getExpressViewHeight();
                    UnionRewardVideoAd adWrapper = new RewardVideoAdWrapper(ad, adInfo);
                    // onReward gets the backup list and wrapper before onRetry receives the ad's
                    // extra info; the listener is not notified on this path.
                    adLoader.onReward(adx_backup_list, adWrapper);
                    adLoader.onRetry(ad.getExtraInfo());
                    new StringBuilder("backupListener1:").append(adLoader.getClass().getName());
                } else {
                    // An exhausted or missing loader leaves an ad with backups undeliverable here,
                    // so the listener gets error -1 instead.
                    if (rewardVideoAdListener != null) {
                        rewardVideoAdListener.onError(-1, "请求Liquid激励视频广告返回占位符3");
                    }
                }
            }
        }, isSlot_id_list);
    }
}
