/*
 * Drives the video submit screen end to end under Robolectric, against the server held by the
 * Backend rule. Both tests go through open(), which seeds a session, a cached profile and media
 * permissions and then builds SubmitContentActivity. The first test picks a file through the
 * library entry of the picker sheet, sets the title and channel, and submits. It then checks the
 * post the server recorded, including that the bytes served from the post's url match what was
 * written. The second test hands the screen a share intent for a MediaStore video and checks that
 * the screen is ready to post without the sheet.
 */
package com.weldatra.advodroid.submitcontent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.JsonUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VideoSubmitTest {
  /**
   * The rule's server holds the posts array that post() searches.
   */
  @Rule
  public Backend backend = new Backend();

  /**
   * Set by open(); every lambda passed to Backend.await reads the current activity through this
   * field.
   */
  private SubmitContentActivity screen;

  /** ada, who has given the app access to her media, opens the submit screen with this intent. */
  private void open(Intent intent) {
    // The session and cached profile go in before the activity is built, so they are in place when
    // setup() runs the activity's lifecycle.
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    CacheManager.getInstance().saveProfileData(JsonUtil.parseJSON("{\"user_id\":\"u1\",\"first_name\":\"A\",\"last_name\":\"B\"}", ProfileData.class));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    // setup() takes the activity through create, start and resume with the given intent.
    screen = Robolectric.buildActivity(SubmitContentActivity.class, intent).setup().get();
  }

  private static byte[] bytes() {
    // Each call makes a new array of 200 * 1024 = 204800 bytes. The fixed seed 7 gives every call
    // the same content, so a later call can serve as the expected value.
    byte[] bytes = new byte[200 * 1024];
    new Random(7).nextBytes(bytes);
    return bytes;
  }

  private JsonObject post(String title) {
    // Scans the posts linearly and returns the first post whose title matches. It returns null
    // when none matches, which the awaits treat as not yet posted.
    for (JsonElement post : backend.server.data.getAsJsonArray("posts")) {
      if (title.equals(post.getAsJsonObject().get("title").getAsString())) {
        return post.getAsJsonObject();
      }
    }
    return null;
  }

  @Test
  public void aVideoFromTheLibraryIsUploadedAndPosted() throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "demo-day.mp4");
    Files.write(file.toPath(), bytes());
    open(new Intent(RuntimeEnvironment.getApplication(), SubmitContentActivity.class).putExtra("submit_content_type", SubmitContentType.VIDEO));
    // the sheet of the camera, the library and the device's videos
    Backend.await(() -> screen.findViewById(R.id.content_picker_library) != null);
    screen.findViewById(R.id.content_picker_library).performClick();
    // The click must have started an activity for result, and its intent is checked to be a video
    // GET_CONTENT request before a result is faked for it.
    ShadowActivity.IntentForResult library = shadowOf(screen).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, library.intent.getAction());
    assertEquals("video/*", library.intent.getType());
    // Answers that request with RESULT_OK and the file's URI, as a document picker would.
    shadowOf(screen).receiveResult(library.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    // Submit is expected to enable only once the picked video has been taken in, so the title and
    // channel are set after this wait.
    Backend.await(() -> screen.findViewById(R.id.submit_button).isEnabled());
    ((EditText) screen.findViewById(R.id.content_title)).setText("Demo day on video");
    LinkSubmitTest.pickChannels(screen, "Engineering");
    screen.findViewById(R.id.submit_button).performClick();

    Backend.await(screen::isFinishing);
    // The screen finishing is not enough on its own; the post is awaited separately because it may
    // reach the server's data later.
    Backend.await(() -> post("Demo day on video") != null);
    JsonObject post = post("Demo day on video");
    assertEquals("video", post.get("content_type").getAsString());
    // Picking Engineering is expected to send the single channel id 8, serialized as a JSON array
    // of strings.
    assertEquals("[\"8\"]", post.get("content_channel_ids").toString());
    // Reading the post's url and comparing it with a fresh bytes() proves that all 204800 bytes
    // made the round trip.
    try (InputStream served = new URL(post.get("url").getAsString()).openStream()) {
      assertArrayEquals(bytes(), served.readAllBytes());
    }
  }

  @Test
  public void aVideoSharedFromTheGalleryIsReadyToPostWithoutTheSheet() throws Exception {
    // Registers a fake provider under the MediaStore authority so that the insert and
    // openOutputStream below have a provider to reach.
    Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, "demo-day.mp4");
    values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
    Uri shared = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    try (var out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(shared)) {
      out.write(bytes());
    }
    // setPackage limits resolution to this app, so the check below tests the app's own intent
    // filter for video shares.
    Intent share = new Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, shared)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    assertEquals(SubmitContentActivity.class.getName(),
        RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(share, 0).activityInfo.name);
    open(share);

    Backend.await(() -> screen.findViewById(R.id.submit_button).isEnabled());
    // The screen's model keeps a local path for the shared content, and the bytes at that path
    // must equal what was written to the MediaStore entry.
    assertArrayEquals(bytes(), Files.readAllBytes(Path.of(screen.handler.getSubmitModel().mSelectedContentPaths.get(0))));
    // A null view shows that the picker sheet was never inflated.
    assertNull(screen.findViewById(R.id.content_picker_library));
  }
}
