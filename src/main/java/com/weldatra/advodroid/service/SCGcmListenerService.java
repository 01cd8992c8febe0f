/*
 * Receives GCM push messages. Each non-empty data bundle is handed to a new
 * PushNotificationManager, which shows the notification, and empty bundles are dropped.
 */
package com.weldatra.advodroid.service;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.weldatra.advodroid.pushnotification.PushNotificationManager;

public class SCGcmListenerService extends GcmListenerService {

    @Override
    public void onMessageReceived(String from, Bundle data) {
        if (!data.isEmpty()) {
            PushNotificationManager pushNotificationManager = new PushNotificationManager(getApplicationContext(), data);
            pushNotificationManager.showNotification();
        }
    }
}
