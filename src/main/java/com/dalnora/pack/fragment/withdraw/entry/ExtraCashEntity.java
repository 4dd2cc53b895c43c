/*
 * Models a withdrawal-options response. An envelope of code, ecp and message wraps a DataDTO with
 * the user's balances, levels, counts and notes, plus a list of InfoDTO options. Each InfoDTO
 * holds an amount, an id, several limit values, and nested description and progress objects.
 * CashingInfoAdapter renders these options and reads getCash, getId and getLimit_reading_level
 * from each one. All the classes are passive holders with getters and setters and apply no checks.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

public class ExtraCashEntity implements Serializable {
    private int code;
    private int ecp;
    private String message;
    /**
     * Null until set, and every nested getter chain starts from here, so callers check it first.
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
        private int day_age;
        /**
         * The gold balance is stored as text while cash_balance is a double, so arithmetic on it
         * needs parsing first.
         */
        private String gold_balance;
        private int user_level;
        private int game_level;
        private int need_game_count;
        private String bubble_gold;
        private double cash_balance;
        private String notes;
        private int read_chapter_count;

        /**
         * Only stored and returned. Nothing in this class applies the ratio to any balance.
         */
        private double extract_ratio;

        public double getExtract_ratio() {
            return extract_ratio;
        }

        public void setExtract_ratio(double extract_ratio) {
            this.extract_ratio = extract_ratio;
        }

        public int getDay_age() {
            return day_age;
        }

        public String getGold_balance() {
            return gold_balance;
        }

        public int getUser_level() {
            return user_level;
        }

        public int getGame_level() {
            return game_level;
        }

        public int getNeed_game_count() {
            return need_game_count;
        }

        public String getBubble_gold() {
            return bubble_gold;
        }

        public double getCash_balance() {
            return cash_balance;
        }

        public int getRead_chapter_count() {
            return read_chapter_count;
        }

        public String getNotes() {
            return notes;
        }

        public void setDay_age(int day_age) {
            this.day_age = day_age;
        }

        public void setGold_balance(String gold_balance) {
            this.gold_balance = gold_balance;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public void setGame_level(int game_level) {
            this.game_level = game_level;
        }

        public void setNeed_game_count(int need_game_count) {
            this.need_game_count = need_game_count;
        }

        public void setBubble_gold(String bubble_gold) {
            this.bubble_gold = bubble_gold;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        public void setRead_chapter_count(int read_chapter_count) {
            this.read_chapter_count = read_chapter_count;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }


        /**
         * Null until set. getInfo returns the List type, while CashingInfoAdapter's constructor
         * requires an ArrayList, so a caller has to cast or copy it before building the adapter.
         */
        private List<InfoDTO> info;

        public List<InfoDTO> getInfo() {
            return info;
        }

        public void setInfo(List<InfoDTO> info) {
            this.info = info;
        }

        /**
         * One withdrawal option. Its fields are declared after the accessors, at the end of the
         * class, and their defaults are 0 for numbers and null for the id, click_desc, desc and
         * progress.
         */
        public static class InfoDTO implements Serializable {
            public void setLimit_level(int limit_level) {
                this.limit_level = limit_level;
            }

            /**
             * CashingInfoAdapter shows this truncated to a whole number in the gold style, for
             * example 20.0 shows as "20". In the other style it shows it times 100 as a
             * percentage, for example 0.3 shows as "30%".
             */
            public double getCash() {
                return cash;
            }

            /**
             * Compared by CashingInfoAdapter with the string "1" to choose between the fixed label
             * and the reading-level label.
             */
            public String getId() {
                return id;
            }

            public int getLimit_login() {
                return limit_login;
            }

            public int getLimit_level() {
                return limit_level;
            }

            public int getLimit_daily_chapter() {
                return limit_daily_chapter;
            }

            public String getClick_desc() {
                return click_desc;
            }

            public DescDtO getDesc() {
                return desc;
            }

            /**
             * Printed into the row label by CashingInfoAdapter for every option whose id is not
             * "1".
             */
            public int getLimit_reading_level() {
                return limit_reading_level;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLimit_login(int limit_login) {
                this.limit_login = limit_login;
            }

            public void setLimit_daily_chapter(int limit_daily_chapter) {
                this.limit_daily_chapter = limit_daily_chapter;
            }

            public void setClick_desc(String click_desc) {
                this.click_desc = click_desc;
            }

            public void setDesc(DescDtO desc) {
                this.desc = desc;
            }

            public void setLimit_reading_level(int limit_reading_level) {
                this.limit_reading_level = limit_reading_level;
            }

            public ProgressDTO getProgress() {
                return progress;
            }

            public void setProgress(ProgressDTO progress) {
                this.progress = progress;
            }

            private double cash;
            private String id;
            private int limit_login;
            private int limit_level;
            private int limit_daily_chapter;
            private int limit_reading_level;
            private String click_desc;
            private DescDtO desc;
            private ProgressDTO progress;


            /**
             * Holds three parallel arrays of description strings. Any of them may be null, and the
             * getters return the stored arrays themselves, so a caller changing an element changes
             * this object.
             */
            public static class DescDtO implements Serializable {
                private String[] desc1;
                private String[] desc2;
                private String[] desc3;

                public String[] getDesc1() {
                    return desc1;
                }

                public String[] getDesc2() {
                    return desc2;
                }

                public String[] getDesc3() {
                    return desc3;
                }

                public void setDesc1(String[] desc1) {
                    this.desc1 = desc1;
                }

                public void setDesc2(String[] desc2) {
                    this.desc2 = desc2;
                }

                public void setDesc3(String[] desc3) {
                    this.desc3 = desc3;
                }
            }

            /**
             * Three progress values, kept as text. Nothing here parses them or relates them to the
             * limit fields of InfoDTO.
             */
            public static class ProgressDTO implements Serializable {
                private String progress1;
                private String progress2;
                private String progress3;

                public String getProgress1() {
                    return progress1;
                }

                public String getProgress2() {
                    return progress2;
                }

                public String getProgress3() {
                    return progress3;
                }

                public void setProgress1(String progress1) {
                    this.progress1 = progress1;
                }

                public void setProgress2(String progress2) {
                    this.progress2 = progress2;
                }

                public void setProgress3(String progress3) {
                    this.progress3 = progress3;
                }
            }
        }
    }
}
