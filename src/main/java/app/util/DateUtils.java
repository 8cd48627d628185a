/*
 * Date and time helpers built on Calendar and SimpleDateFormat in the device's default time zone.
 * They format millis into patterned or Chinese-labelled strings, parse strings back to millis or
 * Date, and compute day boundaries relative to the current clock. The day-window checks rest on
 * getDayStartMillis and getDayEndMillis: isWithinDays combines them, and the relative-day
 * formatters call it with 0, 1 and 2 in turn. No state is kept between calls, and each formatting
 * call builds its own SimpleDateFormat. Most parse failures are caught and turned into fallback
 * values such as 0, an empty string or the current time.
 */
package app.util;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ObjectUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The lint suppression covers SimpleDateFormat instances built without an explicit Locale, so
 * output follows the device's default locale.
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils {

    // 常量定义：毫秒/天
    public static final long MILLIS_PER_DAY = 86_400_000L;
    // 常量定义：秒/天
    public static final int SECONDS_PER_DAY = 86_400;

    /**
     * 将一天内的分钟数格式化为时间字符串（上午/下午）
     */
    public static String formatMinuteOfDay(int minuteOfDay) {
        // Example: 810 gives hours 13 and minutes 30, so the result is "13:30 下午". Hours keep
        // their 24-hour value and are not wrapped, so 1500 gives "25:00 下午".
        int hours = minuteOfDay / 60;
        int minutes = minuteOfDay % 60;
        String period = hours > 12 ? " 下午" : " 上午";
        // Only the minute part is zero-padded: 545 gives hours 9 and minutes 5, returning "9:05
        // 上午".
        String minuteStr = (minutes < 10) ? "0" + minutes : String.valueOf(minutes);
        return hours + ":" + minuteStr + period;
    }

    /**
     * 将一天内的秒数格式化为时间字符串（上午/下午）
     */
    public static String formatSecondsOfDay(long secondsOfDay) {
        // Example: 49500 seconds gives 49500 / 3600 = 13 hours and (49500 % 3600) / 60 = 2700 / 60
        // = 45 minutes, so the result is "13:45 下午". Leftover seconds are dropped.
        long hours = secondsOfDay / 3600;
        long minutes = (secondsOfDay % 3600) / 60;
        String period = hours > 12 ? " 下午" : " 上午";
        String minuteStr = (minutes < 10) ? "0" + minutes : String.valueOf(minutes);
        return hours + ":" + minuteStr + period;
    }

    /**
     * 获取指定时间戳的月份（1-12）
     */
    public static int getMonthOfYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.MONTH) + 1; // Calendar.MONTH 从 0 开始
    }

    /**
     * 将时间戳格式化为“月/日 星期”字符串（如 "9/6周三"）
     */
    public static String formatShortDateWithWeekday(long millis) {
        // The "M/d" part has no zero padding, and the weekday name is appended with no separator
        // between them.
        return formatMillis(millis, "M/d") + getWeekdayName(millis);
    }

    /**
     * 获取指定时间戳的年份
     */
    public static int getYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取当前日期字符串（格式：yyyy-MM-dd）
     */
    public static String getTodayString() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 获取明天的日期字符串（格式：yyyy-MM-dd）
     */
    public static String getTomorrowString() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The day's milliseconds are added to local midnight from getTodayStart rather than to the
        // current time, and the result is printed in the default zone.
        return format.format(new Date(getTodayStart().getTime() + MILLIS_PER_DAY));
    }

    /**
     * 获取指定时间戳对应的中文星期名称（周日到周六）
     */
    public static String getWeekdayName(long millis) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // DAY_OF_WEEK runs from Calendar.SUNDAY (1) to SATURDAY (7), so subtracting one indexes
        // the array with Sunday at 0. The guard maps any lower value to the first entry.
        int dayOfWeekIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeekIndex < 0) {
            dayOfWeekIndex = 0;
        }
        return weekDays[dayOfWeekIndex];
    }

    /**
     * 获取指定日期对应的中文星期名称（周日到周六）
     */
    public static String getWeekdayName(Date date) {
        // This is the same lookup as the long overload, taking the instant from a Date instead.
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeekIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeekIndex < 0) {
            dayOfWeekIndex = 0;
        }
        return weekDays[dayOfWeekIndex];
    }

    /**
     * 判断指定时间是否在给定的时间范围内（时分判断）
     */
    public static boolean isInTimeRange(Date date, String startTime, String endTime) {
        // The date is printed with a fixed pattern, so the hour always sits at characters 11-13
        // and the minute at 14-16. startTime and endTime must be zero-padded "HH:mm", because
        // characters 0-2 and 3-5 are read from them.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateStr = format.format(date);

        int hour = Integer.parseInt(dateStr.substring(11, 13));
        int minute = Integer.parseInt(dateStr.substring(14, 16));
        int startHour = Integer.parseInt(startTime.substring(0, 2));
        int startMinute = Integer.parseInt(startTime.substring(3, 5));
        int endHour = Integer.parseInt(endTime.substring(0, 2));
        int endMinute = Integer.parseInt(endTime.substring(3, 5));

        // Tests go from hour bounds down to minute bounds. An hour strictly between the ends is in
        // range, and at either end hour the minute is compared inclusively. Example: 09:15 against
        // "09:00"-"18:30" passes the third test, while 18:45 fails every test and returns false. A
        // range that wraps past midnight, such as 22:00-02:00, fails the first test at every hour.
        if (hour < startHour || hour > endHour) return false;
        if (hour > startHour && hour < endHour) return true;
        if (hour == startHour && minute >= startMinute && (hour < endHour || minute <= endMinute)) return true;
        if (hour == startHour && minute == startMinute) return true;
        if ((hour > startHour || minute >= startMinute) && hour == endHour && minute <= endMinute) return true;
        if ((hour > startHour || minute >= startMinute) && hour == endHour && minute == endMinute) return true;

        return false;
    }

    /**
     * 判断日期是否为周末（周六或周日）
     */
    public static boolean isWeekend(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ||
                calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
    }

    /**
     * 判断时间戳是否在今天减去指定天数的范围内
     *
     * @param millis 要判断的时间戳
     * @param days   0: 今天, 1: 昨天, ...
     */
    public static boolean isWithinDays(long millis, int days) {
        // Both bounds are inclusive and are recomputed from the current clock on every call, so
        // the same millis can change result as time passes.
        return (millis >= getDayStartMillis(days)) && (millis <= getDayEndMillis(days));
    }

    /**
     * 解析日期字符串为 Date 对象，解析失败返回当前时间
     */
    public static Date parseDate(String dateStr, String format) {
        // The pattern must match the string. On a ParseException the current time is returned, so
        // a bad string cannot be told apart from now.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * 将字符串日期转换为毫秒数（支持自定义格式）
     */
    public static long parseMillis(String dateStr, String format) {
        // A parse failure returns 0, the epoch. On success the Calendar round trip gives back the
        // parsed instant unchanged.
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = new java.text.SimpleDateFormat(format).parse(dateStr);
            calendar.setTime(date);
        } catch (ParseException e) {
            return 0;
        }
        return calendar.getTimeInMillis();
    }

    /**
     * 将字符串日期转换为秒数（时间戳）
     */
    public static long parseEpochSeconds(String dateStr, String format) {
        // This is the same parse as parseMillis, but the result is divided by 1000, which
        // truncates the milliseconds. A failure also returns 0.
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = new java.text.SimpleDateFormat(format).parse(dateStr);
            calendar.setTime(date);
        } catch (ParseException e) {
            return 0;
        }
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * 将毫秒数格式化为日期字符串（支持自定义格式）
     */
    public static String formatMillis(long millis, String pattern) {
        Date date = new Date(millis);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 按指定格式解析并重新格式化日期字符串
     */
    public static String formatDateString(String dateStr, String format) {
        // Null or empty input returns "" before any parsing. The string is parsed and printed with
        // the same pattern, which defaults to yyyy-MM-dd HH:mm:ss when format is null. The result
        // is therefore a normalized copy: for example, "1/5" with "MM/dd" becomes "01/05". Any
        // exception, including one from a malformed pattern, also returns "".
        if (dateStr == null || "".equals(dateStr)) {
            return "";
        }
        SimpleDateFormat newSdf;
        if (format == null) {
            newSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else {
            newSdf = new SimpleDateFormat(format);
        }
        try {
            Date date = newSdf.parse(dateStr);
            return newSdf.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 计算两个日期（时间戳）之间的天数差
     */
    public static final int daysBetweenMillis(long thisDate, long otherDate) {
        // Both calendars are moved to 00:00:00 of their local day before subtracting, so calendar
        // days are counted rather than 24-hour spans. The difference in seconds is divided by
        // 86,400 and truncated toward zero. Example: 23:00 on one day against 01:00 on the next
        // gives -1, although the raw times are only 2 hours apart. The result is positive when
        // thisDate is the later one.
        Calendar thisCal = Calendar.getInstance();
        Calendar otherCal = Calendar.getInstance();
        thisCal.setTimeInMillis(thisDate);
        otherCal.setTimeInMillis(otherDate);
        thisCal.set(Calendar.HOUR_OF_DAY, 0);
        thisCal.set(Calendar.MINUTE, 0);
        thisCal.set(Calendar.SECOND, 0);
        otherCal.set(Calendar.HOUR_OF_DAY, 0);
        otherCal.set(Calendar.MINUTE, 0);
        otherCal.set(Calendar.SECOND, 0);

        int thisSeconds = (int) (thisCal.getTime().getTime() / 1000);
        int otherSeconds = (int) (otherCal.getTime().getTime() / 1000);

        return ((thisSeconds - otherSeconds) / 3600 / 24);
    }

    /**
     * 计算两个字符串日期之间的天数差
     */
    public static final int daysBetweenStrings(String thisDate, String otherDate, String format) {
        // A string that fails to parse becomes 0 through parseMillis, so it is counted from the
        // epoch.
        return daysBetweenMillis(parseMillis(thisDate, format), parseMillis(otherDate, format));
    }

    /**
     * 格式化为日期字符串（yyyy-MM-dd）
     */
    public static String formatDate(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    /**
     * 将毫秒数字符串（如 "1700000000000"）按指定格式格式化
     */
    public static String formatDate(String millis, String pattern) {
        // Long.parseLong throws NumberFormatException for non-numeric text, and it is not caught
        // here.
        return formatMillis(Long.parseLong(millis), pattern);
    }

    /**
     * 获取指定日期字符串与当前日期的年份差
     */
    public static int getYearDifferenceFromString(String dateStr, String format) {
        // A parse failure or a malformed pattern is printed and returns 0, the same value as a
        // date less than a year ago.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(dateStr);
            return getYearDifference(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 计算当前时间与指定日期的年份差
     */
    public static int getYearDifference(Date date) throws Exception {
        Calendar currentCal = Calendar.getInstance();
        // A date in the future returns 0. Only the year fields are subtracted, so a date in late
        // December and a current date in early January of the next year give 1.
        if (currentCal.getTime().before(date)) {
            return 0;
        }

        int currentYear = currentCal.get(Calendar.YEAR);
        int currentMonth = currentCal.get(Calendar.MONTH);
        int currentDay = currentCal.get(Calendar.DAY_OF_MONTH);

        currentCal.setTime(date);
        int targetYear = currentCal.get(Calendar.YEAR);
        int targetMonth = currentCal.get(Calendar.MONTH);
        int targetDay = currentCal.get(Calendar.DAY_OF_MONTH);

        return currentYear - targetYear;
    }

    /**
     * 相对日期显示：今天、昨天、前天 + 日期
     */
    public static String formatRelativeDay(long millis) {
        // Checks run for today, yesterday and the day before, in that order, each against a
        // full-day window. Anything older, or anything later than the end of today, falls through
        // to the "M月d日" form.
        if (isWithinDays(millis, 0)) {
            return "今天";
        } else if (isWithinDays(millis, 1)) {
            return "昨天 ";
        } else if (isWithinDays(millis, 2)) {
            return "前天 ";
        } else {
            return formatChineseMonthDay(millis);
        }
    }

    /**
     * 相对时间日期显示：今天/昨天/前天 + 时间
     */
    public static String formatRelativeDateTime(long millis) {
        // Today gets the period-labelled time from formatDayPeriodTime, and the two days before
        // get a fixed prefix plus HH:mm. Older or future times get MM/dd HH:mm.
        if (isWithinDays(millis, 0)) {
            return formatDayPeriodTime(millis);
        } else if (isWithinDays(millis, 1)) {
            return "昨天 " + formatHourMinute(millis);
        } else if (isWithinDays(millis, 2)) {
            return "前天 " + formatHourMinute(millis);
        } else {
            return formatMonthDayTime(millis);
        }
    }

    /**
     * 获取指定时间字符串对应的“日”部分
     */
    public static int getDayOfMonth(String dateStr, String format) {
        // A failed parse returns 0, which is never a valid day of the month. A malformed pattern
        // throws IllegalArgumentException, which this catch does not handle.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(dateStr);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            return cal.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            // 异常忽略
        }

        return 0;
    }

    /**
     * 获取今天的开始时间（00:00:00）
     */
    public static Date getTodayStart() {
        // Midnight is found by printing the date with a literal 00:00:00 in the pattern and
        // parsing that text back with the same pattern. The result is local midnight in the
        // default zone. If parsing fails, the current time is returned instead.
        Date date = new Date(System.currentTimeMillis());
        // 当前时间（精确到毫秒）---> 当前日期零点（日期对象）
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String today = format.format(date);
        try {
            date = format.parse(today);

        } catch (ParseException e) {
            // 解析失败时保留原时间
        }
        return date;
    }

    /**
     * 获取某一天的开始时间（00:00:00）
     */
    public static Date getDayStart(Date date) {
        // 当前时间（精确到毫秒）---> 日期零点（日期对象）
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        // The same print-then-parse step is applied to the given date, so its time of day is cut
        // to local midnight.
        String str = format.format(date);
        try {
            date = format.parse(str);

        } catch (ParseException e) {
            // 解析失败时保留原时间
        }
        return date;
    }

    /**
     * 将时间戳格式化为“时间段 + 时分”字符串
     */
    public static String formatDayPeriodTime(long millis) {
        // The first matching test picks the label by local hour: 3-5 is 凌晨, and any hour below 8
        // that was not caught, including 0-2, is 早晨. After that, 8-10 is 上午, 11-12 中午, 13-16 下午,
        // 17-18 傍晚, 19-22 晚上 and 23 深夜.
        int hour = new Date(millis).getHours();
        if (hour > 2 && hour < 6) {
            return "凌晨 " + formatHourMinute(millis);
        } else if (hour < 8) {
            return "早晨 " + formatHourMinute(millis);
        } else if (hour < 11) {
            return "上午 " + formatHourMinute(millis);
        } else if (hour < 13) {
            return "中午 " + formatHourMinute(millis);
        } else if (hour < 17) {
            return "下午 " + formatHourMinute(millis);
        } else if (hour < 19) {
            return "傍晚 " + formatHourMinute(millis);
        } else if (hour < 23) {
            return "晚上 " + formatHourMinute(millis);
        } else {
            return "深夜 " + formatHourMinute(millis);
        }
    }

    /**
     * 获取某一天末尾的毫秒时间戳（23:59:59）
     *
     * @param day 0: 今天, 1: 昨天, ...
     */
    public static long getDayEndMillis(int day) {
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        // Subtracting from the day of month can reach zero or below. Calendar's lenient set rolls
        // this back into earlier months, so day 1 on the 1st of a month gives the last day of the
        // previous month.
        int today = cal.get(Calendar.DAY_OF_MONTH) - day;

        cal.set(year, month, today, 23, 59, 59);

        return cal.getTimeInMillis();
    }

    /**
     * 获取某一天开始的毫秒时间戳（00:00:00）
     *
     * @param day 0: 今天, 1: 昨天, ...
     */
    public static long getDayStartMillis(int day) {
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int today = cal.get(Calendar.DAY_OF_MONTH) - day;

        cal.set(year, month, today, 0, 0, 0);
        // Milliseconds are cleared so that the start falls exactly on the second.
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTimeInMillis();
    }

    /**
     * 为给定的时间戳添加指定的天数
     */
    public static long addDays(long millis, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar.add moves the local date and keeps the wall-clock time, so a daylight-saving
        // change does not shift the hour. A negative count goes back in time.
        calendar.add(Calendar.DATE, days);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取指定日期范围内的所有日期（按格式）
     *
     * @param formatList 只保留其中包含的日期（为 null 时全部返回）
     */
    public static final List<String> getDatesInRange(String starDate, String endDate, String format, List<String> formatList) {
        // If the start, end or format is empty, an empty list is returned. Start and end are
        // always parsed as yyyy-MM-dd, whatever format says; format only shapes the output
        // strings.
        List<String> dates = new ArrayList<>();

        if (ObjectUtils.isEmpty(starDate) || ObjectUtils.isEmpty(endDate)
                || ObjectUtils.isEmpty(format)) {
            return dates;
        }

        // 1. 解析开始日期和结束日期（毫秒）
        long starDateSeconds = parseEpochSeconds(starDate, "yyyy-MM-dd") * 1000;
        // Both values are in milliseconds: the seconds from parseEpochSeconds multiplied by 1000.
        // A date that fails to parse becomes 0.
        long endDateSeconds = parseEpochSeconds(endDate, "yyyy-MM-dd") * 1000;
        // 2. 计算两个日期之间的天数差
        int daysBetween = daysBetweenMillis(endDateSeconds, starDateSeconds) + 1;

        // 3. 生成日期字符串列表，从开始日期起
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(starDateSeconds);
        // Both ends are included: a start and end one day apart give 2 entries. When the end is
        // before the start, daysBetween is 0 or less and the list stays empty.
        for (int i = 0; i < daysBetween; i++) {
            // 第一天之后每次加一天
            if (i > 0) {
                // The first pass prints the start date itself, and each later pass steps forward
                // one calendar day.
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
            String dateStr = formatMillis(cal.getTimeInMillis(), format);
            if (formatList == null) {
                dates.add(dateStr);
            } else {
                // A date is kept only if its formatted text is equal to an entry in formatList, so
                // that list must use the same format.
                if (formatList.contains(dateStr)) {
                    dates.add(dateStr);
                }
            }
        }

        return dates;
    }

    /**
     * 将时间戳格式化为“yyyy/MM/dd   HH:mm:ss”字符串
     */
    public static String formatSlashDateTime(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd   HH:mm:ss");
        return formatter.format(date);
    }

    /**
     * 将时间戳格式化为“HH:mm”字符串
     */
    public static String formatHourMinute(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(date);
    }

    /**
     * 判断指定时间是否为当天或之前
     */
    public static boolean isSameOrBeforeDay(long time1, long time2) {
        boolean isBefore = false;
        try {
            // Read as numbers, yyyyMMdd strings follow calendar order, since a later local day
            // always gives a larger number. So a <= b means time1 falls on the same local day as
            // time2 or an earlier one.
            long a = Long.parseLong(formatMillis(time1, "yyyyMMdd"));
            long b = Long.parseLong(formatMillis(time2, "yyyyMMdd"));
            if (a <= b) {
                return true;
            }
        } catch (Exception ex) {

        }

        return isBefore;
    }

    /**
     * 判断是否在当天之前（不包括当天）
     */
    public static boolean isBeforeDay(long time1, long time2) {
        boolean isBefore = false;
        try {
            // This is the strict form of the same comparison: two times on the same local day
            // return false.
            long a = Long.parseLong(formatMillis(time1, "yyyyMMdd"));
            long b = Long.parseLong(formatMillis(time2, "yyyyMMdd"));
            if (a < b) {
                return true;
            }
        } catch (Exception ex) {

        }

        return isBefore;
    }

    /**
     * 获取指定字符串日期的月份
     */
    public static int getMonthFromString(String dateStr, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(dateStr);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            // Calendar months start at 0, so one is added to return 1-12. A failed parse returns
            // 0.
            return cal.get(Calendar.MONTH) + 1;
        } catch (ParseException e) {
            // 异常忽略
        }

        return 0;
    }

    /**
     * 将时间戳格式化为“M/d”（简短月日）字符串
     */
    public static String formatShortMonthDay(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat formatter = new SimpleDateFormat("M/d");
        return formatter.format(date);
    }

    /**
     * 将时间戳格式化为“M月d日”字符串
     */
    public static String formatChineseMonthDay(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat formatter = new SimpleDateFormat("M月d日");
        return formatter.format(date);
    }

    /**
     * 将时间戳格式化为“MM/dd HH:mm”字符串
     */
    public static String formatMonthDayTime(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd HH:mm");
        return formatter.format(date);
    }

    /**
     * 获取今天开始的时间戳（00:00:00）
     */
    public static long getTodayStartMillis() {
        return getTodayStart().getTime();
    }

    /**
     * 获取明天开始的时间戳（00:00:00）
     */
    public static long getTomorrowStartMillis() {
        // A fixed day length in milliseconds is added to local midnight.
        return getTodayStart().getTime() + MILLIS_PER_DAY;
    }

    /**
     * 将毫秒时间戳转换为从纪元开始的天数（时区偏移后）
     */
    public static long getEpochDay(final long t) {
        final TimeZone tz = TimeZone.getDefault();
        // The zone's offset at t, including daylight saving, is added before the integer division,
        // so the division counts local days rather than UTC days. Example: in a UTC+8 zone, 16:00
        // UTC plus 8 hours lands on the next day's number.
        return (t + tz.getOffset(t)) / MILLIS_PER_DAY;
    }

    /**
     * 判断两个时间戳是否在同一天
     */
    public static boolean isSameDay(final long t1, final long t2) {
        final long diff = t1 - t2;
        // Two times a full day or more apart can never share a date, so this returns false before
        // mapping both through getEpochDay.
        if (diff >= MILLIS_PER_DAY || diff <= -MILLIS_PER_DAY) {
            return false;
        }
        return getEpochDay(t1) == getEpochDay(t2);
    }

    /**
     * 将毫秒数转换为小时数
     */
    public static long millisToHours(long millis) {
        // Integer division truncates at each step: 5,399,999 ms gives 1 hour.
        return millis / 1000 / 60 / 60;
    }
}
