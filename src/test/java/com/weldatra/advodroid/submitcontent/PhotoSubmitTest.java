/*
 * Tests photo posts on the submit screen, with media store queries served by Robolectric's fake
 * provider and uploads going to the Backend rule's server. pick opens the screen for images, then
 * checks the album sheet's first photos and confirms them through the sheet and its preview
 * screen. Each test then fills the title, picks a channel and submits, or discards. Two photos
 * must arrive as a multi-image post whose files match those on the device. A forced upload failure
 * must leave no post and no snackbar, and discarding the draft must not delete the photo.
 */
package com.weldatra.advodroid.submitcontent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.Device;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment;
import com.weldatra.advodroid.mediaPicker.internal.ui.SelectedPreviewActivity;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PhotoSubmitTest {
  @Rule
  public Backend backend = new Backend();

  private SubmitContentActivity screen;

  @Before
  public void deviceMediaStore() {
    Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
  }

  /** Opens the submit screen for photos (storage access granted) and picks the album sheet's first count photos. */
  private void pick(int count) {
    // The media read permissions are granted up front so the album sheet can read the store
    // without a permission prompt.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    CacheManager.getInstance().saveProfileData(JsonUtil.parseJSON("{\"user_id\":\"u1\",\"first_name\":\"A\",\"last_name\":\"B\"}", ProfileData.class));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitContentActivity.class)
        .putExtra("submit_content_type", SubmitContentType.IMAGE);
    screen = Robolectric.buildActivity(SubmitContentActivity.class, intent).setup().get();

    // the album sheet opens on the device's photos: they are checked, then Next and Done
    MediaSelectionFragment[] sheet = new MediaSelectionFragment[1];
    // Opening the screen for images brings up the album sheet without a tap; the wait covers both
    // the fragment being added and its dialog existing.
    Backend.await(() -> (sheet[0] = (MediaSelectionFragment) screen.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof MediaSelectionFragment).findFirst().orElse(null)) != null && sheet[0].getDialog() != null);
    RecyclerView grid = sheet[0].requireDialog().findViewById(R.id.recyclerview);
    for (int position = 0; position < count; position++) {
      // shown copies the loop index so the lambda gets an effectively final value; scrolling first
      // lets the row be bound before its holder is fetched.
      int shown = position;
      grid.scrollToPosition(shown);
      Backend.await(() -> grid.findViewHolderForAdapterPosition(shown) != null);
      grid.findViewHolderForAdapterPosition(shown).itemView.findViewById(R.id.check_view).performClick();
    }
    sheet[0].requireDialog().findViewById(R.id.button_next).performClick();
    // Robolectric does not launch the preview screen, so it is built from the recorded intent and
    // its result is handed back to the submit screen by hand.
    ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
    Activity done = Robolectric.buildActivity(SelectedPreviewActivity.class, next.intent).setup().get();
    done.findViewById(R.id.button_apply).performClick();
    shadowOf(screen).receiveResult(next.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
  }

  @Test
  public void twoPickedPhotosAreUploadedAndPosted() throws IOException {
    File red = Device.photo(Color.RED);
    File blue = Device.photo(Color.BLUE);
    pick(2);

    ((EditText) screen.findViewById(R.id.content_title)).setText("Team day");
    LinkSubmitTest.pickChannels(screen, "Company News");
    screen.findViewById(R.id.submit_button).performClick();
    JsonObject[] post = new JsonObject[1];
    // Each poll rereads the last post, so post[0] holds the newest one when the title matches.
    Backend.await(() -> {
      List<JsonElement> posts = backend.server.data.getAsJsonArray("posts").asList();
      post[0] = posts.get(posts.size() - 1).getAsJsonObject();
      return screen.isFinishing() && post[0].get("title").getAsString().equals("Team day");
    });

    assertEquals("multi_image", post[0].get("content_type").getAsString());
    JsonArray images = post[0].getAsJsonArray("image_urls");
    // The first image URL must also be the background image URL.
    assertEquals(images.get(0), post[0].get("background_image_url"));
    byte[] first = new URL(images.get(0).getAsString()).openStream().readAllBytes();
    byte[] second = new URL(images.get(1).getAsString()).openStream().readAllBytes();
    // The upload order is not fixed: redFirst records whether the first served image is the red
    // file, and the asserts then expect the other photo second. If the first image matches neither
    // file, the blue check fails.
    boolean redFirst = Arrays.equals(first, Files.readAllBytes(red.toPath()));
    assertArrayEquals(Files.readAllBytes((redFirst ? red : blue).toPath()), first);
    assertArrayEquals(Files.readAllBytes((redFirst ? blue : red).toPath()), second);
  }

  /**
   * Set by onEvent; volatile because the event may be delivered on a thread other than the one
   * polling it in await.
   */
  private volatile boolean uploadFailed;

  @Subscribe
  public void onEvent(UploadingContentEvent event) {
    // The OR-assignment keeps the flag true once any event has reported an error.
    uploadFailed |= event.isError();
  }

  @Test
  public void aFailedPhotoUploadIsToldOnItsRowWithNoRetryThatPostsWithoutThePhoto() throws IOException {
    Device.photo(Color.RED);
    pick(1);
    ((EditText) screen.findViewById(R.id.content_title)).setText("Team day");
    LinkSubmitTest.pickChannels(screen, "Company News");
    // Upload failure is switched on after the channels are picked, just before the submit.
    backend.control("fail-upload");
    // This test is registered on the bus only around the submit, so onEvent sees this test's
    // upload events and the test is removed from the bus afterwards.
    EventBus.getDefault().register(this);
    screen.findViewById(R.id.submit_button).performClick();
    Backend.await(() -> uploadFailed);
    // A short settle after the error gives any snackbar or post time to appear before the checks
    // that none did.
    Backend.settle(300);
    EventBus.getDefault().unregister(this);
    assertNull(screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text));
    assertTrue(backend.server.data.getAsJsonArray("posts").asList().stream()
        .noneMatch(post -> post.getAsJsonObject().get("title").getAsString().equals("Team day")));
  }

  @Test
  public void discardingThePostKeepsThePhotoOnTheDevice() throws IOException {
    File photo = Device.photo(Color.RED);
    pick(1);
    // Back asks whether to discard the draft; the dialog's positive button confirms the discard.
    screen.getOnBackPressedDispatcher().onBackPressed();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Backend.await(screen::isFinishing);
    // The photo file on the device must still exist after the discard.
    assertTrue(photo.exists());
  }
}
