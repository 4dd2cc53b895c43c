/*
 * Holds one process-wide switch that stays false until other code sets it.
 */
package com.dalnora.pack.utils;

public class FeatureFlags {
    public static boolean enabled = false;
}
