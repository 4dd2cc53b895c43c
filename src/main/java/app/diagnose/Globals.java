/*
 * A single process-wide holder, created eagerly, for the application context and the checks keyed
 * by type name.
 */
package app.diagnose;

import android.content.Context;

import java.util.Hashtable;

/**
 * Shared state of the remote-command handling: the application context and the checks by type.
 */
public class Globals {
    private static final Globals INSTANCE = new Globals();

    /**
     * Hashtable synchronizes each call and rejects null keys and values.
     */
    public final Hashtable<String, Checker> checkers = new Hashtable<>();
    /**
     * Null until assigned.
     */
    public Context context;

    public static Globals getInstance() {
        return INSTANCE;
    }
}
