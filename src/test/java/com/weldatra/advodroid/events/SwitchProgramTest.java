/*
 * Tests a link that names program 202 while signed in to program 101. Setup signs in, opens the
 * main screen, runs DeeplinkHandler with a settings link for 202, opens the next main screen, and
 * waits for the confirmation dialog. Confirming goes through asset loading and sign-in to 202's
 * feed. A refused sign-in keeps 101 and caches nothing for 202, and cancelling starts nothing.
 * main() drains started intents until one targets MainActivity, and keeps each controller so
 * close() can take every opened screen down.
 */
package com.weldatra.advodroid.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * bo, signed in to Acme News (101) by a sign-in link, follows a link that names Globex Voices
 * (202): the switch is confirmed or cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchProgramTest {
  @Rule
  public Backend backend = new Backend();

  /**
   * Controllers of the main screens built by main(), in order; close() pauses, stops and destroys
   * each so no screen outlives its test.
   */
  private final List<ActivityController<?>> opened = new ArrayList<>();

  @Before
  public void signedInToAcme() {
    // The sign-in screen is not kept; the main screen it starts is picked up by main().
    Robolectric.buildActivity(AuthorizationActivity.class,
        AuthorizationActivity.newIntent(RuntimeEnvironment.getApplication(), "101", "bo@example.com")).setup();
    main();
    assertEquals("101", StateManager.getProgramId());
    // a link naming Globex Voices: the link handler hands it to the main screen's switch handler
    Robolectric.buildActivity(DeeplinkHandler.class, new Intent(Intent.ACTION_VIEW, Uri.parse("sc://settings?program=202"))).setup();
    main();
    Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
  }

  @After
  public void close() {
    opened.forEach(controller -> controller.pause().stop().destroy());
  }

  /** The main screen the app starts next, kept to be closed. */
  private MainActivity main() {
    // A one-element array, because the lambda cannot assign a local variable; it holds the first
    // MainActivity intent found.
    Intent[] started = new Intent[1];
    Backend.await(() -> {
      // Intents for any other class are taken off the queue and dropped while waiting.
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (intent != null && MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
        started[0] = intent;
      }
      return started[0] != null;
    });
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, started[0]).setup();
    opened.add(controller);
    return controller.get();
  }

  private void press(int button) {
    // The latest dialog is taken to be the switch confirmation, built as an AlertDialog.
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((AlertDialog) dialog).getButton(button).performClick();
  }

  @Test
  public void confirmingSignsInToTheOtherProgramAndShowsItsFeed() {
    press(DialogInterface.BUTTON_POSITIVE);
    // Globex Voices was not known on the device: it is looked up, then signed in to
    Backend.next(AssetsLoadingActivity.class);
    Backend.next(AuthorizationActivity.class);
    MainActivity main = main();
    assertEquals("202", StateManager.getProgramId());
    RecyclerView feed = main.findViewById(R.id.feed);
    // The feed must show 202's post c201 and no longer hold 101's post c101.
    Backend.await(() -> feed.getAdapter() != null && ((ActivityFeedAdapter) feed.getAdapter()).getFeedItemPositionFromId("c201") >= 0);
    assertEquals(-1, ((ActivityFeedAdapter) feed.getAdapter()).getFeedItemPositionFromId("c101"));
  }

  @Test
  public void aSwitchTheServerRefusesKeepsNoProgram() {
    // bo is no longer a member of Globex Voices: its sign-in is refused
    backend.server.data.getAsJsonArray("members").get(1).getAsJsonObject().getAsJsonObject("programs").remove("202");
    press(DialogInterface.BUTTON_POSITIVE);
    Backend.next(AssetsLoadingActivity.class);
    // The sign-in screen finishes on its own once the server refuses.
    AuthorizationActivity signIn = Backend.next(AuthorizationActivity.class);
    Backend.await(signIn::isFinishing);
    assertEquals("101", StateManager.getProgramId());
    assertFalse(CacheManager.getInstance().getProgramCache().hasProgram("202"));
  }

  @Test
  public void cancellingKeepsTheFirstProgram() {
    press(DialogInterface.BUTTON_NEGATIVE);
    // A fixed 500 ms pause, since the check is that nothing happens rather than a state to wait
    // for.
    Backend.settle(500);
    assertEquals("101", StateManager.getProgramId());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }
}
