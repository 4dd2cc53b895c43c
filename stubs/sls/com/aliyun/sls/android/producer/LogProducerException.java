// Stands in for Aliyun SLS LogProducer's LogProducerException (com.aliyun.sls, not served): a producer that can't be made.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
