/*
 * Event payload for the EventBus: a type code, a cash amount and an optional gold amount, posted
 * for example by the lottery dialog with LOTTIE_RED_TASK.
 */
package com.dalnora.pack.message;

import java.io.Serializable;

public class LottieRedMessageEvent implements Serializable {

    /**
     * Codes are not contiguous: 66 and -1 sit outside the 0 to 12 range used by the rest.
     */
    public static final int LOTTIE_WITHDRAW_TASK_REWARD = 0; //提现页面任务奖励
    public static final int LOTTIE_NEW_USER_GUIDE_MONEY = 1; //新手指引奖励
    public static final int LOTTIE_SUBMIT_ANSWER_MONEY = 2;  //回答完奖励发送
    public static final int LOTTIE_DOUBLE_ANSWER_MONEY = 3; //回答双倍奖励
    public static final int LOTTIE_HB_RAIN_DIALOG = 4;  //红包雨
    public static final int LOTTIE_RED_TASK = 5;  //阅读任务抽奖提现
    public static final int LOTTIE_ROUND = 6; //转圈时金币变化
    public static final int LOTTIE_ROUND_FIND = 66; //转圈时金币变化
    public static final int LOTTIE_LUCKY_2 = 9;  //抽奖
    public static final int LOTTIE_ROUND_PlAY = 10;  //转圈
    public static final int LOTTIE_LUCKY_3 = 12; //抽奖提现成功界面
    public static final int LOTTIE_RED = 7; //红包优化
    public static final int LOTTIE_LUCK = 8; //抽奖
    public static final int LOTTIE_SEVEN_DAY_FLAG = -1; //七日签假插

    //构造器
    public LottieRedMessageEvent(int code, double cash) {
        this.messageCode = code;
        this.cash = cash;
    }

    /**
     * Also sets gold, which the two-argument constructor leaves at 0.0.
     */
    public LottieRedMessageEvent(int code, double cash, double gold){
        this.messageCode = code;
        this.cash = cash;
        this.gold = gold;
    }

    public int messageCode = 0;
    public double cash = 0.0;
    public double gold = 0.0;
}
