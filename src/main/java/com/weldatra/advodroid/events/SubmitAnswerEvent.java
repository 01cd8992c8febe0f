/*
 * Carries a submission's outcome to its listeners: the post's feed id, the status, a failure text
 * and the error map, all set once in the constructor.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * How answers to a question card sent to the server ended, with the errors per question.
 */
public class SubmitAnswerEvent {
    private final String mFeedId;
    private final ApplicationConstants.Status mStatus;
    private final String mFailureText;
    private final Map<String, String> mErrors;

    public SubmitAnswerEvent(String feedId, ApplicationConstants.Status status, String failureText, Map<String, String> errors) {
        mFeedId = feedId;
        mStatus = status;
        mFailureText = failureText;
        // A null map becomes an empty HashMap, so getErrors never returns null. A non-null map is
        // kept as passed, not copied.
        mErrors = errors != null ? errors : new HashMap<>();
    }

    public String getFeedId() {
        return mFeedId;
    }

    public ApplicationConstants.Status getStatus() {
        return mStatus;
    }

    public String getFailureText() {
        return mFailureText;
    }

    public Map<String, String> getErrors() {
        return mErrors;
    }
}
