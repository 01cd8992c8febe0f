/*
 * Sends one answer to a question, or its dismissal, and on success asks for the given channel's
 * feed to be reloaded. onRun injects the service, makes the call, then posts UpdateFeedEvent. A
 * throwable skips that post and cancels the job without retry. onCancel then posts a failure
 * SubmitAnswerEvent keyed by the content id, with the localized question_answer_failed text.
 */
package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.events.SubmitAnswerEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends the member's answer to a question card, or its dismissal. Then the feed is fetched again
 * (the question leaves it); a failure is shown on the card (SubmitAnswerEvent).
 */
public class SubmitAnswerJob extends Job {
    @Inject
    transient UserActionService mUserActionService;

    private final String mProgramId;
    private final String mSessionId;
    private final String mContentId;
    private final String mAnswer;
    private final boolean mDismiss;
    private final String mChannelId;

    public SubmitAnswerJob(String programId, String sessionId, String contentId, String answer, boolean dismiss, String channelId) {
        // No group, so answers are not held back behind one another by the queue the way reactions
        // to one item are.
        super(new Params(1).requireNetwork());
        mProgramId = programId;
        mSessionId = sessionId;
        mContentId = contentId;
        mAnswer = answer;
        mDismiss = dismiss;
        mChannelId = channelId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // The injected service is not set at construction, so it is filled here before the call.
        WeldaTraApplication.getInjectionComponent().injectSubmitAnswerJob(this);
        mUserActionService.answerQuestion(mSessionId, mProgramId, mContentId, mAnswer, mDismiss);
        // Reached only when answerQuestion returns without throwing.
        EventBus.getDefault().post(new UpdateFeedEvent(false, mChannelId));
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        EventBus.getDefault().post(new SubmitAnswerEvent(mContentId, ApplicationConstants.Status.FAILURE,
                WeldaTraApplication.getInstance().getString(R.string.question_answer_failed), null));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }
}
