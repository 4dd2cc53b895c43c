/*
 * Shares single no-op listener and factory instances across every result type R. This works
 * through unchecked casts because onResult never reads its arguments and always returns false.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

/** A no-op listener implementation that never handles load results. */
public class NoOpListener<R> implements RequestListener<R> {
    public static final NoOpListener<?> NO_OP = new NoOpListener<>();
    public static final TransitionFactory<?> NO_OP_FACTORY = new NoOpFactory<>();

    /**
     * Hands out the one shared factory, whose build always returns the shared NO_OP listener.
     */
    public static <R> TransitionFactory<R> getFactory() {
        return (TransitionFactory<R>) NO_OP_FACTORY;
    }

    @Override
    public boolean onResult(R result, Target2 target) {
        return false;
    }

    public static class NoOpFactory<R> implements TransitionFactory<R> {
        @Override
        public RequestListener<R> build(DataSource dataSource, boolean isFirstResource) {
            return (RequestListener<R>) NO_OP;
        }
    }
}
