/*
 * Exercises the link submission screen against the Backend rule's server. Members are signed in,
 * the screen is opened for a link, and channels are picked through the channel selection screen.
 * After submitting, the newest entry of the server's posts array is checked. Cases cover
 * publishing with a comment, choosing review in the post settings sheet, a failed send retried
 * from its snackbar, a member whose post goes to review, a link shared from another app and a
 * blank link. Every screen built goes through start so that close can tear it down; pickChannels
 * is also used by the photo tests.
 */
package com.weldatra.advodroid.submitcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.submitprefrences.SubmitPreferenceBottomSheet;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.JsonUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LinkSubmitTest {
  @Rule
  public Backend backend = new Backend();

  private SubmitContentActivity screen;
  /**
   * Every controller built during a test, in order of opening, so close can pause, stop and
   * destroy each one.
   */
  private final List<ActivityController<SubmitContentActivity>> opened = new ArrayList<>();

  /** Closes the screens, so their message handlers leave the event bus the next test uses. */
  @After
  public void close() {
    opened.forEach(controller -> controller.pause().stop().destroy());
  }

  private SubmitContentActivity start(Intent intent) {
    ActivityController<SubmitContentActivity> controller = Robolectric.buildActivity(SubmitContentActivity.class, intent).setup();
    opened.add(controller);
    return controller.get();
  }

  /** Signs the member in to the program and opens the submit screen for a link. */
  private void open(String user, String program, String profile) {
    // The session strings are built from user and program, so open("u1", "101", ...) gives
    // "sid-u1-101", the same form the other tests pass directly.
    StateManager.setSession("sid-" + user + "-" + program, "sid-" + user + "-" + program, program, user, profile);
    // A minimal profile with this user id and placeholder names is cached before the screen is
    // built.
    CacheManager.getInstance().saveProfileData(JsonUtil.parseJSON("{\"user_id\":\"" + user + "\",\"first_name\":\"A\",\"last_name\":\"B\"}", ProfileData.class));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitContentActivity.class)
        .putExtra("submit_content_type", SubmitContentType.LINK);
    screen = start(intent);
  }

  private void type(int id, String text) {
    ((EditText) screen.findViewById(id)).setText(text);
  }

  /** Picks the channels with these names in the channel selection screen the post's channel row opens. */
  static void pickChannels(Activity screen, String... names) {
    screen.findViewById(R.id.channels_view).performClick();
    // The channel row starts the selection screen for result; the recorded request is kept so the
    // result can be delivered back by hand at the end.
    ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
    ChannelsSelectionActivity selection = Backend.next(ChannelsSelectionActivity.class);
    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    ListView list = dialog.getListView();
    // The list fills once channels load, so matching waits until it has at least one row.
    Backend.await(() -> list.getCount() > 0);
    // Each name is compared with every row: a name with no row clicks nothing, and a name matching
    // several rows clicks each of them.
    for (String name : names) {
      for (int i = 0; i < list.getCount(); i++) {
        if (name.equals(list.getItemAtPosition(i))) {
          list.performItemClick(list.getChildAt(i), i, i);
        }
      }
    }
    // The positive button confirms the choice; the wait for the selection screen to finish makes
    // sure its result code and intent are set before they are passed back.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Backend.await(selection::isFinishing);
    shadowOf(screen).receiveResult(request.intent, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
    TextView sendTo = screen.findViewById(R.id.send_to_label);
    // The label must end with the names joined by comma and space; for example, Company News and
    // Engineering must give a label ending "Company News, Engineering", so names are expected in
    // the order the label shows them.
    Backend.await(() -> sendTo.getText().toString().endsWith(String.join(", ", names)));
    // a tap right after another is taken for a double tap (on the main looper's clock)
    shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
  }

  private JsonObject newestPost() {
    // Reads the posts array of the Backend server's data and returns its last element; it assumes
    // at least one post exists, as an empty array would make the index -1.
    List<JsonElement> posts = backend.server.data.getAsJsonArray("posts").asList();
    return posts.get(posts.size() - 1).getAsJsonObject();
  }

  private void postLink(String link, String comment) {
    type(R.id.content_link, link);
    // Waits for the submit button to become enabled once the link is typed, before the comment is
    // filled in.
    Backend.await(() -> screen.findViewById(R.id.submit_button).isEnabled());
    type(R.id.content_description, comment);
    pickChannels(screen, "Company News", "Engineering");
    screen.findViewById(R.id.submit_button).performClick();
    // The wait ends once the screen is finishing and the newest post's title is "news.example",
    // the title the share test expects the screen to fill in for news.example links.
    Backend.await(() -> screen.isFinishing() && newestPost().get("title").getAsString().equals("news.example"));
  }

  @Test
  public void aLinkWithACommentAndTwoChannelsIsPublishedForAPublisher() {
    open("u1", "101", "p11");
    postLink("http://news.example/101/town-hall", "See you there");
    JsonObject post = newestPost();
    // The description is polled on a fresh read of the newest post rather than taken from the post
    // object read above.
    Backend.await(() -> "See you there".equals(newestPost().get("description").getAsString()));
    assertEquals("http://news.example/101/town-hall", post.get("url").getAsString());
    // The ids are compared as JSON text, so both their order and their string form matter.
    assertEquals("[\"7\",\"8\"]", post.get("content_channel_ids").toString());
    assertEquals("published", post.get("state").getAsString());
    assertEquals("p11", post.get("author_profile_id").getAsString());
    // filed under each channel, with the settings sent (no comments or sharing: no program defaults are kept here)
    RecyclerView feed = Backend.link("sc://channels/8", ChannelFeedActivity.class).findViewById(R.id.feed);
    Backend.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
    FeedResponse.Feed top = ((ActivityFeedAdapter) feed.getAdapter()).getTopFeedItem();
    assertEquals(post.get("content_id").getAsString(), top.getId());
    assertFalse(top.getCommentable() || top.getCanShare());
  }

  @Test
  public void thePostSettingsSheetsSubmitForReviewKeepsThePostPending() {
    open("u1", "101", "p11");
    type(R.id.content_link, "http://news.example/101/review");
    Backend.await(() -> screen.findViewById(R.id.submit_button).isEnabled());
    pickChannels(screen, "Engineering");
    // The more button opens the post settings sheet; the short settle gives the fragment time to
    // be added before it is looked up by its tag.
    screen.findViewById(R.id.more_button).performClick();
    Backend.settle(100);
    View sheet = ((SubmitPreferenceBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("SubmitPreferenceBottomSheet")).requireView();
    // The submit option is picked and then applied, which sends the post; the test then expects it
    // in the pending state.
    sheet.findViewById(R.id.submit_option).performClick();
    sheet.findViewById(R.id.apply_button).performClick();
    Backend.await(() -> screen.isFinishing() && newestPost().get("url").getAsString().equals("http://news.example/101/review"));
    assertEquals("pending", newestPost().get("state").getAsString());
  }

  @Test
  public void aPostTheServerCouldNotGetOffersARetryThatSendsIt() {
    open("u1", "101", "p11");
    type(R.id.content_link, "http://news.example/101/retry");
    Backend.await(() -> screen.findViewById(R.id.submit_button).isEnabled());
    pickChannels(screen, "Engineering");
    // After the channels are loaded, the API server setting is pointed at an address the send is
    // expected to fail on, so the tap ends in the failure snackbar.
    PreferenceManager.getDefaultSharedPreferences(screen).edit().putString(ServiceInfoManager.API_SERVER, "http://127.0.0.1:9/").commit();
    screen.findViewById(R.id.submit_button).performClick();
    TextView[] message = new TextView[1];
    // Polls the window's decor view for the snackbar text, keeping the found view in a one-element
    // array for use after the lambda.
    Backend.await(() -> (message[0] = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text)) != null);
    assertEquals(screen.getString(R.string.post_submission_failure), message[0].getText().toString());

    // The real server address is restored before Retry is tapped, so the resent post reaches the
    // Backend server.
    PreferenceManager.getDefaultSharedPreferences(screen).edit().putString(ServiceInfoManager.API_SERVER, backend.base).commit();
    screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
    Backend.await(() -> newestPost().get("url").getAsString().equals("http://news.example/101/retry"));
  }

  @Test
  public void aMemberWithoutPublishRightsSubmitsForReview() {
    // This member of program 202 is the case without publish rights, so the same plain submit must
    // leave the post pending.
    open("u2", "202", "p22");
    type(R.id.content_link, "http://news.example/202/referrals");
    Backend.await(() -> screen.findViewById(R.id.submit_button).isEnabled());
    pickChannels(screen, "Globex Today", "Careers");
    screen.findViewById(R.id.submit_button).performClick();
    Backend.await(() -> screen.isFinishing() && newestPost().get("url").getAsString().equals("http://news.example/202/referrals"));
    assertEquals("pending", newestPost().get("state").getAsString());
  }

  @Test
  public void aLinkSharedFromAnotherAppOpensTheSubmitScreenWithItsPreview() {
    open("u1", "101", "p11");
    // setPackage limits resolution to this app, so the check shows that the app's own manifest
    // routes plain-text shares to the submit screen.
    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "Worth a read: http://news.example/101/town-hall")
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    assertEquals(SubmitContentActivity.class.getName(),
        RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(share, 0).activityInfo.name);
    // The shared text has words before the link; the link field must hold only the URL, and the
    // title fills in later from the link's preview.
    screen = start(share);
    assertEquals("http://news.example/101/town-hall", ((EditText) screen.findViewById(R.id.content_link)).getText().toString());
    Backend.await(() -> "news.example".equals(((EditText) screen.findViewById(R.id.content_title)).getText().toString()));
    assertEquals(true, screen.findViewById(R.id.submit_button).isEnabled());
  }

  @Test
  public void anEmptyLinkShowsTheInvalidLinkErrorAndCannotBePosted() {
    open("u1", "101", "p11");
    // A link is typed first so that the blank that follows replaces a filled field; the single
    // space counts as an empty link.
    type(R.id.content_link, "http://news.example/x");
    type(R.id.content_link, " ");
    TextView[] message = new TextView[1];
    Backend.await(() -> (message[0] = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text)) != null);
    assertEquals(screen.getString(R.string.invalid_link), message[0].getText().toString());
    assertEquals(false, screen.findViewById(R.id.submit_button).isEnabled());
  }
}
