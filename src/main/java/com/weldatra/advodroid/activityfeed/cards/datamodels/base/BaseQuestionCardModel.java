/*
 * Backs a question card's bound layout: getters read the question from the feed item, three
 * observable properties hold the error flag, the busy flag and the failure message, and save or
 * dismiss queue a SubmitAnswerJob. Subclasses supply the answer through getAnswer. The job manager
 * arrives by injection in the constructor, so the application component must be ready before any
 * card is built.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import org.apache.commons.lang3.StringUtils;

import javax.inject.Inject;

/**
 * A question card: the post that asks, the state of the member's answer, and saving or dismissing
 * it. Saving or dismissing sends it to the server, after which the question leaves the feed.
 */
public abstract class BaseQuestionCardModel extends BaseCardModel {
    @Inject
    public ApiJobManager mApiJobManager;

    protected final FeedResponse.Feed mFeedItem;
    private boolean mSubmissionError;
    private boolean mSubmissionInProcess;
    private String mFailureText;

    protected BaseQuestionCardModel(FeedResponse.Feed feedItem) {
        mFeedItem = feedItem;
        // Fills mApiJobManager; send depends on this having run.
        WeldaTraApplication.getInstance().component().inject(this);
    }

    /** The member's answer as it stands. */
    protected abstract String getAnswer();

    @Override
    public FeedResponse.Feed getFeedItem() {
        return mFeedItem;
    }

    public String getTitle() {
        // Dereferences the feed item's attributes, so a null feed item or null attributes throws
        // here; the same holds for the two getters below.
        return mFeedItem.getAttributes().getTitle();
    }

    public String getHelpText() {
        return mFeedItem.getAttributes().getHelpText();
    }

    public boolean getRequiredQuestion() {
        return mFeedItem.getAttributes().getRequired();
    }

    public boolean getSubmissionError() {
        return mSubmissionError;
    }

    public void setSubmissionError(boolean submissionError) {
        mSubmissionError = submissionError;
        notifyPropertyChanged(111);
    }

    public boolean getSubmissionInProcess() {
        return mSubmissionInProcess;
    }

    public void setSubmissionInProcess(boolean submissionInProcess) {
        mSubmissionInProcess = submissionInProcess;
        notifyPropertyChanged(112);
    }

    public String getFailureText() {
        return mFailureText;
    }

    public void setFailureText(String failureText) {
        mFailureText = failureText;
        notifyPropertyChanged(45);
    }

    /** Tapping the card clears an earlier error, as the member starts again. */
    public void onCardClicked(View view) {
        setSubmissionError(false);
    }

    public void onSaveClicked(View view) {
        // isBlank treats null, empty and whitespace-only answers alike, e.g. "  " on a required
        // question stops here with an error and nothing is sent; an optional question sends even a
        // null answer.
        if (getRequiredQuestion() && StringUtils.isBlank(getAnswer())) {
            setFailureText(view.getContext().getString(R.string.question_answer_required));
            setSubmissionError(true);
            return;
        }
        send(getAnswer(), false);
    }

    public void dismissQuestions(View view, BaseArticleCardClickHandler handler) {
        // Sends no answer with the dismiss flag, so the required check is skipped.
        send(null, true);
    }

    protected void send(String answer, boolean dismiss) {
        // Clears any earlier error and marks the card busy before queueing; the job runs in the
        // background, so this returns at once. The channel falls back to the home channel when the
        // card has none.
        setSubmissionError(false);
        setSubmissionInProcess(true);
        WeldaTraApplication app = WeldaTraApplication.getInstance();
        mApiJobManager.addJobInBackground(new SubmitAnswerJob(StateManager.getCurrentProgramId(app),
                StateManager.getSessionId(app), mFeedItem.getId(), answer, dismiss,
                getChannelId() != null ? getChannelId() : StateManager.getHomeChannelId(app)));
    }
}
