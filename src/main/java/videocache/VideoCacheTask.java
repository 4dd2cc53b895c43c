/*
 * Downloads one URL into dir under its MD5 cache key. Bytes go first to a ".part" file beside the
 * target, which is renamed once the stream ends, so the final name appears only after a full
 * download. Nothing happens when the target already exists or the folder cannot be created. Any
 * failure deletes the partial file.
 */
package videocache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import jalrovel.VideoUrlHelper;

/**
 * Downloads an ad video into the cache folder, under its cache key, unless it is there already.
 */
public class VideoCacheTask implements Runnable {
    private final File dir;
    private final String url;

    public VideoCacheTask(File dir, String url) {
        this.dir = dir;
        this.url = url;
    }

    @Override
    public void run() {
        File target = new File(dir, VideoUrlHelper.getInstance().toCacheKey(url));
        // mkdirs is tried only when the folder is missing; if it fails, the task stops before
        // opening a connection.
        if (target.exists() || (!dir.exists() && !dir.mkdirs())) {
            return;
        }
        File part = new File(dir, target.getName() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // Disconnecting in finally releases the connection even when reading or writing
                // throws.
                connection.disconnect();
            }
            part.renameTo(target);
        } catch (Exception e) {
            part.delete();
        }
    }
}
