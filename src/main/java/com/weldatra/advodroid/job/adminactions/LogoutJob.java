package com.weldatra.advodroid.job.adminactions;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.cache.ProgramDataCacheManager;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Tells the server that the member signed out of the program, ending the session. The session is
 * taken when the job is made: the app forgets it right after, while the job waits for its turn.
 */
public class LogoutJob extends Job {
    @Inject
    public transient RetrofitHelper retrofitHelper;
    @Inject
    public transient ProgramDataCacheManager programCacheManager;

    private final String programId;
    private final String userId;
    private final String sessionToken;

    public LogoutJob(String programId, String userId) {
        super(new Params(1).requireNetwork());
        this.programId = programId;
        this.userId = userId;
        this.sessionToken = StateManager.getSessionToken();
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInjectionComponent().injectLogoutJob(this);
        int code = retrofitHelper.getApiService().logout(sessionToken).execute().code();
        Timber.d("signed out of program %s (user %s): %d", programId, userId, code);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }
}
