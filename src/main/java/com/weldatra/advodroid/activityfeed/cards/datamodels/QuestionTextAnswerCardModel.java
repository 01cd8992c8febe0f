package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * A question card answered with text.
 */
public class QuestionTextAnswerCardModel extends BaseQuestionCardModel {
    public QuestionTextAnswerCardModel(FeedResponse.Feed feedItem) {
        super(feedItem);
    }
}
