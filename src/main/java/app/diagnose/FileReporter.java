/*
 * Queues file-upload requests from cloud commands. Each reportFiles call appends a Report of the
 * message, folder and type to the shared pending list, which the upload side reads.
 */
package app.diagnose;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects the files a cloud command asked for; the upload channel takes them from here.
 */
public class FileReporter {
    public static class Report {
        public final CloudMessage message;
        public final File dir;
        public final String type;

        Report(CloudMessage message, File dir, String type) {
            this.message = message;
            this.dir = dir;
            this.type = type;
        }
    }

    /**
     * The nested holder class creates the single instance on the first access to INSTANCE.
     */
    public static class Holder {
        public static final FileReporter INSTANCE = new FileReporter();
    }

    /**
     * Copy-on-write, so reporters and the uploader can use the list from different threads;
     * nothing here removes entries.
     */
    public final List<Report> pending = new CopyOnWriteArrayList<>();

    public void reportFiles(CloudMessage message, File dir, String type) {
        pending.add(new Report(message, dir, type));
    }
}
