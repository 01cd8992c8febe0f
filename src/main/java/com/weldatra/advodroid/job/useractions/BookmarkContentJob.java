/*
 * Sets or clears a post's bookmark on the server through UserActionService. Only the feed's id is
 * kept from the feed JSON, for use in the failure event. Any exception from the call cancels the
 * job without a retry, and onCancel then posts a BookmarkContentEvent with FAILURE and the
 * bookmark type that was asked for.
 */
package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.events.BookmarkContentEvent;
import com.weldatra.advodroid.util.JsonUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends the member's bookmark or un-bookmark of a post. A failure is told to the lists
 * (BookmarkContentEvent), which roll the card back.
 */
public class BookmarkContentJob extends Job {
    @Inject
    transient UserActionService mUserActionService;

    private final String mProgramId;
    private final String mSessionId;
    private final String mContentId;
    private final boolean mBookmark;
    private final String mFeedId;

    public BookmarkContentJob(String programId, String sessionId, String contentId, boolean bookmark, String feedJson,
                              String position, String location, String profileId, String channelId) {
        // Grouping by content id makes repeated toggles on one post run in the order they were
        // queued.
        super(new Params(1).requireNetwork().groupBy("bookmark_" + contentId));
        mProgramId = programId;
        mSessionId = sessionId;
        mContentId = contentId;
        mBookmark = bookmark;
        // The JSON is parsed here, so the job holds only the id. A null parse result leaves
        // mFeedId null, and the failure event then carries null.
        FeedResponse.Feed feed = JsonUtil.parseJSON(feedJson, FeedResponse.Feed.class);
        mFeedId = feed != null ? feed.getId() : null;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInjectionComponent().injectBookmarkContentJob(this);
        mUserActionService.bookmarkContent(mSessionId, mProgramId, mContentId, mBookmark);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // The type is the one this job tried to set; e.g. a failed bookmark reports BOOKMARKED, so
        // listeners know which change to undo.
        EventBus.getDefault().post(new BookmarkContentEvent(mFeedId, ApplicationConstants.Status.FAILURE,
                mBookmark ? ApplicationConstants.BookmarkType.BOOKMARKED : ApplicationConstants.BookmarkType.UNBOOKMARKED));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }
}
