/*
 * Immutable holder: the constructor sets all five public final fields once, in argument order, and
 * nothing can change them afterwards; level is a byte, and extra may be absent.
 */
package reportinfo;

/**
 * One report: its type (e.g. "crash_info"), its text, a level, the thread it came from and an
 * optional extra.
 */
public class ReportInfo {
    public final String type;
    public final String content;
    public final byte level;
    public final String threadName;
    public final String extra;

    public ReportInfo(String type, String content, byte level, String threadName, String extra) {
        this.type = type;
        this.content = content;
        this.level = level;
        this.threadName = threadName;
        this.extra = extra;
    }
}
