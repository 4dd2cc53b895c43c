/*
 * Bundles an int code, a String message and an ecp int with a nested DataBeans that carries only a
 * hot_skit list of VideoPlayData and no page count, unlike ChoiceData, CollectData, FindData and
 * HistoryData.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class HotData implements Serializable {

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

    public static class DataBeans implements Serializable {
        /**
         * Null until setHot_skit runs; the getter returns the stored list itself rather than a
         * copy, so edits made by a caller change this object's contents.
         */
        private List<VideoPlayData> hot_skit;

        public List<VideoPlayData> getHot_skit() {
            return hot_skit;
        }

        public void setHot_skit(List<VideoPlayData> hot_skit) {
            this.hot_skit = hot_skit;
        }

    }
}
