package com.weldatra.advodroid.util.ui;

import android.content.Context;
import android.widget.Toast;

import com.weldatra.advodroid.WeldaTraApplication;

/**
 * Short messages at the bottom of the screen.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showToast(Context context, int messageRes, int duration) {
        Toast.makeText(context, messageRes, duration).show();
    }

    /** An error message from the application, for callers that hold no screen. */
    public static void showError(int messageRes) {
        showMessage(messageRes);
    }

    /** A long message from the application, for callers that hold no screen. */
    public static void showMessage(int messageRes) {
        showToast(WeldaTraApplication.getInstance(), messageRes, Toast.LENGTH_LONG);
    }
}
