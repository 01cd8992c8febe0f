/*
 * Tests the save path of UserProfileEditActivity twice in one test. First, a blank first name must
 * be refused with the server's message in a snackbar while the form stays open. Then valid edits
 * must save, close the form, and show on a newly built UserProfileActivity.
 */
package com.weldatra.advodroid.userprofile;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserProfileEditTest {
  @Rule
  public Backend backend = new Backend();

  /** Two fields edited and saved reach the server and show on the reopened page; a blank name gets the server's error. */
  @Test
  public void editedFieldsAreSavedAndBlankNameIsRefused() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    UserProfileEditActivity form = Robolectric.buildActivity(UserProfileEditActivity.class).setup().get();
    Backend.await(() -> form.findViewById(R.id.field_first_name) != null);
    ((EditText) form.findViewById(R.id.field_first_name)).setText("");
    form.findViewById(R.id.save_profile).performClick();
    // The snackbar view exists only after the server's answer arrives, so its appearance is
    // awaited.
    Backend.await(() -> form.findViewById(com.google.android.material.R.id.snackbar_text) != null);
    assertEquals("Please enter your first and last name.",
        ((TextView) form.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

    ((EditText) form.findViewById(R.id.field_first_name)).setText("Ada");
    ((EditText) form.findViewById(R.id.field_job_title)).setText("Chief Engineer");
    ((EditText) form.findViewById(R.id.field_phone_number)).setText("555 0101");
    form.findViewById(R.id.save_profile).performClick();
    // Finishing marks a successful save, and the page built next must load the new values.
    Backend.await(form::isFinishing);

    UserProfileActivity page = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
    // The job title is awaited rather than read at once because the page fills in asynchronously;
    // the phone is then checked directly.
    Backend.await(() -> page.findViewById(R.id.profile_job_title) != null
        && "Chief Engineer".contentEquals(((TextView) page.findViewById(R.id.profile_job_title)).getText()));
    assertEquals("555 0101", ((TextView) page.findViewById(R.id.profile_phone)).getText().toString());
  }
}
