/*
 * Serializable record of one answer: a name, a selection flag and three int fields, with plain
 * getters and setters and no checks or logic.
 */
package com.dalnora.pack.entity;

import java.io.Serializable;

public class AnswerModule implements Serializable {

    /**
     * Null until setAnswer_name is called; the ints start at 0 and item_select starts at false.
     */
    private String answer_name;
    private int isSubmit;
    private boolean item_select;
    private int wrong_mask;
    private int wrong_status;

    public String getAnswer_name() {
        return answer_name;
    }

    public int getIsSubmit() {
        return isSubmit;
    }

    public int getWrong_mask() {
        return wrong_mask;
    }

    public int getWrong_status() {
        return wrong_status;
    }

    public boolean isItem_select() {
        return item_select;
    }

    public void setAnswer_name(String answer_name) {
        this.answer_name = answer_name;
    }

    /**
     * Setters store any value given, with no range or null checks.
     */
    public void setIsSubmit(int isSubmit) {
        this.isSubmit = isSubmit;
    }

    public void setItem_select(boolean item_select) {
        this.item_select = item_select;
    }

    public void setWrong_mask(int wrong_mask) {
        this.wrong_mask = wrong_mask;
    }

    public void setWrong_status(int wrong_status) {
        this.wrong_status = wrong_status;
    }
}
