/*
 * The lifecycle of one download: pending first, then progress updates, then completed or error.
 * paused and warn are also part of the contract.
 */
package app.download;

/**
 * Progress and result of a DownloadTask, called on the main thread; sizes are in bytes (total is
 * -1 when the server gives no length).
 */
public interface DownloadListener {
    void pending(DownloadTask task, int soFar, int total);

    void progress(DownloadTask task, int soFar, int total);

    void completed(DownloadTask task);

    void paused(DownloadTask task, int soFar, int total);

    void error(DownloadTask task, Throwable e);

    void warn(DownloadTask task);
}
