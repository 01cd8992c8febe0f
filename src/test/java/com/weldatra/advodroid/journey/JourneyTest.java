/*
 * Drives the journey web view screen against the test Backend rule, with a signed-in session set
 * before each test. The tests check that a message link loads the message's web page carrying the
 * session both as a cookie and as an Authorization header. They also check that a message the
 * server does not know makes the screen finish, and that a page reached inside the web view
 * survives the screen going to the background and back.
 */
package com.weldatra.advodroid.journey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class JourneyTest {
  @Rule
  public Backend backend = new Backend();

  @Before
  public void signedIn() {
    // The assertions below rely on this session id: both the cookie and the header are expected to
    // carry "sid-u1-101".
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
  }

  @Test
  public void aMessageLinkLoadsTheMessagesPageWithTheSession() {
    JourneyWebViewActivity screen = Backend.link("sc://messages/m1", JourneyWebViewActivity.class);
    WebView page = screen.findViewById(R.id.web_view);
    String address = backend.base + "web/messages/m1";
    // Loading happens asynchronously, so the test waits until the shadow web view reports this URL
    // before reading the cookie and headers.
    Backend.await(() -> address.equals(shadowOf(page).getLastLoadedUrl()));
    assertEquals("_sca_session_id=sid-u1-101", CookieManager.getInstance().getCookie(address));
    assertEquals("WeldaTraAuth sessionId=\"sid-u1-101\"", shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization"));
  }

  @Test
  public void aMessageOfAnotherProgramClosesThePage() {
    // m2 belongs to Globex Voices: the server has no such message for Acme News
    JourneyWebViewActivity screen = Backend.link("sc://messages/m2", JourneyWebViewActivity.class);
    // Passes once the screen has called finish.
    Backend.await(screen::isFinishing);
  }

  @Test
  public void aPageTheMemberMovedToStaysWhenTheAppComesBack() {
    ActivityController<JourneyWebViewActivity> screen = Robolectric.buildActivity(JourneyWebViewActivity.class,
        new Intent().putExtra("message_id", "m1")).setup();
    WebView page = screen.get().findViewById(R.id.web_view);
    Backend.await(() -> (backend.base + "web/messages/m1").equals(shadowOf(page).getLastLoadedUrl()));
    page.loadUrl(backend.base + "web/messages/m1/replies");
    // A full background and foreground cycle; afterwards the message's start page must not have
    // replaced the replies page.
    screen.pause().stop().restart().start().resume();
    // Gives queued work time to run, so a reload triggered by the restart would show up in the
    // last loaded URL.
    Backend.settle(200);
    assertEquals(backend.base + "web/messages/m1/replies", shadowOf(page).getLastLoadedUrl());
  }
}
