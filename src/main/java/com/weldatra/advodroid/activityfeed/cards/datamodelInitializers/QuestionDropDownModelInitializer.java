package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * Makes a question card answered by picking from a list.
 */
public final class QuestionDropDownModelInitializer {
    private QuestionDropDownModelInitializer() {
    }

    public static QuestionDropDownCardModel initializeQuestionDropDown(FeedResponse.Feed feed) {
        return new QuestionDropDownCardModel(feed);
    }
}
