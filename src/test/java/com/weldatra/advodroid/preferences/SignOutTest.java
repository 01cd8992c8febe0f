/*
 * Signs out from the menu tab of the main screen and checks three results. The StateManager
 * session id is cleared, the multi-tenant sign-in screen is started, and the test backend answers
 * the old session's own request with 401. status makes that request directly over
 * HttpURLConnection.
 */
package com.weldatra.advodroid.preferences;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.ComposeSemantics;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
  @Rule
  public Backend backend = new Backend();

  /** Sign out, confirmed: the session ends on the device and on the server, and sign-in comes back. */
  @Test
  public void signOutEndsTheSessionAndShowsSignIn() throws Exception {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("sc://menu"))).setup();
    View screen = main.get().getWindow().getDecorView();
    // Retries until the menu has composed and the Sign out entry can be clicked.
    Backend.await(() -> ComposeSemantics.click(screen, "Sign out"));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Backend.await(() -> StateManager.getSessionId() == null);
    Backend.next(MultiTenantLoginActivity.class);
    // The server side is polled separately, since the local session can be cleared before the
    // server stops accepting it.
    Backend.await(() -> status("sid-u1-101") == 401);
    main.pause().stop().destroy();
  }

  /** The server's answer to the session's own request. */
  private int status(String session) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(backend.base + "api/v2/sessions/current").openConnection();
      // The session is sent as sessionId in the Authorization header.
      connection.setRequestProperty("Authorization", "Token sessionId=\"" + session + "\"");
      // getResponseCode returns error statuses such as 401 without throwing; only a failure to
      // connect raises IOException, which becomes a test failure.
      return connection.getResponseCode();
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
