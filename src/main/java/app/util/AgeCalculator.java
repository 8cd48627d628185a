/*
 * Turns a "yyyy-MM-dd" birth date into an age label in years (岁), months (个月) or days (天) by
 * comparing its year, month and day with the current Calendar date. calculateAge first checks that
 * the string parses with parseDate, then has storeBirthDate fill the static birthYear, birthMonth
 * and birthDay fields that its arithmetic reads. Every input and result lives in static fields, so
 * all callers share one set of values and each call overwrites the last.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgeCalculator {
    public static int birthYear;
    public static int birthMonth;
    public static int birthDay;

    public static String birthday;

    public static int ageYears;
    public static String ageText;

    public static String calculateAge(String dateString) {
        birthday = dateString;
        // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of
        // failing; null here means the text could not be read as a date at all.
        if (parseDate(dateString, "yyyy-MM-dd") == null) {
            return null;
        }
        // 存储出生时的年月日
        storeBirthDate(dateString, "yyyy-MM-dd");

        // Calendar.MONTH is zero-based, hence the +1 to match birthMonth, which storeBirthDate
        // also shifts by one.
        Calendar calendar = Calendar.getInstance();
        int yearNow = calendar.get(Calendar.YEAR);
        int monthNow = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH);
        DebugLog.logDebug("yearNow：" + yearNow);
        DebugLog.logDebug("monthNow：" + monthNow);
        DebugLog.logDebug("dayNow：" + dayOfMonthNow);

        int yearAge = yearNow - birthYear;
        int monthAge = monthNow - birthMonth;
        int dayAge = dayOfMonthNow - birthDay;
        ageYears = yearAge;
        // Example: now month 3 day 10, birth one year earlier in month 5: yearAge 1, monthAge -2,
        // so ageYears drops to 0 and the result is "10个月".
        if (ageYears > 0) {
            if (monthAge < 0) {
                ageYears = ageYears - 1;
                if (ageYears == 0) {
                    return String.valueOf(monthAge + 12) + "个月";
                }
            } else if (monthAge == 0) {
                // Same month but the birthday has not come yet, so a year is taken off; if that
                // leaves zero the age is reported as a fixed "11个月".
                if (dayAge < 0) {
                    ageYears = ageYears - 1;
                    if (ageYears == 0) {
                        return "11个月";
                    }
                }
            }
            ageText = String.valueOf(ageYears) + "岁";
            return ageText;
        } else if (monthAge > 0) {
            ageYears = 0;
            ageText = String.valueOf(monthAge) + "个月";
            return ageText;
        } else {
            // Day count is inclusive: a birth today gives dayAge 0 and "1天". ageText and ageYears
            // are not updated on this path or on the two early 个月 returns.
            return dayAge + 1 + "天";
        }
    }

    /**
     * 按指定格式将日期字符串解析为日期，解析失败时返回 null
     */
    public static Date parseDate(String dateString, String pattern) {
        DebugLog.logDebug("进入stringToDate");
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.parse(dateString);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 提供指定的年月日，存储成单独的年、月、日
     */
    public static void storeBirthDate(String dateString, String pattern) {
        DebugLog.logDebug("进入stringToLong");
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = parseDate(dateString, pattern);
            DebugLog.logDebug("调用stringToDate()获得的date：" + date);
            // If parsing fails the birth fields keep whatever a previous call stored.
            if (date != null) {
                calendar.setTime(date);
                birthYear = calendar.get(Calendar.YEAR);
                birthMonth = calendar.get(Calendar.MONTH) + 1;
                birthDay = calendar.get(Calendar.DAY_OF_MONTH);
            }
        } catch (Exception e) {
            DebugLog.logDebug("Exception：" + e);
        }
    }
}
