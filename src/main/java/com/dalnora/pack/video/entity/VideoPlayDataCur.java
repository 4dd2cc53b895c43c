/*
 * Response envelope for one skit: code, ecp and message at the top, with the payload two levels
 * down at data.res_data. The beans hold values only; every level is Serializable and the inner
 * ones are static nested classes, so each level can be created and serialized without an enclosing
 * instance. Reading a field means walking getData().getRes_data(), and either step returns null
 * when that part was never set, so callers must check both.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class VideoPlayDataCur implements Serializable {

    /**
     * code and ecp are ints, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    private int code;
    private DataBeans data;
    private int ecp;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBeans getData() {
        return data;
    }

    public int getEcp() {
        return ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBeans data) {
        this.data = data;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Its only content is res_data; being static, it needs no VideoPlayDataCur instance to exist.
     */
    public static class DataBeans implements Serializable{

        private ResDataBeans res_data;

        public ResDataBeans getRes_data() {
            return res_data;
        }

        public void setRes_data(ResDataBeans res_data) {
            this.res_data = res_data;
        }

        /**
         * Shares most names and types with VideoPlayData, but has collect_skits_status where
         * VideoPlayData has is_collect and has no position, desc or status, so any copy into
         * VideoPlayData must map or default those fields.
         */
        public static class ResDataBeans implements Serializable {

            private int collect_skits_status;
            private String cover_image;
            private String gold_reward1;
            private String gold_reward2;
            private int play_count;
            private int red_count;
            private String title;
            private int total;
            private String tv_id;
            private String tv_type;
            private String tv_type_desc;
            /**
             * Typed List<Integer> here, while ViewOtherData's unlock_list is List<?>, so code
             * moving values between the two needs a cast.
             */
            private List<Integer> unlock_list;
            /**
             * Same name as VideoPlayData.url_prefix, which the item holders play as a complete
             * URL.
             */
            private String url_prefix;

            public int getCollect_skits_status() {
                return collect_skits_status;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getGold_reward1() {
                return gold_reward1;
            }

            public String getGold_reward2() {
                return gold_reward2;
            }

            public int getPlay_count() {
                return play_count;
            }

            public int getRed_count() {
                return red_count;
            }

            public String getTitle() {
                return title;
            }

            public int getTotal() {
                return total;
            }

            public String getTv_id() {
                return tv_id;
            }

            public String getTv_type() {
                return tv_type;
            }

            public String getTv_type_desc() {
                return tv_type_desc;
            }

            public List<Integer> getUnlock_list() {
                // Returns the stored list itself, so edits through it change this bean.
                return unlock_list;
            }

            public String getUrl_prefix() {
                return url_prefix;
            }

            public void setCollect_skits_status(int collect_skits_status) {
                this.collect_skits_status = collect_skits_status;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public void setGold_reward1(String gold_reward1) {
                this.gold_reward1 = gold_reward1;
            }

            public void setGold_reward2(String gold_reward2) {
                this.gold_reward2 = gold_reward2;
            }

            public void setPlay_count(int play_count) {
                this.play_count = play_count;
            }

            public void setRed_count(int red_count) {
                this.red_count = red_count;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setTv_id(String tv_id) {
                this.tv_id = tv_id;
            }

            public void setTv_type(String tv_type) {
                this.tv_type = tv_type;
            }

            public void setTv_type_desc(String tv_type_desc) {
                this.tv_type_desc = tv_type_desc;
            }

            public void setUnlock_list(List<Integer> unlock_list) {
                this.unlock_list = unlock_list;
            }

            public void setUrl_prefix(String url_prefix) {
                this.url_prefix = url_prefix;
            }
        }
    }

}
