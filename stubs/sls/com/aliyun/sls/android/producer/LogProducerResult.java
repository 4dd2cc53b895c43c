// Stands in for Aliyun SLS LogProducer's LogProducerResult (com.aliyun.sls, not served): the result codes the code reads.
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
    LOG_PRODUCER_OK,
    /**
     * The library has more results than these two, so codes from fromInt here map differently.
     */
    LOG_PRODUCER_SEND_UNAUTHORIZED;

    /** The result with that code (its position here), or null for an unknown code. */
    public static LogProducerResult fromInt(int code) {
        return code >= 0 && code < values().length ? values()[code] : null;
    }
}
