/*
 * Shows one vertical feed of cards inside a FeedSuperActivity and pages more items in from the
 * server as the user scrolls. Feed lists are held by the host activity: onActivityCreated and any
 * FeedLoadedEvent carrying this fragment's feed id call onLoadFinished, which copies that list
 * into the adapter, restores the remembered scroll position and records the top item as last
 * viewed. Near the end of the list, PaginationScrollListener calls loadNextItems, which requests
 * the page after the last card and appends it. The isLoading flag, shared by that listener and the
 * request callbacks, keeps one page request in flight at a time. Subclasses change the card
 * location, channel id, feed id and featured mode through the protected hooks.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.volley.Response;
import com.nshmura.snappysmoothscroller.LinearLayoutScrollVectorDetector;
import com.nshmura.snappysmoothscroller.SnappySmoothScroller;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.FeedSuperActivity;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.adapter.recycler.utils.PaginationScrollListener;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.bottomnav.BottomNavigationTab;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.databinding.FeedFragmentViewModel;
import com.weldatra.advodroid.events.FeedLoadedEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.provider.ContentChannelDAO;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.SnackBarUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Acts as a bottom navigation tab whose reselection scrolls to the top, and forwards card
 * impressions to its own VisibilityTracker.
 */
public class FeedFragment extends Fragment implements VisibilityTracker.OnImpressionListener, BottomNavigationTab {
    /**
     * The injected fields stay null until onCreate runs the component's inject(this), so they can
     * only be used from onCreate onward.
     */
    @Inject
    CacheManager mCacheManager;

    @Inject
    ApiJobManager mApiJobManager;

    @Inject
    FeedActivityService mFeedActivityService;
    @Inject
    EventQueue mEventQueue;
    protected FeedFragmentViewModel mViewBinder;
    protected ActivityFeedAdapter mFeedAdapter;
    private BaseArticleCardUpdates mCardUpdates;
    protected DividerItemDecoration mDividerDecorator;
    private Map<Integer, Boolean> clickMap = new HashMap<>();
    private VisibilityTracker mVisibilityTracker;

    // Pagination fields
    private boolean isLoading = false;
    /**
     * Taken from the "profile_id" argument; if that is absent, onCreateView fills it from
     * StateManager.
     */
    protected String mProfileId;
    private String mContentChannelId;

    /**
     * Posted to the RecyclerView instead of being run directly, so the footer insert happens after
     * the scroll callback that started pagination, because RecyclerView rejects adapter changes
     * while it is scrolling or laying out. The null check covers a post that runs before
     * onCreateView has built an adapter.
     */
    private Runnable addLoadingFooter = new Runnable() {
        @Override
        public void run() {
            if (mFeedAdapter != null) {
                mFeedAdapter.addLoadingFooter();
            }
        }
    };

    /**
     * Impressions reported before onCreateView creates the tracker are dropped.
     */
    @Override
    public void addView(View view, int percentVisible, String surfaceId, FeedTrackEvent feedTrackEvent, FeedResponse.Feed mFeed) {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.addView(view, percentVisible, surfaceId, feedTrackEvent, mFeed);
        }
    }

    /**
     * The visible feed id is cleared under this fragment's card location, so personalized and
     * highlights fragments keep separate entries.
     */
    @Override
    public void onDetach() {
        if (mVisibilityTracker != null) {

            mVisibilityTracker.stopTracking();


        }
        CacheManager cacheManager = CacheManager.getInstance(WeldaTraApplication.getInstance());
        cacheManager.getVisibleCacheManager().cleanVisibleFeedId(getCardLocation());
        super.onDetach();
    }

    /**
     * Tracking stops together with the views; onCreateView builds a new tracker.
     */
    @Override
    public void onDestroyView() {
        if (mVisibilityTracker != null) {

            mVisibilityTracker.stopTracking();

        }
        super.onDestroyView();
    }

    /**
     * Assumes it is attached to a FeedSuperActivity, since getActivity() is dereferenced and cast
     * without checks. If the activity holds feeds, the adapter either swaps to them or refreshes
     * its models; if it holds none, the empty view is shown once loading is over.
     */
    public void onLoadFinished() {

        if (!getActivity().isFinishing()) {
            if (((FeedSuperActivity) getActivity()).hasFeeds(getFeedId())) {
                Timber.d("onLoadFinished called");
                List<FeedResponse.Feed> feeds =((FeedSuperActivity) getActivity()).getFeeds(getFeedId());
                // On a swap, the list view state 0 is shown and the list jumps to the restore feed
                // id, or to position 0 when the adapter returns -1 because that id is not in the
                // new list.
                if (mFeedAdapter.shouldSwapCursor(feeds)) {
                    mViewBinder.feedEmptyView.setVisibility(View.INVISIBLE);
                    mViewBinder.multiState.setViewState(0);
                    mFeedAdapter.swapFeedItems(feeds);
                    int pos = mFeedAdapter.getFeedItemPositionFromId(mCacheManager.getRestoreFeedId());
                    if (pos != -1) {
                        mViewBinder.feed.scrollToPosition(pos);
                    } else {
                        mViewBinder.feed.scrollToPosition(0);
                    }
                } else {
                    // When the list is kept, the models are refreshed in place and the restore id
                    // is dropped, since the position is already correct.
                    mFeedAdapter.updateModels();
                    mCacheManager.setRestoreFeedId(null);
                }
                // Runs after both branches, so the top item is recorded after every refresh that
                // has feeds.
                setTopFeedId();
            } else if(((FeedSuperActivity) getActivity()).isLoaderFinished(getFeedId()) &&
                    StateManager.getFetchedFeedServerOnce(getActivity(),isFeatured()?"highlight":getChannelId())) {

                // Reached only when the activity's loader for this feed id has finished and
                // StateManager reports one server fetch for this channel, keyed by "highlight" in
                // featured mode. A channel activity collapses its toolbar so the empty view can be
                // seen.
                if (getActivity() instanceof ChannelFeedActivity) {
                    ((ChannelFeedActivity) getActivity()).collapseToolBar();
                }
                mViewBinder.feedEmptyView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * HighlightFragment overrides this to return "", and that value then also becomes the key "0"
     * in setTopFeedId.
     */
    protected String getChannelId() {
        return mContentChannelId;
    }

    /**
     * Without arguments, both the channel id and the profile id stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mContentChannelId = getArguments().getString("channel_id");
            mProfileId = getArguments().getString("profile_id");
        }
        WeldaTraApplication.get(getActivity()).component().inject(this);
    }

    /**
     * Card updates are registered in onCreateView and released only here, or when onCreateView
     * replaces them.
     */
    @Override
    public void onDestroy() {
        if (mCardUpdates != null) {
            mCardUpdates.unRegisterUpdates();
        }
        super.onDestroy();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }


    @Override
    public void onSelected() {

    }

    /**
     * Reselecting the tab scrolls to the top, smoothly when the list is already near it.
     */
    @Override
    public void onReselected() {
        scrollToFeedTop(false);
    }

    /**
     * Passed to the adapter and the click handlers, and used as the key for the visible feed id
     * cleared in onDetach.
     */
    protected String getCardLocation() {
        return "personalized_feed";
    }

    // Override for HighlightFragment
    protected int getFeedId() {
        // Picks this fragment's list from the activity and filters FeedLoadedEvent;
        // HighlightFragment uses 1.
        return 0;
    }

    // Override for HighlightFragment
    protected boolean isFeatured() {
        // Controls the featured flag of page requests and the "highlight" key used in the
        // empty-state check.
        return false;
    }

    /**
     * Each call builds a new adapter, tracker, layout manager and listeners, so a view recreated
     * after onDestroyView starts from an empty adapter until onLoadFinished fills it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.feed_fragment, container, false);

        if (mProfileId == null) {
            mProfileId = StateManager.getProfileId(WeldaTraApplication.getInstance());
        }

        // The join-now banner appears only for a guest session on the home channel.
        // StringUtils.equals is null-safe, so a null channel id matches only a null home channel
        // id.
        if (StringUtils.equals(getChannelId(), StateManager.getHomeChannelId(getActivity()))
                && SessionManager.isSessionGuest(getActivity())) {

            mViewBinder.joinNow.setVisibility(View.VISIBLE);

            // Starts AssetsLoadingActivity for the current program id.
            mViewBinder.joinNowButton.setOnClickListener((View view) -> {
                String programId = StateManager.getCurrentProgramId(getActivity());
                startActivity(AssetsLoadingActivity.createIntent(getActivity(), programId));
            });

        } else {
            mViewBinder.joinNow.setVisibility(View.GONE);
        }

        SCActionClickHandler acl = new SCActionClickHandler(
                getChannelId(), getCardLocation(), mProfileId, false);

        BaseArticleCardClickHandler clickHandler = new BaseArticleCardClickHandler(getActivity(),
                getChannelId(),
                getCardLocation(),
                mProfileId);

        mVisibilityTracker = new VisibilityTracker(getActivity());
        mFeedAdapter = new ActivityFeedAdapter(this, getCardLocation(), getChannelId(), clickHandler, mViewBinder.feed, acl);
        mFeedAdapter.setAddHeader(isHeaderRequired());
        // The old updates object is bound to the previous adapter, so it is unregistered before
        // being replaced; otherwise, after a view is recreated, updates would keep going to an
        // adapter that is no longer shown.
        if (mCardUpdates != null) {
            mCardUpdates.unRegisterUpdates();
        }
        mCardUpdates = new BaseArticleCardUpdates(mFeedAdapter);
        mDividerDecorator = new DividerItemDecoration(mViewBinder.feed.getContext(), DividerItemDecoration.VERTICAL);
        mDividerDecorator.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.feed_divider));
        // Custom layout manager: smooth scrolls snap through SnappySmoothScroller, and an EditText
        // keeps focus when no next focus target is found.
        final LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                SnappySmoothScroller scroller = new SnappySmoothScroller.Builder()
                        .setPosition(position)
                        .setScrollVectorDetector(new LinearLayoutScrollVectorDetector(this))
                        .build(recyclerView.getContext()); // pass context to build
                startSmoothScroll(scroller);
            }

            @Override
            public View onFocusSearchFailed(
                    final View focused,
                    final int focusDirection,
                    final RecyclerView.Recycler recycler,
                    final RecyclerView.State state) {
                // Returning the EditText itself stops the layout manager from moving focus to
                // another item view.
                if (focused instanceof EditText) {
                    return focused;
                }
                return super.onFocusSearchFailed(focused, focusDirection, recycler, state);
            }
        };
        mViewBinder.feed.addItemDecoration(mDividerDecorator);
        mViewBinder.feed.setLayoutManager(lm);
        mViewBinder.feed.setAdapter(mFeedAdapter);
        // True only for HighlightFragment instances. It is copied into a final local so the
        // anonymous refresh listener can capture it.
        boolean featured = false;
        if(this instanceof HighlightFragment){
            featured = true;
        }
        final boolean finalFeatured = featured;

        // A pull-down refresh is handed to the host activity together with the swipe container,
        // the channel id and the featured flag.
        mViewBinder.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((FeedSuperActivity) getActivity()).pullDownRefresh(mViewBinder.swipeContainer, getChannelId(), finalFeatured);

            }
        });
        mViewBinder.swipeContainer.setColorSchemeResources(R.color.actionbar_tab_text);
        // While isLoading is true, the listener does not ask for another page. Any user scroll
        // clears the restore id, so a later swap starts at the top rather than at an old saved
        // item.
        mViewBinder.feed.addOnScrollListener(new PaginationScrollListener(lm) {
            @Override
            protected void loadMoreItems() {
                loadNextItems();
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public void isScrolling() {
                mCacheManager.setRestoreFeedId(null);
            }
        });

        return mViewBinder.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus is registered only while the fragment is resumed, so a load that finishes while
        // it is paused is picked up by the onActivityCreated call or the next event. The shared
        // LRU cache is emptied on every resume.
        clickMap.clear();
        EventBus.getDefault().register(this);
        Cache.getInstance().getLru().evictAll();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onLoadFinished();
    }

    /**
     * Both feed fragments may be registered at the same time, so events for another feed id are
     * ignored.
     */
    @Subscribe
    public void onEvent(FeedLoadedEvent feedLoaded) {
        if (feedLoaded.feedId == getFeedId()) {
            onLoadFinished();
        }
    }

    /**
     * Stores the top item's id as the channel's last viewed feed, both in ContentChannelDAO and on
     * the item itself. An empty channel id is stored as "0"; for example, HighlightFragment's ""
     * is saved under "0".
     */
    public void setTopFeedId() {
        FeedResponse.Feed feed = mFeedAdapter.getTopFeedItem();
        if (feed != null && feed.isValidFeedObject()) {
            String feedId = feed.getId();
            String channelId;
            if (StringUtils.equalsIgnoreCase(getChannelId(), "")) {
                channelId = "0";
            } else {
                channelId = getChannelId();
            }
            ContentChannelDAO.setLastViewedFeedId(getActivity(), channelId, feedId);
            feed.setLastViewedFeedItemId(feedId);
        }
    }

    /**
     * Subclasses return true to have the adapter show a header.
     */
    protected boolean isHeaderRequired() {
        return false;
    }

    /**
     * Does nothing before onCreateView has bound the views.
     */
    public void scrollToFeedTop(boolean instantScroll) {
        // view has not been created yet
        if (mViewBinder == null) {
            return;
        }

        // if it's within 10 positions then use smoothScrolling, otherwise just jump to position
        if ((((LinearLayoutManager) mViewBinder.feed.getLayoutManager()).findFirstCompletelyVisibleItemPosition() <= 10) && !instantScroll) {
            // For example, when the first fully visible position is 4 the list scrolls smoothly,
            // and at 25 it jumps. A value of -1, when no item is fully visible, also counts as
            // within range.
            mViewBinder.feed.smoothScrollToPosition(0);
        } else {
            mViewBinder.feed.scrollToPosition(0);
        }
    }

    // Pagination methods
    public void loadNextItems() {
        // Pagination starts only once the adapter holds at least one full page. The last item's
        // card id is the cursor for the next page. isLoading is set before the request, and the
        // response and error handlers clear it through removeFeedLoadingFooter.
        final int feedPageSize = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.feed_per_page_size);
        // The default phone width in pixels is sent as a string, together with the page size.
        int maxWidth = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);
        if (mFeedAdapter.getItemCount() >= feedPageSize) {
            this.isLoading = true;
            BaseCardModel model = (BaseCardModel) mFeedAdapter.getItem(mFeedAdapter.getItemCount() - 1);
            String cardId = model.getCardId();
            mViewBinder.feed.post(addLoadingFooter);

            // A personalized request uses an empty channel id and sets the personalized flag only
            // when StateManager has the personalized feed enabled.
            mFeedActivityService.fetchFeed(StateManager.getSessionId(getActivity()),
                    StateManager.getCurrentProgramId(getActivity()),
                    cardId,
                    null,
                    getChannelIdForLiveFeed(),
                    Integer.toString(feedPageSize),
                    isFeatured(),
                    isPersonalized() && StateManager.getPersonalizedFeedEnabled(getActivity()),
                    Integer.toString(maxWidth),
                    // Listener
                    new Response.Listener<FeedResponse>() {
                        @Override
                        public void onResponse(FeedResponse feedResponse) {
                            // Once the activity is gone or finishing, the response is discarded
                            // without touching the adapter.
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            // A null or invalid response adds no items, but the footer is still
                            // removed so paging can resume.
                            if (feedResponse != null && feedResponse.isValidFeedResponse()) {
                                removeFeedLoadingFooter();
                                mFeedAdapter.addFeedItems(feedResponse.getFeedItems());
                            } else {
                                removeFeedLoadingFooter();
                            }
                        }
                    },
                    // ErrorListener
                    new ApiErrorListener() {
                        @Override
                        protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                            removeFeedLoadingFooter();
                        }

                        @Override
                        protected void handleTimeOut(ApiErrorResponse errorResponse) {
                            // The timeout snackbar's action calls loadNextItems again, which
                            // builds the same request from the current last card.
                            SnackBarUtils.showTimeoutSnackBar(getActivity(), mViewBinder.feedCoordinator, new Runnable() {
                                @Override
                                public void run() {
                                    loadNextItems();
                                }
                            });
                            removeFeedLoadingFooter();
                        }

                        @Override
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            // The base handler's server-error handling runs first, then the footer
                            // is removed.
                            super.handleServerError(errorResponse);
                            removeFeedLoadingFooter();
                        }
                    }
            );
        }
    }

    /**
     * Clearing the flag lets the scroll listener request the next page.
     */
    private void removeFeedLoadingFooter() {
        isLoading = false;
        if (mFeedAdapter != null)
            mFeedAdapter.removeLoadingFooter();
    }

    // The personalized feed is fetched with an empty channel id
    private boolean isPersonalized() {
        return StringUtils.equals(getChannelId(), StateManager.getHomeChannelId(getContext()));
    }

    private String getChannelIdForLiveFeed() {
        if (isPersonalized()) {
            return "";
        } else {
            return getChannelId();
        }
    }

}
