/*
 * Every call builds its own SimpleDateFormat, so no formatter is shared between threads. The
 * server pattern is used in both directions, so timestamps2String and string2Timestamps round-trip
 * to the second.
 */
package com.cyriza.detection.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and stamps (ms) in the default time zone.
 */
public class DateUtils {
    private static final String SERVER = "yyyyMMddHHmmss";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String pattern, String s) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(s);
    }

    /**
     * Same value as getCurrentTimeLong, but boxed as a Long.
     */
    public static Long getCurrentStamps() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * The server's time, yyyyMMddHHmmss, as a stamp; null when it can't be read.
     */
    public static Long string2Timestamps(String time) {
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over into the
            // next unit instead of failing.
            return parse(SERVER, time).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    public static String timestamps2String(long stamp) {
        return format(SERVER, new Date(stamp));
    }

    /**
     * A list row's date, "" when there is none.
     */
    public static String date2String(Date date) {
        return date == null ? "" : format("yyyy-MM-dd HH:mm:ss", date);
    }

    public static String t2sYMD(long stamp) {
        return format("yyyy-MM-dd", new Date(stamp));
    }

    public static String t2sNYR(long stamp) {
        return format("yyyy年MM月dd日", new Date(stamp));
    }

    /**
     * A yyyyMMdd date as a stamp; 0 when it can't be read.
     */
    public static long s2tYMD(String date) {
        try {
            // Gives local midnight at the start of that day. The 0 returned on failure is also the
            // epoch stamp, so callers cannot tell the two apart.
            return parse("yyyyMMdd", date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long getWeekAgoStamp() {
        Calendar calendar = Calendar.getInstance();
        // Calendar subtracts seven calendar days and keeps the time of day, so across a
        // daylight-saving change the gap can differ from exactly 168 hours.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return calendar.getTimeInMillis();
    }
}
