/*
 * Sends a new link or note post through SubmitContentService as a persisted job that waits for a
 * network. Posts share the submit_content group, so they go one at a time in queue order. onRun
 * submits with an empty list as the second argument and then posts SUCCESS. Any throwable cancels
 * the job without retry, and onCancel posts FAILURE. Both outcomes carry the submission.
 */
package com.weldatra.advodroid.job.useractions;

import android.os.Handler;
import android.os.Looper;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Sends a member's new post (a link or a note; photos and videos go through their upload jobs).
 * The outcome is posted as a SubmitContentEvent; a failure carries the post so it can be retried.
 */
public class SubmitContentJob extends Job {
    /**
     * transient: persist() stores the job but not this service, so onRun injects it again on every
     * run, including after a restart.
     */
    @Inject
    public transient SubmitContentService submitContentService;

    private final SubmitContentViewModel submission;

    public SubmitContentJob(SubmitContentViewModel submission) {
        super(new Params(1).requireNetwork().persist().groupBy("submit_content"));
        this.submission = submission;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInjectionComponent().injectSubmitContentJob(this);
        submitContentService.submit(submission, Collections.emptyList());
        post(SubmitContentEvent.Status.SUCCESS);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        post(SubmitContentEvent.Status.FAILURE);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }

    /**
     * The job's callbacks run off the main thread. The Handler moves the EventBus post to the main
     * looper, so subscribers using the default posting mode receive it there.
     */
    private void post(SubmitContentEvent.Status status) {
        new Handler(Looper.getMainLooper()).post(() ->
                EventBus.getDefault().post(new SubmitContentEvent(submission, status)));
    }
}
