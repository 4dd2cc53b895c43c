// Stands in for Aliyun SLS LogProducer's LogProducerClient (com.aliyun.sls, not served): keeps each log in memory (getLogs) and appends it as a JSON line to the config's log file, in place of sending it.
package com.aliyun.sls.android.producer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LogProducerClient {
    private static final List<Map<String, String>> logs = new ArrayList<>();

    private final LogProducerConfig config;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        if (config == null) {
            throw new LogProducerException("config is required");
        }
        // The callback is never called here, while the library reports each send result through
        // it.
        this.config = config;
    }

    /** Every log added in this process, oldest first. */
    public static synchronized List<Map<String, String>> getLogs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }

    public LogProducerResult addLog(Log log) {
        return addLog(log, 0);
    }

    /** Each log is written at once, so the flush flag changes nothing. */
    public LogProducerResult addLog(Log log, int flush) {
        Map<String, String> content = new LinkedHashMap<>(log.getContent());
        JSONObject line = new JSONObject();
        try {
            line.put("project", config.project);
            line.put("logstore", config.logstore);
            line.put("contents", new JSONObject(content));
        } catch (Exception ignored) {
        }
        synchronized (LogProducerClient.class) {
            logs.add(content);
            File file = config.logFile();
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file, true)) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // This stub always returns OK, while the library's addLog can return an error result.
        return LogProducerResult.LOG_PRODUCER_OK;
    }
}
