package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * The spinner at the end of a list while its next page loads.
 */
public class LoadingSpinnerModel extends BaseCardModel {
    @Override
    public FeedResponse.Feed getFeedItem() {
        return null;
    }

    @Override
    public String getCardType() {
        return "loading";
    }
}
