package com.weldatra.advodroid.deeplinking;

import android.app.Activity;

/**
 * Placeholder for the app's sc:// link dispatcher (written in the deep-links work, which replaces
 * this file): a tapped push notification starts it with the post's link as its data.
 */
public class DeeplinkHandler extends Activity {
}
