package com.weldatra.advodroid.userprofile;

import android.content.Context;

import com.weldatra.advodroid.StateManager;

/**
 * Whether a member is signed in on this device.
 */
public final class SessionManager {
    private SessionManager() {
    }

    /** A member signed in with a full membership: not a guest, not still registering. */
    public static boolean isSessionActive(Context context) {
        return StateManager.getSessionId(context) != null && !isSessionGuest(context) && !isSessionRegistering(context);
    }

    /** A guest looks around before joining the program: their membership is a guest's. */
    public static boolean isSessionGuest(Context context) {
        return "guest".equals(StateManager.getProgramMembershipStatus(context));
    }

    /** The member joined but has not finished registering. */
    public static boolean isSessionRegistering(Context context) {
        return "registering".equals(StateManager.getProgramMembershipStatus(context));
    }
}
