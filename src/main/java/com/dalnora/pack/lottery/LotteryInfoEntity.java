/*
 * Serializable data holder for one lottery card, with plain getters and setters for its id,
 * position, type and displayed reward.
 */
package com.dalnora.pack.lottery;

import java.io.Serializable;

public class LotteryInfoEntity implements Serializable {
    private String id;//抽屉ID
    private int lottery_position; //抽屉位置
    /**
     * LotteryDialogView reads this as 0 for a cash amount taken from show_reward, 1 and 2 for
     * ad-free prizes, and 3 or 4 for WeChat cash.
     */
    private int lottery_type;// 抽屉类型
    private String show_reward;//展示奖励

    public String getId() {
        return id;
    }

    public int getLottery_position() {
        return lottery_position;
    }

    public int getLottery_type() {
        return lottery_type;
    }

    public String getShow_reward() {
        return show_reward;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLottery_position(int lottery_position) {
        this.lottery_position = lottery_position;
    }

    public void setLottery_type(int lottery_type) {
        this.lottery_type = lottery_type;
    }

    public void setShow_reward(String show_reward) {
        this.show_reward = show_reward;
    }
}
