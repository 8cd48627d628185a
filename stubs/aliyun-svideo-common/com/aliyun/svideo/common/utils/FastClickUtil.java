// Stand-in for the Aliyun svideo common module (com.aliyun.svideo.common.utils), written for this
// project: tells a repeated tap from a new one.
package com.aliyun.svideo.common.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClick = -MIN_INTERVAL_MS;

    /** True when the previous call came less than half a second ago (a clock that went back counts as a new tap). */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now >= sLastClick && now - sLastClick < MIN_INTERVAL_MS;
        sLastClick = now;
        return fast;
    }
}
