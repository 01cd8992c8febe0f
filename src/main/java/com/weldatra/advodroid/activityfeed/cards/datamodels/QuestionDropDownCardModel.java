package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * A question card answered by picking from a list.
 */
public class QuestionDropDownCardModel extends BaseQuestionCardModel {
    public QuestionDropDownCardModel(FeedResponse.Feed feedItem) {
        super(feedItem);
    }
}
