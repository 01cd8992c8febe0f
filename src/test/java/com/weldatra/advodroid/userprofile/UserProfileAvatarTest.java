package com.weldatra.advodroid.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.userprofile.adapters.UserProfileAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class UserProfileAvatarTest {
  @Rule
  public Backend backend = new Backend();

  private ActivityController<UserProfileActivity> page;

  /** Opens the member's own page, then the edit form, and picks the photo dialog's item (0: library, 1: camera). */
  private ActivityController<UserProfileEditActivity> choosePhoto(int item) {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    page = Robolectric.buildActivity(UserProfileActivity.class).setup();
    ActivityController<UserProfileEditActivity> form = Robolectric.buildActivity(UserProfileEditActivity.class).setup();
    Backend.await(() -> form.get().findViewById(R.id.field_first_name) != null);
    form.get().findViewById(R.id.add_photo).performClick();
    ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    items.performItemClick(items.getChildAt(item), item, item);
    return form;
  }

  /**
   * Picks a photo from the library in the edit form, which hands back its content:// address;
   * the form shows it as the avatar.
   */
  private UserProfileEditActivity pickPhoto() throws Exception {
    UserProfileEditActivity form = choosePhoto(0).get();
    ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
    Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, "avatar.png");
    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
    Uri photo = form.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    try (OutputStream out = form.getContentResolver().openOutputStream(photo)) {
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(photo));
    return form;
  }

  /** Picks a photo; Save (after the step given) queues its upload and closes the form. */
  private UserProfileActivity pickPhotoAndSave(Runnable beforeSave) throws Exception {
    UserProfileEditActivity form = pickPhoto();
    beforeSave.run();
    form.findViewById(R.id.save_profile).performClick();
    Backend.await(form::isFinishing);
    return page.get();
  }

  @After
  public void leave() {
    // the upload's event reaches the page (a delivery left queued would hold up the event bus),
    // whose events handler leaves the bus when the page goes
    Backend.settle(500);
    page.pause().stop().destroy();
  }

  /** The picked photo shows in the form in place of the grey circle. */
  @Test
  public void pickedPhotoShowsInTheForm() throws Exception {
    ImageView avatar = pickPhoto().findViewById(R.id.user_avatar);
    Backend.await(() -> avatar.getDrawable() instanceof BitmapDrawable);
  }

  /** A photo taken with the camera while the form was rebuilt (the phone turned) shows in the new form. */
  @Test
  public void aPhotoTakenWhileTheFormWasRebuiltShowsInTheForm() throws Exception {
    ActivityController<UserProfileEditActivity> form = choosePhoto(1);
    ShadowActivity.IntentForResult camera = shadowOf(form.get()).getNextStartedActivityForResult();
    try (OutputStream out = form.get().getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    form.recreate();
    shadowOf(form.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
    ImageView avatar = form.get().findViewById(R.id.user_avatar);
    Backend.await(() -> avatar.getDrawable() instanceof BitmapDrawable);
  }

  /** A photo picked from the library in the edit form and saved is uploaded and becomes the profile's avatar. */
  @Test
  public void pickedPhotoBecomesTheAvatar() throws Exception {
    UserProfileActivity screen = pickPhotoAndSave(() -> { });
    UserProfileAdapter cards = (UserProfileAdapter) ((RecyclerView) screen.findViewById(R.id.userdata)).getAdapter();
    // the page shows the offline copy, which the upload's answer updates
    Backend.await(() -> {
      ProfileData shown = cards.getUserProfileCardData().getProfileData();
      return shown != null && shown.getUserAvatarInfo() != null && shown.getUserAvatarInfo().getUrl() != null;
    });
    assertTrue(cards.getUserProfileCardData().getProfileData().getUserAvatarInfo().getUrl().startsWith(backend.base + "avatars/"));
  }

  /** An upload the server can't be reached for shows the page's Retry snackbar. */
  @Test
  public void failedUploadOffersRetry() throws Exception {
    UserProfileActivity screen = pickPhotoAndSave(() -> PreferenceManager.getDefaultSharedPreferences(
        RuntimeEnvironment.getApplication()).edit().putString(ServiceInfoManager.API_SERVER, "http://127.0.0.1:9/").commit());
    Backend.await(() -> screen.findViewById(com.google.android.material.R.id.snackbar_action) != null);
    assertEquals(screen.getString(R.string.retry),
        ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_action)).getText().toString());
  }
}
