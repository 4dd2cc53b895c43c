package devicecheck;

/**
 * Receives what the emulator check found.
 */
public interface EmulatorCheckCallback {
    void onCheckResult(String msg);
}
