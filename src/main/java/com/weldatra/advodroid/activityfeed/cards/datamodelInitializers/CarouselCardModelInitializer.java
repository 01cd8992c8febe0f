/*
 * Builds a carousel card around the feed item and the channel id, then sets where the card is
 * shown. The child channel cards are made later, when the carousel is bound to its list.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * Makes a carousel card.
 */
public final class CarouselCardModelInitializer {
    private CarouselCardModelInitializer() {
    }

    public static CarouselCardModel initializeCarouselCard(FeedResponse.Feed feed, int position, String location, String userId, String channelId) {
        CarouselCardModel model = new CarouselCardModel(feed, channelId);
        model.setCardLocation(location);
        return model;
    }
}
