/*
 * Exercises the content lists reached by links, checking both the card ids held by the list's
 * ActivityFeedAdapter and the backend's post data. open() starts the link, selects a tab, and
 * waits until the adapter holds exactly the given ids in order. list() and ids() look the
 * RecyclerView up again on each call, so they follow whatever list the selected tab now shows. The
 * tests remove a bookmark, read unread posts until the empty state shows, and walk the activity
 * tabs.
 */
package com.weldatra.advodroid.contentlists;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ContentListsTest {
  @Rule
  public Backend backend = new Backend();

  /**
   * Set by open(); list() and ids() read it, so open() must run first.
   */
  private ContentListActivity screen;

  @Before
  public void signedIn() {
    // ada has bookmarked c102, which she has read, and c106 and c111, which she has not
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
  }

  /**
   * Linear scan of the backend posts by content_id; a missing id throws an AssertionError carrying
   * that id, so a wrong id fails the test at once.
   */
  private com.google.gson.JsonObject post(String contentId) {
    for (JsonElement post : backend.server.data.getAsJsonArray("posts")) {
      if (post.getAsJsonObject().get("content_id").getAsString().equals(contentId)) {
        return post.getAsJsonObject();
      }
    }
    throw new AssertionError(contentId);
  }

  /** Opens the link's lists on the given tab and waits for the list to show these posts. */
  private RecyclerView open(String link, int tab, String... contentIds) {
    screen = Backend.link(link, ContentListActivity.class);
    TabLayout tabs = screen.findViewById(R.id.tabs);
    tabs.getTabAt(tab).select();
    // The match is exact and ordered; open(link, tab) with no ids waits for an empty list.
    Backend.await(() -> ids().equals(List.of(contentIds)));
    return list();
  }

  private RecyclerView list() {
    return screen.findViewById(R.id.list_container).findViewById(R.id.content_list);
  }

  private List<String> ids() {
    List<String> ids = new ArrayList<>();
    RecyclerView list = list();
    // Until the tab's list and adapter exist this returns an empty list, which lets await keep
    // waiting instead of failing.
    if (list != null && list.getAdapter() != null) {
      ActivityFeedAdapter adapter = (ActivityFeedAdapter) list.getAdapter();
      for (int i = 0; i < adapter.getItemCount(); i++) {
        ids.add(((BaseCardModel) adapter.getItem(i)).getCardId());
      }
    }
    return ids;
  }

  @Test
  public void bookmarksListsTheBookmarkedPostsAndRemovingOneTakesItOff() {
    RecyclerView list = open("sc://bookmarks", 0, "c102", "c106", "c111");
    Backend.await(() -> list.getChildCount() == 3);
    // Child 0 is c102, the first of the three bookmarked cards.
    list.getChildAt(0).findViewById(R.id.bookmark_icon).performClick();
    // Waits for both sides: c102 gone from the list and "u1" gone from its bookmarks array on the
    // server.
    Backend.await(() -> ids().equals(List.of("c106", "c111")) && !post("c102").getAsJsonArray("bookmarks").contains(new JsonPrimitive("u1")));
    // the cards left show their own posts
    Backend.await(() -> list.getChildCount() == 2);
    assertEquals(post("c106").get("title").getAsString(),
        ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.article_title)).getText().toString());
  }

  @Test
  public void unreadListsThePostNotReadAndReadingItTakesItOff() {
    // Tab 1 lists only the unread bookmarks, so c102 is not in it.
    RecyclerView list = open("sc://bookmarks", 1, "c106", "c111");
    Backend.await(() -> list.getChildCount() == 2);
    // Opening a card marks it read: "u1" is added to its viewed_by and the card leaves this tab.
    list.getChildAt(0).performClick();
    Backend.await(() -> ids().equals(List.of("c111")) && post("c106").getAsJsonArray("viewed_by").contains(new JsonPrimitive("u1")));
    Backend.await(() -> list.getChildCount() == 1);
    list.getChildAt(0).performClick();
    // After the last unread post is read, the list is empty and the empty-state view must exist
    // and be visible.
    Backend.await(() -> ids().isEmpty() && screen.findViewById(R.id.empty_title) != null && screen.findViewById(R.id.empty_title).isShown());
  }

  @Test
  public void activityListsWhatTheMemberPostedAndTheSubmissionsOfEachState() {
    open("sc://activities", 0, "c140");
    open("sc://activities", 2, "c141");
    open("sc://activities", 4, "c143");
    // The state is changed directly in the server data, and the reopened link must pick it up: tab
    // 4 then lists c142 before c143.
    post("c142").addProperty("state", "archived");
    open("sc://activities", 4, "c142", "c143");
  }
}
