/*
 * Builds each request as the service's V2 API path plus a relative path, sends a GET carrying the
 * session id and optional query parameters, and returns the response body as text. A missing
 * response, a missing body or an IOException all give null.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.os.Bundle;

import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.base.ServiceInfoManager;

import java.io.IOException;

import okhttp3.Response;

/**
 * The API calls the background service makes, answered at once (on its own thread) as the
 * answer's JSON text; null when no answer came.
 */
public final class ApiServiceUtil {
    private ApiServiceUtil() {
    }

    public static String getProgramMembership(Context context, String sessionId, String membershipId) {
        // The membership id becomes a path segment: for id "42", the path is
        // "program_memberships/42".
        return get(context, "program_memberships/" + membershipId, sessionId, null);
    }

    public static String getFeedResponse(Context context, String sessionId, String programId, String olderThanId,
                                         String newerThanId, String channelId, boolean featured, String limit, boolean personalized) {
        Bundle params = new Bundle();
        params.putString("program", programId);
        // page_size is always sent, as null too when limit is null.
        params.putString("page_size", limit);
        if (olderThanId != null) {
            params.putString("older_than_id", olderThanId);
        }
        if (newerThanId != null) {
            params.putString("newer_than_id", newerThanId);
        }
        // An empty channel id is treated like null and sends no channel filter.
        if (channelId != null && !channelId.isEmpty()) {
            params.putString("content_channel", channelId);
        }
        if (featured) {
            params.putString("featured", "true");
        }
        if (personalized) {
            // personalized is sent as "1" while featured is sent as "true"; only the true flags
            // are added.
            params.putString("personalized", "1");
        }
        return get(context, "feed", sessionId, params);
    }

    private static String get(Context context, String path, String sessionId, Bundle params) {
        String url = new ServiceInfoManager(context).getServiceInfo().mV2ApiPath + path;
        // try-with-resources closes the response, including after the body has been read.
        try (Response response = NetworkUtil.weldaTraHttpGet(url, sessionId, params, BehaviorAnalytics.builder().put("path", path))) {
            return response != null && response.body() != null ? response.body().string() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
