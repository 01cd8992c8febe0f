package com.weldatra.advodroid.journey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JourneyTest {
  @Rule
  public Backend backend = new Backend();

  @Before
  public void signedIn() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
  }

  @Test
  public void aMessageLinkLoadsTheMessagesPageWithTheSession() {
    JourneyWebViewActivity screen = Backend.link("sc://messages/m1", JourneyWebViewActivity.class);
    WebView page = screen.findViewById(R.id.web_view);
    String address = backend.base + "web/messages/m1";
    Backend.await(() -> address.equals(shadowOf(page).getLastLoadedUrl()));
    assertEquals("_sca_session_id=sid-u1-101", CookieManager.getInstance().getCookie(address));
    assertEquals("WeldaTraAuth sessionId=\"sid-u1-101\"", shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization"));
  }

  @Test
  public void aMessageOfAnotherProgramClosesThePage() {
    // m2 belongs to Globex Voices: the server has no such message for Acme News
    JourneyWebViewActivity screen = Backend.link("sc://messages/m2", JourneyWebViewActivity.class);
    Backend.await(screen::isFinishing);
  }
}
