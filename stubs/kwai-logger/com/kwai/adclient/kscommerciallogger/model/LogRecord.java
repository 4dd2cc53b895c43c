// Stands in for the Kuaishou SDK's commercial-log record (not served): a plain record of the parts CommercialLogger reads.
package com.kwai.adclient.kscommerciallogger.model;

import org.json.JSONObject;

public class LogRecord {
    public static class Label {
        public final String value;

        public Label(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final String key;
    private final String tag;
    private final Label category;
    private final Label type;
    private final Label subType;
    private final JSONObject commonParams;
    private final JSONObject message;
    private final JSONObject extraParams;

    public LogRecord(String key, String tag, Label category, Label type, Label subType,
                     JSONObject commonParams, JSONObject message, JSONObject extraParams) {
        this.key = key;
        this.tag = tag;
        this.category = category;
        this.type = type;
        this.subType = subType;
        this.commonParams = commonParams;
        this.message = message;
        this.extraParams = extraParams;
    }

    public String getKey() {
        return key;
    }

    public String getTag() {
        return tag;
    }

    public Label getCategory() {
        return category;
    }

    public Label getType() {
        return type;
    }

    public Label getSubType() {
        return subType;
    }

    public JSONObject getCommonParams() {
        return commonParams;
    }

    public JSONObject getMessage() {
        return message;
    }

    public JSONObject getExtraParams() {
        return extraParams;
    }

    @Override
    public String toString() {
        return "LogRecord{key=" + key + ", tag=" + tag + ", message=" + message + "}";
    }
}
