package com.weldatra.advodroid.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.weldatra.advodroid.R;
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

    /** Tells the member the device is offline; with closeScreen, OK also closes the screen. */
    public static void showOfflineDialog(Activity activity, boolean closeScreen) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.network_offline)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (closeScreen) {
                        activity.finish();
                    }
                })
                .show();
    }
}
