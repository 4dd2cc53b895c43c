/*
 * Wraps an int code, a String message, an ecp int and a nested DataBeans that pairs a page count
 * with a list of VideoPlayData items. Every field starts at the Java default, 0 or null, and
 * changes only through its setter, and each getter returns the stored reference as it is.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class ChoiceData implements Serializable {

    /**
     * Null until setData runs, so callers must check it before reading total_page or choice_skits
     * through it.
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
        private int total_page;
        private List<VideoPlayData> choice_skits;


        public int getTotal_page() {
            return total_page;
        }


        public List<VideoPlayData> getChoice_skits() {
            return choice_skits;
        }

        public void setChoice_skits(List<VideoPlayData> choice_skits) {
            this.choice_skits = choice_skits;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }
    }
}
