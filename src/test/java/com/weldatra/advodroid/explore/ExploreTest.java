/*
 * Tests channel discovery for member u1 of program 101. explore() opens the explore link and waits
 * for four channel rows. follows() reads that member's followed channel ids for 101 from the
 * server data, and newContent() reads a channel's new-content flag from the locally stored
 * channels. The tests cover following a channel, a guest's join prompt, a channel feed with
 * unfollow, the flag set by a new post and cleared by viewing the channel, and the picker's result
 * sent over EventBus.
 */
package com.weldatra.advodroid.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.events.SelectedChannelsEvent;
import com.weldatra.advodroid.provider.ContentChannelDAO;
import com.weldatra.advodroid.ui.common.ChannelSelectionDialogFragment;
import com.weldatra.advodroid.util.Util;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ExploreTest {
  @Rule
  public Backend backend = new Backend();

  /**
   * The last event caught by onEvent; null until the picker sends one.
   */
  private SelectedChannelsEvent selected;

  @Before
  public void signedIn() {
    // ada follows Company News (7) and Engineering (8) of the four channels of program 101
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
  }

  /** The activity the link resolves to, started with it as a phone would. */
  private <T extends android.app.Activity> T open(String link, Class<T> expected) {
    return Backend.link(link, expected);
  }

  private RecyclerView explore() {
    RecyclerView list = open("sc://explore", DiscoverActivity.class).findViewById(R.id.explore_feed);
    // Both counts are awaited: the adapter's items and the laid-out rows, since callers use
    // getChildAt right away.
    Backend.await(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
    return list;
  }

  /**
   * members[0] is the signed-in member u1, and its follows are keyed by program id.
   */
  private JsonArray follows() {
    return backend.server.data.getAsJsonArray("members").get(0).getAsJsonObject()
        .getAsJsonObject("follows").getAsJsonArray("101");
  }

  @Test
  public void exploreListsTheChannelsAndAFollowIsKept() {
    RecyclerView list = explore();
    // The third row is Events, whose follow is then recorded under channel id "9".
    View events = list.getChildAt(2);
    assertEquals("Events", ((TextView) events.findViewById(R.id.channel_name)).getText().toString());
    assertEquals("Follow", ((TextView) events.findViewById(R.id.follow_button)).getText().toString());
    events.findViewById(R.id.follow_button).performClick();
    // The follow must reach both the server and the local channel store.
    Backend.await(() -> follows().contains(new JsonPrimitive("9"))
        && ContentChannelDAO.getContentChannel(RuntimeEnvironment.getApplication(), "9").getIsFollowingChannel());

    // A freshly opened explore screen must still show the follow.
    RecyclerView again = explore();
    assertEquals("Following", ((TextView) again.getChildAt(2).findViewById(R.id.follow_button)).getText().toString());
  }

  @Test
  public void aGuestIsAskedToJoinInsteadOfGettingTheChannels() {
    // Switches to a guest session in program 202 before the link is opened.
    StateManager.setSession("sid-u3-202", "sid-u3-202", "202", "u3", "p32");
    StateManager.setProgramMembershipStatus("guest");
    DiscoverActivity explore = open("sc://channels", DiscoverActivity.class);
    // A fixed pause rather than a wait, because the test checks that no channels load.
    Backend.settle(500);
    assertTrue(explore.findViewById(R.id.empty_title).isShown());
    assertFalse(explore.findViewById(R.id.explore_feed).isShown());
    explore.findViewById(R.id.empty_button).performClick();
    assertEquals(com.weldatra.advodroid.activity.AssetsLoadingActivity.class.getName(),
        org.robolectric.Shadows.shadowOf(explore).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aChannelLinkOpensItsFeedUnderItsHeaderWhereItCanBeUnfollowed() {
    // Loads the channels through explore before the channel link is opened.
    explore();
    ChannelFeedActivity channel = open("sc://channels/8", ChannelFeedActivity.class);
    assertEquals("Engineering", ((TextView) channel.findViewById(R.id.channel_name)).getText().toString());
    RecyclerView feed = channel.findViewById(R.id.feed);
    Backend.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
    assertEquals("c102", ((com.weldatra.advodroid.activityfeed.ActivityFeedAdapter) feed.getAdapter()).getTopFeedItem().getId());

    TextView label = channel.findViewById(R.id.follow_label);
    assertEquals("Following", label.getText().toString());
    channel.findViewById(R.id.follow_button).performClick();
    // Unfollowing must change the label and remove "8" from the server's follows.
    Backend.await(() -> "Follow".contentEquals(label.getText()) && !follows().contains(new JsonPrimitive("8")));
  }

  @Test
  public void aNewPostFlagsItsChannelUntilTheChannelIsViewed() throws Exception {
    Robolectric.buildActivity(MainActivity.class).setup();
    // The first main screen loads the channel list; four channels are expected.
    Backend.await(() -> Util.getExploreTabChannels(RuntimeEnvironment.getApplication()).size() == 4);
    // with the channels known, the main screen keeps each channel's posts
    Robolectric.buildActivity(MainActivity.class).setup();
    // Waits until channel 8 has a stored last-viewed feed id, which gives the flag a starting
    // point; it must be false then.
    Backend.await(() -> org.apache.commons.lang3.StringUtils.isNotEmpty(ContentChannelDAO.getLastViewedFeedId(RuntimeEnvironment.getApplication(), "8")));
    assertFalse(newContent("8"));

    // A post is published in channel 8 only, so after the next refresh channel 8 is flagged and
    // channel 7 is not.
    backend.control("publish?channel=8");
    Robolectric.buildActivity(MainActivity.class).setup();
    Backend.await(() -> newContent("8"));
    assertFalse(newContent("7"));

    open("sc://channels/8", ChannelFeedActivity.class);
    // Viewing channel 8's feed clears its flag.
    Backend.await(() -> !newContent("8"));
  }

  private static boolean newContent(String channelId) {
    for (ContentChannel channel : Util.getExploreTabChannels(RuntimeEnvironment.getApplication())) {
      if (channel.getId().equals(channelId)) {
        return channel.getNewContent();
      }
    }
    // An id not among the stored channels fails the test with that id.
    throw new AssertionError(channelId);
  }

  @Test
  public void theChannelPickerHandsBackThePickedChannels() {
    DiscoverActivity host = open("sc://discover", DiscoverActivity.class);
    Backend.await(() -> Util.getExploreTabChannels(host).size() == 4);
    // Registered only around the picker, so onEvent catches just this dialog's event.
    EventBus.getDefault().register(this);
    ArrayList<String> preselected = new ArrayList<>(List.of("Engineering"));
    ChannelSelectionDialogFragment.createInstance(preselected).show(host.getSupportFragmentManager(), "channels");
    Backend.settle(100);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ListView items = dialog.getListView();
    assertEquals(4, items.getCount());
    // The preselected Engineering is checked at position 1 of the four items.
    assertTrue(items.isItemChecked(1));
    // Clicking position 2 adds a third channel to the selection.
    items.performItemClick(items.getChildAt(2), 2, 2);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Backend.settle(100);
    EventBus.getDefault().unregister(this);
    // The keys are sorted through a TreeSet so the comparison does not depend on map order; the
    // picker returns channels "8" and "9".
    assertEquals(List.of("8", "9"), new ArrayList<>(new java.util.TreeSet<>(selected.getSelectedChannels().keySet())));
  }

  @Subscribe
  public void onEvent(SelectedChannelsEvent event) {
    selected = event;
  }
}
