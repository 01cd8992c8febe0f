package com.weldatra.advodroid.util.network;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers for the addresses the app opens.
 */
public final class WebUtils {
    private WebUtils() {
    }

    /** The url with the parameters added to its query; null stays null (there is no link). */
    public static String appendQueryParameters(String url, HashMap<String, String> params) {
        if (url == null) {
            return null;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }
}
