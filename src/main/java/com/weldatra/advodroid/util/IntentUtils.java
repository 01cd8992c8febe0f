package com.weldatra.advodroid.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;

/**
 * Intents to other apps.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Opens the member's email app on a feedback message about the current program. */
    public static void sendFeedback(Activity activity) {
        String program = StateManager.getProgramName(activity);
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject,
                        program != null ? program : activity.getString(R.string.app_name)));
        activity.startActivity(Intent.createChooser(email, activity.getString(R.string.sendfeedback)));
    }
}
