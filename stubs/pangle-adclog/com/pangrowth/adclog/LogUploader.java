// Stands in for the Pangle log-upload SDK (not served): plain stand-in; there is no log server to send to.
package com.pangrowth.adclog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.diagnose.TimeCallback;

public class LogUploader {
    public static final List<TimeCallback> callbacks = new CopyOnWriteArrayList<>();

    public static void upload(String logDir, String logName) {
    }
}
