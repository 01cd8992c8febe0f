/*
 * Checks SubmitPreferenceBottomSheet against a note's settings: which controls it hides, what it
 * preselects, and that Apply hands the edited settings to its listener. The anonymous listener
 * records only onPublishSettingsChanged, into the changed field, and ignores the other callbacks.
 * The sheet is shown on a bare AppCompatActivity rather than the submit screen.
 */
package com.weldatra.advodroid.submitcontent.submitprefrences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitPreferenceBottomSheetTest {
  /**
   * Written by the listener when Apply is clicked. It stays null if the sheet never calls back,
   * and the final asserts would then throw.
   */
  private SubmissionPublishSettingsModel changed;

  @Test
  public void theSheetShowsTheOptionsTheSettingsAllowAndHandsOnTheChanges() {
    SubmissionPublishSettingsModel settings = new SubmissionPublishSettingsModel();
    settings.setEditPublicationAvailable(true);
    settings.setCommentAvailable(true);
    settings.setShareAvailable(true);
    settings.setCommentable(true);
    settings.setPublishAllowed(false);
    SubmitPreferenceBottomSheet sheet = SubmitPreferenceBottomSheet.newInstance(new SubmitPreferenceBottomSheet.SubmitPreferenceBottomSheetInterface() {
      public void applyPublishSettings(SubmissionPublishSettingsModel m) { }
      public void onPublishSettingsChanged(SubmissionPublishSettingsModel m) { changed = m; }
      public void onSaveDraftRequested(SubmissionPublishSettingsModel m) { }
      public void onArchiveRequested(SubmissionPublishSettingsModel m) { }
    }, settings, SubmitContentType.NOTE);
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    sheet.show(activity.getSupportFragmentManager(), "SubmitPreferenceBottomSheet");
    // requireView throws if the fragment has no view yet, so the show transaction is given time to
    // run first.
    Backend.settle(100);
    View view = sheet.requireView();
    // no translation in the settings, no sharing for a note, no scheduling, no draft being edited
    for (int gone : new int[] {R.id.translate_switch, R.id.share_switch, R.id.schedule_option, R.id.archive_button}) {
      assertEquals(View.GONE, view.findViewById(gone).getVisibility());
    }
    assertTrue(((CompoundButton) view.findViewById(R.id.publish_option)).isChecked());
    // Apply starts disabled and is expected to enable after the next two clicks change the option
    // and the comment switch.
    assertFalse(view.findViewById(R.id.apply_button).isEnabled());
    view.findViewById(R.id.submit_option).performClick();
    view.findViewById(R.id.comment_switch).performClick();
    assertTrue(view.findViewById(R.id.apply_button).isEnabled());
    view.findViewById(R.id.apply_button).performClick();
    // The model passed back must reflect both clicks: submit selected and comments off.
    assertTrue(changed.isSubmitSelected());
    assertFalse(changed.isCommentable());
  }
}
