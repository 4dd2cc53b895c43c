/*
 * An ItemIterable whose chunk(size) yields another ItemIterable of the same element type.
 */
package app.flow;

public interface ChunkedSequence<T> extends ItemIterable<T> {
  ItemIterable<T> chunk(int size);
}
