package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * The onboarding questions card, and the errors the server gave for the member's answers.
 */
public class OnboardingQuestionsCardDataModel extends BaseCardModel {
    private final FeedResponse.Feed mFeedItem;
    private Map<String, String> mFailures = new HashMap<>();
    private String mCommonMessageString;

    public OnboardingQuestionsCardDataModel(FeedResponse.Feed feedItem) {
        mFeedItem = feedItem;
    }

    @Override
    public FeedResponse.Feed getFeedItem() {
        return mFeedItem;
    }

    /** The errors by question (none: null) and the message for the whole card. */
    public void setFailures(Map<String, String> failures, String commonMessage) {
        mFailures = failures != null ? failures : new HashMap<>();
        mCommonMessageString = commonMessage;
        notifyChange();
    }

    public Map<String, String> getFailures() {
        return mFailures;
    }

    public String getCommonMessageString() {
        return mCommonMessageString;
    }
}
