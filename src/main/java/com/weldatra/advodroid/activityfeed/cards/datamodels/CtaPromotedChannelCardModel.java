package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.job.ApiJobManager;

import javax.inject.Inject;

/**
 * A card that invites the member to follow a channel.
 */
public class CtaPromotedChannelCardModel extends BaseCardModel {
    @Inject
    ApiJobManager mApiJobManager;

    private final FeedResponse.Feed mFeedItem;
    private boolean mFollowStatus;

    public CtaPromotedChannelCardModel(FeedResponse.Feed feedItem, boolean following) {
        mFeedItem = feedItem;
        mFollowStatus = following;
        mChannelId = feedItem.getAttributes().getSubjectId();
    }

    @Override
    public FeedResponse.Feed getFeedItem() {
        return mFeedItem;
    }

    public boolean getFollowStatus() {
        return mFollowStatus;
    }
}
