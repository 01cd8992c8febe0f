/*
 * Shows Material snackbars over an activity's content view for server errors, offline states and
 * timeouts. The Context overloads return null and show nothing unless the context is an Activity;
 * otherwise they look up android.R.id.content and delegate to showSnackBar or the view-based
 * showTimeoutSnackBar. Each method shows the snackbar and returns it so a caller can dismiss it
 * later.
 */
package com.weldatra.advodroid.util;

import android.app.Activity;
import android.content.Context;
import com.google.android.material.snackbar.Snackbar;
import android.view.View;

import com.weldatra.advodroid.R;

public class SnackBarUtils {
    /** The server's error message over the activity's content (null without an activity). */
    public static Snackbar showError(Activity activity, String message, boolean lengthShort) {
        if (activity == null) {
            return null;
        }
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message,
                lengthShort ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE);
        // The empty listener still adds an OK button, and tapping an action dismisses the
        // snackbar.
        snackbar.setAction(R.string.ok, view -> { });
        snackbar.show();
        return snackbar;
    }

    public static Snackbar showOfflineSnackBar(Context context, boolean finishActivity) {
        if (!(context instanceof Activity)) {
            return null;
        }
        Activity activity = (Activity) context;
        // The activity is passed on as the context so the OK action can finish it when asked.
        return showOfflineSnackBar(activity.findViewById(android.R.id.content), finishActivity, activity);
    }

    public static Snackbar showOfflineSnackBar(View view, boolean finishActivity, Context context) {
        // Always indefinite, because lengthShort is fixed to false here.
        return showSnackBar(context, view, R.string.network_offline, finishActivity, false);
    }

    public static Snackbar showOfflineSnackBar(Context context,
                                                boolean finishActivity,
                                                boolean lengthShort) {

        if (!(context instanceof Activity)) {
            return null;
        }

        return showSnackBar(context,
                ((Activity) context).findViewById(android.R.id.content),
                R.string.network_offline, finishActivity, lengthShort);
    }

    public static Snackbar showSnackBar(Activity activity,
                                                int resId,
                                                boolean lengthShort) {

        // Never finishes the activity; activity must be non-null because its content view is
        // looked up directly.
        return showSnackBar(activity, activity.findViewById(android.R.id.content),
                resId, false, lengthShort);
    }

    public static Snackbar showSnackBar(Context context,
                                        View contentView,
                                        int resId,
                                        final boolean finishActivity,
                                        boolean lengthShort) {

        Snackbar snackbar = Snackbar.make(contentView, resId,
                lengthShort ? Snackbar.LENGTH_LONG :Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes only when the caller asked for it and the context is an Activity; the
                // isFinishing check skips a second finish call.
                if (finishActivity && context instanceof Activity) {
                    if (!((Activity) context).isFinishing()) {
                        ((Activity) context).finish();
                    }
                }
            }
        });
        snackbar.show();

        return snackbar;
    }

    public static Snackbar showTimeoutSnackBar(Context context, final Runnable retryRunnable) {
        if (!(context instanceof Activity)) {
            return null;
        }

        final Activity activity = (Activity) context;
        return showTimeoutSnackBar(activity, activity.findViewById(android.R.id.content), retryRunnable);
    }

    public static Snackbar showTimeoutSnackBar(final Activity activity, View contentView, final Runnable retryRunnable) {
        // Timeout messages always use LENGTH_LONG, whatever overload is used.
        Snackbar snackbar = Snackbar.make(contentView, R.string.network_timeout, Snackbar.LENGTH_LONG);

        snackbar.setAction(R.string.retry, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The retry runs only while the activity is neither finishing nor destroyed;
                // retryRunnable must be non-null.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    retryRunnable.run();
                }
            }
        });

        snackbar.show();
        return snackbar;
    }
}
