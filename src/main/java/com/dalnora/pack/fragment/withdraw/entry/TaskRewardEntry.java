/*
 * Holds a task-reward response as an envelope of code, ecp and message around a payload of two
 * doubles. cash_balance and only_cash both read as 0.0 until they are set.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

public class TaskRewardEntry  implements Serializable {
    private int code;
    private int ecp;
    private String message;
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
        private double cash_balance;

        /**
         * Stored independently of cash_balance. Nothing in this class derives one from the other.
         */
        private double only_cash;

        public double getCash_balance() {
            return cash_balance;
        }

        public double getOnly_cash() {
            return only_cash;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        public void setOnly_cash(double only_cash) {
            this.only_cash = only_cash;
        }
    }
}
