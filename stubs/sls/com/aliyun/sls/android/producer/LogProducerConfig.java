// Stands in for Aliyun SLS LogProducer's LogProducerConfig (com.aliyun.sls, not served): names where the logs go; the batching, sending and credential settings have no effect, since the stand-in sends nothing.
package com.aliyun.sls.android.producer;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class LogProducerConfig {
    final Context context;
    String endpoint;
    String project;
    String logstore;

    public LogProducerConfig(Context context, String endpoint, String project, String logstore) throws LogProducerException {
        if (context == null || TextUtils.isEmpty(project) || TextUtils.isEmpty(logstore)) {
            throw new LogProducerException("context, project and logstore are required");
        }
        this.context = context;
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    /** The file the logs are appended to: the system property sls.log.file, else files/sls-logs.jsonl. */
    File logFile() {
        String path = System.getProperty("sls.log.file");
        return TextUtils.isEmpty(path) ? new File(context.getFilesDir(), "sls-logs.jsonl") : new File(path);
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setLogstore(String logstore) {
        this.logstore = logstore;
    }

    public void setAccessKeyId(String accessKeyId) {
    }

    public void setAccessKeySecret(String accessKeySecret) {
    }

    public void resetSecurityToken(String accessKeyId, String accessKeySecret, String securityToken) {
    }

    public void setPacketLogBytes(int bytes) {
    }

    public void setPacketLogCount(int count) {
    }

    public void setPacketTimeout(int millis) {
    }

    public void setMaxBufferLimit(int bytes) {
    }

    public void setSendThreadCount(int count) {
    }

    public void setConnectTimeoutSec(int seconds) {
    }

    public void setSendTimeoutSec(int seconds) {
    }

    public void setDestroyFlusherWaitSec(int seconds) {
    }

    public void setDestroySenderWaitSec(int seconds) {
    }

    public void setCompressType(int type) {
    }

    public void setNtpTimeOffset(int seconds) {
    }

    public void setMaxLogDelayTime(int seconds) {
    }

    public void setDropDelayLog(int drop) {
    }

    public void setDropUnauthorizedLog(int drop) {
    }

    public void setCallbackFromSenderThread(boolean fromSenderThread) {
    }

    public void setPersistent(int persistent) {
    }

    public void setPersistentFilePath(String path) {
    }

    public void setPersistentForceFlush(int force) {
    }

    public void setPersistentMaxFileCount(int count) {
    }

    public void setPersistentMaxFileSize(int bytes) {
    }

    public void setPersistentMaxLogCount(int count) {
    }
}
