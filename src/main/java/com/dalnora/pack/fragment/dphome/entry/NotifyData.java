/*
 * Serializable response wrapper whose data holds a single NoviceInfoBeans with status, need,
 * current and video_type. Reading a value takes getData().getNovice_info(), with a null check at
 * each level.
 */
package com.dalnora.pack.fragment.dphome.entry;

import java.io.Serializable;

public class NotifyData implements Serializable {

    private int code;
    private String message;
    /**
     * Null until setData is called; getData().getNovice_info() throws NullPointerException when it
     * is.
     */
    private DataBeans data;
    private int ecp;

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBeans getData() {
        return data;
    }

    public void setData(DataBeans data) {
        this.data = data;
    }

    public static class DataBeans implements Serializable {

        private NoviceInfoBeans novice_info;

        public NoviceInfoBeans getNovice_info() {
            return novice_info;
        }

        public void setNovice_info(NoviceInfoBeans novice_info) {
            this.novice_info = novice_info;
        }

        /**
         * Static nested, so it serializes without an outer reference; its ints default to 0.
         */
        public static class NoviceInfoBeans implements Serializable {

            private int status;
            /**
             * need and current are set independently, and nothing here keeps current at or below
             * need, so a caller comparing them must handle either order.
             */
            private int need;
            private int current;
            /**
             * video_type is a free String, null until set.
             */
            private String video_type;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getNeed() {
                return need;
            }

            public void setNeed(int need) {
                this.need = need;
            }

            public int getCurrent() {
                return current;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public String getVideo_type() {
                return video_type;
            }

            public void setVideo_type(String video_type) {
                this.video_type = video_type;
            }
        }
    }
}
