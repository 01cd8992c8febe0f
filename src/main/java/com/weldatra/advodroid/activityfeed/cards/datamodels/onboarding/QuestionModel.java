/*
 * Holds one onboarding question as Gson reads it from the server, plus the answer and error the
 * card sets on it while the member fills it in.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One question of the onboarding card (a text answer or a pick from a list), with the member's
 * answer and the error the card shows for it.
 */
public class QuestionModel implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("question_type")
    private String questionType;

    @SerializedName("options")
    private List<String> options;

    @SerializedName("help_text")
    private String helpText;

    @SerializedName("required")
    private boolean required;

    /**
     * transient keeps answer and error out of both Gson and Java serialization, so a saved or
     * re-parsed question starts with neither.
     */
    private transient String answer;

    private transient String error;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDropDown() {
        // Only the exact value "dropdown" counts; null or any other type is treated as a text
        // question.
        return "dropdown".equals(questionType);
    }

    public List<String> getOptions() {
        // A missing options list yields a new empty list on each call, so adding to it changes
        // nothing stored.
        return options != null ? options : new ArrayList<>();
    }

    public String getHelpText() {
        return helpText;
    }

    public boolean isRequired() {
        return required;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
