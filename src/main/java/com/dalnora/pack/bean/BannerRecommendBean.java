/*
 * Serializable holder for a banner-and-recommendation response: top-level code, ecp and message,
 * plus a DataDTO with image URLs and a list of recommended items. It does no validation or
 * conversion; every field is a plain getter/setter pair. The boxed Integer and Double fields stay
 * null when not set, so callers must check them before unboxing.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this class also serializes DataDTO and its items, which is why each nested
 * class implements Serializable too.
 */
public class BannerRecommendBean implements Serializable {

    /**
     * Boxed rather than int, so an unset code reads as null and not 0.
     */
    private Integer code;
    private DataDTO data;
    private Integer ecp;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public Integer getEcp() {
        return ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setEcp(Integer ecp) {
        this.ecp = ecp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Payload section; either list can be null when it was not set.
     */
    public static class DataDTO implements Serializable {
        /**
         * Image URLs kept as plain strings, separate from the recommendation items.
         */
        private List<String> imgs_url;
        /**
         * The list implementation stored here must itself be serializable for the outer object to
         * serialize.
         */
        private List<RecommendSkitsDTO> recommend_skits;

        public List<String> getImgs_url() {
            return imgs_url;
        }

        public List<RecommendSkitsDTO> getRecommend_skits() {
            return recommend_skits;
        }

        public void setImgs_url(List<String> imgs_url) {
            this.imgs_url = imgs_url;
        }

        public void setRecommend_skits(List<RecommendSkitsDTO> recommend_skits) {
            this.recommend_skits = recommend_skits;
        }

        /**
         * Item type for this response. It differs from RecommendBean's item of the same name: this
         * one has desc, need_video_count, people_num, play_time, text_image and video_type, and
         * holds red_count as a String rather than an Integer. Because of these differences, the
         * two item types cannot be used in place of each other.
         */
        public static class RecommendSkitsDTO implements Serializable {

            private String channel_type;
            private String cover_image;
            private String desc;
            private Integer need_video_count;
            /**
             * Stored as Double, so fractional values are kept; unboxing a null value throws.
             */
            private Double people_num;
            private Integer play_count;
            private String play_time;
            /**
             * Kept as a String here, unlike the Integer red_count in RecommendBean, so any numeric
             * use needs parsing.
             */
            private String red_count;
            private String text_image;
            private String title;
            private Integer total;
            private String tv_id;
            private String tv_type;
            /**
             * Integer list, so each element may be null when unboxed.
             */
            private List<Integer> unlock_list;
            private Integer video_type;

            public String getChannel_type() {
                return channel_type;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getDesc() {
                return desc;
            }

            public Integer getNeed_video_count() {
                return need_video_count;
            }

            public Double getPeople_num() {
                return people_num;
            }

            public Integer getPlay_count() {
                return play_count;
            }

            public String getPlay_time() {
                return play_time;
            }

            public String getRed_count() {
                return red_count;
            }

            public String getText_image() {
                return text_image;
            }

            public String getTitle() {
                return title;
            }

            public Integer getTotal() {
                return total;
            }

            public String getTv_id() {
                return tv_id;
            }

            public String getTv_type() {
                return tv_type;
            }

            public List<Integer> getUnlock_list() {
                return unlock_list;
            }

            public Integer getVideo_type() {
                return video_type;
            }

            public void setChannel_type(String channel_type) {
                this.channel_type = channel_type;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setNeed_video_count(Integer need_video_count) {
                this.need_video_count = need_video_count;
            }

            public void setPeople_num(Double people_num) {
                this.people_num = people_num;
            }

            public void setPlay_count(Integer play_count) {
                this.play_count = play_count;
            }

            public void setPlay_time(String play_time) {
                this.play_time = play_time;
            }

            public void setRed_count(String red_count) {
                this.red_count = red_count;
            }

            public void setText_image(String text_image) {
                this.text_image = text_image;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }

            public void setTv_id(String tv_id) {
                this.tv_id = tv_id;
            }

            public void setTv_type(String tv_type) {
                this.tv_type = tv_type;
            }

            public void setUnlock_list(List<Integer> unlock_list) {
                this.unlock_list = unlock_list;
            }

            public void setVideo_type(Integer video_type) {
                this.video_type = video_type;
            }
        }
    }
}
