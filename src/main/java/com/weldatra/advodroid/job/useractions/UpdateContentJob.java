/*
 * Sends an edit to an existing post through SubmitContentService.update, as a persisted job that
 * waits for a network. Edits share the update_content group, so they run one at a time in queue
 * order, separately from new submissions. A throwable cancels the job without retry. SUCCESS or
 * FAILURE is then posted on the main thread as a SubmitContentEvent carrying the edited
 * submission.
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

import javax.inject.Inject;

/**
 * Sends the member's changes to one of their posts (title, description, channels, publish
 * settings). The screens already show the change; a failure is posted as a SubmitContentEvent.
 */
public class UpdateContentJob extends Job {
    @Inject
    public transient SubmitContentService submitContentService;

    private final SubmitContentViewModel submission;

    public UpdateContentJob(SubmitContentViewModel submission) {
        super(new Params(1).requireNetwork().persist().groupBy("update_content"));
        this.submission = submission;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // The transient service is not restored with a persisted job, so it is injected on each
        // run.
        WeldaTraApplication.getInjectionComponent().injectUpdateContentJob(this);
        submitContentService.update(submission);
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

    private void post(SubmitContentEvent.Status status) {
        new Handler(Looper.getMainLooper()).post(() ->
                EventBus.getDefault().post(new SubmitContentEvent(submission, status)));
    }
}
