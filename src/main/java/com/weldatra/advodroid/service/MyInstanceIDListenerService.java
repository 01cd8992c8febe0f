package com.weldatra.advodroid.service;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;

public class MyInstanceIDListenerService extends InstanceIDListenerService {

    /**
     * Called if InstanceID token is updated. Clears the stored device token and
     * starts the registration service to generate a new one.
     */
    @Override
    public void onTokenRefresh() {
        // Force update on token refresh
        StateManager.setDeviceToken(WeldaTraApplication.getInstance(), "");

        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
