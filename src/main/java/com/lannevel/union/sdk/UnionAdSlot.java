/*
 * Mutable request object: the Builder sets what the caller asks for (slot id, count, type, view
 * size, force), and the setters take the values that config and picking fill in as the request
 * moves down the waterfall. Prices, sort order and switches stay as the config's text and are not
 * parsed here; only the valid time is converted. Every field is a primitive or a String, so a
 * clone shares no mutable state with its source.
 */
package com.lannevel.union.sdk;

/**
 * One ad request of the union SDK: the slot, and the network, unit and waterfall values that
 * the picking fills in on the way down.
 */
public class UnionAdSlot implements Cloneable {
    private long slotId;
    private String unitId;
    private String appId;
    private String placementId;
    private int slotType;
    /**
     * One ad per request unless the Builder or setAdCount changes it.
     */
    private int adCount = 1;
    private String cpm;
    private String rpm;
    private String wf_sort;
    private String wf_switch;
    private long valid_time;
    private String cache_time;
    private String is_fs;
    private int req_count;
    private int rty_cn;
    private long startFetchTime;
    private String ad_online_staus;
    private int screenType;
    private int orientation;
    /**
     * Set together through the Builder's setExpressViewSize; both stay 0 when it is not called.
     */
    private float expressViewWidth;
    private float expressViewHeight;
    private String template;
    private int scene;
    private String appInfo;
    private String webInfo;
    private boolean is_force;
    private boolean bidding;
    private boolean biddingSlot;
    private boolean high;
    private boolean highSlot;
    private boolean otherAD;
    private boolean plugin;
    private boolean useLiquidOnly;

    @Override
    public UnionAdSlot clone() throws CloneNotSupportedException {
        return (UnionAdSlot) super.clone();
    }

    public long getSlotId() { return slotId; }
    /**
     * Same value as getUnitId.
     */
    public String getCodeId() { return unitId; }
    public String getUnitId() { return unitId; }
    public void setUnitId(String unitId) { this.unitId = unitId; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getPlacementId() { return placementId; }
    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public int getSlotType() { return slotType; }
    public void setSlotType(int slotType) { this.slotType = slotType; }
    public int getAdCount() { return adCount; }
    public void setAdCount(int adCount) { this.adCount = adCount; }
    public String getCpm() { return cpm; }
    public void setCpm(String cpm) { this.cpm = cpm; }
    public String getRpm() { return rpm; }
    public void setRpm(String rpm) { this.rpm = rpm; }
    public String getWf_sort() { return wf_sort; }
    public void setWf_sort(String wf_sort) { this.wf_sort = wf_sort; }
    public String getWf_switch() { return wf_switch; }
    public void setWf_switch(String wf_switch) { this.wf_switch = wf_switch; }
    /** How long an ad of this request stays valid, in ms (0: the ad's default). */
    public long getValid_time() { return valid_time; }
    /** Takes the config's valid time ("vt", in seconds); text that is no number counts as 0. */
    public void setValid_time(String valid_time) {
        try {
            // Examples: 30 gives 30000; " 45 " is trimmed and gives 45000; -5 gives -5000; a blank
            // " " trims to nothing, fails to parse and falls to 0.
            this.valid_time = valid_time == null || valid_time.isEmpty() ? 0 : Long.parseLong(valid_time.trim()) * 1000;
        } catch (NumberFormatException e) {
            this.valid_time = 0;
        }
    }
    public String getCache_time() { return cache_time; }
    public void setCache_time(String cache_time) { this.cache_time = cache_time; }
    public String getIs_fs() { return is_fs; }
    public void setIs_fs(String is_fs) { this.is_fs = is_fs; }
    public int getReq_count() { return req_count; }
    public void setReq_count(int req_count) { this.req_count = req_count; }
    public int getRty_cn() { return rty_cn; }
    public void setRty_cn(int rty_cn) { this.rty_cn = rty_cn; }
    public long getStartFetchTime() { return startFetchTime; }
    public void setStartFetchTime(long startFetchTime) { this.startFetchTime = startFetchTime; }
    public String getAd_online_staus() { return ad_online_staus; }
    public void setAd_online_staus(String ad_online_staus) { this.ad_online_staus = ad_online_staus; }
    public int getScreenType() { return screenType; }
    public void setScreenType(int screenType) { this.screenType = screenType; }
    public int getOrientation() { return orientation; }
    public float getExpressViewWidth() { return expressViewWidth; }
    public float getExpressViewHeight() { return expressViewHeight; }
    public String getTemplate() { return template; }
    public int getScene() { return scene; }
    public String getAppInfo() { return appInfo; }
    public String getWebInfo() { return webInfo; }
    public boolean isIs_force() { return is_force; }
    public boolean isBidding() { return bidding; }
    public void setBidding(boolean bidding) { this.bidding = bidding; }
    public boolean isBiddingSlot() { return biddingSlot; }
    public void setBiddingSlot(boolean biddingSlot) { this.biddingSlot = biddingSlot; }
    public boolean isHigh() { return high; }
    public void setHigh(boolean high) { this.high = high; }
    public void setHighSlot(boolean highSlot) { this.highSlot = highSlot; }
    public boolean isOtherAD() { return otherAD; }
    public void setOtherAD(boolean otherAD) { this.otherAD = otherAD; }
    public boolean isPlugin() { return plugin; }
    public boolean isUseLiquidOnly() { return useLiquidOnly; }

    public static class Builder {
        private final UnionAdSlot slot = new UnionAdSlot();

        /**
         * Each setter writes straight into the one slot that build returns, so building twice
         * gives the same object.
         */
        public Builder setSlotId(long slotId) { slot.slotId = slotId; return this; }
        public Builder setAdCount(int adCount) { slot.adCount = adCount; return this; }
        public Builder setSlotType(int slotType) { slot.slotType = slotType; return this; }
        public Builder setIsForce(boolean isForce) { slot.is_force = isForce; return this; }
        public Builder setExpressViewSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }
        public UnionAdSlot build() { return slot; }
    }
}
