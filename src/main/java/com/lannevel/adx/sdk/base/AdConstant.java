/*
 * Two mutable static layout flags, both true until code changes them.
 */
package com.lannevel.adx.sdk.base;

/**
 * Layout switches of the ADX ad views.
 */
public class AdConstant {
    public static boolean isAdFullWidth = true;
    public static boolean isAdAutoHeight = true;
}
