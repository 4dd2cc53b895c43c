/*
 * Keeps an int code, a String message, an ecp int and a nested DataBeans holding a page count and
 * a history_skits list of VideoPlayData. Each field is reached only through its getter and setter,
 * and no method checks or transforms a value.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class HistoryData implements Serializable {


    /**
     * Null until setData runs, so getData().getHistory_skits() throws NullPointerException on an
     * instance whose data was never set.
     */
    private DataBeans data;
    private int ecp;
    private String message;
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

    public static class DataBeans implements Serializable{

        /**
         * Primitive int, so a value that was never set reads as 0.
         */
        private int total_page;
        private List<VideoPlayData> history_skits;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<VideoPlayData> getHistory_skits() {
            return history_skits;
        }

        public void setHistory_skits(List<VideoPlayData> history_skits) {
            this.history_skits = history_skits;
        }


    }
}
