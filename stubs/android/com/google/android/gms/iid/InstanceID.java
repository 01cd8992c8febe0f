package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Google Play services' instance ID (play-services-iid, not served by the registry):
 * this install's push token, made on the first request and kept on the device until GCM
 * refreshes it (InstanceIDListenerService).
 */
public class InstanceID {
    private final SharedPreferences prefs;

    private InstanceID(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    /** The token of this install for the sender and scope. */
    public String getToken(String authorizedEntity, String scope) throws IOException {
        String key = authorizedEntity + "|" + scope;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = "gcm-" + UUID.randomUUID();
            prefs.edit().putString(key, token).commit();
        }
        return token;
    }

    /** GCM has replaced this install's tokens: the next request gets a new one. */
    void refresh() {
        prefs.edit().clear().commit();
    }
}
