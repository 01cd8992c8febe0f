/*
 * Robolectric checks of the launcher's routing. With a session stored through StateManager, the
 * activity stays open and builds its app bar and body. Without one, it finishes and starts the
 * multi-tenant login screen.
 */
package com.weldatra.advodroid.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherShowsTheMainScreenToASignedInMember() {
    // The session is stored before the activity is built, because setup() runs create through
    // resume in one call. Anything set afterwards would be too late for the launch.
    StateManager.setSession("sid", "sid", "101", "u1", "p11");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertTrue(activity.getApplication() instanceof WeldaTraApplication);
    assertFalse(activity.isFinishing());
    assertNotNull(activity.mAppBarLayout);
    assertNotNull(activity.mBody);
  }

  @Test
  public void launcherSendsAMemberWithoutSessionToSignIn() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // No session is stored in this test, so the activity is expected to finish itself.
    // getNextStartedActivity then returns the intent it started for sign-in.
    assertTrue(activity.isFinishing());
    assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
        .getComponent().getClassName().equals(MultiTenantLoginActivity.class.getName()));
  }
}
