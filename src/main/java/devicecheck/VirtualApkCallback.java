package devicecheck;

/**
 * Told when the app runs inside another app (a virtual-app container).
 */
public interface VirtualApkCallback {
    void onDetected();
}
