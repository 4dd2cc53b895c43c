package app.diagnose;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads one fixed-size header entry from the index table.
 */
public class EntryHeader extends FileHeader {
    public EntryHeader(RandomAccessReader file, IndexReader index, long entryId) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(index.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry n begins at offset plus n times entrySize; with offset 64 and size 24, entry 2 is
        // at 112.
        long position = index.offset + (entryId * index.entrySize);
        this.id = file.readInt(buffer, position);
        this.offset = file.readInt(buffer, position + 4);
        this.length = file.readInt(buffer, position + 8);
        // Bytes 12 to 19 of the entry are skipped.
        this.checksum = file.readInt(buffer, position + 20);
    }
}
