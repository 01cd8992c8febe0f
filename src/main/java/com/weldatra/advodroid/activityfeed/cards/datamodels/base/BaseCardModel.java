package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * A card of a feed list: the post it shows (if any) and where the list is.
 */
public abstract class BaseCardModel extends BaseObservable {
    protected String mCardLocation;
    protected String mChannelId;

    public abstract FeedResponse.Feed getFeedItem();

    public String getCardId() {
        return getFeedItem() != null ? getFeedItem().getId() : null;
    }

    public String getCardType() {
        return getFeedItem() != null ? getFeedItem().getType() : null;
    }

    /** What tells the card apart in a list: its type and id. */
    public String getCardKey() {
        return getCardType() + ":" + getCardId();
    }

    public String getChannelId() {
        return mChannelId;
    }

    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    public String getCardLocation() {
        return mCardLocation;
    }

    public void setCardLocation(String cardLocation) {
        mCardLocation = cardLocation;
    }
}
