/*
 * Serializable holder for a channel response: code, ecp and message, plus a DataDTO with a list of
 * selectable channel entries and a list of type names as strings. DataChannel adds a local
 * selection flag beside each name.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;
import java.util.List;

public class ChannelBean  implements Serializable {

    private Integer code;
    private DataDTO data;
    private Integer ecp;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public Integer getEcp() {
        return ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setEcp(Integer ecp) {
        this.ecp = ecp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataDTO implements Serializable {
        /**
         * Each entry carries its own selection flag, while video_types below holds bare strings.
         */
        private List<DataChannel> video_select;
        private List<String> video_types;

        public List<DataChannel> getVideo_select() {
            return video_select;
        }

        public List<String> getVideo_types() {
            return video_types;
        }

        public void setVideo_select(List<DataChannel> video_select) {
            this.video_select = video_select;
        }

        public void setVideo_types(List<String> video_types) {
            this.video_types = video_types;
        }

        /**
         * Both fields are public, so they can be changed directly as well as through the setters.
         */
        public static class DataChannel implements Serializable{

            /**
             * Defaults to false; setSelect and direct assignment change the same field.
             */
            public boolean isSelect;
            public String name;

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return isSelect;
            }



            public void setName(String name) {
                this.name = name;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
