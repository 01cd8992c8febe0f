package com.weldatra.advodroid.util.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.weldatra.advodroid.R;

/**
 * Small pieces of UI the screens share.
 */
public final class UIUtil {
    private UIUtil() {
    }

    /** A spinner with the message, not yet shown. */
    public static Dialog createProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** Tells that the server took too long; long is the longer showing. */
    public static void showTimeoutError(Context context, boolean longDuration) {
        ToastUtil.showToast(context, context.getString(R.string.network_timeout),
                longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT);
    }
}
