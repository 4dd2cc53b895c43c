/*
 * A mutable holder for one ad request. The Builder sets the request inputs (slot id, orientation,
 * plugin flag, app and web info), which have getters only, while the waterfall, timing and retry
 * fields have setters so later code can fill them in after build. No field is checked or defaulted
 * here: Strings start null, numbers at 0 and booleans at false until someone sets them.
 */
package com.lannevel.adx.sdk;

/**
 * One request of the own ADX ad server: the slot and the waterfall values it was asked with.
 */
public class LiquidAdSlot {
    /**
     * Set only through the Builder; there is no setter, so the slot id stays fixed once built.
     */
    private long slotId;
    private String unitId;
    private String source;
    private String cpm;
    private String rpm;
    private String wf_sort;
    private String wf_switch;
    /**
     * valid_time is a long here, while cache_time and is_fs stay as Strings; each is stored
     * exactly as given.
     */
    private long valid_time;
    private String cache_time;
    private String is_fs;
    private long startFetchTime;
    /**
     * req_count and rty_cn are plain counters with setters; this class neither increments nor
     * bounds them.
     */
    private int req_count;
    private int rty_cn;
    private boolean is_force;
    private boolean plugin;
    /**
     * orientation is stored as a raw int; this class checks no range.
     */
    private int orientation;
    private String appInfo;
    private String webInfo;

    public long getSlotId() { return slotId; }
    public String getUnitId() { return unitId; }
    public void setUnitId(String unitId) { this.unitId = unitId; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getCpm() { return cpm; }
    public void setCpm(String cpm) { this.cpm = cpm; }
    public String getRpm() { return rpm; }
    public void setRpm(String rpm) { this.rpm = rpm; }
    public String getWf_sort() { return wf_sort; }
    public void setWf_sort(String wf_sort) { this.wf_sort = wf_sort; }
    public String getWf_switch() { return wf_switch; }
    public void setWf_switch(String wf_switch) { this.wf_switch = wf_switch; }
    public long getValid_time() { return valid_time; }
    public void setValid_time(long valid_time) { this.valid_time = valid_time; }
    public void setCache_time(String cache_time) { this.cache_time = cache_time; }
    public void setIs_fs(String is_fs) { this.is_fs = is_fs; }
    public long getStartFetchTime() { return startFetchTime; }
    public void setStartFetchTime(long startFetchTime) { this.startFetchTime = startFetchTime; }
    public int getReq_count() { return req_count; }
    public void setReq_count(int req_count) { this.req_count = req_count; }
    public int getRty_cn() { return rty_cn; }
    public void setRty_cn(int rty_cn) { this.rty_cn = rty_cn; }
    public boolean isIs_force() { return is_force; }
    public void setIs_force(boolean is_force) { this.is_force = is_force; }
    public boolean isPlugin() { return plugin; }
    public int getOrientation() { return orientation; }
    public String getAppInfo() { return appInfo; }
    public String getWebInfo() { return webInfo; }

    public static class Builder {
        /**
         * The slot is created together with the Builder, so every setter writes straight into the
         * object that build hands out.
         */
        private final LiquidAdSlot slot = new LiquidAdSlot();

        public Builder setSlotId(long slotId) { slot.slotId = slotId; return this; }
        public Builder setAppInfo(String appInfo) { slot.appInfo = appInfo; return this; }
        public Builder setWebInfo(String webInfo) { slot.webInfo = webInfo; return this; }
        public Builder setOrientation(int orientation) { slot.orientation = orientation; return this; }
        public Builder setPlugin(boolean plugin) { slot.plugin = plugin; return this; }
        /**
         * Returns the same instance on every call: calling build twice gives one shared object,
         * and any setter called on the Builder afterwards changes a slot that has already been
         * built.
         */
        public LiquidAdSlot build() { return slot; }
    }
}
