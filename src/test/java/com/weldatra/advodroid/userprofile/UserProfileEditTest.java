package com.weldatra.advodroid.userprofile;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserProfileEditTest {
  @Rule
  public Backend backend = new Backend();

  private static UserProfileActivity openLoaded() {
    UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
    Backend.await(() -> screen.findViewById(R.id.profile_loading) != null
        && screen.findViewById(R.id.profile_loading).getVisibility() == View.GONE);
    return screen;
  }

  /** Two fields edited and saved reach the server and show on the reopened page; a blank name is refused. */
  @Test
  public void editedFieldsAreSavedAndBlankNameIsRefused() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    UserProfileActivity screen = openLoaded();
    screen.findViewById(R.id.edit_profile).performClick();
    Backend.await(() -> screen.findViewById(R.id.save_profile) != null);
    ((EditText) screen.findViewById(R.id.input_first_name)).setText("");
    screen.findViewById(R.id.save_profile).performClick();
    assertEquals(screen.getString(R.string.profile_name_required),
        ((TextInputLayout) screen.findViewById(R.id.input_layout_first_name)).getError().toString());

    ((EditText) screen.findViewById(R.id.input_first_name)).setText("Ada");
    ((EditText) screen.findViewById(R.id.input_job_title)).setText("Chief Engineer");
    ((EditText) screen.findViewById(R.id.input_phone)).setText("555 0101");
    screen.findViewById(R.id.save_profile).performClick();
    Backend.await(() -> "Profile saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

    UserProfileActivity reopened = openLoaded();
    assertEquals("Chief Engineer", ((TextView) reopened.findViewById(R.id.profile_job_title)).getText().toString());
    assertEquals("555 0101", ((TextView) reopened.findViewById(R.id.profile_phone)).getText().toString());
  }
}
