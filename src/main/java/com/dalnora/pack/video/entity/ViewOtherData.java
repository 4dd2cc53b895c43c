/*
 * Response envelope with the same code, ecp, message and data layout as VideoPlayDataCur, but its
 * payload sits at data.skit_info and describes a skit without a playback address. All three levels
 * are Serializable beans with plain getters and setters, and the nested ones are static so each
 * can be created alone. Callers must null-check getData() and getSkit_info(), since both stay null
 * until set.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class ViewOtherData implements Serializable {


    /**
     * Unset ints read as 0, so a missing code or ecp looks the same as a zero.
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

    public static class DataBeans implements Serializable {

        private SkitInfoBeans skit_info;

        public SkitInfoBeans getSkit_info() {
            return skit_info;
        }

        public void setSkit_info(SkitInfoBeans skit_info) {
            this.skit_info = skit_info;
        }

        /**
         * Has no url_prefix, desc, position or status, so this bean alone cannot feed the item
         * holders' player setup or episode label; it does carry channel_type, innerDataStr and
         * video_level_cash, which match VideoPlayData fields of the same name and type.
         */
        public static class SkitInfoBeans implements Serializable {

            private int total;
            private String tv_type;
            private String channel_type;
            private int play_count;
            private int red_count;
            private String tv_id;
            private String cover_image;
            private String title;
            /**
             * Kept as opaque text; nothing here parses it.
             */
            private String innerDataStr;
            /**
             * Declared List<?>, so elements come back as Object and must be cast, and unlike
             * List<Integer> in VideoPlayData the setter accepts a list of any element type.
             */
            private List<?> unlock_list;
            private int video_level_cash;

            public String getChannel_type() {
                return channel_type;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getInnerDataStr() {
                return innerDataStr;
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

            /**
             * Returns the stored list itself rather than a copy.
             */
            public List<?> getUnlock_list() {
                return unlock_list;
            }

            public int getVideo_level_cash() {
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

            public void setUnlock_list(List<?> unlock_list) {
                this.unlock_list = unlock_list;
            }

            public void setVideo_level_cash(int video_level_cash) {
                this.video_level_cash = video_level_cash;
            }
        }
    }
}
