package app.diagnose;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads one key and value pair, each 8 bytes, so records are 16 bytes apart.
 */
public class LongRecord extends Record {
    public LongRecord(RandomAccessReader file, IndexReader index, long pointer, int index2) throws
            IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(index.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Record 3 starts at pointer plus 48; the key is there and the value is 8 bytes later.
        long pointer2 = pointer + (index2 * 16);
        this.key = file.readLong(buffer, pointer2);
        this.value = file.readLong(buffer, pointer2 + 8);
    }
}
