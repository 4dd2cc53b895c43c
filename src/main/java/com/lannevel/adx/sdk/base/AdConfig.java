/*
 * Wraps the "as" object of a config response and answers typed questions about it. The constructor
 * indexes every entry of "sl" by its "sid"; per-slot getters go through slot and wf, which return
 * an empty object for an unknown id, so the optX defaults apply. Source choice picks at random by
 * weight from a slot's "src" list. The list getters build a new list on each call. Nothing here
 * changes "as" after construction, but the field is public and callers share it.
 */
package com.lannevel.adx.sdk.base;

import android.content.Context;

import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.entity.AdTypeInfo;
import com.lannevel.adx.sdk.entity.RfxEntity;
import com.lannevel.adx.sdk.tracker.report.util.SharedPreferencesHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The ad config: the response {"code":1,"ecp":0|1,"data":{"as":{...}}} of the config call, read
 * once into this object. "as" holds the app-wide settings and "sl", the list of slots; each slot
 * has its sources ("src"), waterfall layers ("wf"."so"), bidding lists ("wf"."bso", "bson",
 * "dso") and its tunables. Every getter falls back to a default when its key is absent.
 */
public class AdConfig {
    /**
     * One Random shared by all instances; pick draws from it.
     */
    private static final Random RANDOM = new Random();
    public final JSONObject as;
    /**
     * Keyed by each slot's "sid"; a later entry with the same id replaces the earlier one, and an
     * entry without "sid" is stored under 0.
     */
    private final Map<Long, JSONObject> slots = new HashMap<>();

    private AdConfig(JSONObject as) {
        this.as = as;
        JSONArray sl = as.optJSONArray("sl");
        // A missing "sl" leaves the map empty; elements that are not objects are skipped.
        for (int i = 0; sl != null && i < sl.length(); i++) {
            JSONObject slot = sl.optJSONObject(i);
            if (slot != null) {
                slots.put(slot.optLong("sid"), slot);
            }
        }
    }

    /**
     * Parses a saved or fresh config response; when "ecp" is 1 its "data" is encrypted. Returns
     * null when the text holds no "as" part.
     */
    public static AdConfig instance(String text) {
        try {
            // Any parse or decrypt exception ends in null, the same result as a missing "as".
            JSONObject json = new JSONObject(text);
            JSONObject data = json.optJSONObject("data");
            // When ecp is 1, the text in "data" is decrypted and parsed as JSON in place of the
            // plain object; for any other value "data" is read as it is.
            if (json.optInt("ecp") == 1) {
                data = new JSONObject(c.l.o.AesUtils.decrypt(json.optString("data")));
            }
            if (data == null || data.optJSONObject("as") == null) {
                return null;
            }
            return new AdConfig(data.optJSONObject("as"));
        } catch (Exception e) {
            return null;
        }
    }

    /** The app id of a network, from the "aids" list the last config response saved. */
    public static String getMediaId(Context context, String source) {
        try {
            // The list comes from preferences rather than from this object, defaulting to an empty
            // array, so with nothing saved the result is empty text.
            JSONArray aids = new JSONArray(SharedPreferencesHelper.getInstance(context).getString("liquid_ad_app_id_config", "[]"));
            for (int i = 0; i < aids.length(); i++) {
                // The first entry whose "id" equals source wins; a null source or a non-object
                // entry throws NullPointerException, which the catch turns into empty text.
                if (source.equals(aids.optJSONObject(i).optString("id"))) {
                    return aids.optJSONObject(i).optString("aid");
                }
            }
        } catch (Exception e) {
            // no saved ids
        }
        return "";
    }

    private JSONObject slot(long slotId) {
        JSONObject slot = slots.get(slotId);
        // An unknown slot id gets a new empty object, so every per-slot getter returns its default
        // instead of failing.
        return slot != null ? slot : new JSONObject();
    }

    private JSONObject wf(long slotId) {
        JSONObject wf = slot(slotId).optJSONObject("wf");
        // A slot without "wf" also gets an empty object, so the layer and bidding lists come back
        // empty.
        return wf != null ? wf : new JSONObject();
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        // A null array gives an empty list; elements are read in order as text.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    private static List<Long> longs(JSONArray array) {
        List<Long> list = new ArrayList<>();
        // Elements are read as longs in order; anything that cannot be read as a number becomes 0.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optLong(i));
        }
        return list;
    }

    private List<AdSetting.Data.As.Wf.Bso> bsos(long slotId, String key) {
        List<AdSetting.Data.As.Wf.Bso> list = new ArrayList<>();
        JSONArray array = wf(slotId).optJSONArray(key);
        // Each entry under the given key is wrapped in order; a missing key gives an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(new AdSetting.Data.As.Wf.Bso(array.optJSONObject(i)));
        }
        return list;
    }

    /** The source entry of a slot for one network, or an empty object. */
    private JSONObject source(long slotId, String source) {
        JSONArray src = slot(slotId).optJSONArray("src");
        for (int i = 0; src != null && i < src.length(); i++) {
            // The first entry whose "id" equals source wins; with no match an empty object makes
            // the getters return their defaults.
            if (source.equals(src.optJSONObject(i).optString("id"))) {
                return src.optJSONObject(i);
            }
        }
        return new JSONObject();
    }

    /** One of the slot's sources, picked at random by their weights "w"; null if it has none. */
    private JSONObject pick(long slotId) {
        JSONArray src = slot(slotId).optJSONArray("src");
        if (src == null || src.length() == 0) {
            return null;
        }
        // An absent "w" counts as 1 and a negative one as 0. With weights 3, 1 and 0 the total is
        // 4 and r falls in 0 to 3: r from 0 to 2 goes below zero on the first source, and r = 3
        // reaches 0 there and goes below zero on the second.
        int total = 0;
        for (int i = 0; i < src.length(); i++) {
            total += Math.max(0, src.optJSONObject(i).optInt("w", 1));
        }
        // When every weight is 0 the total is 0, r stays 0, and since r never goes below zero the
        // loop ends and the first source is returned.
        int r = total > 0 ? RANDOM.nextInt(total) : 0;
        for (int i = 0; i < src.length(); i++) {
            r -= Math.max(0, src.optJSONObject(i).optInt("w", 1));
            if (r < 0) {
                return src.optJSONObject(i);
            }
        }
        return src.optJSONObject(0);
    }

    public String chooseAdSource(long slotId) {
        JSONObject picked = pick(slotId);
        // Gives "tt" both when the slot has no sources and when the picked source has no "id".
        return picked != null ? picked.optString("id", "tt") : "tt";
    }

    public AdTypeInfo chooseAdTypeInfo(long slotId) {
        JSONObject picked = pick(slotId);
        AdTypeInfo info = new AdTypeInfo();
        // With no sources the info gets only source "tt" and video type "rw"; every other field
        // keeps its AdTypeInfo default.
        if (picked == null) {
            info.setSource("tt");
            info.setVideoAdType("rw");
            return info;
        }
        // Unlike chooseAdSource, a pick without "id" gives an empty source here rather than "tt".
        info.setSource(picked.optString("id"));
        info.setUnitId(picked.optString("si"));
        info.setPlacementId(picked.optString("pi"));
        info.setVideoAdType(picked.optString("vat", "rw"));
        info.setCpm(picked.optString("cpm", "0"));
        info.setRpm(picked.optString("rpm"));
        info.setWf_sort(picked.optString("pos", "0"));
        info.setValid_time(picked.optString("vt"));
        info.setSt(picked.optInt("st"));
        info.setScreenType(picked.optInt("sct"));
        return info;
    }

    public AdSetting.Data.As.Brc.Sw chooseRandSource(String slotId) {
        try {
            // The id arrives as text; a non-numeric id returns null instead of throwing.
            JSONObject picked = pick(Long.parseLong(slotId));
            return picked != null ? new AdSetting.Data.As.Brc.Sw(picked) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Most app-wide getters default to 0, false or empty text when the key is absent; other
     * defaults show in each call's fallback argument.
     */
    public int getLcnCount() { return as.optInt("lcn"); }
    public double getLrqc() { return as.optDouble("lrqc", 0); }
    public double getLcpc() { return as.optDouble("lcpc", 0); }
    /**
     * hmpc, hsid, bsid and osid fall back to -1, not 0, so 0 stays a usable value.
     */
    public long getHmpc() { return as.optLong("hmpc", -1); }
    /**
     * Returns null, not empty text, when "bp" is absent.
     */
    public String getBp() { return as.optString("bp", null); }
    public String getIs_tf() { return as.optString("is_tf", "0"); }
    public double getDollarRate() { return as.optDouble("dr", 0); }
    public List<String> getBlackWifiList() { return strings(as.optJSONArray("bwl")); }
    public List<String> getOwnPkgList() { return strings(as.optJSONArray("opl")); }
    /**
     * A slot's cache size defaults to 2.
     */
    public int getCacheSize(long slotId) { return slot(slotId).optInt("cs", 2); }
    public double getAvgCpm(long slotId) { return slot(slotId).optDouble("ac", 0); }
    public int getLowestCpm(long slotId) { return slot(slotId).optInt("lc"); }
    /**
     * When "en" is absent, a slot listed in "sl" counts as enabled and an unknown one as disabled;
     * when "en" is present, only the value 1 enables.
     */
    public boolean isSlotEnable(long slotId) { return slot(slotId).optInt("en", slots.containsKey(slotId) ? 1 : 0) == 1; }
    public int getSlotType(long slotId, String source) { return source(slotId, source).optInt("st"); }
    /**
     * Both getAdUnitId overloads read the source entry's "si"; an unknown source gives empty text.
     */
    public String getAdUnitId(long slotId, String source, String slotType) { return source(slotId, source).optString("si"); }
    public String getAdUnitId(long slotId, String source) { return source(slotId, source).optString("si"); }
    public String getAdUnionId() { return as.optString("uid"); }
    public String getPlacementId(long slotId, String source, String slotType) { return source(slotId, source).optString("pi"); }
    public int getTestNumber() { return as.optInt("tn"); }
    public List<Long> getSlotIdBuff() { return longs(as.optJSONArray("sib")); }
    public long getHighestSlotId() { return as.optLong("hsid", -1); }
    public long getBiddingSlotId() { return as.optLong("bsid", -1); }
    public long getOtherAdSlotId() { return as.optLong("osid", -1); }
    public boolean isCloseCallBack() { return as.optBoolean("ccb"); }
    public long getShowTipTime() { return as.optLong("stt"); }
    public List<String> getShowTipSource() { return strings(as.optJSONArray("sts")); }
    public String getTipsContent() { return as.optString("tc"); }
    public int getSlotPosition(long slotId) { return slot(slotId).optInt("pos"); }
    /**
     * The timeout defaults to 3500; getSlotTimeoutByWf reads "wto" and falls back to this, so with
     * neither key set it also gives 3500.
     */
    public long getSlotTimeout(long slotId) { return slot(slotId).optLong("to", 3500); }
    public long getSlotTimeoutByWf(long slotId) { return slot(slotId).optLong("wto", getSlotTimeout(slotId)); }
    public long getSlotWaitTime(long slotId) { return slot(slotId).optLong("wt"); }
    public long getSlotEffectiveTime(long slotId) { return slot(slotId).optLong("et"); }
    /**
     * frt defaults to 20000 when absent.
     */
    public long getFullAdRewardTime() { return as.optLong("frt", 20000); }
    public double getEcpmFactor(long slotId, String source) {
        // The factor comes from the slot's "xs" map keyed by source, and is 1 when the map or the
        // key is missing.
        JSONObject xs = slot(slotId).optJSONObject("xs");
        return xs != null ? xs.optDouble(source, 1) : 1;
    }
    public String getEcpm(long slotId, String source) {
        JSONObject ecpm = slot(slotId).optJSONObject("ecpm");
        // Gives empty text when the slot has no "ecpm" map or the map has no entry for the source.
        return ecpm != null ? ecpm.optString(source) : "";
    }
    public boolean isNotRemoveDuplicates() { return as.optBoolean("nrd"); }
    /**
     * vmc defaults to 3.
     */
    public int getVivoMultiCacheSize(long slotId) { return slot(slotId).optInt("vmc", 3); }
    public boolean isBiddingJD() { return as.optBoolean("bjd"); }
    public int getBannerBiddingCacheSize() { return as.optInt("bbcs"); }
    public int getInterBiddingCacheSize() { return as.optInt("ibcs"); }
    public int getFeedBiddingCacheSize() { return as.optInt("fbcs"); }
    public int getBiddingCacheSize() { return as.optInt("bcs"); }
    public int getNewBiddingCacheSize() { return as.optInt("nbcs"); }
    public List<String> getNotSupportSdkList() { return strings(as.optJSONArray("nss")); }
    public int getConfigDelayTime() { return as.optInt("cdt"); }
    public boolean getIsBdingRetry(long slotId) { return slot(slotId).optBoolean("ibr"); }
    /**
     * r06, rc, wrc and fc default to 1; pai and pac default to -1.
     */
    public int get06RetryCount(long slotId) { return slot(slotId).optInt("r06", 1); }
    public int getRetryCount(long slotId) { return slot(slotId).optInt("rc", 1); }
    public boolean isRetryConfig() { return as.optBoolean("rcf"); }
    public int getRetryDelayTime(long slotId) { return slot(slotId).optInt("rdt"); }
    public String getUROIAppId() { return as.optString("uroi_id"); }
    public boolean isUROIEnable() { return as.optBoolean("uroi"); }
    public boolean isWaterfullEnable() { return as.optBoolean("wfe"); }
    public int getPreAdIndex(long slotId) { return slot(slotId).optInt("pai", -1); }
    public int getPreAdCount(long slotId) { return slot(slotId).optInt("pac", -1); }
    public int getWfReqCount(long slotId) { return slot(slotId).optInt("wrc", 1); }
    public int getWfSlotType(long slotId) { return slot(slotId).optInt("wst"); }
    public int getAdFetchCount(long slotId) { return slot(slotId).optInt("fc", 1); }
    public boolean getWfIsBf(long slotId) { return slot(slotId).optBoolean("bf"); }
    public boolean getWfIsBd(long slotId) { return slot(slotId).optBoolean("bd"); }

    /** The slot's waterfall layers, in their config order (best first). */
    public List<AdSetting.Data.As.Wf.So> getWfSoList(long slotId) {
        List<AdSetting.Data.As.Wf.So> list = new ArrayList<>();
        // Each layer is wrapped in array order; a slot without "wf" or "so" gives an empty list.
        JSONArray array = wf(slotId).optJSONArray("so");
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(new AdSetting.Data.As.Wf.So(array.optJSONObject(i)));
        }
        return list;
    }

    public List<AdSetting.Data.As.Wf.Bso> getBSoList(long slotId) { return bsos(slotId, "bso"); }
    public List<AdSetting.Data.As.Wf.Bso> getBSoListNew(long slotId) { return bsos(slotId, "bson"); }
    public List<AdSetting.Data.As.Wf.Bso> getDSoList(long slotId) { return bsos(slotId, "dso"); }

    public AdSetting.Data.As.Bdr getBiddingDataReportSwitch(String slotId) {
        JSONObject bdr = as.optJSONObject("bdr");
        // Returns null when "bdr" or its entry for this slot id is missing, so callers must check
        // for null.
        return bdr != null && bdr.optJSONObject(slotId) != null ? new AdSetting.Data.As.Bdr(bdr.optJSONObject(slotId)) : null;
    }

    public AdSetting.Data.As.Brc getBiddingRequestControl() {
        // Null when "brc" is absent, the same as the other optional sections below.
        return as.optJSONObject("brc") != null ? new AdSetting.Data.As.Brc(as.optJSONObject("brc")) : null;
    }

    public AdSetting.Data.As.Ermr getReportErrorMsg(String errorKey) {
        JSONObject ermr = as.optJSONObject("ermr");
        return ermr != null && ermr.optJSONObject(errorKey) != null ? new AdSetting.Data.As.Ermr(ermr.optJSONObject(errorKey)) : null;
    }

    public RfxEntity getRfxEntity() { return as.optJSONObject("rfx") != null ? new RfxEntity(as.optJSONObject("rfx")) : null; }
    public RfxEntity getRfx2Entity() { return as.optJSONObject("rfx2") != null ? new RfxEntity(as.optJSONObject("rfx2")) : null; }

    /** The backup networks of a slot, e.g. ["__sdk__tt","__sdk__gdt","priority_ad"]. */
    public List<String> getBackupSdkList(String slotId) {
        JSONObject backup = as.optJSONObject("backup");
        // A per-slot list under "backup" wins; otherwise the app-wide "bsl" list is used, and with
        // neither the list is empty.
        if (backup != null && backup.optJSONArray(slotId) != null) {
            return strings(backup.optJSONArray(slotId));
        }
        return strings(as.optJSONArray("bsl"));
    }

    public boolean isVivoEnable() { return as.optBoolean("vivo"); }
    public boolean isApkInstallListReportSwitch() { return as.optBoolean("apk_rpt"); }

    public AdSetting.Data.As.DropReplaceID getDropReplaceID(String unitId) {
        JSONArray list = as.optJSONArray("drids");
        for (int i = 0; list != null && i < list.length(); i++) {
            // A linear search of "drids" by "si": the first match wins, and a null unitId never
            // matches.
            if (unitId != null && unitId.equals(list.optJSONObject(i).optString("si"))) {
                return new AdSetting.Data.As.DropReplaceID(list.optJSONObject(i));
            }
        }
        return null;
    }

    public boolean isDropSwitch() { return as.optBoolean("drop"); }
    public boolean isShowCpm() { return as.optBoolean("scpm"); }
    public boolean isAddRewardBySdk() { return as.optBoolean("arbs"); }
    public boolean isGetHighCpmInsert() { return as.optBoolean("hci"); }
    public boolean isGetHighCpmReward() { return as.optBoolean("hcr"); }
    public boolean isLogoEnable() { return as.optBoolean("logo"); }
    public boolean isClose() { return as.optBoolean("close"); }
    public boolean isForbidPerm() { return as.optBoolean("fp"); }
    public boolean isNeed_close() { return as.optBoolean("nc"); }
    public boolean isAdShowReadTime() { return as.optBoolean("asrt"); }
    public String getComplainUrl() { return as.optString("cu"); }
    public String getFormSubmitPatterns() { return as.optString("fsp"); }
    public List<Long> getFeedSlots() { return longs(as.optJSONArray("fsl")); }

    /** Network → app id, from "aids". */
    public Map<String, String> getAppIds() {
        Map<String, String> ids = new HashMap<>();
        // Reads "aids" from this config, whereas getMediaId reads the copy saved in preferences.
        JSONArray aids = as.optJSONArray("aids");
        for (int i = 0; aids != null && i < aids.length(); i++) {
            // A later entry with the same id overwrites an earlier one; an entry that is not an
            // object throws NullPointerException.
            ids.put(aids.optJSONObject(i).optString("id"), aids.optJSONObject(i).optString("aid"));
        }
        return ids;
    }
}
