package com.weldatra.advodroid.devicesessionguardmanager;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;

/**
 * Guards the session with the device's lock where the program asks for it: the sign-in ends on
 * the lock screen instead of the main screen.
 */
public class DeviceSessionGuardManager {
    public static final String FEATURE = "device_session_guard";

    private final Activity activity;

    /** The activity shows the lock screen (BaseAuthorizationManager.AuthorizationNotificationUIInterface). */
    public DeviceSessionGuardManager(Activity activity) {
        this.activity = activity;
    }

    /** The device's fingerprint sensor, or null when it has none. */
    public FingerprintManager getFingerprintManager() {
        return activity.getSystemService(FingerprintManager.class);
    }

    public static boolean isEnabled() {
        return CacheManager.getInstance().getProgramCache().isFeatureEnabled(FEATURE);
    }

    public void startGuard() {
        ((BaseAuthorizationManager.AuthorizationNotificationUIInterface) activity).showLockScreen(StateManager.getProgramId());
    }
}
