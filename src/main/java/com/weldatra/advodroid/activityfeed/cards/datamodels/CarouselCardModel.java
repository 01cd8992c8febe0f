package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * A card holding a row of channels or posts to swipe through.
 */
public class CarouselCardModel extends BaseCardModel {
    private final FeedResponse.Feed mFeedItem;

    public CarouselCardModel(FeedResponse.Feed feedItem, String channelId) {
        mFeedItem = feedItem;
        mChannelId = channelId;
    }

    @Override
    public FeedResponse.Feed getFeedItem() {
        return mFeedItem;
    }
}
