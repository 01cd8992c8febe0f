/*
 * Sets the User-Agent of each request that passes through the OkHttp client to a string fixed at
 * construction.
 */
package com.weldatra.advodroid.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Names the app as the user agent of its requests.
 */
public class UserAgentInterceptor implements Interceptor {
    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any User-Agent already set rather than adding a second.
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
    }
}
