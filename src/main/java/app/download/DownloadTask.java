/*
 * Downloads one URL into a file using a shared OkHttp client. Call all the builder-style setters
 * before start. start posts pending, then streams the body on a new thread and posts throttled
 * progress, then completed or error, to the main looper. Every callback is dropped when no
 * listener is set.
 */
package app.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches one URL into a file on a background thread and reports to its listener on the main
 * thread, progress at most once per callback interval.
 */
public class DownloadTask {
    private final OkHttpClient client;
    private final String url;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private int callbackInterval;
    private DownloadListener listener;

    DownloadTask(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    /**
     * pathAsDirectory true keeps the URL's file name inside the given folder.
     */
    public DownloadTask setPath(String path, boolean pathAsDirectory) {
        // Path "/data/dl" with true and a URL whose last segment is "b.apk" gives
        // "/data/dl/b.apk".
        this.path = pathAsDirectory ? new File(path, Uri.parse(url).getLastPathSegment()).getPath() : path;
        return this;
    }

    /**
     * The minimum number of milliseconds between progress posts; 0 posts after every chunk.
     */
    public DownloadTask setCallbackInterval(int callbackInterval) {
        this.callbackInterval = callbackInterval;
        return this;
    }

    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        // pending is queued before the thread starts, so it reaches the listener ahead of any
        // progress.
        post(() -> listener.pending(this, 0, -1));
        new Thread(this::run, "download").start();
    }

    private void run() {
        int soFar = 0;
        int total = -1;
        File file = new File(path);
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                // Non-success responses go to error like any other exception.
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // contentLength is -1 when the server sends no length, which passes through as total.
            total = (int) response.body().contentLength();
            File dir = file.getParentFile();
            // The parent is null for a bare file name.
            if (dir != null) {
                dir.mkdirs();
            }
            // Starting at 0 means the first chunk is reported unless the interval is longer than
            // the uptime since boot.
            long last = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    soFar += n;
                    long now = SystemClock.uptimeMillis();
                    if (now - last >= callbackInterval) {
                        last = now;
                        // Copies into effectively final locals so each posted lambda keeps the
                        // counts of its own moment.
                        int done = soFar;
                        int size = total;
                        post(() -> listener.progress(this, done, size));
                    }
                }
            }
            // Posted after both streams are closed, so the file is complete on disk when completed
            // arrives. The last progress may have been throttled, so soFar need not have reached
            // total in any progress call.
            post(() -> listener.completed(this));
        } catch (Exception e) {
            post(() -> listener.error(this, e));
        }
    }

    /**
     * Every callback goes through the main-thread handler.
     */
    private void post(Runnable r) {
        if (listener != null) {
            handler.post(r);
        }
    }
}
