/*
 * Shows a paged list of submission summaries fetched through getUserSubmissionSummaryList,
 * filtered by a short-list type taken from the arguments or saved state. onCreateView restores
 * that type, builds the click handlers, visibility tracker and feed adapter, then requests the
 * first page. handleReload repeats that first-page request, and handleLoadMoreItems appends later
 * pages using the last card's id as the cursor. Each request is kept in summaryRequest so onDetach
 * can finish it, and the inherited mIsLoading flag is set while a next-page request is in flight
 * and cleared by its callbacks.
 */
package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;
import com.weldatra.advodroid.util.ApiUtils;
import com.weldatra.advodroid.util.SnackBarUtils;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SubmitSummaryListFragment extends BaseContentListFragment implements VisibilityTracker.OnImpressionListener {

    /**
     * Supplies every summary-list request; it stays null until onCreate runs the injection.
     */
    @Inject
    ContentService mContentService;
    private ActivityFeedAdapter mFeedAdapter;
    private BaseArticleCardClickHandler mCardClickHandler;
    private BaseArticleCardUpdates mCardUpdates;
    /**
     * Filter sent with every request as its lower-cased name; it must be restored before the first
     * request because toString is called on it.
     */
    private ApplicationConstants.ShortListType shortListType;

    /**
     * Only used to clear the restore feed id once the user scrolls.
     */
    @Inject
    CacheManager mCacheManager;
    private VisibilityTracker mVisibilityTracker;

    /**
     * Holds only the most recent request, first page or next page, so onDetach reaches whichever
     * was started last.
     */
    private ApiRequest summaryRequest;

    // Card Action Click handler
    private SCActionClickHandler mActionClickHandler;

    @Override
    public void addView(View itemView, int pos, String profileId, FeedTrackEvent trackEvent, FeedResponse.Feed
            feedItem) {
        // The tracker exists only from onCreateView on, so calls that arrive earlier are dropped.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.addView(itemView, pos, profileId, trackEvent, feedItem);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, because the view setup and the first
        // request use mContentService.
        WeldaTraApplication.get(getActivity())
                .component()
                .inject(this);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Saved state wins over arguments, so the list type survives recreation; on first creation
        // the arguments supply it under the same key.
        Bundle dataBundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;
        restoreDataFromBundle(dataBundle);
        // initialize click handlers
        mActionClickHandler = new SCActionClickHandler(StateManager.getHomeChannelId(getActivity()), "recent_activity",
                mProfileId, false);
        mCardClickHandler = new BaseArticleCardClickHandler(getActivity(), StateManager.getHomeChannelId(getActivity
                ()), "recent_activity", mProfileId);
        mVisibilityTracker = new VisibilityTracker(getActivity());
        // initialize content adapter
        mFeedAdapter = new ActivityFeedAdapter(this, "recent_activity", StateManager
                .getHomeChannelId(getActivity()), mCardClickHandler, mViewBinder.contentList, mActionClickHandler);
        // initialize card updates
        mCardUpdates = new BaseArticleCardUpdates(mFeedAdapter);
        // The adapter is attached before initialize because the first-page response swaps its
        // items into it.
        mViewBinder.contentList.setAdapter(mFeedAdapter);
        initialize();
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same key that restoreDataFromBundle reads; the enum is stored as a Serializable.
        outState.putSerializable("shorts_list_type", shortListType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        // mCardUpdates is created in onCreateView, so this relies on the view having been created.
        mCardUpdates.unRegisterUpdates();
        super.onDestroyView();
    }

    @Override
    protected void handleLoadMoreItems() {
        // The page size comes from an integer resource and is also sent as the request's page-size
        // argument.
        final int feedSizePerPage = getResources().getInteger(R.integer.feed_per_page_size);
        // A list shorter than one page is taken as complete: with a page size of 10 and 7 items
        // loaded, no request goes out.
        if (mFeedAdapter.getItemCount() >= feedSizePerPage) {
            mIsLoading = true;
            // The cursor is read before the loading footer is added, so the last item is still a
            // card; it must be a BaseCardModel or the cast fails.
            String feedId = ((BaseCardModel) mFeedAdapter
                    .getItem(mFeedAdapter.getItemCount() - 1))
                    .getCardId();
            mFeedAdapter.addLoadingFooter();
            // Init cards list request and register callbacks
            summaryRequest = mContentService.getUserSubmissionSummaryList(StateManager.getSessionId
                            (getActivity()),
                    StateManager.getCurrentProgramId(getActivity()),
                    shortListType.toString().toLowerCase(Locale.ROOT),
                    feedId,
                    String.valueOf(feedSizePerPage),
                    new Response
                            .Listener<FeedResponse>() {
                        @Override
                        public void onResponse(FeedResponse response) {
                            // The flag and footer are cleared before appending, so the next scroll
                            // to the end can trigger the following page.
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                            mFeedAdapter.addFeedItems(response.getFeedItems());
                            mViewBinder.contentListMultistate.setViewState(0);
                        }
                    },
                    new ApiErrorListener() {
                        @Override
                        protected void handleNoNetwork(ApiErrorResponse response) {
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                            // The no-network notice is left to whatever listens for NoNetworkEvent
                            // on the default EventBus.
                            EventBus.getDefault().post(new NoNetworkEvent());
                        }

                        @Override
                        protected void handleTimeOut(ApiErrorResponse response) {
                            // The retry reruns handleLoadMoreItems, which recomputes the cursor
                            // from whatever item is last at that moment.
                            SnackBarUtils.showTimeoutSnackBar(getActivity(), new Runnable() {
                                @Override
                                public void run() {
                                    handleLoadMoreItems();
                                }
                            });
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                        }

                        @Override
                        protected void handleServerError(ApiErrorResponse response) {
                            // The base handler runs first, then the loading state is reset as in
                            // the other two error branches.
                            super.handleServerError(response);
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                        }
                    }
            );
        }
    }

    @Override
    protected void handleIsScrolling() {
        // Once the user scrolls, the cached restore feed id is dropped.
        mCacheManager.setRestoreFeedId(null);
    }

    @Override
    protected void handleReload() {
        // Reload refetches the first page and replaces the whole list.
        initializeRecentActivityListAdapter();
    }

    @Override
    public void onDetach() {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        // Hands the last stored request to ApiUtils.finishApiRequest as the fragment detaches;
        // earlier requests are no longer referenced.
        ApiUtils.finishApiRequest(summaryRequest);
        super.onDetach();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches and initializes the recent content list.
     */
    private void initialize() {
        initializeRecentActivityListAdapter();
    }

    private void initializeRecentActivityListAdapter() {
        final int feedSizePerPage = getResources().getInteger(R.integer.feed_per_page_size);
        // Init cards list request and register callbacks
        summaryRequest = mContentService.getUserSubmissionSummaryList(StateManager.getSessionId
                        (getActivity()),
                StateManager.getCurrentProgramId(getActivity()),
                shortListType.toString().toLowerCase(Locale.ROOT),
                null,
                String
                        .valueOf(feedSizePerPage),
                new Response
                        .Listener<FeedResponse>() {
                    @Override
                    public void onResponse(FeedResponse response) {
                        // A null response, or one with no items, shows the empty-state view
                        // instead of replacing the list.
                        if (response != null && response.getFeedItems().size() > 0) {
                            mViewBinder.swipeContainer.setRefreshing(false);
                            // The first page goes through swapFeedItems, while later pages use
                            // addFeedItems.
                            mFeedAdapter.swapFeedItems(response.getFeedItems());
                            mViewBinder.contentListMultistate.setViewState(0);
                        } else {
                            displayEmptyView();
                        }
                    }
                },
                new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse response) {
                        mViewBinder.swipeContainer.setRefreshing(false);
                        EventBus.getDefault().post(new NoNetworkEvent());
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse response) {
                        // The timeout retry reruns this whole first-page request.
                        SnackBarUtils.showTimeoutSnackBar(getActivity(), new Runnable() {
                            @Override
                            public void run() {
                                // refresh summary list
                                initializeRecentActivityListAdapter();
                            }
                        });
                        mViewBinder.swipeContainer.setRefreshing(false);
                        // Errors on the first page put the multistate view in state 1, while
                        // success sets state 0.
                        mViewBinder.contentListMultistate.setViewState(1);
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse response) {
                        super.handleServerError(response);
                        mViewBinder.swipeContainer.setRefreshing(false);
                        mViewBinder.contentListMultistate.setViewState(1);
                    }
                });
    }


    public void displayEmptyView() {
        // The strings are read through the application instance rather than through the fragment's
        // context.
        displayEmptyStateView(R.drawable.empty_state_recent_activity, WeldaTraApplication.getInstance().getString
                        (R.string.no_recent_activity), WeldaTraApplication.getInstance().getString(R.string
                        .no_recent_activity_secondary)
        );
    }


    private void restoreDataFromBundle(Bundle savedInstanceState) {
        // Casts back the enum stored by onSaveInstanceState or passed in the arguments; a missing
        // key leaves the type null.
        shortListType = (ApplicationConstants.ShortListType) savedInstanceState.getSerializable
                ("shorts_list_type");
    }

}
