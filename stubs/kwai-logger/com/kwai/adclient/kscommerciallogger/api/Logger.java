// Stands in for the Kuaishou SDK's commercial-log sink interface (not served): the members CommercialLogger calls.
package com.kwai.adclient.kscommerciallogger.api;

public interface Logger {
    void log(String tag, String message);

    void logError(String tag, String message);
}
