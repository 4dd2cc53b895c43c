package app.diagnose;

/**
 * A key and value pair read from an indexed file.
 */
public abstract class Record {
    public long key;
    public long value;
}
