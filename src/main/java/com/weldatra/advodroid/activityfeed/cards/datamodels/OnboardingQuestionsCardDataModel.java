/*
 * Runs the onboarding questions card. The constructor copies the feed item's questions into an
 * observable list. setEntries builds a row of views per question, and those rows write answers
 * back into the question models as the member edits. onSaveClicked checks required answers before
 * sending them all as one JSON object keyed by question id. setFailures spreads per-question
 * errors over the list, stores a card-wide message and ends the submitting state, then pushes the
 * change to bound views.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;

import com.google.gson.Gson;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel;
import com.weldatra.advodroid.api.model.FeedResponse;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The onboarding questions card: the member answers all its questions and saves them at once, as
 * one answer to the card's post; the server's or the card's own errors show per question.
 */
public class OnboardingQuestionsCardDataModel extends BaseQuestionCardModel {
    /**
     * The question models themselves hold the answers typed into the rows, so getAnswer and
     * onSaveClicked read them from here.
     */
    public final ObservableArrayList<QuestionModel> mQuestionCardModels = new ObservableArrayList<>();
    private String mCommonMessageString;

    public OnboardingQuestionsCardDataModel(FeedResponse.Feed feedItem) {
        super(feedItem);
        mQuestionCardModels.addAll(feedItem.getAttributes().getQuestions());
    }

    /** The errors by question id (none: null) and the message for the whole card. */
    public void setFailures(Map<String, String> failures, String commonMessage) {
        mCommonMessageString = commonMessage;
        for (QuestionModel question : mQuestionCardModels) {
            // Every question is reset. A question absent from the map, or every question when the
            // map is null, loses any earlier error.
            question.setError(failures != null ? failures.get(question.getId()) : null);
        }
        // Any failure report ends the submitting state, and notifyChange then refreshes every
        // bound property at once.
        setSubmissionInProcess(false);
        notifyChange();
    }

    public String getCommonMessageString() {
        return mCommonMessageString;
    }

    /** Saving is off while the answers are on their way. */
    public boolean isSaveButtonDisabled() {
        return getSubmissionInProcess();
    }

    @Override
    public void setSubmissionInProcess(boolean submissionInProcess) {
        super.setSubmissionInProcess(submissionInProcess);
        // The extra notice under its own property id lets bound views refresh with the new state.
        notifyPropertyChanged(103);
    }

    /** The answers by question id, as JSON. */
    @Override
    protected String getAnswer() {
        // Insertion order keeps the JSON in question order. A repeated id keeps only its last
        // answer.
        Map<String, String> answers = new LinkedHashMap<>();
        for (QuestionModel question : mQuestionCardModels) {
            answers.put(question.getId(), question.getAnswer());
        }
        return new Gson().toJson(answers);
    }

    /** Required questions left blank get an error; otherwise the answers go to the server. */
    @Override
    public void onSaveClicked(View view) {
        Map<String, String> failures = new HashMap<>();
        for (QuestionModel question : mQuestionCardModels) {
            // Blank means null, empty or whitespace only, so a field of spaces does not satisfy a
            // required question.
            if (question.isRequired() && StringUtils.isBlank(question.getAnswer())) {
                failures.put(question.getId(), view.getContext().getString(R.string.question_answer_required));
            }
        }
        if (!failures.isEmpty()) {
            setFailures(failures, null);
            return;
        }
        // When no answer is missing, every earlier error is cleared before the answers go out.
        setFailures(null, null);
        send(getAnswer(), false);
    }

    public static void commonErrorMessageInit(TextView errorMessage, OnboardingQuestionsCardDataModel data) {
        errorMessage.setTextColor(ContextCompat.getColor(errorMessage.getContext(), R.color.error));
    }

    /** One row per question: its title, its error, and a text field or a list to pick from. */
    public static void setEntries(LinearLayout layout, ObservableArrayList<QuestionModel> oldQuestions, ObservableArrayList<QuestionModel> questions) {
        // Old rows are removed first so each bind rebuilds the list rather than adding to it; a
        // null list leaves the layout empty.
        layout.removeAllViews();
        if (questions == null) {
            return;
        }
        Context context = layout.getContext();
        for (QuestionModel question : questions) {
            TextView title = new TextView(context);
            title.setText(question.getTitle());
            layout.addView(title);
            if (question.isDropDown()) {
                // the first entry, the help text, is no answer
                List<String> entries = new ArrayList<>();
                // Blank help text still takes the first slot, so list positions stay one ahead of
                // the option indexes.
                entries.add(StringUtils.defaultString(question.getHelpText()));
                entries.addAll(question.getOptions());
                Spinner spinner = new Spinner(context);
                spinner.setId(R.id.rating_card_user_rating1);
                spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, entries));
                // indexOf gives -1 for a null or unknown answer, so the help entry is selected.
                // With options [Red, Blue] and answer Blue, the selection is 1 + 1 = 2.
                spinner.setSelection(question.getOptions().indexOf(question.getAnswer()) + 1);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the help entry and clears the answer; any other position
                        // stores that option's text.
                        question.setAnswer(position > 0 ? entries.get(position) : null);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        question.setAnswer(null);
                    }
                });
                layout.addView(spinner);
            } else {
                EditText input = new EditText(context);
                input.setId(R.id.answer_input);
                input.setText(question.getAnswer());
                input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every keystroke writes the full text into the question, so the answer is
                        // current whenever save is tapped.
                        question.setAnswer(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                layout.addView(input);
            }
            // The error row appears only under a question whose error is not blank, coloured like
            // the card's common error.
            if (StringUtils.isNotBlank(question.getError())) {
                TextView error = new TextView(context);
                error.setText(question.getError());
                commonErrorMessageInit(error, null);
                layout.addView(error);
            }
        }
    }
}
