/*
 * Its single method receives each finished ReportInfo to deliver.
 */
package report;

import reportinfo.ReportInfo;

/**
 * Where app.crash.CrashHandler hands each crash report; its creator passes one in.
 */
public interface ReportSender {
    void send(ReportInfo info);
}
