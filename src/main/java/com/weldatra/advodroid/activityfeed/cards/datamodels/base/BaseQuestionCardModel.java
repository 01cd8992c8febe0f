package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * A question card: the post that asks, and the state of the member's answer.
 */
public abstract class BaseQuestionCardModel extends BaseCardModel {
    protected final FeedResponse.Feed mFeedItem;
    private boolean mSubmissionError;
    private boolean mSubmissionInProcess;
    private String mFailureText;

    protected BaseQuestionCardModel(FeedResponse.Feed feedItem) {
        mFeedItem = feedItem;
    }

    @Override
    public FeedResponse.Feed getFeedItem() {
        return mFeedItem;
    }

    public boolean getSubmissionError() {
        return mSubmissionError;
    }

    public void setSubmissionError(boolean submissionError) {
        mSubmissionError = submissionError;
        notifyChange();
    }

    public boolean getSubmissionInProcess() {
        return mSubmissionInProcess;
    }

    public void setSubmissionInProcess(boolean submissionInProcess) {
        mSubmissionInProcess = submissionInProcess;
        notifyChange();
    }

    public String getFailureText() {
        return mFailureText;
    }

    public void setFailureText(String failureText) {
        mFailureText = failureText;
        notifyChange();
    }
}
