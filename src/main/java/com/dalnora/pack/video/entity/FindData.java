/*
 * Groups an int code, a String message and an ecp int with a nested DataBeans that carries a page
 * count and a list of VideoPlayData under res_data. The name res_data also appears in
 * VideoContentData, where it holds a single VideoPlayData, so the two getters return different
 * types.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class FindData implements Serializable {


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

    public static class DataBeans implements Serializable {

        private int total_page;
        /**
         * Stored and returned by reference with no copy; it is null until set, and iterating it
         * then throws NullPointerException.
         */
        private List<VideoPlayData> res_data;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<VideoPlayData> getRes_data() {
            return res_data;
        }

        public void setRes_data(List<VideoPlayData> res_data) {
            this.res_data = res_data;
        }


    }
}
