/*
 * Wraps an int code, a String message and an ecp int around a nested DataBeans that carries only a
 * skits_li list of VideoPlayData and no page count.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class SearchData implements Serializable {

    /**
     * Null until setData runs; nothing here creates a DataBeans, so callers must build and assign
     * one.
     */
    private DataBeans data;
    private int ecp;
    private String message;
    private int code;

    public DataBeans getData() {
        return data;
    }

    public void setData(DataBeans data) {
        this.data = data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBeans implements Serializable{
        /**
         * Returned by reference with no copy and no null check, so an unset list comes back as
         * null.
         */
        private List<VideoPlayData> skits_li;

        public List<VideoPlayData> getSkits_li() {
            return skits_li;
        }

        public void setSkits_li(List<VideoPlayData> skits_li) {
            this.skits_li = skits_li;
        }

    }
}
