package com.weldatra.advodroid.util;

import com.weldatra.advodroid.api.base.ApiRequest;

/**
 * Helpers for the app's requests.
 */
public final class ApiUtils {
    private ApiUtils() {
    }

    /** Drops a request the screen no longer waits for: its answer is not delivered. */
    public static void finishApiRequest(ApiRequest<?> request) {
        if (request != null) {
            request.cancel();
        }
    }
}
