/*
 * Per-thread flag marking that the current thread waits for install to finish. Setting stores
 * true, while clearing removes the thread's entry, so get() then returns null rather than false.
 */
package app.init;

import java.util.concurrent.atomic.AtomicBoolean;

public class InstallWaitFlag {
    public static final ThreadLocal<Boolean> waitFlag = new ThreadLocal<>();

    public InstallWaitFlag() {
        new AtomicBoolean(false);
    }

    public static void finishWaiting(boolean install) {
        if (install) {
            waitFlag.set(Boolean.valueOf(true));
        } else {
            waitFlag.remove();
            // Only the clearing path of finishWaiting logs.
            Logger.log("tryWaitingForInstallFinishWithOldWay finish because request finished");
        }

    }

    public static void setInstallWaiting(boolean wait) {
        if (wait) {
            waitFlag.set(Boolean.valueOf(true));
        } else {
            waitFlag.remove();
        }

    }
}
