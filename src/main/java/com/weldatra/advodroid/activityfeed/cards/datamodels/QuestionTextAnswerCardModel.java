/*
 * Holds a free-text answer for a question card: the bound field writes it through setAnswerText, a
 * keystroke clears a shown error, and getAnswer hands the raw text to the base class's save check
 * and submission.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * A question card answered with text.
 */
public class QuestionTextAnswerCardModel extends BaseQuestionCardModel {
    private String mAnswerText;

    public QuestionTextAnswerCardModel(FeedResponse.Feed feedItem) {
        super(feedItem);
    }

    public String getAnswerText() {
        return mAnswerText;
    }

    public void setAnswerText(String answerText) {
        mAnswerText = answerText;
        // Tells the bound layout the answer changed; the text is stored as typed, untrimmed.
        notifyPropertyChanged(1);
    }

    /** Typing clears an earlier error. */
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (getSubmissionError()) {
            setSubmissionError(false);
        }
    }

    @Override
    protected String getAnswer() {
        return mAnswerText;
    }
}
