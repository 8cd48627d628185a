/*
 * Checks three DateUtils rules against fixed inputs: whether a time falls inside a window, the
 * signed count of calendar days, and how a minute of the day is formatted.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** The time-window and day-count rules that sign-in and activity screens rest on. */
public class DateUtilsTest {

    private static Date at(String s) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s);
    }

    @Test
    public void timeRangeIncludesBothEndsAndDoesNotWrapMidnight() throws Exception {
        assertTrue(DateUtils.isInTimeRange(at("2026-12-17 09:00"), "09:00", "18:30"));
        assertTrue(DateUtils.isInTimeRange(at("2026-12-17 18:30"), "09:00", "18:30"));
        assertFalse(DateUtils.isInTimeRange(at("2026-12-17 18:31"), "09:00", "18:30"));
        assertFalse(DateUtils.isInTimeRange(at("2026-12-17 08:59"), "09:00", "18:30"));
        // When the end is earlier than the start, nothing matches, not even a time inside the
        // overnight span.
        assertFalse(DateUtils.isInTimeRange(at("2026-12-17 23:00"), "22:00", "02:00"));
    }

    @Test
    public void daysBetweenCountsCalendarDaysWithSign() {
        // These times are only 33 hours apart, yet the result is 2, because days are counted by
        // calendar date as the first argument minus the second.
        assertEquals(2, DateUtils.daysBetweenStrings("2026-12-19 08:00", "2026-12-17 23:00", "yyyy-MM-dd HH:mm"));
        assertEquals(-1, DateUtils.daysBetweenStrings("2026-02-28", "2026-03-01", "yyyy-MM-dd"));
    }

    @Test
    public void minuteOfDayShowsAfternoonOnlyAfterTwelve() {
        assertEquals("14:30 下午", DateUtils.formatMinuteOfDay(870));
        // 725 minutes is 12:05 and still gets the morning mark, while 870 is 14:30 and gets the
        // afternoon one; the hour is not zero-padded.
        assertEquals("12:05 上午", DateUtils.formatMinuteOfDay(725));
        assertEquals("9:07 上午", DateUtils.formatMinuteOfDay(547));
    }
}
