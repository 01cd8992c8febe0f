/*
 * Builds and sends one Volley request: a Builder gathers path, query parameters, JSON body,
 * session, listeners and tag, and execute turns them into an ApiRequest and adds it to the shared
 * queue. The URL and its query are built once, in the constructor. Volley then calls getHeaders,
 * getBody and parseNetworkResponse, and then deliverResponse or deliverError with the outcome.
 * deliverError checks the status against the sign-out rules before it passes the error on. One
 * queue serves every request and is rebuilt only when the application instance changes.
 */
package com.weldatra.advodroid.api.base;

import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.retrofit.interceptors.AuthInterceptor;
import com.weldatra.advodroid.util.JsonUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One call to the API on Volley: the answer's JSON is mapped onto the given class and handed to
 * the listener on the main thread; a failure goes to the ApiErrorListener. The session travels
 * as the Authorization header.
 */
public class ApiRequest<T> extends Request<T> {
    /**
     * Shared by every request; read and replaced only under the class lock through queue().
     */
    private static RequestQueue queue;
    /**
     * The application the queue was built for, compared by identity to notice a new one.
     */
    private static Object queueApplication;

    private final Class<T> mapping;
    private final Map<String, String> params;
    private final String body;
    private final String sessionId;
    private final Response.Listener<T> listener;

    ApiRequest(Builder<T> builder) {
        super(builder.method, builder.url(), builder.errorListener);
        mapping = builder.mapping;
        params = builder.params;
        body = builder.body;
        sessionId = builder.sessionId;
        listener = builder.listener;
        setTag(builder.tag);
        // Volley's cache is off for every request built here.
        setShouldCache(false);
    }

    /** The application's request queue (a new application, as in a new process, gets a new one). */
    public static synchronized RequestQueue queue() {
        if (queue == null || queueApplication != WeldaTraApplication.getInstance()) {
            queue = Volley.newRequestQueue(WeldaTraApplication.getInstance());
            queueApplication = WeldaTraApplication.getInstance();
        }
        return queue;
    }

    /** The URL with the parameters that have a value added as its query. */
    public static String appendParams(String url, Map<String, String> params) {
        Uri.Builder uri = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Parameters whose value is null are left out. For a path ending in ?x=1 with y set to
            // 2 and z set to null, the result ends in ?x=1&y=2; Uri.Builder encodes each value.
            if (param.getValue() != null) {
                uri.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        return uri.build().toString();
    }

    /** Cancels every request made with the tag. */
    public static void cancelAll(Object tag) {
        queue().cancelAll(tag);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        if (sessionId != null) {
            // The session id is the whole header value, with no scheme in front; a request without
            // a session sends no headers of its own.
            headers.put("Authorization", sessionId);
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        // Only a request that has a body declares JSON; otherwise Volley's default content type
        // stands.
        return body != null ? "application/json; charset=utf-8" : super.getBodyContentType();
    }

    @Override
    public byte[] getBody() {
        return body != null ? body.getBytes(StandardCharsets.UTF_8) : null;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        String json = new String(response.data, StandardCharsets.UTF_8);
        // There are three cases. No mapping, or an empty body, gives a success with a null result.
        // A body the mapping cannot read, so that parseJSON gives null, becomes a ParseError. Any
        // other body gives the parsed object.
        T result = mapping == null || json.isEmpty() ? null : JsonUtil.parseJSON(json, mapping);
        if (result == null && mapping != null && !json.isEmpty()) {
            return Response.error(new ParseError(response));
        }
        // Cache headers are parsed, but with caching off Volley does not store the entry.
        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    }

    /** A 401 or 403 signs the member out by the same rules as the Retrofit calls (AuthInterceptor). */
    @Override
    public void deliverError(VolleyError error) {
        // Only an error that carries an HTTP answer is checked; time-outs and lost connections go
        // straight on.
        if (error.networkResponse != null) {
            AuthInterceptor rules = new AuthInterceptor();
            // The rules get only the URL's path, without its host or query.
            if (rules.shouldLogOut(error.networkResponse.statusCode, Uri.parse(getUrl()).getPath())) {
                WeldaTraApplication app = WeldaTraApplication.getInstance();
                rules.broadcastUnauthorized(app, app.getString(R.string.member_unauthorized));
            }
        }
        // This runs in every case, after any sign-out broadcast, so the caller's error listener
        // still hears of the failure.
        super.deliverError(error);
    }

    @Override
    protected void deliverResponse(T response) {
        // A request built without a listener drops its result.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    public static class Builder<T> {
        private final String path;
        private final int method;
        /**
         * Starts empty, so a request without parameters keeps its bare path; withParams replaces
         * this map and does not add to it.
         */
        private Map<String, String> params = new HashMap<>();
        private Class<T> mapping;
        private String body;
        private String sessionId;
        private Response.Listener<T> listener;
        private Response.ErrorListener errorListener;
        private Object tag;

        public Builder(String path, int method) {
            this.path = path;
            this.method = method;
        }

        public Builder<T> withParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder<T> withMapping(Class<T> mapping) {
            this.mapping = mapping;
            return this;
        }

        public Builder<T> withBody(Object body) {
            // The object is serialised at once, so changes made to it after this call are not
            // sent.
            this.body = JsonUtil.objToString(body);
            return this;
        }

        public Builder<T> withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder<T> withListener(Response.Listener<T> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<T> withErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder<T> withTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /** The v1 base path; calls made here all use the versioned paths they are given. */
        public Builder<T> withApiV1Url(String v1Url) {
            return this;
        }

        /**
         * Called once, from the ApiRequest constructor.
         */
        String url() {
            return appendParams(path, params);
        }

        public ApiRequest<T> execute() {
            // The request is returned so the caller can cancel it; cancelAll with the tag can
            // cancel it as well.
            ApiRequest<T> request = new ApiRequest<>(this);
            queue().add(request);
            return request;
        }
    }
}
