package com.weldatra.advodroid.userprofile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.provider.ProfileDao;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {
  @Rule
  public Backend backend = new Backend();

  /** Another member's profile link shows the server's profile and keeps it as the offline copy. */
  @Test
  public void profileLinkShowsMembersProfile() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    // The profile id comes from the link's path; p21 is expected to resolve to Bo Brandt.
    UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("sc://profile/p21"))).setup().get();
    // The name view may be absent or still empty until loading finishes, hence the null check
    // inside the wait.
    Backend.await(() -> screen.findViewById(R.id.profile_name) != null
        && "Bo Brandt".contentEquals(((TextView) screen.findViewById(R.id.profile_name)).getText()));
    assertEquals("Editor", ((TextView) screen.findViewById(R.id.profile_job_title)).getText().toString());
    // The email is read from the kept copy, not from the screen, which proves that the server's
    // answer was saved for offline use.
    assertEquals("bo@example.com", ProfileDao.getProfileData(screen, "p21").getEmail());
  }

  /** A profile the server does not have (404) says so in place of the page. */
  @Test
  public void missingProfileSaysSo() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("sc://profile/p99"))).setup().get();
    // There is no null check: the error view is expected in the layout from the start, and the
    // wait is for it to become visible.
    Backend.await(() -> screen.findViewById(R.id.profile_error).isShown());
    assertEquals("This profile can't be shown.", ((TextView) screen.findViewById(R.id.profile_error)).getText().toString());
  }

  /** With the server out of reach, the page shows the offline copy kept from the last visit. */
  @Test
  public void unreachableServerShowsOfflineCopy() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    Robolectric.buildActivity(UserProfileActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("sc://profile/p21"))).setup();
    // The first visit has to store the copy before the server setting changes, or the second visit
    // would have nothing to fall back on.
    Backend.await(() -> ProfileDao.getProfileData(RuntimeEnvironment.getApplication(), "p21") != null);
    // commit() writes synchronously, so the activity built next reads the new address.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString(ServiceInfoManager.API_SERVER, "http://127.0.0.1:9/").commit();
    UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("sc://profile/p21"))).setup().get();
    Backend.await(() -> screen.findViewById(R.id.profile_name) != null
        && "Bo Brandt".contentEquals(((TextView) screen.findViewById(R.id.profile_name)).getText()));
  }
}
