package com.weldatra.advodroid.api.base;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

/**
 * Reads the server setting (api_server in the app's default preferences: the server's address,
 * ending in "/") and gives the API's base paths under it. The app names no server of its own.
 */
public class ServiceInfoManager {
    public static final String API_SERVER = "api_server";

    private final Context context;

    public ServiceInfoManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getServer() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(API_SERVER, "");
    }

    public ServiceInfo getServiceInfo() {
        String server = getServer();
        return new ServiceInfo(server + "api/v1/", server + "api/v2/", server + "api/v3/");
    }
}
