/*
 * Builds the submit tab with data binding and keeps it up to date. onCreateView wires the click
 * handler, the two data models and SubmitPostAdapter into the binding, replays cached upload jobs
 * into the adapter, subscribes to EventBus and starts load(). load sends one stats request and one
 * short-list request for each state, and tracks every request in mRequests. The success callbacks
 * fill the stats model and the adapter. A pull-down, a finished upload or a successful submission
 * each calls load again. onDestroyView unsubscribes, drops the adapter's unprocessed jobs and
 * finishes every open request.
 */
package com.weldatra.advodroid.submitcontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.databinding.SubmissionContainerViewModel;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.util.ApiUtils;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.SnackBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The submit tab: buttons for a new photo, video or link post; the member's submission stats (or,
 * before the first, the colleagues' posts); the uploads in progress; and short lists of the
 * member's submissions by state. Pulling down loads it again.
 */
public class SubmissionStatsFragment extends Fragment {
    /**
     * Sets the order in which the short-list requests are sent. Each name is lower-cased for the
     * API, so PUBLISHED is sent as "published".
     */
    private static final ApplicationConstants.ShortListType[] STATES = {ApplicationConstants.ShortListType.PUBLISHED,
            ApplicationConstants.ShortListType.PENDING, ApplicationConstants.ShortListType.SCHEDULED,
            ApplicationConstants.ShortListType.ARCHIVED};

    @Inject
    public ContentService mContentService;
    @Inject
    public CacheManager mCacheManager;
    @Inject
    public EventQueue mEventQueue;
    @Inject
    public ApiJobManager mJobManager;
    @Inject
    public JobCacheManager mJobCacheManager;

    private SubmissionContainerViewModel mViewBinder;
    private SubmissionStatsDataModel mStatsData;
    private SubmissionContainerDataModel mData;
    private SubmitPostAdapter mAdapter;
    /**
     * Holds the requests still open, so that a reload or a destroyed view can finish them. load()
     * empties it and then adds five: the stats request plus one for each of the four states.
     */
    private final List<ApiRequest<?>> mRequests = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are injected here, in onCreate, before onCreateView uses mEventQueue, mJobManager
        // and mJobCacheManager.
        WeldaTraApplication.get(getActivity()).component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_submission_container, container, false);
        String profileId = StateManager.getProfileId(getActivity());
        SubmissionStatsClickHandler clickHandler = new SubmissionStatsClickHandler(mEventQueue);
        mStatsData = new SubmissionStatsDataModel();
        mData = new SubmissionContainerDataModel();
        mAdapter = new SubmitPostAdapter(new BaseArticleCardClickHandler(getActivity(), StateManager.getHomeChannelId(getActivity()),
                "submissions", profileId), clickHandler, mJobManager, mJobCacheManager);
        mViewBinder.setStatsdata(mStatsData);
        mViewBinder.setClickHandler(clickHandler);
        mViewBinder.setData(mData);
        mViewBinder.setResentActivityAdapter(mAdapter);
        mViewBinder.swipeContainer.setOnRefreshListener(() -> {
            // The refreshing flag is set by hand here. It is cleared only by the stats request's
            // success or failure; the short-list requests never touch it.
            mData.getRefreshing().set(true);
            load();
        });
        // Uploads already under way when the view is built are replayed through onEvent, so the
        // uploading card shows them. A replayed finished job calls load, which the load below
        // starts over, because load finishes the open requests first.
        for (UploadingContentEvent upload : mJobCacheManager.getCachedUploadJobs()) {
            onEvent(upload);
        }
        EventBus.getDefault().register(this);
        load();
        return mViewBinder.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the register in onCreateView, so no event reaches the
        // adapter or the binding after the view is gone.
        EventBus.getDefault().unregister(this);
        mAdapter.clearUnprocessedJobs();
        finishRequests();
        super.onDestroyView();
    }

    private void finishRequests() {
        for (ApiRequest<?> request : mRequests) {
            ApiUtils.finishApiRequest(request);
        }
        mRequests.clear();
    }

    /** An upload's step: its row in the uploading card; once it has become a post, the lists load again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadingContentEvent event) {
        // If there is no uploading card yet, a finished event only reloads the lists and never
        // creates a card, while an unfinished one adds the card first and then its row. Once the
        // card exists, every event is passed to addUploadingContent, and a finished one also
        // reloads.
        if (mAdapter.getUploadContentShortListCardModel() == null) {
            if (event.isFinished()) {
                load();
                return;
            }
            mAdapter.addUploadContentShortList();
        }
        mAdapter.addUploadingContent(event);
        if (event.isFinished()) {
            load();
        }
    }

    /** A post sent from the submit screen: once the server has it, the lists load again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubmitContentEvent event) {
        // Any other status leaves the tab as it is.
        if (event.getStatus() == SubmitContentEvent.Status.SUCCESS) {
            load();
        }
    }

    /** The stats and the short list of each submission state, from the server. */
    private void load() {
        // Finishes the previous set of requests first, so repeated pull-downs or events never
        // leave more than one set tracked.
        finishRequests();
        String sessionId = StateManager.getSessionId(getActivity());
        String programId = StateManager.getCurrentProgramId(getActivity());
        mRequests.add(mContentService.getSubmissionStats(sessionId, StateManager.getProfileId(getActivity()), programId,
                response -> {
                    mData.getRefreshing().set(false);
                    mData.getMultistateViewState().set(SubmissionContainerDataModel.VIEW_STATE_CONTENT);
                    mStatsData.setStatsInfoItems(response);
                    // The stats are set first either way. A response with no user also switches
                    // the adapter to its global empty state.
                    if (response.getUser() == null) {
                        mAdapter.showGlobalEmptyState();
                    }
                }, new ErrorListener()));
        // Each list asks for ShortListCardModel.SHORT_LIST_SIZE items, passed as a string, and
        // each response goes to setItems together with its own state. Errors here go to the plain
        // ApiErrorListener, so only the stats request can switch the view to its error state.
        for (ApplicationConstants.ShortListType state : STATES) {
            // Locale.ROOT keeps the lower-casing the same whatever the device language.
            mRequests.add(mContentService.getUserSubmissionSummaryList(sessionId, programId, state.name().toLowerCase(Locale.ROOT), null,
                    String.valueOf(ShortListCardModel.SHORT_LIST_SIZE),
                    response -> mAdapter.setItems(response.getFeedItems(), state), new ApiErrorListener()));
        }
    }

    /** A failed load: the stats card shows no state, and the member is told (a time-out offers a retry). */
    private class ErrorListener extends ApiErrorListener {
        @Override
        protected void handleNoNetwork(ApiErrorResponse response) {
            failed();
            EventBus.getDefault().post(new NoNetworkEvent());
        }

        @Override
        protected void handleTimeOut(ApiErrorResponse response) {
            failed();
            // The time-out snackbar's retry action calls load again.
            SnackBarUtils.showTimeoutSnackBar(getActivity(), SubmissionStatsFragment.this::load);
        }

        @Override
        protected void handleServerError(ApiErrorResponse response) {
            failed();
        }

        /**
         * Shared by the no-network, time-out and server-error cases: it clears the refreshing flag
         * and switches the multistate view to its error state.
         */
        private void failed() {
            mData.getRefreshing().set(false);
            mData.getMultistateViewState().set(SubmissionContainerDataModel.VIEW_STATE_ERROR);
        }
    }
}
