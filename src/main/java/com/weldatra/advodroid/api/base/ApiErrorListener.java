package com.weldatra.advodroid.api.base;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.util.JsonUtil;

import java.nio.charset.StandardCharsets;

/**
 * Sorts a failed request into no network, time-out and server error (with the server's error
 * list). A caller overrides the cases it handles; the others do nothing (a plain one ignores errors).
 */
public class ApiErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        ApiErrorResponse response = null;
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null && networkResponse.data != null) {
            response = JsonUtil.parseJSON(new String(networkResponse.data, StandardCharsets.UTF_8), ApiErrorResponse.class);
        }
        if (response == null) {
            response = new ApiErrorResponse();
        }
        if (networkResponse != null) {
            response.setStatusCode(networkResponse.statusCode);
        }
        if (error instanceof TimeoutError) {
            handleTimeOut(response);
        } else if (error instanceof NoConnectionError) {
            handleNoNetwork(response);
        } else {
            handleServerError(response);
        }
    }

    protected void handleNoNetwork(ApiErrorResponse response) {
    }

    protected void handleTimeOut(ApiErrorResponse response) {
    }

    protected void handleServerError(ApiErrorResponse response) {
    }
}
