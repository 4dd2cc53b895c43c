/*
 * Reads 4- and 8-byte numbers at given file offsets through a read-only FileChannel, reusing a
 * buffer the caller supplies. The buffer's byte order decides how the bytes become numbers.
 * Positional reads leave the channel's own position untouched, so calls can come in any order.
 */
package app.diagnose;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads fixed-size numbers at absolute positions of a file, in the buffer's byte order.
 */
public class RandomAccessReader {
    public final FileChannel channel;

    public RandomAccessReader(File file) throws IOException {
        this.channel = new RandomAccessFile(file, "r").getChannel();
    }

    /**
     * The buffer must hold at least 4 bytes; whatever it held before is discarded.
     */
    public int readInt(ByteBuffer buffer, long position) throws IOException {
        read(buffer, position, 4);
        return buffer.getInt();
    }

    public long readLong(ByteBuffer buffer, long position) throws IOException {
        read(buffer, position, 8);
        return buffer.getLong();
    }

    /**
     * Loops because one positional read may return fewer bytes than asked, and throws if end of
     * file comes first. The flip makes the following get start at byte 0 and stop at length, so
     * readLong at 16 uses bytes 16 to 23.
     */
    private void read(ByteBuffer buffer, long position, int length) throws IOException {
        buffer.clear();
        buffer.limit(length);
        int read = 0;
        while (read < length) {
            int n = channel.read(buffer, position + read);
            if (n == -1) {
                throw new IOException("end of file at " + (position + read));
            }
            read += n;
        }
        buffer.flip();
    }
}
