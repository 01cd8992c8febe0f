/*
 * Fetches the instance-ID token for the app's sender id and compares it with the token saved in
 * StateManager. Only when they differ is the token posted with the session token and platform
 * "android". A failure to fetch, a failed request or a network error leaves the saved token
 * unchanged, so the next init() tries again.
 */
package com.weldatra.advodroid.util;

import android.content.Context;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;
import timber.log.Timber;

/**
 * This device's push token: init() gets it from GCM and registers it with the server for the
 * member, unless the server already has it (StateManager.getDeviceToken). Runs off the main
 * thread (RegistrationIntentService).
 */
public class DeviceToken {
    @Inject
    public RetrofitHelper retrofitHelper;

    private final Context context;

    public DeviceToken(Context context) {
        this.context = context;
        // Injection in the constructor fills retrofitHelper before init() can use it.
        WeldaTraApplication.getInjectionComponent().injectDeviceToken(this);
    }

    public void init() {
        String token;
        try {
            token = InstanceID.getInstance(context).getToken(context.getString(R.string.gcm_sender_id), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
        } catch (IOException e) {
            // Without a token there is nothing to register, so the method stops after logging.
            Timber.e(e, "The device token was not fetched");
            return;
        }
        // A token the server already has sends no request.
        if (token.equals(StateManager.getDeviceToken(context))) {
            return;
        }
        Map<String, String> device = new HashMap<>();
        device.put("device_token", token);
        device.put("platform", "android");
        try {
            Response<Void> response = retrofitHelper.getApiService().registerDevice(StateManager.getSessionToken(), device).execute();
            if (response.isSuccessful()) {
                // The token is saved only after a successful response, so a rejected registration
                // is retried on the next init().
                StateManager.setDeviceToken(context, token);
            }
        } catch (IOException e) {
            Timber.e(e, "The device token was not registered");
        }
    }
}
