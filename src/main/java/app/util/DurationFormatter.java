package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Media durations and server timestamps as display text.
 */
public class DurationFormatter {

    /**
     * A duration in seconds as "mm:ss", or "HH:mm:ss" from one hour on: 125 gives "02:05", 3725
     * gives "01:02:05".
     */
    public static String format(long seconds) {
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (hour != 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        }
        return String.format("%02d:%02d", minute, second);
    }

    /**
     * A time in milliseconds, given as text (e.g. seconds + "000"), in the given pattern.
     */
    public static String format(String millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(millis)));
    }
}
