// Stands in for Aliyun SLS LogProducer's LogProducerCallback (com.aliyun.sls, not served): told the result of a send.
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
