/*
 * Serializable response wrapper with code, message and ecp ints plus a nested DataDTO holding a
 * level, cash reward and balance amounts, and two counts; it is a plain data holder with no logic.
 */
package com.dalnora.pack.entity;

import java.io.Serializable;

public class SubmitAnswerEntity implements Serializable {

    private int code;
    private String message;
    /**
     * Null until setData is called, so getData() must be null-checked before its fields are read.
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
     * Static nested and Serializable, so the whole response, data included, can be serialized
     * without an outer-instance reference.
     */
    public static class DataDTO implements Serializable {

        private int user_level;
        /**
         * Three double amounts; they default to 0.0 and, as binary doubles, may not hold decimal
         * values such as 0.1 exactly.
         */
        private double cash_reward;
        private double show_ad_cash_reward;
        private double cash_balance;
        /**
         * Counts default to 0 and accept negative values, since the setters do no checks.
         */
        private int success_count;
        private int force_ad_count;

        public int getUser_level() {
            return user_level;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public double getCash_reward() {
            return cash_reward;
        }

        public void setCash_reward(double cash_reward) {
            this.cash_reward = cash_reward;
        }

        public double getShow_ad_cash_reward() {
            return show_ad_cash_reward;
        }

        public void setShow_ad_cash_reward(double show_ad_cash_reward) {
            this.show_ad_cash_reward = show_ad_cash_reward;
        }

        public double getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        public int getSuccess_count() {
            return success_count;
        }

        public void setSuccess_count(int success_count) {
            this.success_count = success_count;
        }

        public int getForce_ad_count() {
            return force_ad_count;
        }

        public void setForce_ad_count(int force_ad_count) {
            this.force_ad_count = force_ad_count;
        }
    }
}
