package K;

/**
 * Holds two process-wide flags and one native entry point; nothing shown here writes the flags.
 */
public final class S {
    public static boolean active;
    public static boolean verified;
    public static final native void M7xB0tc0(String integrityTok, long[] handle, int flag);
}
