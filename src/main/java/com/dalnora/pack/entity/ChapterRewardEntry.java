/*
 * Serializable response wrapper with an int code, a message, an ecp int and a nested DataDTO of
 * reading, balance, reward and level values. It holds data only, and callers reach the values
 * through getData(), which returns null until setData is called.
 */
package com.dalnora.pack.entity;

import java.io.Serializable;

public class ChapterRewardEntry implements Serializable {

    /**
     * code and ecp are primitives, so an unset value reads as 0 rather than null.
     */
    private int code;
    private String message;
    /**
     * Null until set, so check it first; otherwise a getData().getX() chain throws
     * NullPointerException.
     */
    private DataDTO data;
    private int ecp;

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so it holds no link to an outer instance, and a
     * ChapterRewardEntry holding a non-null data can be serialized; a non-Serializable DataDTO
     * would make that throw NotSerializableException.
     */
    public static class DataDTO implements Serializable {

        private int read_chapter_count;
        /**
         * bubble_balance is kept as a String while cash_balance and the reward fields are doubles,
         * so comparing or adding them needs a parse first.
         */
        private String bubble_balance;
        /**
         * Doubles carry binary rounding, so a value such as 0.1 is stored inexactly; format it
         * before showing it.
         */
        private double only_reward;
        private double ad_reward;
        private double cash_balance;
        private String upgrade_msg;
        private int user_level;
        private double level_ratio;
        private int force_video;
        /**
         * The remaining ints, like every primitive here, read 0 when never set, so a 0 cannot be
         * told apart from a value that was never set.
         */
        private int game_level;
        private int novice_cash;
        private int login_days;

        public int getLogin_days() {
            return login_days;
        }

        public void setLogin_days(int login_days) {
            this.login_days = login_days;
        }

        public int getNovice_cash() {
            return novice_cash;
        }

        public void setNovice_cash(int novice_cash) {
            this.novice_cash = novice_cash;
        }

        public int getGame_level() {
            return game_level;
        }

        public void setGame_level(int game_level) {
            this.game_level = game_level;
        }

        public int getForce_video() {
            return force_video;
        }

        public void setForce_video(int force_video) {
            this.force_video = force_video;
        }

        public double getLevel_ratio() {
            return level_ratio;
        }

        public void setLevel_ratio(double level_ratio) {
            this.level_ratio = level_ratio;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public int getRead_chapter_count() {
            return read_chapter_count;
        }

        public void setRead_chapter_count(int read_chapter_count) {
            this.read_chapter_count = read_chapter_count;
        }

        public String getBubble_balance() {
            return bubble_balance;
        }

        public void setBubble_balance(String bubble_balance) {
            this.bubble_balance = bubble_balance;
        }

        public double getOnly_reward() {
            return only_reward;
        }

        public void setOnly_reward(double only_reward) {
            this.only_reward = only_reward;
        }

        public double getAd_reward() {
            return ad_reward;
        }

        public void setAd_reward(double ad_reward) {
            this.ad_reward = ad_reward;
        }

        public double getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        public String getUpgrade_msg() {
            return upgrade_msg;
        }

        public void setUpgrade_msg(String upgrade_msg) {
            this.upgrade_msg = upgrade_msg;
        }
    }
}
