/*
 * Models a history listing result: a wrapper with code, ecp and message around a DataDTO holding a
 * NoticeInfo progress block and a list of HistorySkitsDTO entries. HistorySkitsDTO repeats the
 * item fields of TheaterBean.DataDTO.ChoiceSkitsDTO except video_type, and adds play_time,
 * need_video_count, people_num and desc. Inside this file the name NoticeInfo resolves to the
 * nested class declared here, not to TheaterBean.NoticeInfo. That class keeps its counts in
 * primitive ints filled through Integer setters.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a serialVersionUID, so any field change here or in a nested class changes
 * the JVM-derived value and breaks deserialization of earlier serialized instances.
 */
public class TheaterTopHistoryBean implements Serializable {

    private Integer code;
    private Integer ecp;
    private DataDTO data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public Integer getEcp() {
        return ecp;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setEcp(Integer ecp) {
        this.ecp = ecp;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataDTO implements Serializable{

        /**
         * Typed as this file's NoticeInfo; the field and its accessors use the name novice_info,
         * and it stays null until setNovice_info is called.
         */
        private NoticeInfo novice_info;
        private List<HistorySkitsDTO> history_skits;

        public NoticeInfo getNovice_info() {
            return novice_info;
        }

        public List<HistorySkitsDTO> getHistory_skits() {
            return history_skits;
        }

        public void setNovice_info(NoticeInfo novice_info) {
            this.novice_info = novice_info;
        }

        public void setHistory_skits(List<HistorySkitsDTO> history_skits) {
            this.history_skits = history_skits;
        }

        /**
         * Fields and accessors are interleaved; Java allows a field to be declared after methods
         * that use it, so declaration order changes nothing here.
         */
        public static class HistorySkitsDTO  implements Serializable{

            private String cover_image;
            private String innerDataStr;
            private String channel_type;
            private String title;
            private String tv_id;
            private String tv_type;
            private Integer play_count;
            private String red_count;
            private Integer total;

            public String getInnerDataStr() {
                return innerDataStr;
            }

            /**
             * Returns the stored list itself, so a caller's changes to it change this entry; null
             * until setUnlock_list is called.
             */
            public List<Integer> getUnlock_list() {
                return unlock_list;
            }

            private List<Integer> unlock_list;



            public void setInnerDataStr(String innerDataStr) {
                this.innerDataStr = innerDataStr;
            }

            public void setUnlock_list(List<Integer> unlock_list) {
                this.unlock_list = unlock_list;
            }

            private String play_time;
            /**
             * Primitive int, so 0 when never set; nothing here links it to unlock_list or total.
             */
            private int need_video_count;
            /**
             * Kept as a String, unlike the numeric play_count, so numeric use needs parsing.
             */
            private String people_num;
            private String desc;

            public String getPlay_time() {
                return play_time;
            }

            public int getNeed_video_count() {
                return need_video_count;
            }

            public String getPeople_num() {
                return people_num;
            }

            public String getDesc() {
                return desc;
            }

            public void setPlay_time(String play_time) {
                this.play_time = play_time;
            }

            public void setNeed_video_count(int need_video_count) {
                this.need_video_count = need_video_count;
            }

            public void setPeople_num(String people_num) {
                this.people_num = people_num;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getChannel_type() {
                return channel_type;
            }

            public String getTitle() {
                return title;
            }

            public String getTv_id() {
                return tv_id;
            }

            public String getTv_type() {
                return tv_type;
            }

            public Integer getPlay_count() {
                return play_count;
            }

            public String getRed_count() {
                return red_count;
            }

            public Integer getTotal() {
                return total;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public void setChannel_type(String channel_type) {
                this.channel_type = channel_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTv_id(String tv_id) {
                this.tv_id = tv_id;
            }

            public void setTv_type(String tv_type) {
                this.tv_type = tv_type;
            }

            public void setPlay_count(Integer play_count) {
                this.play_count = play_count;
            }

            public void setRed_count(String red_count) {
                this.red_count = red_count;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }
        }
    }

    /**
     * Counts are primitive ints, so getNeed and getCurrent return 0 when never set, where
     * TheaterBean.NoticeInfo returns null.
     */
    public static class NoticeInfo  implements Serializable{

        private int need;
        private int current;
        private String tx_type;
        private String video_type;

        public int getNeed() {
            return need;
        }

        public int getCurrent() {
            return current;
        }

        public String getTx_type() {
            return tx_type;
        }

        public String getVideo_type() {
            return video_type;
        }

        /**
         * Takes an Integer but stores into an int, so the value is auto-unboxed: setNeed(5) stores
         * 5, while setNeed(null) throws NullPointerException and leaves need unchanged. setCurrent
         * below behaves the same way.
         */
        public void setNeed(Integer need) {
            this.need = need;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public void setTx_type(String tx_type) {
            this.tx_type = tx_type;
        }

        public void setVideo_type(String video_type) {
            this.video_type = video_type;
        }
    }
}
