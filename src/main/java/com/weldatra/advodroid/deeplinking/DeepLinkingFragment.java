/*
 * Shows a single feed item opened from a deep link, reusing the list, adapter and multi-state view
 * of FeedFragment. onCreateView injects dependencies, reads the feed and program ids from the
 * arguments, turns off swiping and dividers, registers an error layout and then starts the fetch.
 * fetchFeedItemData asks FeedActivityService for the item; a live response is stored in
 * mFeedResponse, pushed into the adapter by setupFeedAdapter and tracked as a card impression for
 * the first item. Missing ids and server errors switch to the error state, and a lost network
 * shows the offline dialog.
 */
package com.weldatra.advodroid.deeplinking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.util.ApiUtils;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class DeepLinkingFragment extends FeedFragment {
    @Inject FeedActivityService mFeedActivityService;
    private FeedResponse mFeedResponse;
    private String feedId;
    private String programId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Injection must come before fetchFeedItemData at the end of this method, because the
        // fetch uses mFeedActivityService.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        if (getArguments() != null) {
            feedId = getArguments().getString("feed_id");
            programId = getArguments().getString("program_id");
        }
        // Disables the swipe container, so this screen cannot be pulled to refresh.
        mViewBinder.swipeContainer.setEnabled(false);
        // state 1 is the error state
        mViewBinder.multiState.setViewForState(R.layout.multi_state_error_view, 1);
        mViewBinder.feed.removeItemDecoration(mDividerDecorator);
        // INVISIBLE hides the empty view but keeps its layout space.
        mViewBinder.feedEmptyView.setVisibility(View.INVISIBLE);
        fetchFeedItemData();

        return mViewBinder.getRoot();
    }

    /**
     * Does nothing while mFeedResponse is null; it is only filled in the success callback, which
     * then calls this method.
     */
    void setupFeedAdapter() {
        if (mFeedResponse != null) {
            List<FeedResponse.Feed> listFeeds = mFeedResponse.getFeedItems();
            mFeedAdapter.swapFeedItems(listFeeds);
            // state 0 is the content state
            mViewBinder.multiState.setViewState(0);
        }
    }

    /**
     * Supplies the location label used in card tracking, including the impression sent after a
     * fetch.
     */
    @Override
    protected String getCardLocation() {
        String trackingKey = "deep_link";
        if (getArguments() != null) {
            // Without a "deep_link_origin", or with a null one, this stays "deep_link".
            trackingKey = getArguments().getString("deep_link_origin", "deep_link");
        }
        return trackingKey;
    }

    /**
     * A null or empty feedId sends no request and goes straight to the error state.
     */
    void fetchFeedItemData() {
        if (!StringUtils.isEmpty(feedId)) {
            mFeedActivityService.fetchFeedItem(feedId, StateManager.getSessionId(getActivity()), programId, new Response.Listener<FeedResponse>() {
                @Override
                public void onResponse(FeedResponse feedResponse) {
                    // The reply can arrive after the activity has finished or detached, so UI work
                    // is skipped then; a null response is ignored and the current view state
                    // stays.
                    if (getActivity() != null && !getActivity().isFinishing() && feedResponse != null) {
                        mViewBinder.multiState.setViewState(0);
                        mFeedResponse = feedResponse;
                        setupFeedAdapter();
                        // An impression is only tracked when there is at least one item, and then
                        // only for the first one.
                        if (feedResponse.getFeedItems() != null && feedResponse.getFeedItems().size() > 0 && feedId != null) {

                            //Card impression tracked
                            CommonTrackingUtil.trackCardViewMetrics(feedResponse.getFeedItems().get(0).getAttributes().getIsViewed(), getCardLocation(), feedResponse.getFeedItems().get(0).getId(), feedId, "0", getChannelId(), null);
                        }
                    }
                }
            }, new ApiErrorListener() {
                @Override
                protected void handleNoNetwork(ApiErrorResponse response) {
                    // super runs first so the base listener still does its own handling before the
                    // offline dialog.
                    super.handleNoNetwork(response);
                    ApiUtils.showOfflineDialog(getActivity(), true);
                }

                @Override
                protected void handleServerError(ApiErrorResponse response) {
                    super.handleServerError(response);
                    // Server errors show the error layout in place of content.
                    mViewBinder.multiState.setViewState(1);
                }
            });
        } else {
            mViewBinder.multiState.setViewState(1);
        }
    }

    /**
     * Overridden with an empty body, so this screen does nothing when the base class reports that
     * loading finished.
     */
    @Override
    public void onLoadFinished() {
    }
}
