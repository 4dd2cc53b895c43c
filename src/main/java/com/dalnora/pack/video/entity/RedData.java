/*
 * Holds an int code, a String message and an ecp int with a nested DataBeans of a double cash
 * balance, two boolean flags, an int guide and a nested ShowBigRedInfoBeans. Its shape overlaps
 * CircleData.DataBeans, but the flag is first_flag instead of first_circle_flag and there is no
 * level_cash field.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;

public class RedData implements Serializable {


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
         * A double, so the balance is a binary approximation and may show rounding when added or
         * compared.
         */
        private double cash_balance;
        private ShowBigRedInfoBeans show_big_red_info;
        private boolean show_force_video;
        /**
         * Primitive boolean: an unset flag reads as false, the same as an explicit false.
         */
        private boolean first_flag;
        private int guide;

        public double getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        public ShowBigRedInfoBeans getShow_big_red_info() {
            return show_big_red_info;
        }

        public void setShow_big_red_info(ShowBigRedInfoBeans show_big_red_info) {
            this.show_big_red_info = show_big_red_info;
        }

        public boolean isShow_force_video() {
            return show_force_video;
        }

        public void setShow_force_video(boolean show_force_video) {
            this.show_force_video = show_force_video;
        }

        public boolean isFirst_flag() {
            return first_flag;
        }

        public void setFirst_flag(boolean first_flag) {
            this.first_flag = first_flag;
        }

        public int getGuide() {
            return guide;
        }

        public void setGuide(int guide) {
            this.guide = guide;
        }

        /**
         * Differs from the CircleData class of the same simple name: it adds gold_reward, drops
         * circle_count and types video_level_cash as int.
         */
        public static class ShowBigRedInfoBeans implements Serializable {

            /**
             * gold_reward and only_level_cash are kept as Strings, so arithmetic on them needs
             * parsing first, which throws NumberFormatException on text that is not a number.
             */
            private String gold_reward;
            private String only_level_cash;
            /**
             * An int here, so it cannot hold a fractional part, and it reads as 0 when never set.
             */
            private int video_level_cash;

            public String getGold_reward() {
                return gold_reward;
            }

            public void setGold_reward(String gold_reward) {
                this.gold_reward = gold_reward;
            }

            public String getOnly_level_cash() {
                return only_level_cash;
            }

            public void setOnly_level_cash(String only_level_cash) {
                this.only_level_cash = only_level_cash;
            }

            public int getVideo_level_cash() {
                return video_level_cash;
            }

            public void setVideo_level_cash(int video_level_cash) {
                this.video_level_cash = video_level_cash;
            }
        }
    }
}
