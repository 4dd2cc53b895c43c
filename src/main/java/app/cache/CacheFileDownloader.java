/*
 * Downloads one URL into a cache directory as a Runnable, and does nothing when a file for that
 * URL is already there. The target name is the URL's hashCode followed by the URL text from its
 * last '.', which is the same scheme CacheFiles.findCachedFile uses to look files up, so the two
 * must change together. Bytes are streamed into a '<hash>.tmp' file, and that file is renamed to
 * the target only after the copy finishes, so the final name appears only for completed downloads.
 */
package app.cache;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class CacheFileDownloader implements Runnable {

    public final File cacheDir;
    public final String fileUrl;

    public CacheFileDownloader(File cacheDir, String fileUrl) {
        this.cacheDir = cacheDir;
        this.fileUrl = fileUrl;
    }

    @Override
    public final void run() {
        if (cacheDir == null || TextUtils.isEmpty(fileUrl)) {
            return;
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        String fileName = fileUrl.hashCode() + fileUrl.substring(fileUrl.lastIndexOf("."));


        File file = new File(cacheDir, fileName);
        if (file.exists()) {
            // use existed one
            return;
        }

        // log text is built but never written
        new StringBuilder("cache ").append(fileUrl).append(" : ").append(file.getAbsolutePath());

        File tmp = new File(cacheDir, fileUrl.hashCode() + ".tmp");

        int count;
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(fileUrl);
            URLConnection connection = url.openConnection();
            connection.connect();

            connection.getContentLength();

            // input stream to read file - with 8k buffer
            input = new BufferedInputStream(url.openStream(), 8192);

            // Output stream to write file
            output = new FileOutputStream(tmp);

            byte data[] = new byte[1024];

            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

            // rename temp file to target file
            tmp.renameTo(file);
        } catch (Exception e) {
            // A failure before the rename leaves the target absent, so a later run downloads the
            // file again.
            e.printStackTrace();

        } finally {
            // closing streams

            try {
                if (output != null) {
                    output.close();
                }

                if (input != null) {
                    input.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }
}
