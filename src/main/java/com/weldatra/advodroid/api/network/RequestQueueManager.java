package com.weldatra.advodroid.api.network;

import android.content.Context;

import com.weldatra.advodroid.api.base.ApiRequest;

/**
 * The app's Volley request queue (the one ApiRequest sends on).
 */
public class RequestQueueManager {
    private static final RequestQueueManager INSTANCE = new RequestQueueManager();

    public static RequestQueueManager getInstance(Context context) {
        return INSTANCE;
    }

    /** Cancels every request still waiting or running. */
    public void cancelAll() {
        ApiRequest.queue().cancelAll(request -> true);
    }
}
