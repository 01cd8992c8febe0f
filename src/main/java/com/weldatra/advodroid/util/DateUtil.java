package com.weldatra.advodroid.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Server times as the screens show them.
 */
public final class DateUtil {
    private DateUtil() {
    }

    /** A time in the pattern ("yyyy-MM-dd": "2024-03-05"). */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** A server time in the pattern ("d MMM": "5 Mar"); empty when it is not a time. */
    public static String formatDate(String date, String pattern) {
        Date time = Util.formatDate(date);
        return time == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(time);
    }
}
