/*
 * Sends one like or unlike of a content item to the server and reports only a failure. The
 * constructor keeps the ids and the like flag, and it reads the feed id out of the feed JSON.
 * onRun injects the service and sends the reaction. Any throwable cancels the job without retry,
 * and onCancel then posts a failure LikeContentEvent for that feed id, saying which reaction
 * failed.
 */
package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.events.LikeContentEvent;
import com.weldatra.advodroid.util.JsonUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends the member's like or unlike of a post. A failure is told to the lists (LikeContentEvent),
 * which roll the card back.
 */
public class LikeContentJob extends Job {
    /**
     * Set in onRun, not by the constructor; transient, so it is left out if the job is serialized.
     */
    @Inject
    transient UserActionService mUserActionService;

    private final String mProgramId;
    private final String mSessionId;
    private final String mContentId;
    private final boolean mLike;
    private final String mFeedId;

    public LikeContentJob(String programId, String sessionId, String contentId, boolean like, String feedJson,
                          int position, String location, String profileId, String channelId) {
        // Priority 1, and the job waits for a network. Reactions to the same content share a
        // group, so a like followed by an unlike run one after the other in the order queued.
        super(new Params(1).requireNetwork().groupBy("reaction_" + contentId));
        mProgramId = programId;
        mSessionId = sessionId;
        mContentId = contentId;
        mLike = like;
        FeedResponse.Feed feed = JsonUtil.parseJSON(feedJson, FeedResponse.Feed.class);
        // Null when parsing yields no feed; the failure event then carries a null feed id.
        mFeedId = feed != null ? feed.getId() : null;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInjectionComponent().injectLikeContentJob(this);
        mUserActionService.likeContent(mSessionId, mProgramId, mContentId, mLike);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        EventBus.getDefault().post(new LikeContentEvent(mFeedId, ApplicationConstants.Status.FAILURE,
                mLike ? ApplicationConstants.LikeType.LIKE : ApplicationConstants.LikeType.UNLIKE));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }
}
