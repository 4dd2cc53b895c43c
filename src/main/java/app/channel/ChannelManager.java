/*
 * Reads the distribution channel stored as the zip comment of the app's own APK, and gives an
 * empty string when there is none or the file cannot be opened.
 */
package app.channel;

import android.content.Context;

import java.util.zip.ZipFile;

public class ChannelManager {

    /**
     * The channel written into the installed APK's zip comment; "" when the APK has none or can't
     * be read.
     */
    public static String readChannel(Context context) {
        // Try-with-resources closes the zip on every path; any failure, including a null
        // sourceDir, lands in the catch.
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            // Surrounding whitespace is trimmed so padding does not become part of the channel.
            return comment == null ? "" : comment.trim();
        } catch (Exception e) {
            return "";
        }
    }
}
