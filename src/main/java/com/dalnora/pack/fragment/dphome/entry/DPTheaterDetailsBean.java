/*
 * Serializable response with three nesting levels: the top level holds code, ecp and message,
 * DataDTO holds one ResDataDTO, and ResDataDTO carries one item's id, title, cover, counts, reward
 * strings and an unlock list. Readers walk getData().getRes_data() and must null-check each step.
 * Unlike the other wrappers, the numeric fields code, ecp, red_count, play_count and total are
 * boxed Integers that can be null.
 */
package com.dalnora.pack.fragment.dphome.entry;

import java.io.Serializable;
import java.util.List;

public class DPTheaterDetailsBean implements Serializable {

    /**
     * Boxed, so an unset code is null; comparing it with == 0 or assigning it to an int unboxes it
     * and throws NullPointerException.
     */
    private Integer code;
    private DataDTO data;
    private Integer ecp;
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public Integer getEcp() {
        return ecp;
    }

    public void setEcp(Integer ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Adds one extra level of nesting; its only field is res_data, which is null until set.
     */
    public static class DataDTO implements Serializable {

        private ResDataDTO res_data;

        public ResDataDTO getRes_data() {
            return res_data;
        }

        public void setRes_data(ResDataDTO res_data) {
            this.res_data = res_data;
        }

        public static class ResDataDTO implements Serializable {

            /**
             * Primitive int, so it reads 0 when unset, unlike the Integer counts below, which read
             * null.
             */
            private int collect_skits_status;
            private String tv_id;
            /**
             * Passing this Integer to a setter that takes an int, such as
             * VideoPlayDataDP.setRed_count, unboxes it and throws NullPointerException when it is
             * null.
             */
            private Integer red_count;
            /**
             * play_time is a String, not a number; its format is not fixed here.
             */
            private String play_time;
            private String cover_image;
            private String title;
            private Integer play_count;
            private String tv_type;
            private Integer total;
            /**
             * A long rather than an int, so values above Integer.MAX_VALUE (2147483647) fit; it
             * reads 0 when unset.
             */
            private long time_counter;
            private String vip_id;
            /**
             * The three reward values are Strings, so arithmetic on them needs a parse, which
             * throws NumberFormatException on non-numeric text.
             */
            private String gold_reward1;
            private String gold_reward2;
            private String gold_reward3;
            /**
             * Null until set; the getter returns the stored list itself, so changes a caller makes
             * through it are seen by this object.
             */
            private List<Integer> unlock_list;

            public int getCollect_skits_status() {
                return collect_skits_status;
            }

            public void setCollect_skits_status(int collect_skits_status) {
                this.collect_skits_status = collect_skits_status;
            }

            public String getTv_id() {
                return tv_id;
            }

            public void setTv_id(String tv_id) {
                this.tv_id = tv_id;
            }

            public Integer getRed_count() {
                return red_count;
            }

            public void setRed_count(Integer red_count) {
                this.red_count = red_count;
            }

            public String getPlay_time() {
                return play_time;
            }

            public void setPlay_time(String play_time) {
                this.play_time = play_time;
            }

            public String getCover_image() {
                return cover_image;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Integer getPlay_count() {
                return play_count;
            }

            public void setPlay_count(Integer play_count) {
                this.play_count = play_count;
            }

            public String getTv_type() {
                return tv_type;
            }

            public void setTv_type(String tv_type) {
                this.tv_type = tv_type;
            }

            public Integer getTotal() {
                return total;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }

            public long getTime_counter() {
                return time_counter;
            }

            public void setTime_counter(long time_counter) {
                this.time_counter = time_counter;
            }

            public String getVip_id() {
                return vip_id;
            }

            public void setVip_id(String vip_id) {
                this.vip_id = vip_id;
            }

            public String getGold_reward1() {
                return gold_reward1;
            }

            public void setGold_reward1(String gold_reward1) {
                this.gold_reward1 = gold_reward1;
            }

            public String getGold_reward2() {
                return gold_reward2;
            }

            public void setGold_reward2(String gold_reward2) {
                this.gold_reward2 = gold_reward2;
            }

            public String getGold_reward3() {
                return gold_reward3;
            }

            public void setGold_reward3(String gold_reward3) {
                this.gold_reward3 = gold_reward3;
            }

            public List<Integer> getUnlock_list() {
                return unlock_list;
            }

            public void setUnlock_list(List<Integer> unlock_list) {
                this.unlock_list = unlock_list;
            }
        }
    }
}
