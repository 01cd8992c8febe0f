/*
 * Covers the assistant's lists. The first test opens the to-do list from a deep link and checks
 * that it pages in as it scrolls. The second calls AssistantDetailsViewModel.buildRequestUrl
 * directly, using a bootstrap saved in the cache. The expected strings show how the URL is built:
 * the action is picked by mListType and by whether ids are set, placeholders are filled, and a
 * query is appended.
 */
package com.weldatra.advodroid.assistantredux;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapResponseRedux;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.cache.CacheManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AssistantListsTest {
  @Rule
  public Backend backend = new Backend();

  @Test
  public void theTodosComeAPageAtATimeAsTheListScrolls() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sc://todos"), RuntimeEnvironment.getApplication(), AssistantContentActivity.class);
    AssistantContentActivity screen = Robolectric.buildActivity(AssistantContentActivity.class, link).setup().get();
    RecyclerView list = screen.findViewById(R.id.assistant_list);
    Backend.await(() -> list.getChildCount() > 0);
    assertEquals("Finish the security training", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    // The settle lets any late loading finish, so the count of 20 is the first page's final size.
    Backend.settle(500);
    assertEquals(20, list.getAdapter().getItemCount());

    list.scrollToPosition(19);
    // Scrolling to the last row of the first page is expected to bring five more to-dos, for 25 in
    // all.
    Backend.await(() -> list.getAdapter().getItemCount() == 25);
  }

  /**
   * Builds an action with only its endpoint set, the one field these cases need.
   */
  private static AssistantActions action(String endpoint) {
    AssistantActions action = new AssistantActions();
    action.endpoint = endpoint;
    return action;
  }

  @Test
  public void aListWithAnItemsIdAsksForThatItemAlone() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    AssistantBootStrapResponseRedux bootstrap = new AssistantBootStrapResponseRedux();
    bootstrap.actions = new HashMap<>();
    bootstrap.actions.put("notifications", action("programs/${program_id}/assistant/notifications"));
    bootstrap.actions.put("todos", action("a/todos"));
    bootstrap.actions.put("todo", action("a/todos/${todo}?"));
    bootstrap.actions.put("poll", action("a/polls/${id}?"));
    CacheManager cacheManager = CacheManager.getInstance(RuntimeEnvironment.getApplication());
    // Saved into the same cache the view model is built with, so buildRequestUrl reads these
    // actions.
    cacheManager.getCache().saveBootstrap(bootstrap);
    AssistantDetailsViewModel viewModel = new AssistantDetailsViewModel(cacheManager);

    viewModel.mListType = ApplicationConstants.AssistantListType.TODO;
    assertEquals("a/todos", viewModel.buildRequestUrl());
    viewModel.setIds("3");
    assertEquals("a/todos/3?single_item_request", viewModel.buildRequestUrl());
    viewModel.mListType = ApplicationConstants.AssistantListType.POLL;
    // POLL keeps the id set above, so ${id} in the poll action becomes 3 in the same way.
    assertEquals("a/polls/3?single_item_request", viewModel.buildRequestUrl());
    viewModel.mListType = ApplicationConstants.AssistantListType.NOTIFICATIONS;
    viewModel.setIds("n1,n2");
    // For notifications, ${program_id} is filled from the session's program 101, and the ids go
    // into an ids= query instead.
    assertEquals("programs/101/assistant/notifications?ids=n1,n2", viewModel.buildRequestUrl());
  }
}
