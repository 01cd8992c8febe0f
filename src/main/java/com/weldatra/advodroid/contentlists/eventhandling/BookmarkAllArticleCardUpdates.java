/*
 * Extends the base card-update handling for the bookmark list. After the base class handles an
 * update, a BOOKMARK event whose post is in the list and no longer bookmarked removes that row.
 * All other events get the base behaviour only.
 */
package com.weldatra.advodroid.contentlists.eventhandling;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;
import com.weldatra.advodroid.util.JsonUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Card updates for the bookmark list: after the base handling, a post that is no longer
 * bookmarked leaves the list.
 */
public class BookmarkAllArticleCardUpdates extends BaseArticleCardUpdates {

    public BookmarkAllArticleCardUpdates(ActivityFeedAdapter feedAdapter, RecyclerView recyclerView, int position) {
        // Only the adapter reaches the base class; the list view and position are not kept.
        super(feedAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(UpdateFeedItemEvent event) {
        super.onEventMainThread(event);
        // mFeedAdapter may be null, so the removal is skipped then; the check also keeps other
        // event types from parsing the item JSON.
        if (mFeedAdapter != null && event.getUpdatEventType() == ApplicationConstants.UpdateEventType.BOOKMARK) {
            FeedResponse.Feed feed = JsonUtil.parseJSON(event.getFeedItemJson(), FeedResponse.Feed.class);
            int position = mFeedAdapter.getFeedItemPositionFromId(feed.getId());
            // -1 means the post isn't in this list. A post found and now unbookmarked is removed,
            // e.g. unbookmarking the post in row 3 removes row 3.
            if (position != -1 && !feed.getAttributes().getIsBookmarked()) {
                mFeedAdapter.removeItem(position);
            }
        }
    }
}
