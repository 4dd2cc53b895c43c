/*
 * Builds string parameter maps for ad lifecycle events and sends each one through
 * ReportHandler.onEvent under a fixed event name. Most AdInfo reports share buildAdParams, which
 * turns the ad's fields, a cpm figure adjusted by the ad manager, and device and keyboard state
 * into text. Slot reports are either sent at once or, through cacheOrReportSlot, queued per slot
 * id in AdCacheHolder.slotCache until reportRealSlotUnion sends a comma-joined unit id list and
 * clears the queue. Several reports also change shared state: DropCounter counts, the low-cpm
 * streak in AdCacheHolder.lcnTemp, the install queue, and the click and reward view tips for scene
 * 3 ads.
 */
package ad.report;

import android.text.TextUtils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.tracker.ReportHandler;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionBannerAd;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionFullScreenVideoAd;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.receiver.InstalledReceiver;
import com.lannevel.union.sdk.utils.SoftKeyboardUtil;
import com.lannevel.union.sdk.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.bidding.loss.BaiduSspAdHelper;
import ad.cache.AdCacheHolder;
import ad.cache.DropCounter;
import ad.cache.ErrorReportFilter;
import app.ads.banner.AdInfo;
import jalrovel.SecurityChecker;

/**
 * 广告事件上报
 */

public final  class AdEventReporter {


    /**
     * Returns a new mutable HashMap that callers may add to or overwrite. A null adInfo gives an
     * empty map, which is how reportError, reportDrop, reportSlotError and reportInit start from a
     * blank base. Every key is filled on each call even when its value is null, so a null field is
     * sent as a null value rather than left out.
     */
    public static Map<String, String> buildAdParams(AdInfo adInfo) {

        // A new map per call, so one report's extra keys never reach another report.
        Map<String, String> params = new HashMap<>();
        if (adInfo != null) {
            params.put("is_fs", adInfo.isFs);
            params.put("slot_id", String.valueOf(adInfo.slotId));
            params.put("source", adInfo.source);
            params.put("uuid", adInfo.uuid);
            params.put("is_force", adInfo.isForce + "");
            params.put("unitId", adInfo.unitId);
            params.put("scene", String.valueOf(adInfo.scene));
            params.put("origin", adInfo.origin);
            params.put("app_info", adInfo.appInfo);
            params.put("web_info", adInfo.webInfo);
            params.put("download_pkg_name", adInfo.downloadPkgName);
            params.put("download_app_name", adInfo.downloadAppName);
            params.put("link", adInfo.link);
            params.put("title", adInfo.title);
            params.put("is_app", String.valueOf(adInfo.isApp));
            params.put("video_duration", String.valueOf(adInfo.videoDuration));
            params.put("img", adInfo.img);
            params.put("video", adInfo.video);
            params.put("type", String.valueOf(adInfo.type));
            params.put("ecpm_level", adInfo.ecpmLevel);
            params.put("wf_sort", adInfo.wfSort);
            params.put("wf_switch", adInfo.wfSwitch);
            try {
                // For wf_switch "2" or "0", cpm is scaled by the manager's ecpm factor only when
                // the factor is strictly between 0 and 1. For example, cpm "30" with factor 0.8
                // gives 24.0, formatted as "24.00". A factor of 0, 1 or more leaves the raw cpm.
                if ("2".equals(adInfo.wfSwitch) || "0".equals(adInfo.wfSwitch)) {
                    double weight = AdTool.getAdTool().getAdxManager().getEcpmFactor(adInfo.slotId, adInfo.unitId);
                    if (weight > 0 && weight < 1) {
                        // String.format follows the default locale, which can write the decimal
                        // separator as a comma, so the replace turns "24,00" back into "24.00".
                        String cpmNew = String.format("%.2f", (float) (Double.parseDouble(adInfo.cpm) * weight)).replace(",", ".");
                        params.put("cpm", cpmNew);
                    } else {
                        params.put("cpm", adInfo.cpm);
                    }
                    /**
                     * ecpm为未乘权重上报
                     * cpm为乘了权数上报
                     */
                    params.put("ecpm", adInfo.cpm);
                } else {
                    // Any other wf_switch value takes the manager's ecpm string for this slot and
                    // unit, and falls back to the ad's own cpm when that string is null or empty.
                    String cpmNew = AdTool.getAdTool().getAdxManager().getEcpm(adInfo.slotId, adInfo.unitId);
                    if (!TextUtils.isEmpty(cpmNew)) {
                        params.put("cpm", cpmNew);
                    } else {
                        params.put("cpm", adInfo.cpm);
                    }

                    /**
                     * ecpm为未乘权重上报
                     * cpm为乘了权数上报
                     */
                    params.put("ecpm", adInfo.cpm);
                }
            } catch (Exception e) {
                /**
                 * ecpm为未乘权重上报
                 * cpm为乘了权数上报
                 */
                params.put("ecpm", adInfo.cpm);
                // Reached when parseDouble rejects a non-numeric cpm or a manager call throws.
                // Both keys then carry the raw cpm, so the report still goes out.
                params.put("cpm", adInfo.cpm);
            }
            params.put("req_count", adInfo.reqCount + "");
            params.put("cache_time", adInfo.cacheTime);
            params.put("app_category_name",adInfo.appCategoryName);
            params.put("demoUrl",adInfo.demoUrl);
            params.put("ad_company",adInfo.adCompany);
            // This value is queried from the checker with the app context on every call, while the
            // isWifiProxy key below reads the static field SecurityChecker.isWifiProxy instead.
            params.put("wifi_proxy", SecurityChecker.isWifiProxySet(AdTool.getAdTool().getContext()) + "");

            // A response time of zero or less leaves the key out entirely, so the report never
            // shows "0".
            if (adInfo.respTime > 0) {
                //接口请求耗时
                params.put("resp_time", adInfo.respTime + "");
            }
            params.put("parse_type", adInfo.parseType+"");
            // The source is matched without regard to case, so "YMB" also adds ymb_source.
            if ("ymb".equalsIgnoreCase(adInfo.source)) {
                params.put("ymb_source",adInfo.ymbSource);
            }
            params.put("rty_cn", adInfo.rtyCn +"");
            params.put("request_id", adInfo.requestId);
            params.put("tag_id", adInfo.tagId);
            params.put("is_high_ad", adInfo.isHighAd + "");

            /**
             * 此广告最原始的slotid
             */
            params.put("origin_slotId", adInfo.originSlotId + "");

            params.put("ad_cache_num", adInfo.adCacheNum + "");

            //设备信息上报
            params.put("isUserUsbDebug",SecurityChecker.isUsbDebug+"");
            params.put("serviceCounts",SecurityChecker.serviceCount+"");
            params.put("isHook",SecurityChecker.isHook+"");
            params.put("isEmulator",SecurityChecker.isEmulator+"");
            params.put("isRunningInVirtualApk",SecurityChecker.isRunningInVirtualApk+"");
            params.put("isWifiProxy",SecurityChecker.isWifiProxy+"");
            params.put("isVPN",SecurityChecker.isVpn+"");
            params.put("isXposedExistAndDisableIt",SecurityChecker.isXposedPresent+"");
            params.put("isRoot",SecurityChecker.isRoot+"");
            params.put("is_tf",AdTool.getAdTool().getAdxManager().getIs_tf());
            params.put("gdt_ad_type","" + adInfo.gdtAdType);

            params.put("pro_type","" + adInfo.proType);

            // is_hu mirrors the static AdCacheHolder.cacheChecked flag at the moment of the
            // report.
            params.put("is_hu", AdCacheHolder.cacheChecked +"");

            //键盘弹出次数&键盘高度
            params.put("show_keyboard_num",""+ SoftKeyboardUtil.getInstance().getShowKeyboardNum());
            params.put("show_keyboard_num_2",""+SoftKeyboardUtil.getInstance().getShowKeyboardHeight());
            params.put("show_keyboard_height",""+SoftKeyboardUtil.getInstance().getShowKeyboardHeight());
        }
        return params;

    }

    /**
     * Sends only the pb_pg key and none of the ad fields.
     */
    public static void reportPbStart(String pg) {
        Map<String, String> params = new HashMap<>();
        params.put("pb_pg", pg);
        ReportHandler.onEvent("pb_start", params);
    }

    /**
     * After the fill event, the drop count is reset for the unit id as mapped by
     * replaceDroppedUnitId. A null adInfo still sends the event, with an empty map, but skips the
     * reset.
     */
    public static void reportAdFill(AdInfo adInfo) {
        ReportHandler.onEvent("ad_fill", buildAdParams(adInfo));
        if(adInfo != null) {
            DropCounter.resetDropCount(DropCounter.replaceDroppedUnitId(adInfo.unitId));
        }
    }

    /**
     * Sends the timeout event with the common ad parameters.
     */
    public static void reportAdTimeout(AdInfo adInfo) {
        ReportHandler.onEvent("ad_timeover", buildAdParams(adInfo));
    }

    /**
     * Builds from the slot rather than an AdInfo. For adx or ctest sources, cpm is the slot's rpm
     * unless rpm is exactly "0": with rpm "0" and cpm "12", "12" is sent. Other sources use
     * putCpmInfo, which also sets ecpm and unitId. A null slot sends nothing.
     */
    public static void reportRealSlot(UnionAdSlot adSlot, String source) {
        if (adSlot != null) {
            Map<String, String> params = new HashMap<>();
            params.put("is_fs", adSlot.getIs_fs());
            params.put("slot_id", String.valueOf(adSlot.getSlotId()));
            params.put("unitId", adSlot.getUnitId());
            params.put("ad_count", String.valueOf(adSlot.getAdCount()));
            params.put("source", source);
            params.put("is_tf",AdTool.getAdTool().getAdxManager().getIs_tf());
            if ("adx".equalsIgnoreCase(source) || "ctest".equalsIgnoreCase(source)) {
                params.put("cpm", !"0".equals(adSlot.getRpm()) ? adSlot.getRpm() : adSlot.getCpm());
            }else {
                putCpmInfo(params,adSlot);
            }

            params.put("wf_switch", adSlot.getWf_switch());
            params.put("wf_sort", adSlot.getWf_sort());
            params.put("rty_cn", adSlot.getRty_cn() +"");
            ReportHandler.onEvent("ad_real_slot", params);
        }

    }

    /**
     * Sends the skip event with the common ad parameters.
     */
    public static void reportAdSkip(AdInfo adInfo) {
        ReportHandler.onEvent("ad_skip", buildAdParams(adInfo));
    }

    /**
     * Carries only the source and, when adInfo is present, the slot id, with no cpm or device
     * fields.
     */
    public static void reportNoShow(AdInfo adInfo,String source) {
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        if(adInfo != null) {
            params.put("slot_id", String.valueOf(adInfo.slotId));
        }
        ReportHandler.onEvent("ad_no_show", params);
    }

    /**
     * For scene 3 ads, the click tips that reportImpress added are removed once the reward is
     * reported.
     */
    public static void reportReward(AdInfo adInfo) {
        ReportHandler.onEvent("ad_reward", buildAdParams(adInfo));
        if(adInfo != null && adInfo.scene == 3){
            ViewUtils.removeClickViewTips();
        }
    }

    /**
     * Sends the install-start event with the common ad parameters.
     */
    public static void reportInstallStart(AdInfo adInfo) {
        ReportHandler.onEvent("ad_install_start", buildAdParams(adInfo));
    }

    /**
     * Sends the duplicate-fill event with the common ad parameters.
     */
    public static void reportFillSame(AdInfo adInfo) {
        ReportHandler.onEvent("ad_fill_same", buildAdParams(adInfo));
    }

    /**
     * Flushes the unit ids queued by cacheOrReportSlot. With a slot, only that slot's list is sent
     * and then emptied; its key stays in the map. With null, every slot is sent and the whole map
     * is cleared. Drop counts are saved after either path, even after an exception.
     */
    public static void reportRealSlotUnion(UnionAdSlot adSlot) {
        try {
            if (adSlot != null) {
                // The list must exist and be non-empty, so the builder below always gets at least
                // one id and the event always fires.
                if (AdCacheHolder.slotCache.containsKey(adSlot.getSlotId()) && AdCacheHolder.slotCache.get(adSlot.getSlotId()) != null && AdCacheHolder.slotCache.get(adSlot.getSlotId()).size() > 0) {
                    Map<String, String> params = new HashMap<>();
                    params.put("is_fs", adSlot.getIs_fs());
                    params.put("slot_id", String.valueOf(adSlot.getSlotId()));
                    params.put("is_tf", AdTool.getAdTool().getAdxManager().getIs_tf());
                    params.put("wf_switch", adSlot.getWf_switch());
                    params.put("wf_sort", adSlot.getWf_sort());
                    params.put("rty_cn", adSlot.getRty_cn() +"");
                    StringBuilder stringBuilder = new StringBuilder();
                    List<UnionAdSlot> slotList = AdCacheHolder.slotCache.containsKey(adSlot.getSlotId()) ? AdCacheHolder.slotCache.get(adSlot.getSlotId()) : null;
                    if (slotList != null) {
                        for (int j = 0; j < slotList.size(); j++) {
                            // Each id is followed by a comma, so units "a" and "b" are sent as
                            // "a,b," with a trailing comma.
                            stringBuilder.append(slotList.get(j).getUnitId());
                            stringBuilder.append(",");
                        }
                    }

                    if (!TextUtils.isEmpty(stringBuilder.toString())) {
                        params.put("unitId_list", stringBuilder.toString());
                        ReportHandler.onEvent("ad_real_slot_union", params);
                        // The list is cleared only after a successful send, so ids queued later
                        // start a fresh list under the same key.
                        AdCacheHolder.slotCache.get(adSlot.getSlotId()).clear();
                    }
                }
            } else {
                // A null slot means "flush everything". The builder and params are shared across
                // entries, and after the loop the whole cache is cleared, not only the sent entries.
                Map<String, String> params = new HashMap<>();
                StringBuilder stringBuilder = new StringBuilder();
                // Because the builder is never reset, if slot 1 holds [a] and slot 2 holds [b],
                // the second event's unitId_list is "a,b,".
                for (Map.Entry<Long, List<UnionAdSlot>> item : AdCacheHolder.slotCache.entrySet()) {
                    List<UnionAdSlot> slots = item.getValue();

                    if (slots != null && slots.size() > 0) {
                        long mKey = item.getKey();
                        String isFs = "0";
                        for (int j = 0; j < slots.size(); j++) {
                            stringBuilder.append(slots.get(j).getUnitId());
                            stringBuilder.append(",");
                            // isFs ends up as the last queued slot's value, and stays "0" only if
                            // the loop never runs.
                            isFs = slots.get(j).getIs_fs();
                        }
                        if (!TextUtils.isEmpty(stringBuilder.toString())) {
                            params.put("unitId_list", stringBuilder.toString());
                            params.put("slot_id", String.valueOf(mKey));
                            params.put("is_fs", isFs);
                            ReportHandler.onEvent("ad_real_slot_union", params);
                        }
                    }
                }
                // The clear also removes keys whose lists were null or empty and were skipped
                // above.
                AdCacheHolder.slotCache.clear();
            }
        } catch (Exception e) {
            // On any exception, an error event with the message is sent instead and the cache is
            // left as it was at that point.
            Map<String, String> params = new HashMap<>();
            params.put("errorMsg", e.getMessage());
            ReportHandler.onEvent("ad_real_slot_union_error", params);
        }

        // Runs on every call, whichever branch was taken.
        DropCounter.saveDropCounts();


    }


    /**
     * 竞价对比上报
     */
    public static void reportBiddingCompare(String second, long slotId, AdInfo adInfo1, Object adNow, String name) {
        // Starts from the common parameters of adInfo1, then overwrites slot_id with the slotId
        // argument, which may differ from adInfo1's own slot.
        Map<String, String> params = buildAdParams(adInfo1);
        params.put("slot_id", String.valueOf(slotId));
        params.put("third_bidding_source", second);
        // Reward video ads need this id to return their AdInfo; the other ad types have no such
        // argument.
        String unionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
        try {
            if (adNow == null) {
                // With no current ad, the comparison uses the manager's average cpm for the slot.
                params.put("compare_cpm", String.valueOf(AdTool.getAdTool().getAdxManager().getAvgCpm(slotId)));
            } else {
                if (adNow instanceof UnionRewardVideoAd) {
                    int lowestCpm = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionRewardVideoAd) adNow).getAdInfo(unionId).slotId);
                    // The lowest cpm for the ad's slot is sent instead of the ad's cpm only when
                    // the ad's cpm passes the "1".endsWith test (a cpm of "1" does) and the lowest
                    // cpm is above 0. Otherwise the ad's own cpm is used.
                    params.put("compare_cpm", "1".endsWith(((UnionRewardVideoAd) adNow).getAdInfo(unionId).cpm) && lowestCpm > 0 ? String.valueOf(lowestCpm) : ((UnionRewardVideoAd) adNow).getAdInfo(unionId).cpm);
                    params.put("compare_unitId", ((UnionRewardVideoAd) adNow).getAdInfo(unionId).unitId);
                    params.put("compare_source", ((UnionRewardVideoAd) adNow).getAdInfo(unionId).source);
                    params.put("compare_cpm_create", ((UnionRewardVideoAd) adNow).getAdInfo(unionId).cpmCreate);
                    params.put("compare_source_create", ((UnionRewardVideoAd) adNow).getAdInfo(unionId).sourceCreate);
                } else if (adNow instanceof UnionInteractionAd) {
                    int lowestCpm = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionInteractionAd) adNow).getAdInfo().slotId);
                    params.put("compare_cpm", "1".endsWith(((UnionInteractionAd) adNow).getAdInfo().cpm) && lowestCpm > 0 ? String.valueOf(lowestCpm) : ((UnionInteractionAd) adNow).getAdInfo().cpm);
                    params.put("compare_unitId", ((UnionInteractionAd) adNow).getAdInfo().unitId);
                    params.put("compare_source", ((UnionInteractionAd) adNow).getAdInfo().source);
                } else if (adNow instanceof UnionSplashAd) {
                    // Splash, banner and feed ads report their cpm as is, without the lowest-cpm
                    // substitution. Any other type adds no compare keys.
                    params.put("compare_cpm", ((UnionSplashAd) adNow).getAdInfo().cpm);
                    params.put("compare_unitId", ((UnionSplashAd) adNow).getAdInfo().unitId);
                    params.put("compare_source", ((UnionSplashAd) adNow).getAdInfo().source);
                } else if (adNow instanceof UnionBannerAd) {
                    params.put("compare_cpm", ((UnionBannerAd) adNow).getAdInfo().cpm);
                    params.put("compare_unitId", ((UnionBannerAd) adNow).getAdInfo().unitId);
                    params.put("compare_source", ((UnionBannerAd) adNow).getAdInfo().source);
                } else if (adNow instanceof UnionFeedAd) {
                    params.put("compare_cpm", ((UnionFeedAd) adNow).getAdInfo().cpm);
                    params.put("compare_unitId", ((UnionFeedAd) adNow).getAdInfo().unitId);
                    params.put("compare_source", ((UnionFeedAd) adNow).getAdInfo().source);
                }
            }
        } catch (Exception e) {
        }
        // Any exception above is ignored, so the event is still sent under the caller's name with
        // whatever keys were set before it.
        ReportHandler.onEvent(name, params);
    }

    /**
     * ErrorReportFilter decides the branch. Reportable errors send ad_drop_thrid and record a drop
     * for the unit, and other errors reset that unit's count. The reset here uses the raw unit id,
     * while reportAdFill passes it through replaceDroppedUnitId. Every exception is swallowed.
     */
    public static void reportDrop(UnionAdSlot adSlot, String source, int errorCode, String errorMessage) {
        try {
            if (ErrorReportFilter.isReportableError(source, errorCode, errorMessage)) {
                Map<String, String> params = buildAdParams(null);
                if (adSlot != null) {
                    params.put("slot_id", String.valueOf(adSlot.getSlotId()));
                    params.put("unitId", adSlot.getUnitId());
                }
                params.put("source", source);
                params.put("error_code", String.valueOf(errorCode));
                params.put("error_message", errorMessage);
                params.put("cpm", adSlot.getCpm());
                ReportHandler.onEvent("ad_drop_thrid", params);
                DropCounter.recordDrop(adSlot.getUnitId());
            } else {
                DropCounter.resetDropCount(adSlot.getUnitId());
            }
        }catch(Exception e){

        }
    }

    /**
     * Tracks a run of consecutive low-cpm ads in AdCacheHolder.lcnTemp. With threshold 50, cpms 30
     * then 40 give a count of 2, and a following 60 resets it to 0. A threshold of 0 turns
     * tracking off and leaves the count alone. A non-numeric cpm throws, is swallowed, and leaves
     * the count unchanged.
     */
    public static void updateLowCpmCount(AdInfo adInfo) {
        try{
            // Logged before the update, so it shows the count from earlier ads.
            BLogger.d("UAD_RETRY_CPM_LOG", adInfo.slotId+"  cpm " + adInfo.cpm+" 上一次cpm<="+"50"+"累计次数为 "+AdCacheHolder.lcnTemp);
            if(AdTool.getAdTool().getAdxManager().getLcpc() == 0) {
                return;
            }
            // The comparison is inclusive: a cpm equal to the threshold also counts as low.
            if (Double.parseDouble(adInfo.cpm) <= AdTool.getAdTool().getAdxManager().getLcpc()  ) {
                AdCacheHolder.lcnTemp++;
            } else {
                AdCacheHolder.lcnTemp = 0;
            }
            BLogger.d("UAD_RETRY_CPM_LOG", " 当前cpm<="+"50"+"累计次数  "+AdCacheHolder.lcnTemp);
        }catch(Exception e){

        }

    }

    /**
     * Adds the caller's exposure time, as given, to the common parameters.
     */
    public static void reportExposure(AdInfo adInfo, long exposureTime) {
        Map<String, String> params = buildAdParams(adInfo);
        params.put("exposure_time", String.valueOf(exposureTime));
        ReportHandler.onEvent("ad_exposure", params);
    }

    /**
     * Uses the empty base map, so only the slot id, source and error fields are sent.
     */
    public static void reportError(long slotId, String source, int errorCode, String errorMessage) {
        Map<String, String> params = buildAdParams(null);
        params.put("slot_id", String.valueOf(slotId));
        params.put("source", source);
        params.put("error_code", String.valueOf(errorCode));
        params.put("error_message", errorMessage);
        ReportHandler.onEvent("ad_error", params);
    }

    /**
     * For scene 3 ads, completion removes the click tips just as reportReward does.
     */
    public static void reportComplete(AdInfo adInfo) {
        ReportHandler.onEvent("ad_complete", buildAdParams(adInfo));
        if(adInfo != null && adInfo.scene == 3){
            ViewUtils.removeClickViewTips();
        }
    }

    /**
     * The argument is sent under error_message, not slot_id.
     */
    public static void reportWfError(String slot_id) {
        Map<String, String> params = new HashMap<>();
        params.put("error_message", slot_id);
        ReportHandler.onEvent("ad_wf_error", params);
    }

    /**
     * The error code is always "60007". The cpm keys are added only when a slot is given, because
     * putCpmInfo needs one.
     */
    public static void reportSlotError(UnionAdSlot adSlot, String source, String message) {
        Map<String, String> params = buildAdParams(null);
        if (adSlot != null) {
            params.put("slot_id", String.valueOf(adSlot.getSlotId()));
            params.put("unitId", adSlot.getUnitId());
        }
        params.put("source", source);
        params.put("error_code", "60007");
        params.put("error_message", message);
        if (adSlot != null) {
            putCpmInfo(params,adSlot);
        }
        ReportHandler.onEvent("ad_error", params);
    }

    /**
     * The slot is queued only when caching is requested and its wf_switch is neither "2" nor "3";
     * every other case reports at once through reportRealSlot. A null slot does nothing, and
     * exceptions are swallowed.
     */
    public static void cacheOrReportSlot(UnionAdSlot adSlot, String source ,boolean isUseCache) {
        try {
            if (adSlot != null) {
                if (isUseCache && !"2".equals(adSlot.getWf_switch()) && !"3".equals(adSlot.getWf_switch())){
                    // An existing non-null list for the slot is extended. Otherwise a new
                    // one-element list replaces any null entry.
                    if(AdCacheHolder.slotCache.containsKey(adSlot.getSlotId()) && AdCacheHolder.slotCache.get(adSlot.getSlotId()) != null){
                        // A clone is queued rather than the caller's instance.
                        AdCacheHolder.slotCache.get(adSlot.getSlotId()).add(adSlot.clone());
                    }else{
                        List<UnionAdSlot> templist = new ArrayList<>();
                        templist.add(adSlot.clone());
                        AdCacheHolder.slotCache.put(adSlot.getSlotId(),templist);
                    }
                }else{
                    reportRealSlot(adSlot,source);
                }
            }
        }catch(Exception e){
        }
    }

    /**
     * Reports only first attempts (retry count 0 or below) of slots that are not bidding, high or
     * other slots. All other slots send nothing. Unlike reportRealSlot, req_count is included and
     * unitId is set only through putCpmInfo.
     */
    public static void reportSlot(UnionAdSlot adSlot, String source) {
        if (adSlot != null && adSlot.getRty_cn() <= 0 && !adSlot.isBiddingSlot() && !adSlot.isHigh() && !adSlot.isOtherAD()) {
            Map<String, String> params = new HashMap<>();
            params.put("is_fs", adSlot.getIs_fs());
            params.put("slot_id", String.valueOf(adSlot.getSlotId()));
            params.put("ad_count", String.valueOf(adSlot.getAdCount()));
            params.put("source", source);
            params.put("wf_switch", adSlot.getWf_switch());
            params.put("wf_sort", adSlot.getWf_sort());
            params.put("is_tf",AdTool.getAdTool().getAdxManager().getIs_tf());
            if ("adx".equalsIgnoreCase(source) ||"ctest".equalsIgnoreCase(source)) {
                params.put("cpm", !"0".equals(adSlot.getRpm()) ? adSlot.getRpm() : adSlot.getCpm());
            }else {
                putCpmInfo(params,adSlot);
            }
            params.put("req_count" , adSlot.getReq_count() +"");
            ReportHandler.onEvent("ad_slot", params);
        }
    }

    /**
     * Applies the same cpm rules as buildAdParams to a slot, and sets unitId on every path,
     * overwriting any earlier value. Callers pass a non-null slot.
     */
    public static void putCpmInfo(Map<String, String> params, UnionAdSlot adSlot){
        try {
            if ("2".equals(adSlot.getWf_switch()) || "0".equals(adSlot.getWf_switch())) {
                double weight = AdTool.getAdTool().getAdxManager().getEcpmFactor(adSlot.getSlotId(), adSlot.getUnitId());
                boolean isWeightSuccess = false;
                // A weight of 0.5 on cpm "10" gives "5.00". A weight outside the open range 0 to 1
                // leaves isWeightSuccess false, and the raw cpm is written.
                if (weight > 0 && weight < 1) {
                    String cpmNew = String.format("%.2f", (float) (Double.parseDouble(adSlot.getCpm()) * weight)).replace(",", ".");
                    params.put("cpm", cpmNew);
                    isWeightSuccess = true;
                }
                if (!isWeightSuccess) {
                    params.put("cpm", adSlot.getCpm());
                }
                /**
                 * ecpm为未乘权重上报
                 * cpm为乘了权数上报
                 */
                params.put("ecpm", adSlot.getCpm());
                params.put("unitId", adSlot.getUnitId());

            } else {
                // An empty or null manager ecpm falls back to the slot's own cpm.
                String cpmNew = AdTool.getAdTool().getAdxManager().getEcpm(adSlot.getSlotId(), adSlot.getUnitId());
                if (!TextUtils.isEmpty(cpmNew)) {
                    params.put("cpm", cpmNew);
                } else {
                    params.put("cpm", adSlot.getCpm());
                }
                /**
                 * ecpm为未乘权重上报
                 * cpm为乘了权数上报
                 */
                params.put("ecpm", adSlot.getCpm());
                params.put("unitId", adSlot.getUnitId());

            }

        }catch(Exception e){
            /**
             * ecpm为未乘权重上报
             * cpm为乘了权数上报
             */
            params.put("cpm", adSlot.getCpm());
            // Reached on a non-numeric cpm or a failing manager call, so all three keys still get
            // values.
            params.put("ecpm", adSlot.getCpm());
            params.put("unitId", adSlot.getUnitId());
        }
    }

    /**
     * install_sr is always "1" for this event.
     */
    public static void reportInstalled(AdInfo adInfo) {
        Map<String, String> params = buildAdParams(adInfo);
        params.put("install_sr", "1");
        ReportHandler.onEvent("ad_installed", params);
    }

    /**
     * The package is added to the install queue before the click event is sent, together with the
     * AdInfo for later lookup. A null adInfo sends the event with an empty map and queues nothing.
     */
    public static void reportClick(AdInfo adInfo) {
        Map<String, String> params = buildAdParams(adInfo);
        if(adInfo != null) {
            String pkg = adInfo.downloadPkgName;
            "点击了广告,准备加入安装队列 ".concat(String.valueOf(pkg));
            InstalledReceiver.addToInstallQueue(pkg,adInfo);
        }
        ReportHandler.onEvent("ad_click", params);
    }

    /**
     * Sends the close event with the common ad parameters.
     */
    public static void reportClose(AdInfo adInfo) {
        ReportHandler.onEvent("ad_close", buildAdParams(adInfo));
    }

    /**
     * The numeric success flag is sent as its decimal text, for example 1 as "1".
     */
    public static void reportInit(String source, int isSuccess,String message) {
        Map<String, String> params = buildAdParams(null);
        params.put("source", source);
        params.put("init_success", String.valueOf(isSuccess));
        params.put("error_message",  message);
        ReportHandler.onEvent("ad_init", params);
    }

    /**
     * For scene 3 ads, impression also updates the low-cpm streak, applies the channel and price
     * helper, and adds the reward and click tips that reportReward and reportComplete later
     * remove.
     */
    public static void reportImpress(AdInfo adInfo) {
        ReportHandler.onEvent("ad_impress", buildAdParams(adInfo));
        if(adInfo != null && adInfo.scene == 3){
            updateLowCpmCount(adInfo);
            BaiduSspAdHelper.applyChannelAndPrice(adInfo);
            ViewUtils.addRewardViewTips();
            ViewUtils.addClickViewTips(adInfo);
        }
    }

    /**
     * bx_info and ad_online_status are added only when non-empty, so most reports never carry
     * them.
     */
    public static void reportShow(AdInfo adInfo) {
        Map<String, String> params = buildAdParams(adInfo);
        if(adInfo != null && !TextUtils.isEmpty(adInfo.bxInfo)){
            params.put("bx_info", adInfo.bxInfo);
        }
        if(adInfo != null && !TextUtils.isEmpty(adInfo.adOnlineStatus)){
            params.put("ad_online_status", adInfo.adOnlineStatus);
        }
        ReportHandler.onEvent("ad_show", params);
    }

    /**
     * Finds the AdInfo behind a cached ad of any supported type and sends ad_cache_timeout. For
     * wrapper types, the wrapper's cache time is written onto that AdInfo before reporting, which
     * changes the object the wrapper returns. A plain AdInfo keeps its own cacheTime. An
     * unrecognised or null ad sends the event with an empty map, and exceptions are swallowed.
     */
    public static void reportCacheTimeout(Object ad) {
        try{
            String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            AdInfo adInfo = null;
            if (ad != null && ad instanceof UnionRewardVideoAd) {
                // Reward video ads need the union id to return their AdInfo, unlike the other
                // wrappers.
                adInfo = ((UnionRewardVideoAd) ad).getAdInfo(adUnionId);
                if(adInfo != null) {
                    BLogger.d("UAD_LOG", "缓存广告过期，slot_id:" + adInfo.slotId);
                }
                adInfo.cacheTime = ((UnionRewardVideoAd) ad).getCacheTime();
            }

            if (ad != null && ad instanceof UnionSplashAd) {
                adInfo = ((UnionSplashAd) ad).getAdInfo();
                if(adInfo != null) {
                    BLogger.d("UAD_LOG", "缓存广告过期，slot_id:" + adInfo.slotId);
                }
                adInfo.cacheTime =  ((UnionSplashAd) ad).getCacheTime();
            }

            if (ad != null && ad instanceof UnionFullScreenVideoAd) {
                adInfo = ((UnionFullScreenVideoAd) ad).getAdInfo();
                if(adInfo != null) {
                    BLogger.d("UAD_LOG", "缓存广告过期，slot_id:" + adInfo.slotId);
                }
                adInfo.cacheTime =  ((UnionFullScreenVideoAd) ad).getCacheTime();
            }

            // A plain AdInfo is accepted directly, so callers can report ads that were never
            // wrapped.
            if(ad != null && ad instanceof AdInfo) {
                adInfo = (AdInfo) ad;
                BLogger.d("UAD_LOG", "缓存广告过期，slot_id:" + adInfo.slotId);
            }

            if (ad != null && ad instanceof UnionInteractionAd) {
                adInfo = ((UnionInteractionAd) ad).getAdInfo();
                if(adInfo != null) {
                    BLogger.d("UAD_LOG", "缓存广告过期，slot_id:" + adInfo.slotId);
                }
                adInfo.cacheTime =  ((UnionInteractionAd) ad).getCacheTime();
            }

            if (ad != null && ad instanceof UnionBannerAd) {
                adInfo = ((UnionBannerAd) ad).getAdInfo();
                if(adInfo != null) {
                    BLogger.d("UAD_LOG", "缓存广告过期，slot_id:" + adInfo.slotId);
                }
                adInfo.cacheTime =  ((UnionBannerAd) ad).getCacheTime();
            }
            if (ad != null && ad instanceof UnionFeedAd) {
                adInfo = ((UnionFeedAd) ad).getAdInfo();
                if(adInfo != null) {
                    BLogger.d("UAD_FEED_LOG", "缓存广告过期，slot_id:" + adInfo.slotId);
                }
                adInfo.cacheTime =  ((UnionFeedAd) ad).getCacheTime();
            }
            ReportHandler.onEvent("ad_cache_timeout",  buildAdParams(adInfo));
        }catch(Exception e){

        }

    }

    /**
     * Works like reportCacheTimeout but recognises only reward video, splash, full-screen video
     * and plain AdInfo. Interaction, banner and feed ads fall through with a null AdInfo and are
     * sent with an empty map.
     */
    public static void reportShowTimeout(Object ad) {
        try{
            String adUnionId = AdTool.getAdTool().getAdxManager().getAdUnionId();
            AdInfo adInfo = null;
            if (ad != null && ad instanceof UnionRewardVideoAd) {
                adInfo = ((UnionRewardVideoAd) ad).getAdInfo(adUnionId);
                if(adInfo != null) {
                    BLogger.d("UAD_LOG", "缓存广告过期，slot_id:" + adInfo.slotId + " source:"+adInfo.source + " cpm:"+adInfo.cpm + " unitId:"+adInfo.unitId + " cacheTime:"+adInfo.cacheTime);
                }
                adInfo.cacheTime = ((UnionRewardVideoAd) ad).getCacheTime();
            }

            if (ad != null && ad instanceof UnionSplashAd) {
                adInfo = ((UnionSplashAd) ad).getAdInfo();
                if(adInfo != null) {
                    BLogger.d("UAD_LOG", "缓存广告过期，slot_id:" + adInfo.slotId);
                }
                adInfo.cacheTime =  ((UnionSplashAd) ad).getCacheTime();
            }

            if (ad != null && ad instanceof UnionFullScreenVideoAd) {
                adInfo = ((UnionFullScreenVideoAd) ad).getAdInfo();
                if(adInfo != null) {
                    BLogger.d("UAD_LOG", "缓存广告过期，slot_id:" + adInfo.slotId);
                }
                adInfo.cacheTime =  ((UnionFullScreenVideoAd) ad).getCacheTime();
            }

            if(ad != null && ad instanceof AdInfo) {
                adInfo = (AdInfo) ad;
                BLogger.d("UAD_LOG", "缓存广告过期，slot_id:" + adInfo.slotId);
            }
            // The event name here is ad_show_timeout, although the log text matches the
            // cache-timeout messages.
            ReportHandler.onEvent("ad_show_timeout",  buildAdParams(adInfo));
        }catch(Exception e){

        }

    }

    /**
     * Sends the download-start event with the common ad parameters.
     */
    public static void reportDownloadStart(AdInfo adInfo) {
        ReportHandler.onEvent("ad_download_start", buildAdParams(adInfo));
    }


    /**
     * Key names differ from the other reports: the unit id goes under msg, the third-party id
     * under errName, and the slot under camel-case slotId.
     */
    public static void reportThirdBiddingError(String second, long slotId, String thirdId,String unitId) {
        Map<String, String> params = new HashMap<>();
        params.put("msg", unitId);
        params.put("slotId", String.valueOf(slotId));
        params.put("errName", thirdId);
        params.put("third_bidding_source", second);
        ReportHandler.onEvent("third_bidding_error", params);
    }

}
