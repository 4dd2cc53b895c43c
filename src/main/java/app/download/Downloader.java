/*
 * A lazily created, synchronized singleton that builds DownloadTasks. All tasks share one
 * OkHttpClient, and so share its connection pool and dispatcher.
 */
package app.download;

import okhttp3.OkHttpClient;

/**
 * Creates download tasks; all of them share one HTTP client.
 */
public class Downloader {
    private static Downloader instance;
    final OkHttpClient client = new OkHttpClient();

    public static synchronized Downloader getInstance() {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(client, url);
    }
}
