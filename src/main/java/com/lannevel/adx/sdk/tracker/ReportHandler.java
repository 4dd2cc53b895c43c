/*
 * Turns each event into one log record (event name, device id, channel, time in ms, then every
 * param as text), adds the name to a bounded list, and queues the record on a producer client that
 * is built on first use. The client and its config are shared static state guarded by the class
 * lock. When there is no context yet, or building the client throws, the event still enters the
 * list but no log is queued.
 */
package com.lannevel.adx.sdk.tracker;

import android.content.Context;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.adx.sdk.tracker.report.util.KeySignUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ad.report2.SlsReporter;

/**
 * The ad SDK's event reports: each event goes as one log to the SDK's SLS log store (keys from
 * KeySignUtils, the token that SlsReporter fetches), core events are sent at once. The latest
 * event names are kept in order.
 */
public class ReportHandler {
    static final String ENDPOINT = "cn-beijing.log.aliyuncs.com";
    static final String PROJECT = "liquid-ad-sdk";
    /**
     * Bounded to 200 names: the add that makes the 201st entry drops the oldest at index 0, so the
     * list keeps the latest names in the order they were reported.
     */
    public static final List<String> recentEvents = Collections.synchronizedList(new ArrayList<String>());
    private static LogProducerConfig slsConfig;
    private static LogProducerClient slsClient;

    public static void onEvent(String name, Map params) {
        report(name, params, false);
    }

    public static void onCoreEvent(String name, Map params) {
        report(name, params, true);
    }

    /** Takes the log token that SlsReporter fetched. */
    public static synchronized void applyToken(String keyId, String keySecret, String token) {
        // Before the first report has built the config there is nothing to update, and the call
        // does nothing.
        if (slsConfig != null) {
            slsConfig.resetSecurityToken(keyId, keySecret, token);
        }
    }

    private static synchronized LogProducerClient producer() {
        Context context = AdTool.getAdTool().getContext();
        // Builds the client once; while the context is null or a build has thrown, slsClient stays
        // null and the next report tries again.
        if (slsClient == null && context != null) {
            try {
                // The host app's package name is the log store, so each app writes to its own
                // store within the project.
                slsConfig = new LogProducerConfig(context, ENDPOINT, PROJECT, context.getPackageName());
                slsConfig.setAccessKeyId(KeySignUtils.getInstance().getAkA());
                slsConfig.setAccessKeySecret(KeySignUtils.getInstance().getKsA());
                // Send results come back on this callback; anything other than OK goes to
                // SlsReporter with the request id and message.
                slsClient = new LogProducerClient(slsConfig, (code, reqId, message, bytes, compressed) -> {
                    LogProducerResult result = LogProducerResult.fromInt(code);
                    if (result != LogProducerResult.LOG_PRODUCER_OK) {
                        SlsReporter.reportErrorInfo(result, reqId, message);
                    }
                });
            } catch (Exception e) {
                slsClient = null;
            }
        }
        return slsClient;
    }

    private static void report(String name, Map params, boolean core) {
        Log log = new Log();
        log.putContent("event", name);
        // Values are stored as text, so a null device id or channel is logged as the word null.
        log.putContent("device_id", String.valueOf(AdTool.getAdTool().getDeviceId()));
        log.putContent("channel", String.valueOf(AdTool.getAdTool().getChannel()));
        log.putContent("timestamp", String.valueOf(System.currentTimeMillis()));
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
                log.putContent(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        BLogger.d("ReportHandler", name + " " + params);
        recentEvents.add(name);
        if (recentEvents.size() > 200) {
            recentEvents.remove(0);
        }
        LogProducerClient client = producer();
        if (client != null) {
            if (core) {
                client.addLog(log, 1);
            } else {
                client.addLog(log);
            }
        }
    }
}
