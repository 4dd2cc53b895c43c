/*
 * A mutable header-table entry that gives a block's id, offset, length and checksum.
 */
package app.diagnose;

/**
 * One entry of an indexed file's header table.
 */
public abstract class FileHeader {
    public long id;
    public long offset;
    public long length;
    public long checksum;
}
