/*
 * Wraps an int code, a String message and an ecp int around a nested DataBeans that groups three
 * nested config objects and an int circle_ttl_ts. ScrollCfgBeans holds MainBeans and PlayBeans,
 * each with a double show_weight and a list; DayRecommendBeans holds a record of mostly nullable
 * fields; UnlockSkitCfgBeans holds two ints. Every nested class implements Serializable so the
 * whole tree can pass through Java serialization, and no class reads, checks or combines its own
 * fields.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class VideoConfig implements Serializable {

    private DataBeans data;
    private int ecp;
    private String message;
    private int code;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBeans implements Serializable {

        /**
         * Each nested config reference is null until its setter runs, so a chained call such as
         * getData().getScroll_cfg().getMain() throws NullPointerException at the first unset link.
         */
        private ScrollCfgBeans scroll_cfg;
        private DayRecommendBeans day_recommend;
        private UnlockSkitCfgBeans unlock_skit_cfg;
        /**
         * Primitive int, so an unset value reads as 0.
         */
        private int circle_ttl_ts;

        public ScrollCfgBeans getScroll_cfg() {
            return scroll_cfg;
        }

        public void setScroll_cfg(ScrollCfgBeans scroll_cfg) {
            this.scroll_cfg = scroll_cfg;
        }

        public DayRecommendBeans getDay_recommend() {
            return day_recommend;
        }

        public void setDay_recommend(DayRecommendBeans day_recommend) {
            this.day_recommend = day_recommend;
        }

        public UnlockSkitCfgBeans getUnlock_skit_cfg() {
            return unlock_skit_cfg;
        }

        public void setUnlock_skit_cfg(UnlockSkitCfgBeans unlock_skit_cfg) {
            this.unlock_skit_cfg = unlock_skit_cfg;
        }

        public int getCircle_ttl_ts() {
            return circle_ttl_ts;
        }

        public void setCircle_ttl_ts(int circle_ttl_ts) {
            this.circle_ttl_ts = circle_ttl_ts;
        }

        /**
         * Groups two parallel settings objects; MainBeans and PlayBeans both carry show_weight but
         * differ in their list: whole-number ttl_ts against fractional ttl_circle_percent.
         */
        public static class ScrollCfgBeans implements Serializable{

            private MainBeans main;
            private PlayBeans play;

            public MainBeans getMain() {
                return main;
            }

            public void setMain(MainBeans main) {
                this.main = main;
            }

            public PlayBeans getPlay() {
                return play;
            }

            public void setPlay(PlayBeans play) {
                this.play = play;
            }

            public static class MainBeans implements Serializable{

                private double show_weight;
                /**
                 * List<Integer> holds boxed values, so unboxing a null element, for example int t
                 * = ttl_ts.get(0), throws NullPointerException.
                 */
                private List<Integer> ttl_ts;

                public double getShow_weight() {
                    return show_weight;
                }

                public void setShow_weight(double show_weight) {
                    this.show_weight = show_weight;
                }

                public List<Integer> getTtl_ts() {
                    return ttl_ts;
                }

                public void setTtl_ts(List<Integer> ttl_ts) {
                    this.ttl_ts = ttl_ts;
                }
            }

            public static class PlayBeans implements Serializable{
                private double show_weight;
                /**
                 * Elements are boxed Doubles; the list is returned as stored, so a caller that
                 * sorts or edits it changes this object.
                 */
                private List<Double> ttl_circle_percent;

                public double getShow_weight() {
                    return show_weight;
                }

                public void setShow_weight(double show_weight) {
                    this.show_weight = show_weight;
                }

                public List<Double> getTtl_circle_percent() {
                    return ttl_circle_percent;
                }

                public void setTtl_circle_percent(List<Double> ttl_circle_percent) {
                    this.ttl_circle_percent = ttl_circle_percent;
                }
            }
        }


        /**
         * Unlike the other beans, its numeric fields are boxed Integers, so a missing value stays
         * null rather than becoming 0, and auto-unboxing an unset one, as in int n = getTotal(),
         * throws NullPointerException.
         */
        public static class DayRecommendBeans implements Serializable{

            private String tv_id;
            private String title;
            private String cover_image;
            /**
             * people_num is a String, not a number, so it needs parsing before any arithmetic.
             */
            private String people_num;
            private String channel_type;
            /**
             * Typed as Object, so it can hold any assigned value; readers must check the runtime
             * type before casting, or a wrong cast throws ClassCastException.
             */
            private Object tv_type;
            private Integer play_count;
            private Integer total;
            private Integer red_count;
            private Integer video_level_cash;
            /**
             * innerDataStr is the only camelCase field in the class; bean tools that derive names
             * from getters see this property as innerDataStr while its siblings keep their
             * underscores.
             */
            private String innerDataStr;
            /**
             * A wildcard list: elements come back as Object, and through this type the list
             * accepts nothing but null on add, so callers must cast what they read.
             */
            private List<?> unlock_list;

            public String getTv_id() {
                return tv_id;
            }

            public void setTv_id(String tv_id) {
                this.tv_id = tv_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public String getPeople_num() {
                return people_num;
            }

            public void setPeople_num(String people_num) {
                this.people_num = people_num;
            }

            public String getChannel_type() {
                return channel_type;
            }

            public void setChannel_type(String channel_type) {
                this.channel_type = channel_type;
            }

            public Object getTv_type() {
                return tv_type;
            }

            public void setTv_type(Object tv_type) {
                this.tv_type = tv_type;
            }

            public Integer getPlay_count() {
                return play_count;
            }

            public void setPlay_count(Integer play_count) {
                this.play_count = play_count;
            }

            public Integer getTotal() {
                return total;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }

            public Integer getRed_count() {
                return red_count;
            }

            public void setRed_count(Integer red_count) {
                this.red_count = red_count;
            }

            public Integer getVideo_level_cash() {
                return video_level_cash;
            }

            public void setVideo_level_cash(Integer video_level_cash) {
                this.video_level_cash = video_level_cash;
            }

            public String getInnerDataStr() {
                return innerDataStr;
            }

            public void setInnerDataStr(String innerDataStr) {
                this.innerDataStr = innerDataStr;
            }

            public List<?> getUnlock_list() {
                return unlock_list;
            }

            public void setUnlock_list(List<?> unlock_list) {
                this.unlock_list = unlock_list;
            }
        }


        /**
         * Two primitive ints, so each reads as 0 when never set.
         */
        public static class UnlockSkitCfgBeans implements Serializable{

            private int video_unlock_count;
            /**
             * An int here, while DayRecommendBeans types video_level_cash as a boxed Integer, so
             * comparing the two unboxes the latter and throws NullPointerException if it is null.
             */
            private int max_video_level_cash;

            public int getVideo_unlock_count() {
                return video_unlock_count;
            }

            public void setVideo_unlock_count(int video_unlock_count) {
                this.video_unlock_count = video_unlock_count;
            }

            public int getMax_video_level_cash() {
                return max_video_level_cash;
            }

            public void setMax_video_level_cash(int max_video_level_cash) {
                this.max_video_level_cash = max_video_level_cash;
            }
        }
    }
}
