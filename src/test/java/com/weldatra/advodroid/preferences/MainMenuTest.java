package com.weldatra.advodroid.preferences;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.ComposeSemantics;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
  @Rule
  public Backend backend = new Backend();

  /**
   * Shared by every test and cleared after each one, so each screen opened in a test is paused,
   * stopped and destroyed before the next test starts.
   */
  private static final List<ActivityController<MainActivity>> opened = new ArrayList<>();

  @After
  public void close() {
    opened.forEach(controller -> controller.pause().stop().destroy());
    opened.clear();
  }

  /** sc://menu opens the menu tab; its Bookmarks entry opens the member's bookmarks. */
  @Test
  public void menuLinkOpensTheMenuWhoseBookmarksEntryOpensTheBookmarks() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    View screen = menu();
    // click returns false while the entry is not yet shown, so await retries until the menu has
    // composed and the click lands.
    Backend.await(() -> ComposeSemantics.click(screen, "Bookmarks"));
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // Opening the menu can start other activities first, and the loop skips them; if no content
    // list was started, getNextStartedActivity returns null and the loop fails on it.
    while (!started.getComponent().getClassName().equals(ContentListActivity.class.getName())) {
      started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    assertEquals("sc://bookmarks", started.getDataString());
  }

  /** Switching team space is offered to a member of two programs only, and opens the program list. */
  @Test
  public void switchTeamSpaceNeedsASecondProgram() {
    StateManager.setSession("sid-u2-101", "sid-u2-101", "101", "u2", "p21");
    // Only one program is cached before the first screen opens.
    CacheManager.getInstance().getProgramCache().savePrograms(Arrays.asList(program("101")));
    View one = menu();
    Backend.settle(300);
    // After giving the menu time to compose, a false click means the entry was not offered.
    assertEquals(false, ComposeSemantics.click(one, "Switch team space"));
    // A second program is cached, and a new screen is built so that the menu reads the longer
    // list.
    CacheManager.getInstance().getProgramCache().savePrograms(Arrays.asList(program("101"), program("202")));
    View two = menu();
    Backend.await(() -> ComposeSemantics.click(two, "Switch team space"));
    // The entry is then expected to start the program list screen.
    Backend.next(MultitenantProgamListActivity.class);
  }

  private static View menu() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("sc://menu"))).setup();
    opened.add(controller);
    return controller.get().getWindow().getDecorView();
  }

  private static Program program(String id) {
    // Builds a minimal Program through the app's Gson; for "101" it parses {"id": "101", "name":
    // "P101"}.
    return JsonUtil.getGson().fromJson("{\"id\": \"" + id + "\", \"name\": \"P" + id + "\"}", Program.class);
  }
}
