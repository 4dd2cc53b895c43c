/*
 * Caches whole file contents in memory, one FileEntry per path. readBytes holds the map lock only
 * to find or add the entry, then reads under that entry's own lock, so different files can load at
 * once while callers for one file share a single read.
 */
package com.obrenix.adengine.bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public class ByteCache {

    public HashMap<String, FileEntry> files = new HashMap<String, FileEntry>();

    public class FileEntry {

        public String path;
        public byte[] data;

        public FileEntry(String path) {
            this.path = path;
        }

        /**
         * Returns the cached array when present; on any failure data is reset to null, so the next
         * call tries the file again.
         */
        public byte[] load() {
            synchronized (this) {
                if (data != null) return data;
                FileInputStream stream = null;
                try {
                    File file = new File(this.path);
                    stream = new FileInputStream(file);

                    // Read all of the bytes in the file.
                    int bytesRead = 0;
                    // Sizes the array from the file length; each read fills from bytesRead onward
                    // until the array is full or the stream ends.
                    int bytesRemaining = (int) file.length();
                    data = new byte[bytesRemaining];

                    while (bytesRead < data.length) {
                        int result = stream.read(data, bytesRead, bytesRemaining);
                        if (result == -1) {
                            break;
                        }
                        bytesRead += result;
                        bytesRemaining -= result;
                    }
                } catch (Exception e) {
                    data = null;
                } finally {
                    try {
                        if (stream != null) {
                            stream.close();
                        }
                    } catch (IOException e) {
                    }
                }
                return data;
            }
        }
    }

    public byte[] readBytes(String path) {
        FileEntry fe;
        synchronized (this) {
            fe = files.get(path);
            if (fe == null) {
                fe = new FileEntry(path);
                files.put(path, fe);
            }
        }
        return fe.load();
    }

    /**
     * Drops the entries only; a load already running keeps its FileEntry and still returns its
     * bytes.
     */
    public void clear() {
        synchronized (this) {
            files.clear();
        }
    }

}
