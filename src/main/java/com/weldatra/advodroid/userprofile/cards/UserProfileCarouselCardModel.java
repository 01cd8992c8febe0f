/*
 * Observable state for one carousel card on a profile page, with its list type fixed at
 * construction. Setting the feed item, the loading flag or the empty-state flag calls
 * notifyChange, so bound views refresh. The current-user flag and the profile id are stored
 * without a notification, so views see them only at the next change that notifies.
 */
package com.weldatra.advodroid.userprofile.cards;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * The carousel card of a profile page (the channels the member follows).
 */
public class UserProfileCarouselCardModel extends BaseObservable {
    private final ApplicationConstants.ShortListType shortListType;
    private boolean isCurrentUser;
    private boolean stopLoadingAnimation;
    private boolean showEmptyState;
    private FeedResponse.Feed feedItem;
    private String profileId;

    public UserProfileCarouselCardModel(ApplicationConstants.ShortListType shortListType) {
        this.shortListType = shortListType;
    }

    public void setIsCurrentUser(boolean isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }

    public void setStopLoadingAnimation(boolean stopLoadingAnimation) {
        this.stopLoadingAnimation = stopLoadingAnimation;
        // notifyChange refreshes all bound properties of the card, not only this one.
        notifyChange();
    }

    public void setFeedItem(FeedResponse.Feed feedItem) {
        this.feedItem = feedItem;
        notifyChange();
    }

    /**
     * No notification here; the new id reaches the view only with a later setter that notifies.
     */
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setShowEmptyState(boolean showEmptyState) {
        this.showEmptyState = showEmptyState;
        notifyChange();
    }
}
