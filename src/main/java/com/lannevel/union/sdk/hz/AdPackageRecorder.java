/*
 * Keeps, for the whole process, the package names passed to record, ignoring null or empty names
 * and storing each name only once.
 */
package com.lannevel.union.sdk.hz;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The packages that shown download ads advertised.
 */
public class AdPackageRecorder {
    /**
     * Single adds and lookups lock the set, but iterating it needs a synchronized block on the set
     * itself.
     */
    public static final Set<String> packages = Collections.synchronizedSet(new HashSet<String>());

    public static void record(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            packages.add(packageName);
        }
    }
}
