package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.api.model.iaction.Action;

/** Carries out an assistant action that leads somewhere: opens its link (an sc:// link or a web page). */
public class IActionNavigator {
    public static void navigate(Context context, Action action, String title) {
        if (context != null && action != null && action.getUrl() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action.getUrl()));
            intent.putExtra(Intent.EXTRA_TITLE, title);
            context.startActivity(intent);
        }
    }
}
