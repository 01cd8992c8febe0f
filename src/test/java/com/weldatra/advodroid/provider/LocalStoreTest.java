/*
 * Exercises the provider layer directly, with no server. The first test stores a channel, then
 * syncs a feed of two articles, one of them with an empty id, and expects a single feed row and
 * the channel's last viewed post set to "41". The second test writes the same profile twice with a
 * changed name and expects one row, keyed by the profile's user id, holding the new name.
 */
package com.weldatra.advodroid.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.database.Cursor;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.JsonUtil;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void syncedFeedIsStoredAndSeedsTheChannelsLastViewedPost() {
    ContentChannel channel = new ContentChannel();
    channel.setId("7");
    channel.setName("News");
    channel.setBackgroundImageUrl("http://127.0.0.1/news.png");
    // The channel is stored first, so that the feed sync for channel "7" has a channel whose last
    // viewed post can be set.
    ContentChannelDAO.syncContentChannels(context, Collections.singletonList(channel));
    // The second article has an empty id; the row count of 1 below expects it to be dropped.
    FeedResponse feed = JsonUtil.parseJSON("{\"data\":[{\"id\":\"41\",\"type\":\"content_article\",\"published_at\":\"2026-12-01T10:00:00Z\"},"
        + "{\"id\":\"\",\"type\":\"content_article\",\"published_at\":\"2026-12-01T10:00:00Z\"}]}", FeedResponse.class);
    // The feed is synced under program "101" and channel "7".
    WeldaTraProvider.syncFeed(context, feed, "101", "7");
    try (Cursor cursor = context.getContentResolver().query(WeldaTraContract.Feed.CONTENT_URI, null, null, null, null)) {
      assertNotNull(cursor);
      assertEquals(1, cursor.getCount());
    }
    // The channel's last viewed post is expected to be seeded from the synced article.
    assertEquals("41", ContentChannelDAO.getLastViewedFeedId(context, "7"));
  }

  @Test
  public void profileIsUpdatedInPlaceUnderItsOwnId() {
    // A session is set before the profile calls, which take no context or user argument.
    StateManager.setSession("sid", "sid", "101", "u1", "p11");
    ProfileData profile = JsonUtil.parseJSON("{\"user_id\":\"p11\",\"first_name\":\"Ada\"}", ProfileData.class);
    ProfileDao.insertOrUpdateProfileData(profile);
    profile.setName("Augusta");
    // The second write carries the same user_id "p11", so it must update the existing row rather
    // than add one.
    ProfileDao.insertOrUpdateProfileData(profile);
    try (Cursor cursor = context.getContentResolver().query(ProfileDao.ProfileDataDB.CONTENT_URI, null, null, null, null)) {
      assertEquals(1, cursor.getCount());
    }
    assertEquals("Augusta", ProfileDao.getProfileData(context, "p11").getName());
  }
}
