package com.weldatra.advodroid.activity;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.FeedFetcherHelper;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.cache.CacheContentObserver;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.CacheUpdatedEvent;
import com.weldatra.advodroid.events.FeedLoadedEvent;
import com.weldatra.advodroid.provider.FeedWithNewContentIndicatorDAO;
import com.weldatra.advodroid.provider.WeldaTraContract;
import com.weldatra.advodroid.util.JsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that shows feeds: it holds each feed's posts by feed id, read from the local store
 * (where FeedFetcherHelper writes what the server sends), reads them again when the store
 * changes, and tells the feed lists (FeedLoadedEvent).
 */
public abstract class FeedSuperActivity extends AppCompatActivity {
    private final SparseArray<String> channels = new SparseArray<>();
    private final SparseArray<List<FeedResponse.Feed>> feeds = new SparseArray<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private FeedFetcherHelper feedFetcherHelper;
    private SwipeRefreshLayout refreshing;

    private final ContentObserver storeObserver = new CacheContentObserver(() -> {
        for (int i = 0; i < channels.size(); i++) {
            loadFeed(channels.keyAt(i));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedFetcherHelper = new FeedFetcherHelper(this, this);
        getContentResolver().registerContentObserver(FeedWithNewContentIndicatorDAO.FeedWithNewContentIndicatorDB.CONTENT_URI, true, storeObserver);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        getContentResolver().unregisterContentObserver(storeObserver);
        super.onDestroy();
    }

    protected FeedFetcherHelper getFeedFetcherHelper() {
        return feedFetcherHelper;
    }

    /** Shows the feed kept in the store under the channel id as feed feedId, and reads it now. */
    protected void addFeed(int feedId, String channelId) {
        channels.put(feedId, channelId);
        loadFeed(feedId);
    }

    private void loadFeed(int feedId) {
        String channelId = channels.get(feedId);
        String programId = StateManager.getCurrentProgramId(this);
        CacheManager.getInstance(this).getBackgroundThreadPool().submit(() -> {
            List<FeedResponse.Feed> items = new ArrayList<>();
            try (Cursor cursor = getContentResolver().query(WeldaTraContract.Feed.CONTENT_URI, null,
                    "content_channel_id=? AND program_id=?", new String[]{channelId, programId}, "published_at DESC, id DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    FeedResponse.Feed feed = JsonUtil.parseJSON(cursor.getString(cursor.getColumnIndexOrThrow("json_blob")), FeedResponse.Feed.class);
                    if (feed != null) {
                        items.add(feed);
                    }
                }
            }
            mainThread.post(() -> {
                feeds.put(feedId, items);
                if (refreshing != null) {
                    refreshing.setRefreshing(false);
                    refreshing = null;
                }
                EventBus.getDefault().post(new FeedLoadedEvent(feedId));
            });
        });
    }

    public boolean hasFeeds(int feedId) {
        return feeds.get(feedId) != null && !feeds.get(feedId).isEmpty();
    }

    public List<FeedResponse.Feed> getFeeds(int feedId) {
        return feeds.get(feedId);
    }

    /** Whether the feed was read from the store at least once. */
    public boolean isLoaderFinished(int feedId) {
        return feeds.get(feedId) != null;
    }

    /** The channel list was read again (after a refresh without a channel, say). */
    @Subscribe
    public void onEvent(CacheUpdatedEvent event) {
        if (refreshing != null) {
            refreshing.setRefreshing(false);
            refreshing = null;
        }
    }

    /**
     * Fetches the newest posts of the feed, or without a channel the channel list; the spinner
     * stops when the store has them.
     */
    public void pullDownRefresh(SwipeRefreshLayout swipeRefreshLayout, String channelId, boolean featured) {
        refreshing = swipeRefreshLayout;
        if (channelId == null && !featured) {
            feedFetcherHelper.initializeLocalData();
        } else if (featured) {
            feedFetcherHelper.fetchHighlightsFeed(this, null, null);
        } else if (channelId != null && channelId.equals(StateManager.getHomeChannelId(this))) {
            feedFetcherHelper.fetchPersonalizedFeed(this, null, null);
        } else {
            feedFetcherHelper.fetchChannelFeed(this, null, null, channelId);
        }
    }
}
