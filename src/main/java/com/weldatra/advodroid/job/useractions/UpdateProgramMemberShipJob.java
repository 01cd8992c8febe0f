/*
 * Sends a program-membership change, already serialized as JSON, for one program as a persisted
 * job that waits for a network. onRun injects the service and sends the change. A throwable
 * cancels the job without retry, and onCancel reports nothing.
 */
package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.UserActionService;

import javax.inject.Inject;

/**
 * Sends a change of the member's settings in a program, given as a program_memberships JSON
 * (for example that the private-profile warning was seen). The tag names the change.
 */
public class UpdateProgramMemberShipJob extends Job {
    @Inject
    public transient UserActionService userActionService;

    private final String membershipJson;
    private final String programId;

    public UpdateProgramMemberShipJob(String membershipId, String tag, String membershipJson, String programId) {
        // Changes with the same tag share a group, so they run one at a time in the order queued.
        super(new Params(1).requireNetwork().persist().groupBy("membership_" + tag));
        this.membershipJson = membershipJson;
        this.programId = programId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInjectionComponent().injectUpdateProgramMemberShipJob(this);
        // The session id is read at run time rather than stored, so a job restored after a restart
        // uses the session of that moment.
        userActionService.updateProgramMembership(StateManager.getSessionId(), programId, membershipJson);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }
}
