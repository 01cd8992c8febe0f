package com.weldatra.advodroid.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

public class WebUtils {
    public static boolean handleUrlLoading(Activity activity, String urlToLoad) {
        if (urlToLoad.startsWith("intent://")) { // intent:// URLs are handed over to intent handling
            Intent intent;
            try {
                intent = Intent.parseUri(urlToLoad, Intent.URI_INTENT_SCHEME);
            } catch (Exception e) {
                return false;
            }
            // Adding BROWSABLE and clearing the component limits the launch to activities that
            // accept links from a browser, rather than a named component the URL spells out. The
            // selector, if present, gets the same treatment because it can also choose the target.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);

            Intent selector = intent.getSelector();
            if (selector != null) {
                selector.addCategory(Intent.CATEGORY_BROWSABLE);
                selector.setComponent(null);
            }
            // The standard browser extra naming the app that sent the intent.
            intent.putExtra("com.android.browser.application_id", activity.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // try to launch playstore with package name
                try {
                    // When nothing can handle the intent, the Play Store listing for the intent's
                    // package is opened instead, and only a failure here returns false.
                    intent = Intent.parseUri("market://details?id=" + intent.getPackage(), 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (Exception ex) {
                    return false;
                }
            }
            return true;
        } else if (urlToLoad.startsWith("mailto:") || urlToLoad.startsWith("tel:") || urlToLoad.startsWith("geo:0,0?q=")
                    || urlToLoad.startsWith("market://details?id=") || urlToLoad.startsWith("sms:")
                    || urlToLoad.startsWith("whatsapp://") || urlToLoad.startsWith("wbx://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad));
            // Resolving first avoids ActivityNotFoundException. With no handler the user sees a
            // toast, but the URL still counts as handled.
            if (intent.resolveActivity(WeldaTraApplication.getInstance().getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                Toast.makeText(WeldaTraApplication.getInstance(), WeldaTraApplication.getInstance().getString(R.string.application_not_installed), Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (urlToLoad.startsWith("sc://")) {
            Intent intent = new Intent(activity, DeeplinkHandler.class);
            intent.setData(Uri.parse(urlToLoad));
            activity.startActivity(intent);
            return true;
        }
        return false;
    }

}
