/*
 * Models a response for a scrolling list of payouts. An envelope of code, ecp and message wraps
 * DataBeans, which holds a size and a list of MoneyListBeans. Each entry holds a name, a head
 * value, a money amount, a type string and a ratio. The classes only store and return values.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

public class ScrollData implements Serializable {


    private int code;
    private int ecp;
    private String message;
    /**
     * Null until set, so callers check it before reading size or money_list.
     */
    private DataBeans data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public DataBeans getData() {
        return data;
    }

    public void setData(DataBeans data) {
        this.data = data;
    }

    public static class DataBeans implements Serializable {
        /**
         * A separate count. Nothing here keeps it equal to the length of money_list, so code that
         * iterates should use the list's own size.
         */
        private int size;
        /**
         * Null when not set. An empty list and a missing list are different cases for callers.
         */
        private List<MoneyListBeans> money_list;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<MoneyListBeans> getMoney_list() {
            return money_list;
        }

        public void setMoney_list(List<MoneyListBeans> money_list) {
            this.money_list = money_list;
        }

        public static class MoneyListBeans implements Serializable {
            private String name;
            private String head;
            /**
             * A double here, while NormalRewardEntry's ScrollMsgDTO keeps money as a string.
             */
            private double money;
            /**
             * Free text. This class defines no set of allowed values for it.
             */
            private String type;
            private double ratio;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public double getRatio() {
                return ratio;
            }

            public void setRatio(double ratio) {
                this.ratio = ratio;
            }
        }
    }
}
