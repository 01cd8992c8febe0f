package com.weldatra.advodroid.userprofile;

import android.content.Context;

import com.weldatra.advodroid.StateManager;

/**
 * Whether a member is signed in on this device.
 */
public final class SessionManager {
    private SessionManager() {
    }

    public static boolean isSessionActive(Context context) {
        return StateManager.getSessionId(context) != null;
    }
}
