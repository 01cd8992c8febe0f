package com.weldatra.advodroid.preferences;

import android.app.Activity;

/**
 * Placeholder so the link registry compiles (sc://settings); the settings screen is written
 * elsewhere and replaces this class.
 */
public class SCPreferencesFragmentActivity extends Activity {
}
