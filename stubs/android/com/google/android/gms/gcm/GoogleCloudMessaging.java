package com.google.android.gms.gcm;

/**
 * Stand-in for Google Play services' GCM client (play-services-gcm, not served by the registry):
 * the scope a GCM token is asked for with.
 */
public class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";
}
