/*
 * Looks up the file CacheFileDownloader stored for a URL and returns its absolute path, or "" when
 * the URL is empty or no such file exists.
 */
package app.cache;

import android.text.TextUtils;

import java.io.File;

public final class CacheFiles {

    public static String findCachedFile(File cacheDir, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // Must match the downloader's naming.
        String fileName = url.hashCode() + url.substring(url.lastIndexOf("."));

        File file = new File(cacheDir, fileName);
        if (file.exists()) {
            // log text is built but never written
            new StringBuilder("use ").append(url).append(" : ").append(file.getAbsolutePath());
            return file.getAbsolutePath();
        }
        "use ".concat(url);
        return "";
    }
}
