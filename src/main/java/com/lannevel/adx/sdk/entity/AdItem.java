/*
 * Parses the ADX ad response into Serializable objects. AdItem holds the status code, the bids and
 * the backup list. Each Bid holds the ad's parsed fields plus request values that are filled in
 * later through setters. Admnative, Assets and Img hold the creative. Every read uses the optXxx
 * methods, so missing keys give defaults instead of exceptions. Every nested type implements
 * Serializable as well, which Java serialization needs before the whole tree can be written to a
 * stream or a Bundle.
 */
package com.lannevel.adx.sdk.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The ADX ad response: {"code":0,"bid":[{...}],"adx_backup":["__sdk__tt",...]}.
 */
public class AdItem implements Serializable {
    /**
     * Stays -1 when the response has no code.
     */
    public int code = -1;
    /**
     * Both lists start empty, so a fresh item never returns null from its getters.
     */
    public List<Bid> bid = new ArrayList<>();
    public List<String> adxBackupList = new ArrayList<>();

    /**
     * Returns null only for a null object. An object with none of the keys still yields an item
     * with code -1 and two empty lists.
     */
    public static AdItem fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        AdItem item = new AdItem();
        item.code = json.optInt("code", -1);
        JSONArray bids = json.optJSONArray("bid");
        // A missing or non-array "bid" leaves the list empty. A non-object entry becomes an empty
        // Bid, because optJSONObject gives null and the Bid constructor then returns at once.
        for (int i = 0; bids != null && i < bids.length(); i++) {
            item.bid.add(new Bid(bids.optJSONObject(i)));
        }
        // Example: ["a",1] becomes ["a","1"], since optString converts every entry to text. A
        // missing array gives a new empty list.
        item.adxBackupList = AdSetting.strings(json.optJSONArray("adx_backup"));
        return item;
    }

    public int getCode() {
        return code;
    }

    public List<Bid> getBid() {
        return bid;
    }

    public List<String> getAdxBackupList() {
        return adxBackupList;
    }

    /** One ad of the response, plus the request values the SDK keeps with it. */
    public static class Bid implements Serializable {
        /**
         * Raw text of the bid object. It is null for a bid built from null or with the no-arg
         * constructor.
         */
        public String json;
        /**
         * From slotId through slotWaitTime, only cpm is ever read from the response. The rest
         * start at Java defaults (0, false, null) and get values only through the setters.
         */
        public long slotId;
        public int process;
        public String unit_id;
        public int scene;
        public String dsp;
        public String appInfo;
        public String webInfo;
        public boolean adShowReadTime;
        public String complainUrl;
        public long effectiveTime;
        public String formSubmitPatterns;
        public int orientation;
        public String cpm;
        public String rpm;
        public String wf_sort;
        public String wf_switch;
        public long valid_time;
        public long rep_time;
        public int req_count;
        public int rty_cn;
        public boolean is_force;
        public long slotWaitTime;
        /**
         * adSystem and cpm are null when absent, while uuid and extraInfo become empty strings.
         */
        public String adSystem;
        public int action;
        public String uuid;
        public String extraInfo;
        public boolean silence;
        /**
         * Stays null when "admnative" is missing or isn't an object, so readers must check it.
         */
        public Admnative admnative;

        /**
         * Leaves every field at its default, including json and admnative as null.
         */
        public Bid() {
        }

        public Bid(JSONObject o) {
            // A null object gives a bid with every field at its default, just like the no-arg
            // constructor.
            if (o == null) {
                return;
            }
            json = o.toString();
            action = o.optInt("action");
            uuid = o.optString("uuid");
            extraInfo = o.optString("extra_info");
            silence = o.optBoolean("silence");
            // The null fallback keeps a missing ad_system apart from an empty one, since optString
            // without a fallback would return "".
            adSystem = o.optString("ad_system", null);
            cpm = o.optString("cpm", null);
            JSONObject a = o.optJSONObject("admnative");
            if (a != null) {
                admnative = new Admnative(a);
            }
        }

        public void setSlotId(long slotId) { this.slotId = slotId; }
        public long getSlotId() { return slotId; }
        public void setProcess(int process) { this.process = process; }
        public void setUnit_id(String unit_id) { this.unit_id = unit_id; }
        public String getUnit_id() { return unit_id; }
        public void setScene(int scene) { this.scene = scene; }
        public void setDsp(String dsp) { this.dsp = dsp; }
        public String getDsp() { return dsp; }
        public void setAppInfo(String appInfo) { this.appInfo = appInfo; }
        public String getAppInfo() { return appInfo; }
        public void setWebInfo(String webInfo) { this.webInfo = webInfo; }
        public String getWebInfo() { return webInfo; }
        public void setAdShowReadTime(boolean adShowReadTime) { this.adShowReadTime = adShowReadTime; }
        public void setComplainUrl(String complainUrl) { this.complainUrl = complainUrl; }
        public void setEffectiveTime(long effectiveTime) { this.effectiveTime = effectiveTime; }
        public void setFormSubmitPatterns(String formSubmitPatterns) { this.formSubmitPatterns = formSubmitPatterns; }
        public void setOrientation(int orientation) { this.orientation = orientation; }
        public int getOrientation() { return orientation; }
        public void setCpm(String cpm) { this.cpm = cpm; }
        public String getCpm() { return cpm; }
        public void setRpm(String rpm) { this.rpm = rpm; }
        public void setWf_sort(String wf_sort) { this.wf_sort = wf_sort; }
        public void setWf_switch(String wf_switch) { this.wf_switch = wf_switch; }
        public void setValid_time(long valid_time) { this.valid_time = valid_time; }
        public void setRep_time(long rep_time) { this.rep_time = rep_time; }
        public void setReq_count(int req_count) { this.req_count = req_count; }
        public void setRty_cn(int rty_cn) { this.rty_cn = rty_cn; }
        public void setIs_force(boolean is_force) { this.is_force = is_force; }
        public void setSlotWaitTime(long slotWaitTime) { this.slotWaitTime = slotWaitTime; }
        public void setAdSystem(String adSystem) { this.adSystem = adSystem; }
        public String getAdSystem() { return adSystem; }
        public int getAction() { return action; }
        public String getUuid() { return uuid; }
        public String getExtraInfo() { return extraInfo; }
        public boolean isSilence() { return silence; }
        public Admnative getAdmnative() { return admnative; }

        /**
         * The native creative: an ad id and its assets, in response order.
         */
        public static class Admnative implements Serializable {
            public String adId;
            public List<Assets> assets = new ArrayList<>();

            public Admnative(JSONObject o) {
                // Empty string when ad_id is absent.
                adId = o.optString("ad_id");
                JSONArray list = o.optJSONArray("assets");
                // A missing or non-array "assets" leaves the list empty.
                for (int i = 0; list != null && i < list.length(); i++) {
                    assets.add(new Assets(list.optJSONObject(i)));
                }
            }

            public String getAdId() { return adId; }
            public List<Assets> getAssets() { return assets; }

            public static class Assets implements Serializable {
                /**
                 * Each text field is an empty string when its key is absent.
                 */
                public String videoUrl, title, data, url, logoUrl;
                public int picLocOpt;
                /**
                 * Absent numbers read as 0.
                 */
                public int duration, creativeType;
                /**
                 * Each image is null when its key is missing or isn't an object.
                 */
                public Img img, img2, img3, img4;

                public Assets(JSONObject o) {
                    videoUrl = o.optString("video_url");
                    title = o.optString("title");
                    data = o.optString("data");
                    url = o.optString("url");
                    logoUrl = o.optString("logo_url");
                    picLocOpt = o.optInt("pic_loc_opt");
                    duration = o.optInt("duration");
                    creativeType = o.optInt("creative_type");
                    img = Img.of(o.optJSONObject("img"));
                    img2 = Img.of(o.optJSONObject("img2"));
                    img3 = Img.of(o.optJSONObject("img3"));
                    img4 = Img.of(o.optJSONObject("img4"));
                }

                public String getVideoUrl() { return videoUrl; }
                public String getTitle() { return title; }
                public String getData() { return data; }
                public String getUrl() { return url; }
                public String getLogoUrl() { return logoUrl; }
                public int getPicLocOpt() { return picLocOpt; }
                public int getDuration() { return duration; }
                public int getCreativeType() { return creativeType; }
                public Img getImg() { return img; }
                public Img getImg2() { return img2; }
                public Img getImg3() { return img3; }
                public Img getImg4() { return img4; }

                public static class Img implements Serializable {
                    public String url;

                    /**
                     * Returns null for a missing object, so that Assets leaves that image empty.
                     */
                    static Img of(JSONObject o) {
                        if (o == null) return null;
                        Img img = new Img();
                        // Empty string when the image has no url.
                        img.url = o.optString("url");
                        return img;
                    }

                    public String getUrl() { return url; }
                }
            }
        }
    }
}
