package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * The welcome video card.
 */
public class OnboardingVideoCardDataModel extends BaseCardModel {
    private final FeedResponse.Feed mFeedItem;

    public OnboardingVideoCardDataModel(FeedResponse.Feed feedItem, String channelId) {
        mFeedItem = feedItem;
        mChannelId = channelId;
    }

    @Override
    public FeedResponse.Feed getFeedItem() {
        return mFeedItem;
    }
}
