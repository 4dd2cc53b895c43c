package app.flow;

import kotlin.coroutines.Continuation;

public abstract class AsyncHandler<T> {
  /**
   * A suspending handler; it returns a result or the coroutine suspension marker, as Kotlin
   * expects.
   */
  public abstract Object handle(final T result, Continuation<? super u4164.u39c4_2> continuation);
}
