package app.diagnose;

import com.ad.android.alog.Alog;
import com.pangrowth.adclog.LogUploader;

import java.util.Queue;

/**
 * Notifies every registered callback, waits 15 seconds, then uploads the log.
 */
public class DelayedReportTask implements Runnable {

    private final String logDir;
    private final String logName;

    /**
     * The queue argument is not kept.
     */
    public DelayedReportTask(Queue queue, String logDir, String logName) {
        this.logDir = logDir;
        this.logName = logName;
    }

    @Override
    public void run() {
        for (TimeCallback callback : LogUploader.callbacks) {
            if (callback!= null) {
                Alog alog = AlogHolder.alog;
                // Callbacks receive 0 when no log instance is held.
                callback.onTick(
                        alog!=null?alog.䁒():0
                );
            }
        }
        try{
            // Waits 15 seconds before uploading; an interrupt ends the wait early and uploading
            // goes ahead.
            Thread.sleep(15000L);
        }catch (Exception e){

        }
        LogUploader.upload(logDir, logName);
    }
}
