package com.weldatra.advodroid.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.provider.ProfileDao;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UserProfileAvatarTest {
  @Rule
  public Backend backend = new Backend();

  private ActivityController<UserProfileActivity> controller;

  /** Opens the member's own page, then the edit form, and picks a photo from the library. */
  private UserProfileActivity pickPhoto() throws Exception {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    controller = Robolectric.buildActivity(UserProfileActivity.class).setup();
    UserProfileActivity screen = controller.get();
    Backend.await(() -> screen.findViewById(R.id.edit_profile) != null
        && screen.findViewById(R.id.edit_profile).getVisibility() == View.VISIBLE);
    screen.findViewById(R.id.edit_profile).performClick();
    Backend.await(() -> screen.findViewById(R.id.add_photo) != null);
    screen.findViewById(R.id.add_photo).performClick();
    ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    items.performItemClick(items.getChildAt(0), 0, 0);

    ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
    File photo = File.createTempFile("avatar", ".jpg");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    return screen;
  }

  @After
  public void leave() {
    // the upload's event reaches the page (a delivery left queued would hold up the event bus),
    // whose events handler leaves the bus when the page goes
    Backend.settle(500);
    controller.pause().stop().destroy();
  }

  /** A photo picked from the library in the edit form is uploaded and becomes the profile's avatar. */
  @Test
  public void pickedPhotoBecomesTheAvatar() throws Exception {
    UserProfileActivity screen = pickPhoto();
    Backend.await(() -> {
      ProfileData profile = ProfileDao.getProfileData(screen, "p11");
      return profile != null && profile.getUserAvatarInfo().getUrl() != null;
    });
    assertTrue(ProfileDao.getProfileData(screen, "p11").getUserAvatarInfo().getUrl().startsWith(backend.base + "avatars/"));
  }

  /** An upload the server can't be reached for shows the page's Retry snackbar. */
  @Test
  public void failedUploadOffersRetry() throws Exception {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString(ServiceInfoManager.API_SERVER, "http://127.0.0.1:9/").commit();
    UserProfileActivity screen = pickPhoto();
    Backend.await(() -> screen.findViewById(com.google.android.material.R.id.snackbar_action) != null);
    assertEquals(screen.getString(R.string.retry),
        ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_action)).getText().toString());
  }
}
