/*
 * Builds the onboarding questions card from a feed item. The card copies the item's question list
 * in its constructor, so the feed's attributes must carry that list.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * Makes the onboarding questions card.
 */
public final class OnboardingQuestionsCardModelInitializer {
    private OnboardingQuestionsCardModelInitializer() {
    }

    public static OnboardingQuestionsCardDataModel initialize(FeedResponse.Feed feed, FragmentManager fragmentManager) {
        return new OnboardingQuestionsCardDataModel(feed);
    }
}
