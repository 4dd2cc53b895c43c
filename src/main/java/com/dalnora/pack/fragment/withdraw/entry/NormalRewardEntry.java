/*
 * Maps a reward response with Gson. The @SerializedName annotations tie the snake_case JSON keys
 * to camelCase fields. Integer fields are boxed, so a key missing from the JSON leaves them null
 * rather than 0. Unboxing such a null, for example through code == 0, throws a
 * NullPointerException, so callers should check for null first. The primitive double fields
 * instead fall back to 0.0. ScrollMsgDTO is declared at the outer level and carries a head, a name
 * and a money string for one scroll message.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NormalRewardEntry implements Serializable {
    /**
     * Boxed, so it is null when the response omits code, rather than 0.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("ecp")
    private Integer ecp;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getEcp() {
        return ecp;
    }

    public void setEcp(Integer ecp) {
        this.ecp = ecp;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        /**
         * A primitive double, so a missing cash_reward key reads as 0.0 and is indistinguishable
         * from a real zero reward.
         */
        @SerializedName("cash_reward")
        private double cashReward;
        @SerializedName("level_pop")
        private String levelPop;
        /**
         * Filled from the "level_low" key but exposed through getBottomLevelPop and
         * setBottomLevelPop.
         */
        @SerializedName("level_low")
        private String level_low;

        public String getBottomLevelPop() {
            return level_low;
        }

        public void setBottomLevelPop(String level_low) {
            this.level_low = level_low;
        }
        private String extra_cash_reward;
        @SerializedName("scroll_msg")
        private ScrollMsgDTO scrollMsg;
        @SerializedName("user_level")
        private Integer userLevel;
        @SerializedName("cash_balance")
        private double cashBalance;

        public void setExtra_cash_reward(String extra_cash_reward) {
            this.extra_cash_reward = extra_cash_reward;
        }

        @SerializedName("gold_coin_balance")
        private Integer goldCoinBalance;
        @SerializedName("extract_status")
        private Integer extractStatus;
        @SerializedName("task_status")
        private Integer taskStatus;
        @SerializedName("force_status")
        private Integer forceStatus;

        public double getCashReward() {
            return cashReward;
        }

        public void setCashReward(double cashReward) {
            this.cashReward = cashReward;
        }

        public String getLevelPop() {
            return levelPop;
        }

        public void setLevelPop(String levelPop) {
            this.levelPop = levelPop;
        }

        public String getExtra_cash_reward() {
            return extra_cash_reward;
        }

        public ScrollMsgDTO getScrollMsg() {
            return scrollMsg;
        }

        public void setScrollMsg(ScrollMsgDTO scrollMsg) {
            this.scrollMsg = scrollMsg;
        }

        public Integer getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(Integer userLevel) {
            this.userLevel = userLevel;
        }

        public double getCashBalance() {
            return cashBalance;
        }

        public void setCashBalance(double cashBalance) {
            this.cashBalance = cashBalance;
        }

        public Integer getGoldCoinBalance() {
            return goldCoinBalance;
        }

        public void setGoldCoinBalance(Integer goldCoinBalance) {
            this.goldCoinBalance = goldCoinBalance;
        }

        public Integer getExtractStatus() {
            return extractStatus;
        }

        public void setExtractStatus(Integer extractStatus) {
            this.extractStatus = extractStatus;
        }

        public Integer getTaskStatus() {
            return taskStatus;
        }



        public void setTaskStatus(Integer taskStatus) {
            this.taskStatus = taskStatus;
        }

        public Integer getForceStatus() {
            return forceStatus;
        }


        public void setForceStatus(Integer forceStatus) {
            this.forceStatus = forceStatus;
        }
    }

    /**
     * Its fields have no annotations, so their JSON keys are the field names. money is kept as a
     * string here, while ScrollData's list entries hold money as a double.
     */
    public static class ScrollMsgDTO implements Serializable {
        private String head;
        private String name;
        private String money;

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
