/*
 * Callback given a result and a target; returns a boolean.
 */
package app.transition;

public interface RequestListener<R> {

    boolean onResult(R result, Target2 target);

    interface Target2 {
    }
}
