package app.diagnose;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads one key and value pair, each 4 bytes, so records are 8 bytes apart.
 */
public class IntRecord extends Record {
    public IntRecord(RandomAccessReader file, IndexReader index, long pointer, int index2) throws
            IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(index.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Record 3 starts at pointer plus 24; the key is there and the value is 4 bytes later.
        long pointer2 = pointer + (index2 * 8);
        this.key = file.readInt(buffer, pointer2);
        this.value = file.readInt(buffer, pointer2 + 4);
    }
}
