/*
 * Runs queued intents on its worker thread. When a session id is stored, it creates a DeviceToken
 * and calls init. Without a session it does nothing, so a logged-out device registers no token.
 */
package com.weldatra.advodroid.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.util.DeviceToken;

public class RegistrationIntentService extends IntentService{

    public RegistrationIntentService() {
        super("RegIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String sessionId = StateManager.getSessionId(getApplication());
        if (!TextUtils.isEmpty(sessionId)) {
            DeviceToken deviceToken = new DeviceToken(this);
            deviceToken.init();
        }

    }
}
