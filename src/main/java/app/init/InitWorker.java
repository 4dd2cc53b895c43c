/*
 * Base for a retryable init step: doWork performs one attempt. WorkerState keeps this worker's
 * network readiness, attempt count and delay, which ObserverHub and InitCheckTask read and update.
 * Each worker owns its state object for its whole lifetime.
 */
package app.init;

/**
 * One step of the install init that ObserverHub runs and retries; InitCheckTask decides when.
 */
public abstract class InitWorker {
    public static class WorkerState {
        public boolean netReady;
        /**
         * Incremented by ObserverHub after every run, whatever doWork returned.
         */
        public int retryCount;
        public long delay;
    }

    private final WorkerState state = new WorkerState();
    private ObserverHub.ListenerRegistry.Listener2 listener;

    /**
     * Does the work once; true when it is finished.
     */
    public abstract boolean doWork();

    public abstract boolean needsNetwork();

    public abstract boolean isDone();

    public WorkerState getState() {
        return state;
    }

    public ObserverHub.ListenerRegistry.Listener2 getListener() {
        return listener;
    }

    public void setListener(ObserverHub.ListenerRegistry.Listener2 listener) {
        this.listener = listener;
    }
}
