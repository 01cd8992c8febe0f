/*
 * Opens the preferences screen from a settings link for program 101 and toggles the personalized
 * feed switch once. It checks that the switch starts on, that a second screen built from the same
 * link shows it off, and that StateManager reports the setting off. Together these show that the
 * change is stored outside the screen that made it.
 */
package com.weldatra.advodroid.preferences;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.SwitchCompat;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /** The settings link shows the personalized feed on; turned off, it stays off in a new screen and the feed fetch reads it. */
  @Test
  public void changedSettingIsKept() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sc://settings?program=101"));
    // setup() runs the activity through resume, so the switch already shows its stored value.
    SwitchCompat personalized = Robolectric.buildActivity(SCPreferencesFragmentActivity.class, link).setup().get()
        .findViewById(R.id.personalized_feed_switch);
    assertTrue(personalized.isChecked());
    // A click on the switch toggles it off and records the change.
    personalized.performClick();
    // A new activity instance from the same link must read the stored value rather than keep the
    // first screen's state.
    SwitchCompat again = Robolectric.buildActivity(SCPreferencesFragmentActivity.class, link).setup().get()
        .findViewById(R.id.personalized_feed_switch);
    assertFalse(again.isChecked());
    assertFalse(StateManager.getPersonalizedFeedEnabled(RuntimeEnvironment.getApplication()));
  }
}
