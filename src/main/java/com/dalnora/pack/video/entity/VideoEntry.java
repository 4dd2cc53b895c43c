/*
 * Wraps an int code, a String message and an ecp int around a nested DataBeans that mixes double
 * cash amounts, a String balance, several int status fields, a list of Integer counts and a nested
 * ChapterTaskInfoBeans. The classes only store and return values; nothing here checks ranges,
 * converts between the String and double amounts, or keeps the fields consistent with each other.
 */
package com.dalnora.pack.video.entity;

import java.io.Serializable;
import java.util.List;

public class VideoEntry implements Serializable {

    private DataBeans data;
    private int ecp;
    private String message;
    private int code;

    public DataBeans getData() {
        return data;
    }

    public void setData(DataBeans data) {
        this.data = data;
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBeans implements Serializable {

        /**
         * cash_balance and cash_reward are doubles while bubble_balance is a String, so adding or
         * comparing them needs Double.parseDouble on the String, which throws
         * NumberFormatException for non-numeric text and NullPointerException for null.
         */
        private double cash_balance;
        private String bubble_balance;
        private double cash_reward;
        /**
         * These status ints and guide have no named constants here, and each reads as 0 when never
         * set.
         */
        private int extract_red_status;
        private int novice_extract;
        private int guide;
        private int task_red_status;
        private ChapterTaskInfoBeans chapter_task_info;
        /**
         * Elements are boxed Integers, so unboxing a null element throws NullPointerException; the
         * list itself is null until set and is returned without a copy.
         */
        private List<Integer> unlock_counts;

        public double getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        public String getBubble_balance() {
            return bubble_balance;
        }

        public void setBubble_balance(String bubble_balance) {
            this.bubble_balance = bubble_balance;
        }

        public double getCash_reward() {
            return cash_reward;
        }

        public void setCash_reward(double cash_reward) {
            this.cash_reward = cash_reward;
        }

        public int getExtract_red_status() {
            return extract_red_status;
        }

        public void setExtract_red_status(int extract_red_status) {
            this.extract_red_status = extract_red_status;
        }

        public int getNovice_extract() {
            return novice_extract;
        }

        public void setNovice_extract(int novice_extract) {
            this.novice_extract = novice_extract;
        }

        public int getGuide() {
            return guide;
        }

        public void setGuide(int guide) {
            this.guide = guide;
        }

        public int getTask_red_status() {
            return task_red_status;
        }

        public void setTask_red_status(int task_red_status) {
            this.task_red_status = task_red_status;
        }

        public ChapterTaskInfoBeans getChapter_task_info() {
            return chapter_task_info;
        }

        public void setChapter_task_info(ChapterTaskInfoBeans chapter_task_info) {
            this.chapter_task_info = chapter_task_info;
        }

        public List<Integer> getUnlock_counts() {
            return unlock_counts;
        }

        public void setUnlock_counts(List<Integer> unlock_counts) {
            this.unlock_counts = unlock_counts;
        }

        /**
         * Sits one level further down, so reaching it from VideoEntry takes
         * getData().getChapter_task_info(), and either link may be null.
         */
        public static class ChapterTaskInfoBeans implements Serializable {

            private int read_chapter_count;
            /**
             * A double, so the reward is a binary approximation and subject to rounding.
             */
            private double only_reward;
            /**
             * List<Object> accepts elements of any type through add, unlike List<?>, so callers
             * must inspect each element's runtime type before casting it.
             */
            private List<Object> info;

            public int getRead_chapter_count() {
                return read_chapter_count;
            }

            public void setRead_chapter_count(int read_chapter_count) {
                this.read_chapter_count = read_chapter_count;
            }

            public double getOnly_reward() {
                return only_reward;
            }

            public void setOnly_reward(double only_reward) {
                this.only_reward = only_reward;
            }

            public List<Object> getInfo() {
                return info;
            }

            public void setInfo(List<Object> info) {
                this.info = info;
            }
        }
    }
}
