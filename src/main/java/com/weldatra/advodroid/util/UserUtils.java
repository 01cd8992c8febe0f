package com.weldatra.advodroid.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers about members and their profiles.
 */
public final class UserUtils {
    private UserUtils() {
    }

    /** A profile date as the server writes it (yyyy-MM-dd); null when it is not one. */
    public static Date formatDateForProfile(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
