/*
 * A background task run by WeldaTraIntentService. It asks the server for the current session and,
 * when the server answers 401, signs the member out through AuthInterceptor's unauthorized
 * broadcast.
 */
package com.weldatra.advodroid.service;

import android.content.Context;
import android.content.Intent;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.retrofit.interceptors.AuthInterceptor;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.util.NetworkUtil;

import okhttp3.Response;

/**
 * Checks the session with the server; one the server ended (401) signs the member out.
 */
public class GetSessionRunnable extends WeldaTraIntentService.ServiceRunnable {
    @Override
    public void run(Context context, Intent intent) {
        initPreferences(context);
        // If there is no session id after initPreferences, there is nothing to check and no
        // request is sent.
        if (sessionId == null) {
            return;
        }
        String path = "sessions/current";
        try (Response response = NetworkUtil.weldaTraHttpGet(new ServiceInfoManager(context).getServiceInfo().mV2ApiPath + path,
                sessionId, null, BehaviorAnalytics.builder().put("path", path))) {
            // Only a 401 signs the member out; a missing response or any other status leaves the
            // session alone. try-with-resources closes the response, and it skips close when the
            // response is null.
            if (response != null && response.code() == 401) {
                new AuthInterceptor().broadcastUnauthorized(context, context.getString(R.string.member_unauthorized));
            }
        }
    }
}
