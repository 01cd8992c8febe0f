/*
 * Builds request headers and GET requests and runs them synchronously on one shared OkHttp client.
 * The static initializer tries to install a custom TLS socket factory, then builds the client that
 * every getResponse call uses. weldaTraHttpGet chains the JSON header list, buildHttpRequest and
 * getResponse, and returns null when the call fails after recording an analytics failure event.
 * The webview header maps are plain maps, kept apart from the Pair list used for API calls.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.network.CustomTLSSocketFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class NetworkUtil {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
            .addNetworkInterceptor(new UserAgentInterceptor("advodroid/3.5.2 (example-client; release)"));

    /**
     * Assigned once in the static block and shared by every request made through getResponse.
     */
    private static OkHttpClient client;

    static {
        try {
            clientBuilder.sslSocketFactory(new CustomTLSSocketFactory());
        } catch (Exception exception) {
            Timber.e("Failed to add Custom ssl factory");
            // The failed call can leave the factory set without its trust manager: start again.
            clientBuilder = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new UserAgentInterceptor("advodroid/3.5.2 (example-client; release)"));
        }
        // Runs after the try/catch, so a client exists whether or not the custom factory was
        // accepted.
        client = clientBuilder.build();
    }

    /**
     * Holds only the app version header, keyed by a string resource, for pages loaded without a
     * session.
     */
    public static Map<String, String> buildWeldaTraWebviewHeaderWithoutAuth(Context context) {
        Map<String, String> header = new HashMap<>();
        header.put(context.getString(R.string.app_version_header), "Android/3.5.2");
        return header;
    }

    public static Map<String, String> buildWeldaTraWebviewHeaderWithAuth(Context context, String sessionid) {
        Map<String, String> header = new HashMap<>();
        header.put(context.getString(R.string.app_version_header), "Android/3.5.2");
        // The session id is wrapped in quotes inside the scheme value; with the default locale
        // this yields a value such as en_US for the locale header.
        header.put("Authorization", "WeldaTraAuth sessionId=\"" + sessionid + "\"");
        header.put("X-SC-Locale", Locale.getDefault().toString());
        return header;
    }

    /**
     * Returned as an ordered Pair list because buildHttpRequest adds headers from a list rather
     * than a map.
     */
    private static List<Pair<String, String>> buildWeldaTraJsonHeaderWithAuth(String sessionid) {
        List<Pair<String, String>> header = new ArrayList<>();
        header.add(new Pair<>("Content-Type", "application/vnd.api+json"));
        header.add(new Pair<>("Authorization", "WeldaTraAuth sessionId=\""
                + sessionid + "\""));
        header.add(new Pair<>("X-SC-Locale", Locale.getDefault().toString()));
        return header;
    }

    /**
     * OkHttp GET call. "API": Uses Chorus Specific Authentication and Data Type
     *
     * @param endPointURL URL of the endpoint to call
     * @return the response, or null if the call failed
     */
    public static Response weldaTraHttpGet(String endPointURL, String sessionId, Bundle params,
                                               BehaviorAnalytics.Builder BAbuilder) {
        // get() marks the request as a GET before build(); a null result means the call threw an
        // IOException.
        return getResponse(buildHttpRequest(endPointURL, buildWeldaTraJsonHeaderWithAuth(sessionId),
                params).get().build(), BAbuilder);
    }

    public static Request.Builder buildHttpRequest(String endPointURL, List<Pair<String, String>> headerList, Bundle params) {
        StringBuffer url = new StringBuffer();
        url.append(endPointURL);

        // With a bundle {a=1, b=x} the URL becomes endPointURL?a=1&b=x; keys and values are
        // appended as they are, with no encoding.
        if (params != null) {
            url.append("?");
            for (String key : params.keySet()) {
                url.append(key).append("=").append(params.get(key));
                url.append("&");
            }
            // Drops the trailing "&"; for an empty but non-null bundle it drops the lone "?"
            // instead, leaving the bare endpoint.
            url.deleteCharAt((url.length() - 1));
        }

        Request.Builder builder = new Request.Builder().
                url(url.toString());

        // A null header list gives a request with no custom headers.
        if (headerList != null) {
            for (Pair<String, String> item : headerList) {
                builder.addHeader(item.first, item.second);
            }
        }

        return builder;

    }

    /**
     * Blocks the calling thread until the response arrives; the caller owns the returned Response
     * and must close it.
     */
    public static Response getResponse(Request request, BehaviorAnalytics.Builder BAbuilder) {
        long timeStart = System.currentTimeMillis();
        try {
            return client.newCall(request).execute();
        } catch (IOException e) {
            // Elapsed time is logged in seconds, e.g. 2500 ms becomes 2.5; only the failure path
            // touches BAbuilder, so it must be non-null when a call can fail.
            BAbuilder.put("elapsed", (System.currentTimeMillis() - timeStart) / 1000.0);
            e.printStackTrace();
            BAbuilder.build().track("ADV:APIRequest:fail");
            return null;
        }
    }
}
