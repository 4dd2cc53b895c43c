/*
 * Models a nested result as plain serializable data: a top-level wrapper with code, ecp and
 * message holds one DataDTO payload. That payload nests a bottom progress block, lists of
 * limited-reward, sign-in and task entries, and a list of LotteryInfoEntity objects. Every method
 * in every class here is a plain getter or setter, with no checks, copies or derived values. Field
 * names and accessor names match one to one, so the bean property names that reflection-based
 * tools see are exactly these underscore names.
 */
package com.dalnora.pack.bean;

import com.dalnora.pack.lottery.LotteryInfoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class
 * structure. Adding, removing or retyping a field changes that value and makes earlier serialized
 * instances fail to deserialize with an InvalidClassException. The same holds for each nested
 * class below.
 */
public class SignBean implements Serializable {

    /**
     * Boxed Integer rather than int, so an instance whose code was never set returns null, and a
     * caller that unboxes getCode() directly gets a NullPointerException in that case.
     */
    private Integer code;
    private Integer ecp;
    /**
     * The single nested payload, which is null until setData is called, so chains such as
     * getData().getTask_list() need a null check first.
     */
    private DataDTO data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public Integer getEcp() {
        return ecp;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setEcp(Integer ecp) {
        this.ecp = ecp;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A static member class, so instances need no enclosing SignBean and can be built and
     * serialized on their own. Serializing one fails with NotSerializableException if any of its
     * lists, or their elements, are not serializable.
     */
    public static class DataDTO implements Serializable{

        /**
         * Boxed count, while all_sign_in_count next to it is kept as a String; arithmetic on the
         * latter needs parsing and handling of NumberFormatException for non-numeric text.
         */
        private Integer sign_in_days;
        private String all_sign_in_count;
        /**
         * Primitive boolean, so it reads false both when never set and when set to false; this
         * field cannot tell those two cases apart.
         */
        private boolean is_sign_in;
        private String sign_point_text;
        private String tab_msg;
        private BottomInfoDTO bottom_info;
        private List<LimitRewardInfoDTO> limit_reward_info;
        /**
         * Each SignInListDTO entry carries its own sign_in_days, separate from the DataDTO-level
         * sign_in_days above; nothing here keeps the two consistent.
         */
        private List<SignInListDTO> sign_in_list;
        private List<TaskListDTO> task_list;
        /** The lottery wheel's prizes, its cash odds and today's cash prizes left, for the task list's lottery task. */
        private List<LotteryInfoEntity> lottery_list;
        /**
         * Like lottery_list above, this field and remaining_shares have getters but no setters in
         * DataDTO, so setter-based population leaves all three null; only field-level access or
         * code inside this class can assign them.
         */
        private String lucky_probability;
        private String remaining_shares;

        public Integer getSign_in_days() {
            return sign_in_days;
        }

        public String getAll_sign_in_count() {
            return all_sign_in_count;
        }

        /**
         * Named isIs_sign_in because the boolean field is called is_sign_in; bean introspection
         * reads it as property is_sign_in, and renaming either the field or this getter alone
         * breaks that match.
         */
        public boolean isIs_sign_in() {
            return is_sign_in;
        }

        public String getSign_point_text() {
            return sign_point_text;
        }

        public String getTab_msg() {
            return tab_msg;
        }

        public BottomInfoDTO getBottom_info() {
            return bottom_info;
        }

        /**
         * Returns the stored list reference, not a copy, so changes a caller makes to the returned
         * list show through this bean and every other holder of that list; the other list getters
         * behave the same way.
         */
        public List<LimitRewardInfoDTO> getLimit_reward_info() {
            return limit_reward_info;
        }

        public List<SignInListDTO> getSign_in_list() {
            return sign_in_list;
        }

        public List<TaskListDTO> getTask_list() {
            return task_list;
        }

        public List<LotteryInfoEntity> getLottery_list() {
            return lottery_list;
        }

        public String getLucky_probability() {
            return lucky_probability;
        }

        public String getRemaining_shares() {
            return remaining_shares;
        }

        public void setSign_in_days(Integer sign_in_days) {
            this.sign_in_days = sign_in_days;
        }

        public void setAll_sign_in_count(String all_sign_in_count) {
            this.all_sign_in_count = all_sign_in_count;
        }

        public void setIs_sign_in(boolean is_sign_in) {
            this.is_sign_in = is_sign_in;
        }

        public void setSign_point_text(String sign_point_text) {
            this.sign_point_text = sign_point_text;
        }

        public void setTab_msg(String tab_msg) {
            this.tab_msg = tab_msg;
        }

        public void setBottom_info(BottomInfoDTO bottom_info) {
            this.bottom_info = bottom_info;
        }

        /**
         * Stores the given list reference as is, including null, so later changes to the caller's
         * list show up in this bean.
         */
        public void setLimit_reward_info(List<LimitRewardInfoDTO> limit_reward_info) {
            this.limit_reward_info = limit_reward_info;
        }

        public void setSign_in_list(List<SignInListDTO> sign_in_list) {
            this.sign_in_list = sign_in_list;
        }

        public void setTask_list(List<TaskListDTO> task_list) {
            this.task_list = task_list;
        }

        /**
         * current and need are Strings while level is Integer and process is Double; nothing here
         * links them, so process is not kept in any range or consistent with current and need.
         */
        public static class BottomInfoDTO  implements Serializable{

            private String current;
            private String need;
            private String bottom_text;
            private Integer level;
            private Double process;

            public String getCurrent() {
                return current;
            }

            public String getNeed() {
                return need;
            }

            public String getBottom_text() {
                return bottom_text;
            }

            public Integer getLevel() {
                return level;
            }

            public Double getProcess() {
                return process;
            }

            public void setCurrent(String current) {
                this.current = current;
            }

            public void setNeed(String need) {
                this.need = need;
            }

            public void setBottom_text(String bottom_text) {
                this.bottom_text = bottom_text;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            /**
             * Accepts null, and getProcess then returns null, so callers that unbox it need a
             * check.
             */
            public void setProcess(Double process) {
                this.process = process;
            }
        }

        /**
         * begin_time and end_time are stored as unparsed Strings, so any format or ordering rule
         * between them is up to callers.
         */
        public static class LimitRewardInfoDTO  implements Serializable{

            private String title;
            private String end_time;
            private String begin_time;
            private String only_reward;
            private String show_reward;
            private String id;
            /**
             * Boxed, so null when absent, and distinct from every valid status number.
             */
            private Integer status;

            public String getTitle() {
                return title;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public String getOnly_reward() {
                return only_reward;
            }

            public String getShow_reward() {
                return show_reward;
            }

            public String getId() {
                return id;
            }

            public Integer getStatus() {
                return status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public void setOnly_reward(String only_reward) {
                this.only_reward = only_reward;
            }

            public void setShow_reward(String show_reward) {
                this.show_reward = show_reward;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }
        }

        public static class SignInListDTO  implements Serializable{

            private Integer sign_in_days;
            /**
             * amount is kept as a String, so summing or comparing amounts requires parsing first.
             */
            private String amount;
            private String id;

            public Integer getSign_in_days() {
                return sign_in_days;
            }

            public String getAmount() {
                return amount;
            }

            public String getId() {
                return id;
            }

            public void setSign_in_days(Integer sign_in_days) {
                this.sign_in_days = sign_in_days;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Unlike LimitRewardInfoDTO, which types show_reward and only_reward as Strings, this
         * class types them as Integer and Double, so same-named accessors on the two classes are
         * not interchangeable.
         */
        public static class TaskListDTO  implements Serializable{

            private Integer need_count;
            /**
             * need_count is an Integer but now_count is a String, so comparing progress against
             * the target needs now_count parsed first.
             */
            private String now_count;
            private String desc;
            private Integer status;
            private Integer show_reward;
            private Double only_reward;
            /**
             * Boxed Double stored as given; nothing here derives it from now_count and need_count
             * or bounds it.
             */
            private Double process;
            private String id;

            public Integer getNeed_count() {
                return need_count;
            }

            public String getNow_count() {
                return now_count;
            }

            public String getDesc() {
                return desc;
            }

            public Integer getStatus() {
                return status;
            }

            public Integer getShow_reward() {
                return show_reward;
            }

            public Double getOnly_reward() {
                return only_reward;
            }

            public Double getProcess() {
                return process;
            }

            public String getId() {
                return id;
            }

            public void setNeed_count(Integer need_count) {
                this.need_count = need_count;
            }

            public void setNow_count(String now_count) {
                this.now_count = now_count;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setShow_reward(Integer show_reward) {
                this.show_reward = show_reward;
            }

            public void setOnly_reward(Double only_reward) {
                this.only_reward = only_reward;
            }

            public void setProcess(Double process) {
                this.process = process;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
