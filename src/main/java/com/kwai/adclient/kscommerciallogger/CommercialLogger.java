/*
 * Keeps one process-wide logger that init configures with a Logger sink, a LogReporter listener
 * and debug and enabled flags. log formats a LogRecord into one text line for the Logger first,
 * then passes the record's key and toString form to the reporter, so both sinks see each record.
 * InstanceHolder creates the instance lazily on the first getInstance call. Until init runs, both
 * sinks are null.
 */
package com.kwai.adclient.kscommerciallogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.adclient.kscommerciallogger.model.LogRecord;

import org.json.JSONObject;

public final class CommercialLogger {
    private com.kwai.adclient.kscommerciallogger.api.Logger logger;
    private com.kwai.adclient.kscommerciallogger.api.LogReporter listener;
    private boolean isDebug = false;
    private boolean enabled = false;
    private JSONObject extra = null;

    public static final class InstanceHolder {
        private static CommercialLogger instance;

        /**
         * Creates the instance on the first call and returns the same object afterwards; the byte
         * argument only selects the public constructor.
         */
        public static CommercialLogger getInstance() {
            if (instance == null) {
                instance = new CommercialLogger((byte) 0);
            }
            return instance;
        }
    }

    private CommercialLogger() {
    }

    /**
     * The argument is ignored; this constructor exists so InstanceHolder can reach the private
     * one.
     */
    public CommercialLogger(byte dummy) {
        this();
    }

    /**
     * A null record is sent to the Logger as an error and goes no further. Otherwise the Logger
     * gets the record before the reporter does, and a null listener simply skips reporting.
     */
    public final void log(LogRecord record) {
        if (record == null) {
            logger.logError("KSCommercialLogger", "rl rtLog is null please check it");
            return;
        }
        report(record);
        com.kwai.adclient.kscommerciallogger.api.LogReporter reporter = this.listener;
        if (reporter != null) {
            reporter.report(record.getKey(), record.toString());
        }
    }

    private void report(@NonNull LogRecord record) {
        // Reads the field into a local and skips all formatting when no Logger is set, so records
        // logged before init produce no text.
        com.kwai.adclient.kscommerciallogger.api.Logger logger = this.logger;
        if (logger != null) {
            String tag = record.getTag();
            // A missing category, type or subType becomes an empty string, so a record with none
            // of them yields "category= type= subType= ..." instead of failing.
            String value = record.getCategory() == null ? "" : record.getCategory().value;
            String value2 = record.getType() == null ? "" : record.getType().value;
            String value3 = record.getSubType() == null ? "" : record.getSubType().getValue();
            JSONObject commonParams = record.getCommonParams();
            JSONObject message = record.getMessage();
            JSONObject extraParams = record.getExtraParams();
            logger.log(tag, "category=" + value + " type=" + value2 + " subType=" + value3 + " commonParams="
                    + LogUtils.format(commonParams) + " message=" + LogUtils.format(message) + " extraParams=" + LogUtils.format(extraParams));
        }
    }

    public static CommercialLogger getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Replaces both sinks and both flags on every call; extra is reset to null here, so getExtra
     * returns null after init.
     */
    public final void init(@NonNull com.kwai.adclient.kscommerciallogger.api.Logger ksLogger, @NonNull com.kwai.adclient.kscommerciallogger.api.LogReporter customer, @Nullable JSONObject json, boolean debug, boolean enabled) {
        this.logger = ksLogger;
        this.listener = customer;
        this.extra = null;
        this.isDebug = debug;
        this.enabled = enabled;
    }

    public final JSONObject getExtra() {
        return this.extra;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isDebug() {
        return this.isDebug;
    }
}
