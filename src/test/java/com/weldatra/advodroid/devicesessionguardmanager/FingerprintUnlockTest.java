/*
 * Tests the fingerprint prompt shown at sign-in when the device lock is required. Setup fakes a
 * sensor with one enrolled fingerprint and stores device_lock_required in the "state" preferences.
 * It then starts the sign-in screen for program 101 and waits for its dialog. The tests drive the
 * shadow sensor to fail and then succeed, and check that cancelling leaves and that the next start
 * returns to the prompt.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.TextView;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Ada's program (101) has the session guard on; this device's policy requires its lock. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintUnlockTest {
  @Rule
  public Backend backend = new Backend();

  /**
   * Robolectric's shadow of the framework FingerprintManager, used to fake the hardware and the
   * outcome of each authentication.
   */
  private ShadowFingerprintManager sensor;
  private AuthorizationActivity signIn;

  @Before
  public void signInOnALockedDevice() {
    Application app = RuntimeEnvironment.getApplication();
    sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
    sensor.setIsHardwareDetected(true);
    // One enrolled fingerprint alongside detected hardware lets the prompt offer fingerprint
    // checking.
    sensor.setDefaultFingerprints(1);
    // commit() stores the flag synchronously, before the sign-in screen reads it at start.
    app.getSharedPreferences("state", Context.MODE_PRIVATE).edit().putBoolean("device_lock_required", true).commit();
    signIn = Robolectric.buildActivity(AuthorizationActivity.class, AuthorizationActivity.newIntent(app, "101", "ada@acme.example")).setup().get();
    Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
  }

  /**
   * The most recent dialog, which after setup is the fingerprint prompt.
   */
  private static Dialog dialog() {
    return ShadowDialog.getLatestDialog();
  }

  @Test
  public void aWrongFingerShowsTheErrorAndAMatchingOneUnlocks() {
    TextView text = dialog().findViewById(R.id.dialog_text);
    assertEquals(signIn.getString(R.string.use_fingerprint_to_verify), text.getText().toString());
    sensor.authenticationFails();
    // A failed match changes the prompt's text to the try-again string and leaves the sign-in
    // screen open.
    Backend.await(() -> signIn.getString(R.string.try_again).contentEquals(text.getText()));
    assertFalse(signIn.isFinishing());

    sensor.authenticationSucceeds();
    // A match moves on to MainActivity, and only then does the sign-in screen finish.
    Backend.next(MainActivity.class);
    assertTrue(signIn.isFinishing());
  }

  @Test
  public void cancelLeavesAndTheNextStartEndsOnTheLockAgain() {
    dialog().findViewById(R.id.cancel_button).performClick();
    Backend.await(signIn::isFinishing);
    assertFalse(dialog().isShowing());
    // A main screen started after the cancel finishes at once; the next activity expected is the
    // sign-in screen, whose prompt must show again.
    assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    Backend.next(AuthorizationActivity.class);
    Backend.await(() -> dialog().isShowing());
  }
}
