/*
 * Mutable holder of one request's choice: network source, unit and placement ids, video ad type,
 * prices as text, waterfall sort, validity time, and two int values. All fields start null or 0
 * and are set one at a time through setters. Nothing here checks or fills them, so readers must
 * handle nulls for anything left unset.
 */
package com.lannevel.adx.sdk.entity;

/**
 * The network, unit and prices picked for one request of a slot.
 */
public class AdTypeInfo {
    private String source;
    private String unitId;
    private String placementId;
    private String videoAdType;
    /**
     * cpm and rpm are kept as strings, matching the text values that AdSetting's So getters
     * return.
     */
    private String cpm;
    private String rpm;
    private String wf_sort;
    /**
     * Text here, while AdItem.Bid keeps valid_time as a long, so moving the value between them
     * needs a conversion.
     */
    private String valid_time;
    private int st;
    /**
     * Starts at 0 until setScreenType is called.
     */
    private int screenType;

    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getUnitId() { return unitId; }
    public void setUnitId(String unitId) { this.unitId = unitId; }
    public String getPlacementId() { return placementId; }
    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public String getVideoAdType() { return videoAdType; }
    public void setVideoAdType(String videoAdType) { this.videoAdType = videoAdType; }
    public String getCpm() { return cpm; }
    public void setCpm(String cpm) { this.cpm = cpm; }
    public String getRpm() { return rpm; }
    public void setRpm(String rpm) { this.rpm = rpm; }
    public String getWf_sort() { return wf_sort; }
    public void setWf_sort(String wf_sort) { this.wf_sort = wf_sort; }
    public String getValid_time() { return valid_time; }
    public void setValid_time(String valid_time) { this.valid_time = valid_time; }
    public int getSt() { return st; }
    public void setSt(int st) { this.st = st; }
    public int getScreenType() { return screenType; }
    public void setScreenType(int screenType) { this.screenType = screenType; }
}
