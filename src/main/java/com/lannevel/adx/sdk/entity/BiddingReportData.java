/*
 * Both values are final and set once in the constructor. Nothing checks them, so source may be
 * null.
 */
package com.lannevel.adx.sdk.entity;

/**
 * The price and network told to a bidding network in its win or loss notice.
 */
public class BiddingReportData {
    private final double reportCpm;
    private final String source;

    public BiddingReportData(double reportCpm, String source) {
        this.reportCpm = reportCpm;
        this.source = source;
    }

    public double getReportCpm() { return reportCpm; }
    public String getSource() { return source; }
}
