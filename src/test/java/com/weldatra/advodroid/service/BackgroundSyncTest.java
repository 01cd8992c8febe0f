/*
 * Runs the background intent service by hand against the test backend. A feed fetch for a channel
 * starts the service, runService builds the service from the last started intent and handles it,
 * and stored counts feed rows for one channel in program 101. The tests check that the synced
 * channel fills the local store, that no rows appear under another channel, and that an engagement
 * intent marks a stored post as shared.
 */
package com.weldatra.advodroid.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.provider.WeldaTraContract;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.Util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {
  @Rule
  public Backend backend = new Backend();

  private final Application app = RuntimeEnvironment.getApplication();

  /** The background sync of one channel stores the channel's posts in the local store. */
  @Test
  public void channelFeedIsStoredInTheLocalStore() {
    syncEngineering();
    // After channel "8" is synced, channel "7" must have no rows: a one-channel sync stores
    // nothing under another channel.
    assertEquals(0, stored("7"));
  }

  /** A share to a social app, recorded by the background service, marks the stored post shared. */
  @Test
  public void recordedShareMarksTheStoredPostShared() {
    syncEngineering();
    // The intent is limited to the app's own package; "c102" is expected to be one of the posts
    // stored by the sync.
    app.startService(new Intent("com.weldatra.update_feed_engagement").setPackage(app.getPackageName())
        .putExtra("feed_id", "c102").putExtra("social_network", "twitter"));
    runService();
    Backend.await(() -> {
      // The stored row keeps the post as JSON, which is parsed back into a Feed to read its shared
      // networks.
      try (Cursor cursor = app.getContentResolver().query(WeldaTraContract.Feed.CONTENT_URI, null, "id=?", new String[] {"c102"}, null)) {
        cursor.moveToFirst();
        return JsonUtil.parseJSON(cursor.getString(cursor.getColumnIndexOrThrow("json_blob")), FeedResponse.Feed.class)
            .getSharedToSocialNetworks().contains("twitter");
      }
    });
  }

  private void syncEngineering() {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    // Fetches channel "8" and is expected to start the intent service, which runService then runs.
    Util.fetchFeedFromServer(app, null, null, "8", false, false, false);
    runService();
    // Engineering (8): its seven published posts (the pending, scheduled and archived ones are not in the feed)
    Backend.await(() -> stored("8") == 7);
  }

  private void runService() {
    Intent started = shadowOf(app).getNextStartedService();
    // Robolectric records started services without running them; handleIntent runs the service's
    // work synchronously on the test thread.
    Robolectric.buildIntentService(WeldaTraIntentService.class, started).create().handleIntent();
  }

  private int stored(String channelId) {
    try (Cursor cursor = app.getContentResolver().query(WeldaTraContract.Feed.CONTENT_URI, null,
        "content_channel_id=? AND program_id=?", new String[] {channelId, "101"}, null)) {
      return cursor.getCount();
    }
  }
}
