package app.diagnose;

/**
 * A block of an indexed file, as IndexReader.readBlock returns it.
 */
public abstract class Block {
}
