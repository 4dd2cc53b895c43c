package com.dalnora.pack.video.entity;

import java.io.Serializable;

public class CircleData implements Serializable {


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

    public static class DataBeans implements Serializable{

        /**
         * level_cash and cash_balance are doubles, so they hold binary approximations; adding or
         * comparing them as money can show rounding, for example 0.1 + 0.2 giving
         * 0.30000000000000004.
         */
        private double level_cash;
        private boolean first_circle_flag;
        private ShowBigRedInfoBeans show_big_red_info;
        private boolean show_force_video;
        private int guide;
        private double cash_balance;

        public double getLevel_cash() {
            return level_cash;
        }

        public void setLevel_cash(double level_cash) {
            this.level_cash = level_cash;
        }

        /**
         * The boolean getters use the is prefix while the rest use get, which matches JavaBeans
         * naming for primitive boolean properties.
         */
        public boolean isFirst_circle_flag() {
            return first_circle_flag;
        }

        public void setFirst_circle_flag(boolean first_circle_flag) {
            this.first_circle_flag = first_circle_flag;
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

        public int getGuide() {
            return guide;
        }

        public void setGuide(int guide) {
            this.guide = guide;
        }

        public double getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        /**
         * Shares its simple name with RedData.DataBeans.ShowBigRedInfoBeans, but here
         * video_level_cash is a String rather than an int, so code that handles both must not
         * treat them as interchangeable.
         */
        public static class ShowBigRedInfoBeans implements Serializable{

            private String video_level_cash;
            private String only_level_cash;
            /**
             * Primitive int, so it reads as 0 when never set, which a reader cannot tell apart
             * from an explicit zero.
             */
            private int circle_count;

            public String getVideo_level_cash() {
                return video_level_cash;
            }

            public void setVideo_level_cash(String video_level_cash) {
                this.video_level_cash = video_level_cash;
            }

            public String getOnly_level_cash() {
                return only_level_cash;
            }

            public void setOnly_level_cash(String only_level_cash) {
                this.only_level_cash = only_level_cash;
            }

            public int getCircle_count() {
                return circle_count;
            }

            public void setCircle_count(int circle_count) {
                this.circle_count = circle_count;
            }
        }
    }
}
