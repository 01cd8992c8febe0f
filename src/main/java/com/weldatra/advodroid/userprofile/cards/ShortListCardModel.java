/*
 * Holds the state of one short-list card: which list it shows, the click handler and profile id it
 * was built with, its posts and an empty-state flag. The setters for posts and the empty state
 * call notifyChange so bound views refresh; the current-user flag is stored without a
 * notification. Two static binders fill the views: bindTitle picks the list's name by type, and
 * bindFeedItems rebuilds the rows from at most SHORT_LIST_SIZE posts.
 */
package com.weldatra.advodroid.userprofile.cards;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import java.util.List;

/**
 * A short list card: the first few posts of one of a member's lists (a submission state on the
 * submit tab), or its empty state. Tapping a post opens it.
 */
public class ShortListCardModel extends BaseObservable {
    /** How many posts a short list shows. */
    public static final int SHORT_LIST_SIZE = 3;

    protected final ApplicationConstants.ShortListType mShortListType;
    protected final BaseArticleCardClickHandler mButtonHandler;
    protected final String mProfileId;
    /**
     * Set without notifyChange, so a change after binding shows only when another setter notifies.
     */
    private boolean mIsCurrentUser;
    private List<FeedResponse.Feed> mFeedItems;
    private boolean mShowEmptyState;

    public ShortListCardModel(ApplicationConstants.ShortListType shortListType, BaseArticleCardClickHandler buttonHandler,
                              String profileId) {
        mShortListType = shortListType;
        mButtonHandler = buttonHandler;
        mProfileId = profileId;
    }

    public void setIsCurrentUser(boolean isCurrentUser) {
        mIsCurrentUser = isCurrentUser;
    }

    public ApplicationConstants.ShortListType getShortListType() {
        return mShortListType;
    }

    public List<FeedResponse.Feed> getFeedItems() {
        return mFeedItems;
    }

    public void setFeedItems(List<FeedResponse.Feed> feedItems) {
        mFeedItems = feedItems;
        // notifyChange refreshes every bound property of the card, so the rows and the empty state
        // are both re-read.
        notifyChange();
    }

    public boolean isShowEmptyState() {
        return mShowEmptyState;
    }

    public void setShowEmptyState(boolean showEmptyState) {
        mShowEmptyState = showEmptyState;
        notifyChange();
    }

    /** The card's title: the list's name. */
    public static void bindTitle(TextView view, ApplicationConstants.ShortListType type) {
        // The type must not be null, because a switch on a null enum throws; any type not named
        // below gets the published title.
        switch (type) {
            case PENDING:
                view.setText(R.string.tab_pending);
                break;
            case SCHEDULED:
                view.setText(R.string.tab_scheduled);
                break;
            case ARCHIVED:
                view.setText(R.string.tab_archived);
                break;
            default:
                view.setText(R.string.tab_published);
        }
    }

    /** A row per post of the short list, titled; tapping one opens the post. */
    public static void bindFeedItems(ViewGroup list, ShortListCardModel model) {
        // Rows are cleared first so a rebind never stacks on the rows of an earlier list. With no
        // model or no posts the list stays empty.
        list.removeAllViews();
        if (model == null || model.mFeedItems == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(list.getContext());
        // Example: with 5 posts, rows 0 to 2 are shown; with 2 posts, both are shown.
        for (int i = 0; i < Math.min(SHORT_LIST_SIZE, model.mFeedItems.size()); i++) {
            FeedResponse.Feed feed = model.mFeedItems.get(i);
            TextView row = (TextView) inflater.inflate(R.layout.shortlist_post_row, list, false);
            row.setText(feed.getAttributes().getTitle());
            // A copy of i is needed because the lambda can only capture an effectively final
            // value; the handler receives the row's index in the list.
            int position = i;
            row.setOnClickListener(v -> model.mButtonHandler.onCardClicked(v, feed, position));
            list.addView(row);
        }
    }
}
