/*
 * Follows or unfollows a channel on the server, then stores the new state in the local channel
 * table and, when asked to, tracks the feed event. A run and a cancel both end by posting a
 * CacheUpdatedEvent for the channel cache on the main thread, so the channel screens reload from
 * the local table. Any failure cancels the job without a retry.
 */
package com.weldatra.advodroid.job.useractions;

import android.os.Handler;
import android.os.Looper;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.events.CacheUpdatedEvent;
import com.weldatra.advodroid.provider.ContentChannelDAO;
import com.weldatra.advodroid.util.Cache;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends the member's follow or unfollow of a channel. The local channel list takes the new state
 * once the server has it; either way the channel screens read the list again, so a failure shows
 * the state the server kept.
 */
public class FollowChannelJob extends Job {
    @Inject
    transient UserActionService mUserActionService;

    private final String mChannelId;
    private final String mSessionId;
    private final boolean mFollow;
    private final boolean mTrack;
    private final FeedTrackEvent mFeedTrackEvent;

    public FollowChannelJob(String channelId, String sessionId, String membershipId, boolean follow, boolean track,
                            FeedTrackEvent feedTrackEvent) {
        // One group per channel, so quick follow and unfollow taps run in the order they were
        // queued.
        super(new Params(1).requireNetwork().groupBy("follow_" + channelId));
        mChannelId = channelId;
        mSessionId = sessionId;
        mFollow = follow;
        mTrack = track;
        mFeedTrackEvent = feedTrackEvent;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInjectionComponent().injectFollowChannelJob(this);
        WeldaTraApplication application = WeldaTraApplication.getInstance();
        // The server call comes first: if it throws, the local table is not written and tracking
        // is skipped.
        mUserActionService.followChannel(mSessionId, StateManager.getCurrentProgramId(application), mChannelId, mFollow);
        ContentChannelDAO.setFollowStatus(application, mChannelId, mFollow);
        if (mTrack) {
            CommonTrackingUtil.trackFeedEvent(mFeedTrackEvent);
        }
        channelsChanged();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        channelsChanged();
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }

    private static void channelsChanged() {
        // Posted through a main-looper Handler, so EventBus.post is always called on the main
        // thread, whichever thread the job ran on.
        new Handler(Looper.getMainLooper()).post(() ->
                EventBus.getDefault().post(new CacheUpdatedEvent(Cache.CacheManagers.CHANNEL_CACHE_MANAGER)));
    }
}
