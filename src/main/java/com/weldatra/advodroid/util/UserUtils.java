package com.weldatra.advodroid.util;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.userprofile.SessionManager;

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

    /** A guest looks but does not act: likes, bookmarks, comments and shares need a member. */
    public static boolean canPerformUserAction(ApplicationConstants.UpdateEventType type) {
        return !SessionManager.isSessionGuest(WeldaTraApplication.getInstance());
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
