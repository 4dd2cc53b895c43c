/*
 * Holds a reward response as an envelope of code, ecp and message around a DataDTO payload. The
 * payload carries reward amounts, cash and gold balances, the user level, several status numbers
 * and a scroll message. The classes contain only fields with getters and setters and do no
 * checking. Numeric fields read as 0 and object fields as null until they are set.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

public class DoubleRewardEntry  implements Serializable {
    private int code;
    private int ecp;
    private String message;
    /**
     * Stays null until setData is called or the object is filled from a response, so callers must
     * check it before reading the payload.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public int getEcp() {
        return ecp;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Kept as a double, while extra_cash_reward below is stored as text, so the two rewards
         * cannot be compared without parsing the string.
         */
        private double cash_reward;
        private String extra_cash_reward;
        private String level_pop;
        private double cash_balance;
        private int gold_coin_balance;
        private int user_level;
        private int extract_status;
        private int task_status;
        private int novice_extract;
        private double coin_reward;
        /**
         * This field is reached only through getBottom_level_pop and setBottom_level_pop, so its
         * accessor name differs from the field name.
         */
        private String  level_low;

        public double getCash_reward() {
            return cash_reward;
        }

        public String getExtra_cash_reward() {
            return extra_cash_reward;
        }

        public String getLevel_pop() {
            return level_pop;
        }


        /**
         * Returns the level_low field, not level_pop, which has its own getter above.
         */
        public String  getBottom_level_pop() {
            return level_low;
        }

        public double getCoin_reward() {
            return coin_reward;
        }

        public double getCash_balance() {
            return cash_balance;
        }

        public int getGold_coin_balance() {
            return gold_coin_balance;
        }

        public int getUser_level() {
            return user_level;
        }

        public int getExtract_status() {
            return extract_status;
        }

        public int getTask_status() {
            return task_status;
        }

        public int getNovice_extract() {
            return novice_extract;
        }


        /**
         * Declared in the middle of the class, but it is an ordinary instance field like the
         * others and defaults to null.
         */
        private ScrollMsgDTO scroll_msg;

        public ScrollMsgDTO getScroll_msg() {
            return scroll_msg;
        }
        public void setBottom_level_pop(String level_low) {
            this.level_low = level_low;
        }

        public void setCash_reward(double cash_reward) {
            this.cash_reward = cash_reward;
        }

        public void setExtra_cash_reward(String extra_cash_reward) {
            this.extra_cash_reward = extra_cash_reward;
        }

        public void setLevel_pop(String level_pop) {
            this.level_pop = level_pop;
        }

        public void setCash_balance(int cash_balance) {
            this.cash_balance = cash_balance;
        }

        public void setGold_coin_balance(int gold_coin_balance) {
            this.gold_coin_balance = gold_coin_balance;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public void setExtract_status(int extract_status) {
            this.extract_status = extract_status;
        }

        public void setTask_status(int task_status) {
            this.task_status = task_status;
        }

        public void setNovice_extract(int novice_extract) {
            this.novice_extract = novice_extract;
        }

        public void setCoin_reward(int coin_reward) {
            this.coin_reward = coin_reward;
        }

        public void setScroll_msg(ScrollMsgDTO scroll_msg) {
            this.scroll_msg = scroll_msg;
        }

        /**
         * Declares no fields, so an instance carries no message content. It can only mark that a
         * scroll message exists.
         */
        public static class ScrollMsgDTO implements Serializable{}
    }
}
