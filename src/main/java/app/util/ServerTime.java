package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * ServerTime 类用于处理基于服务器的时间管理和格式化。
 * 它提供了多种格式的日期和时间的解析和格式化方法，同时允许
 * 用户设置和获取服务器时间偏移量。
 */
public class ServerTime {

    /**
     * ISO 日期的格式模式，例如："yyyy-MM-dd'T'HH:mm:ss'Z'"
     */
    public static final String ISO_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    /**
     * ISO 日期的格式模式，包括毫秒，例如："yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
     */
    public static final String ISO_DATE_MILLIS_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * HTTP 日期的格式模式，例如："EEE, dd MMM yyyy HH:mm:ss 'GMT'"
     */
    public static final String HTTP_DATE_PATTERN = "EEE, dd MMM yyyy HH:mm:ss 'GMT'";

    /**
     * 服务器时间的偏移量，volatile 确保多线程环境下的可见性。
     */
    public static volatile long serverTimeOffset;

    /**
     * 创建并返回 ISO 日期格式的 DateFormat 实例。
     *
     * @return ISO 日期格式的 DateFormat 实例
     */
    public static DateFormat newIsoDateFormat() {
        // Locale.US keeps the day and month names in the HTTP pattern in English whatever the
        // device language is.
        final SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_PATTERN, Locale.US);
        // A fixed GMT zone makes the literal 'Z' and 'GMT' in the patterns true whatever the
        // device zone is.
        format.setTimeZone(new SimpleTimeZone(0, "GMT"));
        return format;
    }

    /**
     * 创建并返回包含毫秒的 ISO 日期格式的 DateFormat 实例。
     *
     * @return ISO 日期格式（包括毫秒）的 DateFormat 实例
     */
    public static DateFormat newIsoDateMillisFormat() {
        final SimpleDateFormat format = new SimpleDateFormat(ISO_DATE_MILLIS_PATTERN, Locale.US);
        format.setTimeZone(new SimpleTimeZone(0, "GMT"));
        return format;
    }

    /**
     * 创建并返回 HTTP 日期格式的 DateFormat 实例。
     *
     * @return HTTP 日期格式的 DateFormat 实例
     */
    public static DateFormat newHttpDateFormat() {
        final SimpleDateFormat format = new SimpleDateFormat(HTTP_DATE_PATTERN, Locale.US);
        format.setTimeZone(new SimpleTimeZone(0, "GMT"));
        return format;
    }

    /**
     * 解析 ISO 日期字符串，支持带毫秒的格式。
     *
     * @param instant ISO 日期字符串
     * @return 解析后的 Date 实例
     * @throws ParseException 如果解析失败
     */
    public static Date parseIsoDate(String instant) throws ParseException {
        try {
            // SimpleDateFormat is not thread-safe, so each call builds a fresh instance. The
            // millis pattern is tried first because it needs the ".SSS" part. A string without it
            // fails here and falls through.
            return newIsoDateMillisFormat().parse(instant);
        } catch (final ParseException e) {
            // chance is that this instant does not contain millis part
        }
        // If this parse also fails, its ParseException goes to the caller.
        return newIsoDateFormat().parse(instant);
    }

    /**
     * 设置服务器时间偏移量。
     *
     * @param now 当前时间
     */
    public static synchronized void setServerTimeOffset(final long now) {
        // The offset is server time minus device time. For example, now = 1,000,500 with the
        // device at 1,000,000 gives 500, which currentServerTimeMillis then adds. Until this is
        // set, the offset is 0 and device time is used.
        serverTimeOffset = now - System.currentTimeMillis();
    }

    /**
     * 获取当前服务器时间的 HTTP 格式字符串。
     *
     * @return 当前服务器时间的 HTTP 格式字符串
     */
    public static synchronized String getServerTimeHttp() {
        return formatHttpDate(new Date(currentServerTimeMillis()));
    }

    /**
     * 格式化日期为 ISO 格式字符串。
     *
     * @param date 要格式化的日期
     * @return ISO 格式的日期字符串
     */
    public static String formatIsoDate(Date date) {
        return newIsoDateFormat().format(date);
    }

    /**
     * 格式化日期为包含毫秒的 ISO 格式字符串。
     *
     * @param date 要格式化的日期
     * @return ISO 格式的日期字符串（包含毫秒）
     */
    public static String formatIsoDateMillis(Date date) {
        return newIsoDateMillisFormat().format(date);
    }

    /**
     * 格式化日期为 HTTP 格式字符串。
     *
     * @param date 要格式化的日期
     * @return HTTP 格式的日期字符串
     */
    public static String formatHttpDate(Date date) {
        return newHttpDateFormat().format(date);
    }

    /**
     * 获取当前服务器时间的毫秒数。
     *
     * @return 当前服务器时间的毫秒数
     */
    public static long currentServerTimeMillis() {
        // The volatile field is read without locking, so this always sees the latest offset.
        return System.currentTimeMillis() + serverTimeOffset;
    }

    /**
     * 解析 HTTP 格式的日期字符串。
     *
     * @param date HTTP 日期字符串
     * @return 解析后的 Date 实例
     * @throws ParseException 如果解析失败
     */
    public static Date parseHttpDate(String date) throws ParseException {
        return newHttpDateFormat().parse(date);
    }
}
