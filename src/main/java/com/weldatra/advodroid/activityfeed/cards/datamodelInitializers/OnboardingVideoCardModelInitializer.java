/*
 * Builds the welcome video card from a feed item, copying only its title and description. Unlike
 * the post cards, no source, publish time, position or ids are set, and the feed item is assigned
 * without a change notice.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * Makes the welcome video card.
 */
public final class OnboardingVideoCardModelInitializer {
    private OnboardingVideoCardModelInitializer() {
    }

    public static OnboardingVideoCardDataModel initializeVideoCard(FeedResponse.Feed feed) {
        OnboardingVideoCardDataModel model = new OnboardingVideoCardDataModel();
        model.mFeedItem = feed;
        model.setTitleText(feed.getAttributes().getTitle());
        model.setDescriptionText(feed.getAttributes().getDescription());
        return model;
    }
}
