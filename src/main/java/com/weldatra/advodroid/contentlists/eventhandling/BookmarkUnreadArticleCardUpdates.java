/*
 * Handles card update events for the unread bookmark list on top of the all-bookmarks behaviour.
 * EventBus delivers each update on the main thread, and the parent handles it first. A
 * content-viewed event then also removes the matching card from the adapter. If the adapter ends
 * up empty, the owning fragment is asked to show its empty view.
 */
package com.weldatra.advodroid.contentlists.eventhandling;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.util.JsonUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookmarkUnreadArticleCardUpdates extends BookmarkAllArticleCardUpdates {
    private BookmarkListFragment mBookmarkListFragment;

    public BookmarkUnreadArticleCardUpdates(ActivityFeedAdapter feedAdapter,
                                  RecyclerView recyclerView,
                                  BookmarkListFragment listFragment,
                                  int position) {
        super(feedAdapter, recyclerView, position);
        mBookmarkListFragment = listFragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(UpdateFeedItemEvent event) {
        // Returns before the parent runs, so a missing adapter means the event is ignored
        // completely.
        if(mFeedAdapter == null)
            return;

        // The parent update is applied before any removal, so both act on the same list state.
        super.onEventMainThread(event);

        // A viewed item no longer belongs in the unread list
        if(event.getUpdatEventType().equals(ApplicationConstants.UpdateEventType.CONTENT_VIEWED)) {
            // Only the item's id is needed from the JSON, to find its card position.
            FeedResponse.Feed updatedFeed = JsonUtil.parseJSON(event.getFeedItemJson(), FeedResponse.Feed.class);
            int removePosition = mFeedAdapter.getFeedItemPositionFromId(updatedFeed.getId());
            // A position of -1 means the card is not in this list, so nothing is removed.
            if (removePosition != -1) {
                mFeedAdapter.removeItem(removePosition);
                mFeedAdapter.notifyDataSetChanged();
            }

            // Checked even when nothing was removed, so a viewed event on an already empty list
            // shows the empty view again.
            if(mFeedAdapter.getItemCount() == 0)
                mBookmarkListFragment.displayEmptyView();
        }
    }
}
