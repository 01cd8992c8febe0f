/*
 * Builds a text-answer question card. All setup from the feed item happens in the card's
 * constructor, so the item is the only input.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * Makes a question card answered with text.
 */
public final class QuestionTextAnswerModelInitializer {
    private QuestionTextAnswerModelInitializer() {
    }

    public static QuestionTextAnswerCardModel initializeQuestionText(FeedResponse.Feed feed) {
        return new QuestionTextAnswerCardModel(feed);
    }
}
