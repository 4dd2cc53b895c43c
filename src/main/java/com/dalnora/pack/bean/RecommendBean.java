/*
 * Serializable holder for a recommendation response: code, ecp and message, plus a DataDTO with a
 * single list of recommended items. The item type shares names with BannerRecommendBean's item but
 * has its own set of fields. It adds video_level_cash and innerDataStr and holds red_count as an
 * Integer.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendBean  implements Serializable {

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
     * Unlike the banner response, the payload here has no image URL list, only the items.
     */
    public static class DataDTO implements Serializable {
        private List<RecommendSkitsDTO> recommend_skits;

        public List<RecommendSkitsDTO> getRecommend_skits() {
            return recommend_skits;
        }

        public void setRecommend_skits(List<RecommendSkitsDTO> recommend_skits) {
            this.recommend_skits = recommend_skits;
        }

        /**
         * Separate class from BannerRecommendBean.DataDTO.RecommendSkitsDTO despite the same name,
         * so converting between the two has to copy the fields one by one.
         */
        public static class RecommendSkitsDTO implements Serializable {

            private String channel_type;
            private String cover_image;
            private Integer play_count;
            /**
             * Integer here, while the banner item holds the same name as a String.
             */
            private Integer red_count;
            private String title;
            private Integer total;
            private String tv_id;
            private String tv_type;
            /**
             * Boxed Integer elements, so a null entry throws when unboxed.
             */
            private List<Integer> unlock_list;
            /**
             * Boxed Integer, so it reads as null when not set; callers must check before using it
             * as a number.
             */
            private Integer video_level_cash;

            /**
             * The only camelCase field in the item; it is set and read only through its own getter
             * and setter.
             */
            private String innerDataStr;

            public String getChannel_type() {
                return channel_type;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getInnerDataStr() {
                return innerDataStr;
            }



            public Integer getPlay_count() {
                return play_count;
            }

            public Integer getRed_count() {
                return red_count;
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

            public Integer getVideo_level_cash() {
                return video_level_cash;
            }

            public void setChannel_type(String channel_type) {
                this.channel_type = channel_type;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public void setInnerDataStr(String innerDataStr) {
                this.innerDataStr = innerDataStr;
            }

            public void setPlay_count(Integer play_count) {
                this.play_count = play_count;
            }

            public void setRed_count(Integer red_count) {
                this.red_count = red_count;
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

            public void setVideo_level_cash(Integer video_level_cash) {
                this.video_level_cash = video_level_cash;
            }
        }
    }
}
