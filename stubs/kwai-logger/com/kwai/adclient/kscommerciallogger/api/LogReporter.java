// Stands in for the Kuaishou SDK's commercial-log reporter interface (not served): the member CommercialLogger calls.
package com.kwai.adclient.kscommerciallogger.api;

public interface LogReporter {
    void report(String key, String value);
}
