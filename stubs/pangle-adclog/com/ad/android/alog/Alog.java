// Stands in for the ALog writer of the Pangle log SDK (not served): plain stand-in that counts the time since it was made.
package com.ad.android.alog;

import android.os.SystemClock;

public class Alog {
    private final long start = SystemClock.elapsedRealtime();

    public long 䁒() {
        return SystemClock.elapsedRealtime() - start;
    }
}
