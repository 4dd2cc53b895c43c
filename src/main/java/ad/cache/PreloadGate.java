/*
 * A shared volatile flag that marks a preload round in progress; reset clears it, reopening the
 * gate.
 */
package ad.cache;

/**
 * Whether a preload round holds the gate; each round starts with it open.
 */
public final class PreloadGate {
    public static volatile boolean busy;

    public static void reset() {
        busy = false;
    }
}
