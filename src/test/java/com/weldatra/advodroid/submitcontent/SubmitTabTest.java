/*
 * Tests the main screen's submit tab, opened through its deep link. The test reads the screen by
 * collecting the text of every visible TextView under the content container. Uploads are started
 * by adding an UploadVideoJob to the tab's job manager, and the UploadingContentEvents posted on
 * the event bus are recorded in steps between Before and After. Cases cover the tab's buttons and
 * lists, stats hidden after a failed load, and a Turkish default locale. Video uploads are tested
 * when they succeed, fail and are retried, are cancelled while offline, or fail and are removed.
 */
package com.weldatra.advodroid.submitcontent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.ApplicationConstants.VideoSubmissionState;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SubmitTabTest {
  @Rule
  public Backend backend = new Backend();

  private MainActivity screen;
  /**
   * Written by onEvent and read by the video test, so both go through synchronized blocks on the
   * list.
   */
  private final List<UploadingContentEvent> steps = new ArrayList<>();

  @Before
  public void signedIn() {
    // ada (profile p11) has one post in each state: c140 published, c141 pending, c142 scheduled, c143 archived
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    // This test is registered on the bus for each test and unregistered in stopListening, so
    // events from one test do not reach the next test's instance.
    EventBus.getDefault().register(this);
  }

  @After
  public void stopListening() {
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(UploadingContentEvent event) {
    synchronized (steps) {
      steps.add(event);
    }
  }

  /** The submit tab from its link, as a phone opens it. */
  private SubmissionStatsFragment open() {
    screen = Backend.link("sc://submit", MainActivity.class);
    return (SubmissionStatsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content);
  }

  private List<String> texts() {
    List<String> texts = new ArrayList<>();
    collect(screen.findViewById(R.id.content), texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    // A view that is not shown is skipped with all its children, so texts holds only what is
    // visible.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** The first card of the tab's list (the uploading card while there is an upload). */
  private View firstCard() {
    // Child 0 is the first card attached to the RecyclerView, which is the top card while the list
    // is not scrolled.
    return ((RecyclerView) screen.findViewById(R.id.submission_data)).getChildAt(0);
  }

  private File video() throws Exception {
    // 300 KiB, 307200 bytes, from a seeded Random so the file has the same content on each run.
    byte[] bytes = new byte[300 * 1024];
    new Random(7).nextBytes(bytes);
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "demo-day.mp4");
    Files.write(file.toPath(), bytes);
    return file;
  }

  private JsonObject post(String title) {
    // Returns the first post with exactly this title, or null when none has it.
    for (JsonElement post : backend.server.data.getAsJsonArray("posts")) {
      if (post.getAsJsonObject().get("title").getAsString().equals(title)) {
        return post.getAsJsonObject();
      }
    }
    return null;
  }

  private void upload(SubmissionStatsFragment tab, File file) {
    tab.mJobManager.addJobInBackground(new UploadVideoJob(List.of("8"), "Demo day on video", "What the mobile team shipped",
        file.getPath(), null, "upload-1", false));
  }

  @Test
  public void theSubmitLinkOpensTheTabWithItsButtonsTheStatsAndTheSubmissionsByState() {
    open();
    Backend.await(() -> texts().containsAll(List.of("posts published", "1 pending review", "Photo", "Video", "Link",
        "Published", "Notes from the API design review")));
    // 'See all' of the Published short list opens the member's lists on that tab
    firstCard().findViewById(R.id.shortlist_see_all).performClick();
    // The started intent is built into a real ContentListActivity; tab index 1 is the one expected
    // for the Published list.
    ContentListActivity lists = Robolectric.buildActivity(ContentListActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    assertEquals(1, ((TabLayout) lists.findViewById(R.id.tabs)).getSelectedTabPosition());

    // Time passes after the previous tap before the add video button is pressed.
    Backend.settle(600);
    screen.findViewById(R.id.add_video_btn).performClick();
    Intent submit = shadowOf(screen).getNextStartedActivity();
    assertEquals(SubmitContentActivity.class.getName(), submit.getComponent().getClassName());
    assertEquals(SubmitContentType.VIDEO, submit.getSerializableExtra("submit_content_type"));
  }

  /** Each failed load hides the stats, a failure after a good load too. */
  @Test
  public void aLoadThatFailsAfterAGoodOneHidesTheStatsAgain() throws Exception {
    SubmissionStatsFragment tab = open();
    Backend.await(() -> texts().contains("posts published"));
    // The server is stopped and restarted on the port of backend.base, so the address the app is
    // set to stays valid.
    int port = Uri.parse(backend.base).getPort();
    // For false, true and false, the stats must be hidden, shown, then hidden again; a SUCCESS
    // event passed to the tab makes it load again each time.
    for (boolean serverUp : new boolean[] {false, true, false}) {
      if (serverUp) {
        backend.server.start(port);
      } else {
        backend.server.stop();
      }
      tab.onEvent(new SubmitContentEvent(null, SubmitContentEvent.Status.SUCCESS));
      Backend.await(() -> texts().contains("posts published") == serverUp);
    }
    // The loop ends with the server stopped, so it is started again before the test returns.
    backend.server.start(port);
  }

  /** On a phone set to Turkish the state names asked for stay those the server knows. */
  @Test
  public void onAPhoneSetToTurkishThePublishedPostsStillShow() {
    Locale before = Locale.getDefault();
    // The default locale is restored in finally even when the wait fails, so later tests run under
    // the earlier locale.
    Locale.setDefault(new Locale("tr", "TR"));
    try {
      open();
      Backend.await(() -> texts().contains("Notes from the API design review"));
    } finally {
      Locale.setDefault(before);
    }
  }

  @Test
  public void aVideoFromTheDeviceIsUploadedAndPostedAndLeavesTheUploadingCard() throws Exception {
    SubmissionStatsFragment tab = open();
    File file = video();
    upload(tab, file);
    Backend.await(() -> post("Demo day on video") != null && !texts().contains("Uploading"));
    JsonObject post = post("Demo day on video");
    assertEquals("video", post.get("content_type").getAsString());
    assertEquals("published", post.get("state").getAsString());
    assertEquals("p11", post.get("author_profile_id").getAsString());
    try (InputStream served = new URL(post.get("url").getAsString()).openStream()) {
      assertArrayEquals(Files.readAllBytes(file.toPath()), served.readAllBytes());
    }
    synchronized (steps) {
      // At least one UPLOADING_VIDEO step must report the whole file, 307200 bytes, as completed,
      // and the last recorded step must be a finished one.
      assertTrue(steps.stream().anyMatch(step -> step.getSubmissionState() == VideoSubmissionState.UPLOADING_VIDEO
          && step.getCompleated() == file.length()));
      assertTrue(steps.get(steps.size() - 1).isFinished());
    }
    Backend.await(() -> texts().contains("Demo day on video"));
  }

  @Test
  public void aFailedUploadStaysListedAndRetryingItPostsTheVideo() throws Exception {
    SubmissionStatsFragment tab = open();
    Backend.await(() -> texts().contains("Published"));
    // Uploads fail from here on, so the job ends up failed on the uploading card, which then
    // offers Retry.
    backend.control("fail-upload");
    upload(tab, video());
    Backend.await(() -> texts().containsAll(List.of("Uploading", "Demo day on video", "The upload failed.", "Retry")));

    firstCard().findViewById(R.id.upload_retry).performClick();
    // With failures still switched on at the server, the retry must still end in the post existing
    // and the uploading card gone.
    Backend.await(() -> post("Demo day on video") != null && !texts().contains("Uploading"));
  }

  @Test
  public void aCancelledUploadStopsAndLeavesTheTab() throws Exception {
    SubmissionStatsFragment tab = open();
    Backend.await(() -> texts().contains("Published"));
    // offline: the upload waits for the network, listed on the tab
    ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo online = connectivity.getActiveNetworkInfo();
    // Clearing the active network makes the device appear offline, so the job waits rather than
    // sending.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    upload(tab, video());
    Backend.await(() -> texts().contains("Demo day on video"));
    firstCard().findViewById(R.id.upload_cancel).performClick();
    Backend.await(() -> !texts().contains("Uploading"));

    // The network comes back with a connectivity broadcast, so any job still waiting on the
    // network would run now; after 1.5 seconds of settling, no post may exist.
    shadowOf(connectivity).setActiveNetworkInfo(online);
    screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    Backend.settle(1500);
    assertNull(post("Demo day on video"));
  }

  @Test
  public void aFailedUploadRemovedFromTheTabIsForgotten() throws Exception {
    SubmissionStatsFragment tab = open();
    Backend.await(() -> texts().contains("Published"));
    // The API server setting points at an address the upload is expected to fail on, as in the
    // link retry test.
    PreferenceManager.getDefaultSharedPreferences(screen).edit().putString(ServiceInfoManager.API_SERVER, "http://127.0.0.1:9/").commit();
    upload(tab, video());
    Backend.await(() -> texts().contains("The upload failed."));
    firstCard().findViewById(R.id.upload_remove).performClick();
    // Removing the card must also clear the cached upload jobs, not only hide the card.
    Backend.await(() -> !texts().contains("Uploading") && tab.mJobCacheManager.getCachedUploadJobs().isEmpty());

    // Reopening the tab must not bring the removed upload back from any stored job.
    open();
    Backend.settle(300);
    assertTrue(!texts().contains("Uploading"));
  }
}
