/*
 * Shows the user's bookmarked feed items in a paged list, either all of them or only unread ones
 * depending on mFilterType. onCreateView builds the click handlers, the adapter and a card-updates
 * helper, registers on EventBus and then requests the first page. For the unread filter that
 * helper also removes viewed cards. Scrolling to the end asks for further pages, keyed by the id
 * of the last card, and shows a spinner footer while each one loads. A reconnect while the list is
 * empty loads the first page again. The latest request handle is kept so onDetach can finish it.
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
import com.weldatra.advodroid.contentlists.eventhandling.BookmarkAllArticleCardUpdates;
import com.weldatra.advodroid.contentlists.eventhandling.BookmarkUnreadArticleCardUpdates;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;
import com.weldatra.advodroid.util.ApiUtils;
import com.weldatra.advodroid.util.SnackBarUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BookmarkListFragment extends BaseContentListFragment implements VisibilityTracker.OnImpressionListener{

    /**
     * Holds only the most recent request, whether first page or later; each new request overwrites
     * it.
     */
    private ApiRequest<FeedResponse> bookmarkRequest;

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
        // Injection happens here, before onCreateView makes any request through mContentService.
        WeldaTraApplication.get(getActivity()).component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mActionClickHandler = new SCActionClickHandler(StateManager.getHomeChannelId(getActivity()), "bookmarks", mProfileId, false);
        mCardClickHandler = new BaseArticleCardClickHandler(getActivity(),StateManager.getHomeChannelId(getActivity()), "bookmarks", mProfileId );
        mVisibilityTracker = new VisibilityTracker(getActivity());

        mFeedAdapter = new ActivityFeedAdapter(this, "bookmarks", StateManager.getHomeChannelId(getActivity()) , mCardClickHandler, mViewBinder.contentList, mActionClickHandler);
        // The unread variant receives this fragment so it can call displayEmptyView once its last
        // card is removed.
        if(mFilterType.equals(ApplicationConstants.ContentListFilterType.UNREAD))
            mCardUpdates = new BookmarkUnreadArticleCardUpdates(mFeedAdapter, mViewBinder.contentList, this, mPosition);
        else
            mCardUpdates = new BookmarkAllArticleCardUpdates(mFeedAdapter, mViewBinder.contentList, mPosition);

        mViewBinder.contentList.setAdapter(mFeedAdapter);
        // Needed so ConnectivityChangeEvent reaches onEvent. The matching unregister is in
        // onDestroyView, so a re-created view registers again.
        EventBus.getDefault().register(this);

        // Runs after the adapter is attached, so the first response has somewhere to go.
        initialize();
        return view;
    }

    @Override
    public void onDestroyView() {
        if(mVisibilityTracker != null)
            mVisibilityTracker.stopTracking();
        // Stops the card-update helper before the view is torn down.
        mCardUpdates.unRegisterUpdates();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void handleLoadMoreItems() {
        // Paging is attempted only when at least one full page is shown: with a page size of 20
        // and 12 items, no further request is made.
        int pageSize = getResources().getInteger(R.integer.feed_per_page_size);
        if(mFeedAdapter.getItemCount() >= pageSize) {
            // Cleared again in the success path and in every error path below.
            mIsLoading = true;

            // The cursor is read before the footer is added, so the last item is still a card
            // model and the cast holds.
            String cardId = ((BaseCardModel) mFeedAdapter.getItem(mFeedAdapter.getItemCount() - 1)).getCardId();
            mFeedAdapter.addLoadingFooter();

            bookmarkRequest = mContentService.getBookmarks(StateManager.getSessionId(getActivity()),
                    StateManager.getProfileId(getActivity()),
                    StateManager.getCurrentProgramId(getActivity()),
                    cardId,
                    String.valueOf(pageSize),
                    mFilterType,
                    new Response.Listener<FeedResponse>() {
                        @Override
                        public void onResponse(FeedResponse response) {
                            mIsLoading = false;
                            // The footer is removed before appending, so the new cards follow the
                            // old ones rather than the spinner.
                            mFeedAdapter.removeLoadingFooter();
                            mFeedAdapter.addFeedItems(response.getFeedItems());
                            // Sets the same view state 0 that a successful first load sets.
                            mViewBinder.contentListMultistate.setViewState(0);
                        }
                    },
                    new ApiErrorListener() {
                        @Override
                        protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                            // Tells other listeners that the network is unavailable; the list
                            // itself is left unchanged.
                            EventBus.getDefault().post(new NoNetworkEvent());
                        }

                        @Override
                        protected void handleTimeOut(ApiErrorResponse errorResponse) {
                            // The retry calls handleLoadMoreItems again, and by then the footer is
                            // gone, so the cursor comes from the last card.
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
                            // reset as in the other paths.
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
        // Once the user scrolls, the cache manager no longer holds a feed id to restore.
        mCacheManager.setRestoreFeedId(null);
    }

    @Override
    protected void handleReload() {
        // A reload requests the first page again, and a non-empty result replaces the whole list.
        initializeBookmarksListAdapter();
    }

    @Override
    public void onDetach() {
        if(mVisibilityTracker != null)
            mVisibilityTracker.stopTracking();
        // Finishes whatever request was stored last, so its callbacks do not act on a detached
        // fragment.
        ApiUtils.finishApiRequest(bookmarkRequest);
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {
        // Reloads only an empty list; a list already showing items is left as it is after
        // reconnecting.
        if(event.isReconnected() && mFeedAdapter.getItemCount() == 0 )
            initializeBookmarksListAdapter();
    }

    private void initialize(){
        initializeBookmarksListAdapter();
    }

    private void initializeBookmarksListAdapter(){
        // A null cursor asks for the first page.
        int pageSize = getResources().getInteger(R.integer.feed_per_page_size);
        bookmarkRequest = mContentService.getBookmarks(StateManager.getSessionId(getActivity()),
                StateManager.getProfileId(getActivity()),
                StateManager.getCurrentProgramId(getActivity()),
                null,
                String.valueOf(pageSize),
                mFilterType,
                new Response.Listener<FeedResponse>() {
                    @Override
                    public void onResponse(FeedResponse response) {

                     // A non-empty page replaces all items through swapFeedItems; a null or empty
                     // response shows the empty view instead.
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
                        // No-network leaves the view state alone, unlike timeout and server error,
                        // which set state 1.
                        mViewBinder.swipeContainer.setRefreshing(false);
                        EventBus.getDefault().post(new NoNetworkEvent());
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse errorResponse) {
                        // The retry repeats the whole first-page request.
                        SnackBarUtils.showTimeoutSnackBar(getActivity(), new Runnable() {
                            @Override
                            public void run() {
                                initializeBookmarksListAdapter();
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
     * Public so the unread update helper can call it. The ALL filter shows one pair of messages,
     * and any other filter shows the other pair.
     */
    public void displayEmptyView() {
        if (mFilterType.equals(ApplicationConstants.ContentListFilterType.ALL)) {
            displayEmptyStateView(R.drawable.empty_state_bookmark,
                    WeldaTraApplication.getInstance().getString(R.string.empty_contentview_primary),
                    WeldaTraApplication.getInstance().getString(R.string.empty_contentview_secondary));
        } else {
            displayEmptyStateView(R.drawable.empty_state_bookmark,
                    WeldaTraApplication.getInstance().getString(R.string.no_bookmarks_full_list),
                    WeldaTraApplication.getInstance().getString(R.string.no_bookmarks_secondary_full_list));
        }
    }
}
