/*
 * A static slot for the shared Alog instance, null until some code assigns it.
 */
package app.diagnose;

import com.ad.android.alog.Alog;

/**
 * The log writer whose elapsed time DelayedReportTask hands to the upload callbacks; null until
 * one is set.
 */
public class AlogHolder {
    public static Alog alog;
}
