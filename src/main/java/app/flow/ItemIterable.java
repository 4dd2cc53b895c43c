/*
 * Supplies an Iterator only; not a java.lang.Iterable, so no for-each loops.
 */
package app.flow;

import java.util.Iterator;

public interface ItemIterable<T> {
  Iterator<T> iterator();
}
