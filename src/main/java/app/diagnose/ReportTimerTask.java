package app.diagnose;

import com.pangrowth.adclog.LogUploader;

import java.util.TimerTask;

/**
 * Timer task that uploads the given log when it fires.
 */
public class ReportTimerTask extends TimerTask {
    private final String logDir;
    private final String logName;

    /**
     * The first argument is the log directory and the second is the log name.
     */
    public ReportTimerTask(String a, String b) {
        this.logDir= a;
        this.logName = b;
    }

    @Override
    public void run() {
        LogUploader.upload(logDir, logName);
    }
}
