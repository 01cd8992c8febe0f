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
        return new OnboardingVideoCardDataModel(feed, null);
    }
}
