/*
 * Card model for the feed header, with a fixed id and type and no backing feed item.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;

public class HeaderCardModel extends BaseCardModel {
    @Override
    public String getCardId() {
        return "-16";
    }

    @Override
    public String getCardType() {
        return "header_card";
    }

    @Override
    public FeedResponse.Feed getFeedItem() {
        // Returns null, so code that reads a card's feed item must handle header cards.
        return null;
    }
}
