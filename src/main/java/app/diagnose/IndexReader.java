package app.diagnose;

import java.io.IOException;

/**
 * Layout values for an index file; bigEndian sets the byte order every reader uses.
 */
public abstract class IndexReader {
    public boolean bigEndian;
    public long length;
    public int version;
    public int entrySize;
    public int count;
    public long offset;

    public abstract Block readBlock(int index) throws IOException;

    public abstract FileHeader readHeader(long index) throws IOException;

    public abstract Record readRecord(long offset, int index) throws IOException;
}
