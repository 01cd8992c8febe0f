/*
 * Shows the user's recent activity feed as a paged list. onCreateView builds the click handlers,
 * the adapter and a card-updates helper, then requests the first page. Scrolling to the end
 * requests further pages, keyed by the id of the last card, and shows a spinner footer while each
 * one loads. A null or empty first page shows an empty-state view. The latest request handle is
 * kept so onDetach can finish it.
 */
package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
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

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RecentActivityListFragment extends BaseContentListFragment implements VisibilityTracker.OnImpressionListener{

    /**
     * Holds only the most recent request, first page or later; each new request replaces it.
     */
    private ApiRequest recentRequest;

    @Inject
    ContentService mContentService;
    @Inject
    CacheManager mCacheManager;

    private ActivityFeedAdapter mFeedAdapter;
    private BaseArticleCardUpdates mCardUpdates;
    private BaseArticleCardClickHandler mCardClickHandler;
    private SCActionClickHandler mActionClickHandler;
    private VisibilityTracker mVisibilityTracker;

    /**
     * Impression views arriving before onCreateView has created the tracker are dropped.
     */
    @Override
    public void addView(View view, int position, String source, FeedTrackEvent feedTrackEvent, FeedResponse.Feed mDataModel) {
        if(mVisibilityTracker != null)
            mVisibilityTracker.addView(view, position, source, feedTrackEvent, mDataModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so mContentService is set before onCreateView starts the first
        // request.
        WeldaTraApplication.get(getActivity()).component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mActionClickHandler = new SCActionClickHandler(StateManager.getHomeChannelId(getActivity()), "recent_activity", mProfileId, false);
        mCardClickHandler = new BaseArticleCardClickHandler(getActivity(), StateManager.getHomeChannelId(getActivity()), "recent_activity", mProfileId);
        mVisibilityTracker = new VisibilityTracker(getActivity());

        // "recent_activity" is the source string shared by the adapter and both click handlers.
        mFeedAdapter = new ActivityFeedAdapter(this, "recent_activity", StateManager.getHomeChannelId(getActivity()), mCardClickHandler, mViewBinder.contentList, mActionClickHandler);

        // A plain updates helper is used, so no card is removed from this list when an update
        // event arrives.
        mCardUpdates = new BaseArticleCardUpdates(mFeedAdapter);
        mViewBinder.contentList.setAdapter(mFeedAdapter);

        // Runs after the adapter is attached, so the first response fills the visible list.
        initialize();
        return view;
    }

    @Override
    public void onDestroyView() {
        if(mVisibilityTracker != null)
            mVisibilityTracker.stopTracking();
        // Stops the card-update helper before the view is torn down.
        mCardUpdates.unRegisterUpdates();
        super.onDestroyView();
    }

    @Override
    protected void handleLoadMoreItems() {
        // Paging is attempted only when a full page is already shown: with a page size of 20 and
        // 15 items, no request is made.
        int pageSize = getResources().getInteger(R.integer.feed_per_page_size);
        if(mFeedAdapter.getItemCount() >= pageSize) {
            // Cleared again in the success path and in every error path below.
            mIsLoading = true;

            // The cursor is read before the footer is added, so the last item is still a card
            // model and the cast holds.
            String cardId = ((BaseCardModel) mFeedAdapter.getItem(mFeedAdapter.getItemCount() - 1)).getCardId();
            mFeedAdapter.addLoadingFooter();

            // The profile id comes from the mProfileId field, not from StateManager.
            recentRequest = mContentService.getRecentActivity(StateManager.getSessionId(getActivity()),
                    mProfileId,
                    StateManager.getCurrentProgramId(getActivity()),
                    cardId,
                    String.valueOf(pageSize),
                    new Response.Listener<FeedResponse>() {
                        @Override
                        public void onResponse(FeedResponse response) {
                            mIsLoading = false;
                            // The footer is removed before the new page is appended, so cards
                            // follow cards.
                            mFeedAdapter.removeLoadingFooter();
                            mFeedAdapter.addFeedItems(response.getFeedItems());
                            mViewBinder.contentListMultistate.setViewState(0);
                        }
                    },
                    new ApiErrorListener() {
                        @Override
                        protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                            // Lets other listeners report the missing network; the list keeps its
                            // current items.
                            EventBus.getDefault().post(new NoNetworkEvent());
                        }

                        @Override
                        protected void handleTimeOut(ApiErrorResponse errorResponse) {
                            // The retry calls handleLoadMoreItems again once the footer has been
                            // removed, so the cursor again comes from the last card.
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
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            // The base handling runs first, then the loading flag and footer are
                            // reset.
                            super.handleServerError(errorResponse);
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                        }
                    }
            );
        }
    }

    @Override
    protected void handleIsScrolling() {
        // Scrolling clears the feed id that the cache manager would otherwise restore.
        mCacheManager.setRestoreFeedId(null);
    }

    @Override
    protected void handleReload() {
        // A reload fetches the first page again, and a non-empty result replaces every item.
        initializeRecentActivityListAdapter();
    }

    @Override
    public void onDetach() {
        if(mVisibilityTracker != null)
            mVisibilityTracker.stopTracking();
        // Finishes the last stored request so its callbacks do not act on a detached fragment.
        ApiUtils.finishApiRequest(recentRequest);
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initialize(){
        initializeRecentActivityListAdapter();
    }

    private void initializeRecentActivityListAdapter(){
        int pageSize = getResources().getInteger(R.integer.feed_per_page_size);
        // A null cursor asks for the first page.
        recentRequest = mContentService.getRecentActivity(StateManager.getSessionId(getActivity()),
                mProfileId,
                StateManager.getCurrentProgramId(getActivity()),
                null,
                String.valueOf(pageSize),
                new Response.Listener<FeedResponse>() {
                    @Override
                    public void onResponse(FeedResponse response) {

                        // A non-empty page replaces the list through swapFeedItems; a null or
                        // empty response shows the empty view.
                        if (response != null && response.getFeedItems().size() > 0) {
                            mViewBinder.swipeContainer.setRefreshing(false);
                            mFeedAdapter.swapFeedItems(response.getFeedItems());
                            mViewBinder.contentListMultistate.setViewState(0);
                        } else
                            displayEmptyView();

                    }
                },
                new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                        // No-network keeps the current view state, while timeout and server error
                        // switch to state 1.
                        mViewBinder.swipeContainer.setRefreshing(false);
                        EventBus.getDefault().post(new NoNetworkEvent());
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse errorResponse) {
                        // The retry repeats the whole first-page request.
                        SnackBarUtils.showTimeoutSnackBar(getActivity(), new Runnable() {
                            @Override
                            public void run() {
                                initializeRecentActivityListAdapter();
                            }
                        });
                        mViewBinder.swipeContainer.setRefreshing(false);
                        mViewBinder.contentListMultistate.setViewState(1);
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        super.handleServerError(errorResponse);
                        mViewBinder.swipeContainer.setRefreshing(false);
                        mViewBinder.contentListMultistate.setViewState(1);
                    }
                }
        );
    }

    /**
     * There is one empty state for this list, regardless of why the first page came back empty.
     */
    public void displayEmptyView() {
        displayEmptyStateView(R.drawable.empty_state_recent_activity,
                WeldaTraApplication.getInstance().getString(R.string.no_recent_activity),
                WeldaTraApplication.getInstance().getString(R.string.no_recent_activity_secondary));
    }
}
