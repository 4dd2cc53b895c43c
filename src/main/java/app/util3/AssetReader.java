/*
 * Reads a whole text file from the app's assets into one string, line by line.
 */
package app.util3;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Utility class for reading asset files.
 */
public class AssetReader {
    /**
     * Reads a file from assets.
     * @param context The context to access assets.
     * @param filename The asset filename.
     * @return The file content as a string.
     */
    public static String readAsset(Context context, String filename) {
        StringBuilder resultSb = new StringBuilder();
        try {
            InputStreamReader isr = new InputStreamReader(context.getAssets().open(filename));
            BufferedReader bfr = new BufferedReader(isr);
            String line = null;
            while ((line = bfr.readLine()) != null) {
                // readLine drops line terminators and none are added back, so a file with the
                // lines "a" and "b" yields "ab".
                resultSb.append(line);
            }
        } catch (Exception e) {
            // On a missing asset or read failure the error is printed and whatever was appended so
            // far is returned, possibly an empty string.
            e.printStackTrace();
        }
        return resultSb.toString();
    }
}
