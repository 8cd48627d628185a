// Stand-in for the Aliyun svideo common module (com.aliyun.svideo.common.utils), written for this
// project: durations as clock text.
package com.aliyun.svideo.common.utils;

import java.util.Locale;

public class DateTimeUtils {

    /** A duration in ms as "HH:mm:ss"; a negative one reads as zero. */
    public static String formatMs(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
