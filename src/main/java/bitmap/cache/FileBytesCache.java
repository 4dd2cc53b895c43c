/*
 * Caches file contents by path. readBytes looks up or creates a FileEntry while holding the
 * cache's lock, then loads outside that lock. As a result, reads of different paths do not wait
 * for each other, while concurrent reads of the same path wait on that entry's own lock. clear
 * drops every entry, so each path is read from disk again.
 */
package bitmap.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public class FileBytesCache {
    public HashMap<String, FileEntry> entries = new HashMap<>();

    public byte[] readBytes(String path) {
        FileEntry fileEntry;
        byte[] bt;
        synchronized (this) {
            fileEntry = this.entries.get(path);
            if (fileEntry == null) {
                fileEntry = new FileEntry(path);
                this.entries.put(path, fileEntry);
            }
        }
        bt = fileEntry.load();
        return bt;
    }

    public synchronized void clear() {
        this.entries.clear();
    }

    public class FileEntry {
        public byte[] data;
        public String path;

        public FileEntry(String path) {
            this.path = path;
        }

        /**
         * Returns the stored bytes if a previous load succeeded. Otherwise it allocates
         * file.length() bytes and loops because read may return fewer bytes than asked, for
         * example 6 and then 4 for a 10-byte file. Any exception leaves data null, so the next
         * call retries the read.
         */
        public synchronized byte[] load() {
            if (this.data != null) {
                return this.data;
            }
            FileInputStream fileInputStream = null;
            try {
                File file = new File(this.path);
                fileInputStream = new FileInputStream(file);
                int length = (int) file.length();
                this.data = new byte[length];
                int offset = 0;
                while (offset < length) {
                    int read = fileInputStream.read(this.data, offset, length - offset);
                    // If the file ends early, the loop stops and the rest of the array stays
                    // zero-filled.
                    if (read == -1) break;
                    offset += read;
                }
            }
            catch (Exception exception) {
                this.data = null;
            }
            finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    }
                    catch (IOException iOException) {
                        // ignored
                    }
                }
            }
            return this.data;
        }
    }

}
