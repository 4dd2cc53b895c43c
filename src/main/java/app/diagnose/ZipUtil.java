/*
 * Helpers for packaging files. verify copies one file into a staging folder, zip packs that
 * folder's top-level files into one archive, and delete removes the staging tree. The usual order
 * is to copy each file, zip the folder, then delete it.
 */
package app.diagnose;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Copies files into a staging folder, zips the folder and deletes it.
 */
public class ZipUtil {
    /**
     * Copies the file at srcPath to destDir/name; true when the copy is complete.
     */
    public static boolean verify(String srcPath, String destDir, String name) {
        File src = new File(srcPath);
        File dest = new File(destDir, name);
        // The mkdirs result is not checked; a failure shows up as an IOException when the output
        // is opened.
        dest.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            copy(in, out);
        } catch (IOException e) {
            return false;
        }
        // Compares sizes only; any difference returns false, but the content is never compared.
        return dest.length() == src.length();
    }

    /**
     * Writes every file of srcDir into the zip file zipPath.
     */
    public static void zip(String srcDir, String zipPath) throws IOException {
        File zipFile = new File(zipPath);
        zipFile.getParentFile().mkdirs();
        File[] files = new File(srcDir).listFiles();
        // The zip is created before the null check, so a missing or unlistable srcDir still leaves
        // an empty archive behind.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            if (files == null) {
                return;
            }
            for (File file : files) {
                // Subfolders are skipped rather than descended into, and each entry is named by
                // the file name alone.
                if (!file.isFile()) {
                    continue;
                }
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, out);
                }
                out.closeEntry();
            }
        }
    }

    /**
     * Deletes the children depth-first so each folder is empty when its own delete runs, and
     * ignores failures. For a plain file, listFiles returns null and only the file itself is
     * deleted.
     */
    public static void delete(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child.getPath());
            }
        }
        file.delete();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until the end of the stream; closing the streams is left to the
        // caller.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
