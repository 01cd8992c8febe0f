/*
 * Checks that buttons on a custom tab's toolbar reach the server. tapOnTheTabsToolbar opens the
 * main feed and taps post c101's card. It then takes the custom-tab intent that was started and
 * sends its remote-views PendingIntent with a clicked view id, as the browser would. The tests
 * wait for the server data to record member u1's like or acknowledgement.
 */
package com.weldatra.advodroid.customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CustomTabActionsTest {
  @Rule
  public Backend backend = new Backend();

  @Test
  public void aLikeFromTheTabsToolbarReachesTheServer() throws Exception {
    // The array is fetched once before the tap, so the later wait only passes if the server
    // updates this same array object.
    JsonArray likes = post("c101").getAsJsonObject().getAsJsonArray("likes");
    tapOnTheTabsToolbar(R.id.like_container);
    // Right after the tap the like is not yet recorded, so it is delivered asynchronously.
    assertFalse(likes.contains(new JsonPrimitive("u1")));
    Backend.await(() -> likes.contains(new JsonPrimitive("u1")));
  }

  @Test
  public void anAcknowledgementFromTheTabsToolbarReachesTheServer() throws Exception {
    tapOnTheTabsToolbar(R.id.acknowledge_custom_tabs_layout);
    // has() is checked first because acknowledged_by may be absent, and getAsJsonObject on an
    // absent member returns null.
    Backend.await(() -> post("c101").getAsJsonObject().has("acknowledged_by")
        && post("c101").getAsJsonObject().getAsJsonObject("acknowledged_by").has("u1"));
  }

  /** Opens c101's page in a custom tab from ada's feed and taps the view id on the post's toolbar. */
  private void tapOnTheTabsToolbar(int id) throws Exception {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView feed = main.findViewById(R.id.feed);
    Backend.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
    // The position is looked up only after the adapter has items, since c101 must already be in
    // the feed.
    int position = ((ActivityFeedAdapter) feed.getAdapter()).getFeedItemPositionFromId("c101");
    // findViewHolderForAdapterPosition returns null for positions not laid out, so the card is
    // scrolled in and awaited before the click.
    feed.scrollToPosition(position);
    Backend.await(() -> feed.findViewHolderForAdapterPosition(position) != null);
    feed.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card_base).performClick();

    // the post's page in a custom tab, with the post's toolbar; the browser sends its PendingIntent on a tap
    Intent tab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("http://news.example/101/quarterly-results-beat-expectations", tab.getDataString());
    PendingIntent buttons = tab.getParcelableExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_PENDINGINTENT);
    // The fill-in intent carries the page's data and the tapped view id under
    // EXTRA_REMOTEVIEWS_CLICKED_ID, which tells the receiver which toolbar button was pressed.
    buttons.send(main, 0, new Intent().setData(tab.getData()).putExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, id));
  }

  /**
   * Returns the matching element from the server's posts, or throws an AssertionError naming the
   * id.
   */
  private JsonElement post(String contentId) {
    for (JsonElement post : backend.server.data.getAsJsonArray("posts")) {
      if (post.getAsJsonObject().get("content_id").getAsString().equals(contentId)) {
        return post;
      }
    }
    throw new AssertionError(contentId);
  }
}
