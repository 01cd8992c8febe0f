/*
 * Builds a follow-channel card for one feed item. The caller supplies whether the member already
 * follows the channel, and the card's constructor looks up the channel itself, so only the card
 * location is set here.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * Makes the card that invites the member to follow a channel.
 */
public final class CtaCardModelInitializer {
    private CtaCardModelInitializer() {
    }

    public static CtaPromotedChannelCardModel initializeFollowChannelCard(FeedResponse.Feed feed, boolean following, int position,
                                                                          String location, String userId, String channelId) {
        CtaPromotedChannelCardModel model = new CtaPromotedChannelCardModel(feed, following);
        model.setCardLocation(location);
        return model;
    }
}
