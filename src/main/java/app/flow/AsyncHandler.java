/*
 * Handles one result in Kotlin suspend style, taking a Continuation, returning Object.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public abstract class AsyncHandler<T> {
  public abstract Object handle(final T result, Continuation<? super kotlin.Unit> continuation);
}
