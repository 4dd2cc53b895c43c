/*
 * Serializable holder for a gold-reward response: code, ecp and message, plus a DataDTO with the
 * reward and balance figures.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;

public class GoldRewardBean implements Serializable {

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
     * The three amounts are primitive double, so an unset value reads as 0.0 rather than null,
     * unlike the boxed fields of the outer class.
     */
    public static class DataDTO implements Serializable {

        /**
         * Held as a String while the other amounts are numbers, so numeric use needs parsing.
         */
        private String bubble_gold;
        /**
         * Floating-point double, so sums and comparisons of these amounts follow double rounding.
         */
        private double cash_balance;
        private double gold_balance;
        private double gold_reward;

        public String getBubble_gold() {
            return bubble_gold;
        }

        public double getCash_balance() {
            return cash_balance;
        }

        public double getGold_balance() {
            return gold_balance;
        }

        public double getGold_reward() {
            return gold_reward;
        }

        public void setBubble_gold(String bubble_gold) {
            this.bubble_gold = bubble_gold;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        public void setGold_balance(double gold_balance) {
            this.gold_balance = gold_balance;
        }

        public void setGold_reward(double gold_reward) {
            this.gold_reward = gold_reward;
        }
    }
}
