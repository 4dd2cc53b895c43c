/*
 * Models a paged listing result: a wrapper with code, ecp and message around a DataDTO that
 * carries a total page count and a list of ChoiceSkitsDTO entries. A separate NoticeInfo holds
 * progress counts and type strings. Every class here only stores and returns values through
 * getters and setters, with no validation or copying. TheaterTopHistoryBean declares its own
 * NoticeInfo with int counts, so the two are distinct types and cannot be assigned to each other.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a serialVersionUID, so changing any field here, or in a nested class,
 * changes the JVM-derived value and breaks deserialization of earlier serialized instances.
 */
public class TheaterBean implements Serializable {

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
         * Boxed and null when absent; nothing here ties it to the size of choice_skits.
         */
        private Integer total_page;
        private List<ChoiceSkitsDTO> choice_skits;

        public Integer getTotal_page() {
            return total_page;
        }

        public List<ChoiceSkitsDTO> getChoice_skits() {
            return choice_skits;
        }

        public void setTotal_page(Integer total_page) {
            this.total_page = total_page;
        }

        public void setChoice_skits(List<ChoiceSkitsDTO> choice_skits) {
            this.choice_skits = choice_skits;
        }

        /**
         * A static member class, so entries can be created and serialized without an enclosing
         * DataDTO.
         */
        public static class ChoiceSkitsDTO  implements Serializable{

            private String cover_image;
            /**
             * Kept as a raw String; nothing here parses or checks its contents.
             */
            private String innerDataStr;
            private String channel_type;
            private String title;
            private String tv_id;
            private String tv_type;
            /**
             * play_count is a boxed Integer while red_count is a String, so the two need different
             * handling for numeric use.
             */
            private Integer play_count;
            private String red_count;
            private Integer total;
            /**
             * Primitive int, unlike its boxed neighbours, so it is 0 when never set; NoticeInfo
             * below keeps a field of the same name as a String, so values must be converted
             * between them.
             */
            private int video_type;
            /**
             * Integer elements may be null, and unboxing such an element into an int throws
             * NullPointerException; the getter returns this same list reference, not a copy.
             */
            private List<Integer> unlock_list;

            public String getCover_image() {
                return cover_image;
            }

            public String getInnerDataStr() {
                return innerDataStr;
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

            public int getVideo_type() {
                return video_type;
            }

            public List<Integer> getUnlock_list() {
                return unlock_list;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public void setInnerDataStr(String innerDataStr) {
                this.innerDataStr = innerDataStr;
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

            public void setVideo_type(int video_type) {
                this.video_type = video_type;
            }

            public void setUnlock_list(List<Integer> unlock_list) {
                this.unlock_list = unlock_list;
            }
        }
    }

    /**
     * Nested directly in TheaterBean, not in DataDTO, and no field in this file has this type; its
     * counts are boxed, so getCurrent and getNeed return null until set.
     */
    public static class NoticeInfo implements Serializable{
        private Integer current;


        private Integer need;
        private String tx_type;
        private String video_type;

        public Integer getCurrent() {
            return current;
        }

        public Integer getNeed() {
            return need;
        }


        public String getTx_type() {
            return tx_type;
        }

        public String getVideo_type() {
            return video_type;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public void setNeed(Integer need) {
            this.need = need;
        }

        public void setTx_type(String tx_type) {
            this.tx_type = tx_type;
        }

        public void setVideo_type(String video_type) {
            this.video_type = video_type;
        }
    }
}
