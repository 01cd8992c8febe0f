package com.weldatra.advodroid.devicesessionguardmanager;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;

/**
 * Guards the session with the device's lock where the program asks for it: the sign-in ends on
 * the lock screen instead of the main screen.
 */
public class DeviceSessionGuardManager {
    public static final String FEATURE = "device_session_guard";

    private final BaseAuthorizationManager.AuthorizationNotificationUIInterface ui;

    public DeviceSessionGuardManager(BaseAuthorizationManager.AuthorizationNotificationUIInterface ui) {
        this.ui = ui;
    }

    public static boolean isEnabled() {
        return CacheManager.getInstance().getProgramCache().isFeatureEnabled(FEATURE);
    }

    public void startGuard() {
        ui.showLockScreen(StateManager.getProgramId());
    }
}
