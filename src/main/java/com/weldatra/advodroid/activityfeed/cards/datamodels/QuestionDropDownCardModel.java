/*
 * Keeps the chosen list position of a drop-down question and turns it into the answer text.
 * Position 0, the help text, means no answer.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding;

import org.apache.commons.lang3.StringUtils;

/**
 * A question card answered by picking from a list; the list's first entry, its help text, is no answer.
 */
public class QuestionDropDownCardModel extends BaseQuestionCardModel {
    private int mPosition;

    public QuestionDropDownCardModel(FeedResponse.Feed feedItem) {
        super(feedItem);
    }

    public String[] getOptions() {
        // The array has one slot more than the options, so option i sits at index i + 1. For
        // example, options [Yes, No] give [help, Yes, No].
        String[] options = new String[mFeedItem.getAttributes().getOptions().size() + 1];
        options[0] = StringUtils.defaultString(getHelpText());
        for (int i = 1; i < options.length; i++) {
            options[i] = mFeedItem.getAttributes().getOptions().get(i - 1);
        }
        return options;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
        notifyPropertyChanged(84);
    }

    /** Leaving the card's fields clears an earlier error. */
    public FocusChangeListenerDataBinding getFocusChangeListener() {
        // Losing focus resets the submission error flag.
        return (view, hasFocus) -> {
            if (!hasFocus) {
                setSubmissionError(false);
            }
        };
    }

    @Override
    protected String getAnswer() {
        // Position 0, the default, yields null; position 2 with the options above yields No.
        return mPosition > 0 ? getOptions()[mPosition] : null;
    }
}
