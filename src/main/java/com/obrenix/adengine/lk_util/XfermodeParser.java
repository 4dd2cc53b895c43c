/*
 * Matches the trimmed, upper-cased name against the PorterDuff.Mode constants, so " dst_out "
 * becomes DST_OUT.
 */
package com.obrenix.adengine.lk_util;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

import java.util.Locale;

/**
 * Turns a template's xfermode name ("dst_out", "src_in", ...) into the PorterDuff mode; null for
 * no name or an unknown one.
 */
public class XfermodeParser {
    public static Xfermode parse(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        try {
            // Locale.US keeps the upper-casing independent of the device locale; valueOf throws
            // for unknown names.
            return new PorterDuffXfermode(PorterDuff.Mode.valueOf(name.trim().toUpperCase(Locale.US)));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
