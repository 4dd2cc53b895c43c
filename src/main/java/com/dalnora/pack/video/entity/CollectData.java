/*
 * Stores an int code, a String message and an ecp int beside a nested DataBeans that pairs a page
 * count with a list of VideoPlayData items under collect_skits. The shape matches ChoiceData,
 * FindData and HistoryData except for the list's property name.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class CollectData implements Serializable {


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
         * Primitive int, so total_page reads as 0 if it was never set.
         */
        private int total_page;
        /**
         * Null until setCollect_skits runs; the getter hands back the same list object, so changes
         * a caller makes to it show through here.
         */
        private List<VideoPlayData> collect_skits;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<VideoPlayData> getCollect_skits() {
            return collect_skits;
        }

        public void setCollect_skits(List<VideoPlayData> collect_skits) {
            this.collect_skits = collect_skits;
        }



    }
}
