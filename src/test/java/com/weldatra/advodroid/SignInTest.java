/*
 * Robolectric tests walk a member through sign-in against the Backend rule, from the launcher
 * through the email screen and, when two programs come back, a program list, then authorization,
 * to the main screen. Each test reaches the next screen by asking Backend for an activity of the
 * expected class. The tests then check the program and profile ids in StateManager and whether a
 * session is active.
 */
package com.weldatra.advodroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.userprofile.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
  @Rule
  public Backend backend = new Backend();

  /**
   * Types the email and presses continue, but returns the login screen without waiting for an
   * answer, so callers take the next screen from Backend themselves.
   */
  private MultiTenantLoginActivity signInWith(String email) {
    MultiTenantLoginActivity activity = Backend.next(MultiTenantLoginActivity.class);
    ((EditText) activity.findViewById(R.id.email)).setText(email);
    activity.findViewById(R.id.continue_button).performClick();
    return activity;
  }

  /**
   * setup() takes MainActivity through its lifecycle start, which is what begins the sign-in flow
   * the tests then follow.
   */
  private void launcher() {
    Robolectric.buildActivity(MainActivity.class).setup();
  }

  @Test
  public void memberOfOneProgramSignsInAndLandsOnTheMainScreen() {
    launcher();
    signInWith("ada@acme.example");
    Backend.next(AuthorizationActivity.class);
    MainActivity main = Backend.next(MainActivity.class);
    assertFalse(main.isFinishing());
    // One program means no list is shown, so the ids checked here come straight from this member's
    // single program.
    assertEquals("101", StateManager.getProgramId());
    assertEquals("p11", StateManager.getProfileId());
    assertEquals("ada@acme.example", com.weldatra.advodroid.cache.CacheManager.getInstance().getProfileData().getEmail());
    // the session is kept: the next start goes straight to the main screen
    assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
  }

  @Test
  public void memberOfTwoProgramsPicksOneFromTheProgramList() {
    launcher();
    signInWith("bo@example.com");
    MultitenantProgamListActivity list = Backend.next(MultitenantProgamListActivity.class);
    RecyclerView programs = list.findViewById(R.id.program_list);
    // The rows are filled in after the list screen opens, so this waits for both before
    // getChildAt(1) reads the second row.
    Backend.await(() -> programs.getChildCount() == 2);
    View globex = programs.getChildAt(1);
    assertEquals("Globex Voices", ((TextView) globex.findViewById(R.id.program_name)).getText().toString());
    globex.performClick();
    Backend.next(AuthorizationActivity.class);
    Backend.next(MainActivity.class);
    assertEquals("202", StateManager.getProgramId());
  }

  @Test
  public void blankAndUnknownIdentitiesGetTheirErrors() {
    launcher();
    MultiTenantLoginActivity activity = signInWith("  ");
    TextView error = activity.findViewById(R.id.error);
    // Two spaces fail on the screen itself with this message, without waiting on an answer from
    // Backend.
    assertEquals("Please check what you entered and try again.", error.getText().toString());
    ((EditText) activity.findViewById(R.id.email)).setText("nobody@example.com");
    android.os.SystemClock.sleep(600);
    activity.findViewById(R.id.continue_button).performClick();
    // An unknown email gets its error only from the server's answer, so this waits until the text
    // matches api_404_error.
    Backend.await(() -> activity.getString(R.string.api_404_error).contentEquals(error.getText()));
    assertFalse(SessionManager.isSessionActive(activity));
  }

  @Test
  public void anAnswerOf401SignsTheMemberOut() throws Exception {
    launcher();
    signInWith("ada@acme.example");
    Backend.next(AuthorizationActivity.class);
    Backend.next(MainActivity.class);
    // After revoke, any API call gets a 401; the plain profile fetch below makes one outside any
    // screen, and the member must land back on the login screen.
    backend.control("revoke");
    new RetrofitHelper(new ServiceInfoManager(RuntimeEnvironment.getApplication())).getApiService()
        .getProfile(null, StateManager.getProfileId()).execute();
    Backend.next(MultiTenantLoginActivity.class);
    assertFalse(SessionManager.isSessionActive(RuntimeEnvironment.getApplication()));
  }
}
