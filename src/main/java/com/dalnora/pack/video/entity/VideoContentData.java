/*
 * Carries an int code, a String message and an ecp int with a nested DataBeans that holds one
 * VideoPlayData under res_data, a single item where FindData's field of the same name holds a
 * list.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;

public class VideoContentData implements Serializable {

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

        /**
         * Null until setRes_data runs; the getter returns the stored object itself, not a copy.
         */
        private VideoPlayData res_data;

        public VideoPlayData getRes_data() {
            return res_data;
        }

        public void setRes_data(VideoPlayData res_data) {
            this.res_data = res_data;
        }

    }
}
