/*
 * Holds one day's sign-in state and a pair of countdown integers as a Serializable value, with
 * plain getters and setters and no checks, so any value, including a negative count or a null
 * date, is stored as given.
 */
package com.dalnora.pack.utils.sign;

import java.io.Serializable;

public class SignCBean implements Serializable {
    public String currentDate;
    public boolean isSignIn;//当天是否签到
    public boolean isCanSignIn;//当天是否可以签到
    public int downTatolTime;//倒计时总数
    public int downCurrentTime;

    public String getCurrentDate() {
        return currentDate;
    }

    public int getDownCurrentTime() {
        return downCurrentTime;
    }

    public int getDownTatolTime() {
        return downTatolTime;
    }

    public boolean isCanSignIn() {
        return isCanSignIn;
    }

    public boolean isSignIn() {
        return isSignIn;
    }

    public void setCanSignIn(boolean canSignIn) {
        isCanSignIn = canSignIn;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setDownCurrentTime(int downCurrentTime) {
        this.downCurrentTime = downCurrentTime;
    }

    public void setDownTatolTime(int downTatolTime) {
        this.downTatolTime = downTatolTime;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    /**
     * Arguments are positional and same-typed in pairs, so swapping the two booleans or the total
     * and current counts compiles but stores them crossed.
     */
    public SignCBean(String currentDate, boolean isSignIn, boolean canSignIn, int downTatolTime, int downCurrentTime) {
        this.currentDate = currentDate;
        this.isSignIn = isSignIn;
        isCanSignIn = canSignIn;
        this.downTatolTime = downTatolTime;
        this.downCurrentTime = downCurrentTime;
    }

    /**
     * Leaves currentDate null, both flags false and both counts 0 until setters run.
     */
    public SignCBean() {
    }
}
