/*
 * A persisted, network-requiring job that saves a profile edit: it writes the edit to the local
 * store when queued, then sends it to the server when run and stores the returned profile. The
 * constructor compares the edit with the stored profile to decide whether privacy tracking
 * applies, and the response and error listeners use that flag to pick between privacy events and
 * general profile events. The run thread blocks on a latch until a listener answers, and rethrows
 * the request's error.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.provider.ProfileDao;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.Util;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class EditProfileJob extends Job {

    @Inject
    transient UserActionService mUserActionService;

    @Inject
    transient CacheManager mCacheManager;

    /**
     * These fields are not transient, so they are serialized with the persisted job, unlike the
     * injected services.
     */
    private ProfileData profileData;

    private String advocateId;

    /**
     * Stays null when the stored profile exists and has the same privacy setting; otherwise holds
     * the new privacy value, which selects the on or off tracking events.
     */
    private AtomicBoolean shouldUpdatePrivacy;

    public EditProfileJob(ProfileData profileData, String advocateId) {
        // Edits share one group, so the queue runs them one at a time, in the order they were
        // added.
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .persist()
                .groupBy("profile_edit_action"));
        this.profileData = profileData;
        this.advocateId = advocateId;

        // Comparison is against the locally stored profile, read before this edit is written in
        // onAdded.
        ProfileData data = ProfileDao.getProfileData(WeldaTraApplication.getInstance(), advocateId);
        if (data == null || data.isPrivateProfile() != profileData.isPrivateProfile()) {
            shouldUpdatePrivacy = new AtomicBoolean(profileData.isPrivateProfile());
            // Track error for no network
            if (!Util.isConnectedToNetwork(WeldaTraApplication.getInstance(), false, false)) {
                FeedTrackEvent profileTrackEvent = new FeedTrackEvent("personal_profile",
                        "ADV:Profile:Edit:error", advocateId);
                if (shouldUpdatePrivacy.get()) {
                    CommonTrackingUtil.trackPrivacyOnError(profileTrackEvent.getErrorCode(), profileTrackEvent.getStatusCode());
                } else {
                    CommonTrackingUtil.trackPrivacyOffError(profileTrackEvent.getErrorCode(), profileTrackEvent.getStatusCode());
                }
            }
        }
    }

    @Override
    public void onAdded() {
        // The edit is stored locally as soon as the queue accepts the job, before any network
        // call.
        updateProfileDB();
    }

    private void updateProfileDB() {
        ProfileDao.insertOrUpdateProfileData(profileData);
    }

    @Override
    public void onRun() throws Throwable {
        // Injection happens at run time because the transient service fields are empty after
        // construction or after the job is read back from storage.
        WeldaTraApplication.get(WeldaTraApplication.getInstance())
                .component()
                .inject(this);
        // The run waits for the server's answer; a failed request fails the run, so the queue runs
        // the job again and the edit kept locally still reaches the server.
        CountDownLatch answered = new CountDownLatch(1);
        // A one-element array lets the anonymous listener hand the error back, since a captured
        // local cannot be reassigned.
        VolleyError[] failure = new VolleyError[1];
        mUserActionService.updateProfile(
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                profileData, advocateId,
                StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                new Response.Listener<ProfileDataResponse>() {
                    @Override
                    public void onResponse(ProfileDataResponse profileDataResponse) {
                        // The latch is released first, so the run thread may finish while the rest
                        // of this callback is still running.
                        answered.countDown();
                        // Replaces the local copy with the profile the server returns.
                        if (profileDataResponse.getData() != null) {
                            ProfileDao.insertOrUpdateProfileData(profileDataResponse.getData());
                        }

                        FeedTrackEvent eventTrack = new FeedTrackEvent(
                                "personal_profile",
                                "ADV:Profile:Edit:save",
                                advocateId);
                        CommonTrackingUtil.personalProfileTracking(eventTrack);

                        if (WeldaTraApplication.getInstance().isAppInForeground) {
                            ToastUtil.showMessage(R.string.profile_saved);
                        }

                        // Privacy success is tracked only when the server returned a profile and
                        // the privacy setting changed.
                        if (profileDataResponse.getData() != null && shouldUpdatePrivacy != null) {
                            if (shouldUpdatePrivacy.get()) {
                                CommonTrackingUtil.trackPrivacyOnSuccess();
                            } else {
                                CommonTrackingUtil.trackPrivacyOffSuccess();
                            }
                        }
                    }
                }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is stored before the latch is released, so the thread leaving await
                // sees it.
                failure[0] = error;
                answered.countDown();
                super.onErrorResponse(error);
            }

            @Override
            protected void handleServerError(ApiErrorResponse errorResponse) {
                FeedTrackEvent errorTrack = new FeedTrackEvent(
                        "personal_profile",
                        "ADV:Profile:Edit:error",
                        advocateId);

                CommonTrackingUtil.updateEventError(errorTrack, errorResponse);

                // Privacy changes are tracked as privacy errors; any other edit falls back to the
                // general profile error event.
                if (shouldUpdatePrivacy != null) {
                    if (shouldUpdatePrivacy.get()) {
                        CommonTrackingUtil.trackPrivacyOnError(errorTrack.getErrorCode(), errorTrack.getStatusCode());
                    } else {
                        CommonTrackingUtil.trackPrivacyOffError(errorTrack.getErrorCode(), errorTrack.getStatusCode());
                    }
                } else {
                    CommonTrackingUtil.personalProfileTracking(errorTrack);
                }
                super.handleServerError(errorResponse);
            }
        });
        // Waits with no timeout; if neither listener is ever called, the job thread stays blocked.
        answered.await();
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Do nothing
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
