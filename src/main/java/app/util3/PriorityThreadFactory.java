/*
 * Static helpers that build unstarted threads. Each thread's run method first sets its own Linux
 * thread priority through android.os.Process and then runs the given Runnable.
 */
package app.util3;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory for creating threads with specific priorities.
 */
public abstract class PriorityThreadFactory implements ThreadFactory {

    /**
     * Creates a new thread with default priority (10).
     * @param name Thread name suffix.
     * @param runnable Runnable to execute.
     * @return The created thread.
     */
    public static Thread create(String name, Runnable runnable) {
        // Uses priority 10, which lies inside the clamp range and is applied unchanged.
        return createWithPriority(name, 10, runnable);
    }

    /**
     * Creates a new thread with specified priority.
     * @param name Thread name suffix.
     * @param priority Thread priority (clamped to -2..19).
     * @param runnable Runnable to execute.
     * @return The created thread.
     */
    public static Thread createWithPriority(String name, final int priority, Runnable runnable) {
        // The name is prefixed, so create("io", r) yields a thread named ThreadPriorityFactory-io;
        // the caller must still call start.
        return new Thread(runnable, "ThreadPriorityFactory-" + name) {
            @Override
            public void run() {
                // The clamp and the priority call run inside the new thread because the
                // one-argument setThreadPriority applies to the calling thread. For example, 25
                // becomes 19 and -8 becomes -2.
                int threadProity = priority;
                if (threadProity > 19) {
                    threadProity = 19;
                } else if (threadProity < -2) {
                    threadProity = -2;
                }
                Process.setThreadPriority(threadProity);
                super.run();
            }
        };
    }
}
