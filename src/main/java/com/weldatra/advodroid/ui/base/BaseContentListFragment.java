/*
 * Base class for paged post lists. onCreateView inflates the shared list layout, reads the
 * arguments into the protected fields, connects a linear RecyclerView to a
 * PaginationScrollListener and the swipe container to handleReload. Subclasses supply the three
 * handlers and manage mIsLoading themselves; the scroll listener only reads it through
 * isLoading(). The fields are set in onCreateView, so subclasses should read them only after that
 * call.
 */
package com.weldatra.advodroid.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.adapter.recycler.utils.PaginationScrollListener;
import com.weldatra.advodroid.databinding.ContentListViewBinding;
import com.weldatra.advodroid.util.UserUtils;

/**
 * A paged list of posts (bookmarks, recent activity, submissions): the list with pull to reload
 * and the next page near its end, and the empty state. The arguments name the profile
 * ("profile_id"; the member's own by default), the filter ("filter_type"; all by default) and the
 * list's tab ("position").
 */
public abstract class BaseContentListFragment extends Fragment {
    protected ContentListViewBinding mViewBinder;
    protected String mProfileId;
    protected ApplicationConstants.ContentListFilterType mFilterType;
    protected int mPosition;
    /**
     * Never set in this class. Subclasses set and clear it around a page request, and the scroll
     * listener reads it.
     */
    protected boolean mIsLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.content_list_fragment, container, false);
        // Missing arguments are treated as an empty Bundle, so every default below applies.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // Bundle.getString returns the default when the key is absent or mapped to null, so either
        // case lists the member's own profile.
        mProfileId = args.getString("profile_id", StateManager.getProfileId(getActivity()));
        // Only an absent key gives ALL. A key stored with a null value leaves mFilterType null.
        mFilterType = args.containsKey("filter_type")
                ? (ApplicationConstants.ContentListFilterType) args.getSerializable("filter_type")
                : ApplicationConstants.ContentListFilterType.ALL;
        // Defaults to 0 when no position is given.
        mPosition = args.getInt("position");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mViewBinder.contentList.setLayoutManager(layoutManager);
        mViewBinder.contentList.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                handleLoadMoreItems();
            }

            @Override
            public boolean isLoading() {
                return mIsLoading;
            }

            @Override
            public void isScrolling() {
                handleIsScrolling();
            }
        });
        mViewBinder.swipeContainer.setOnRefreshListener(this::handleReload);
        return mViewBinder.getRoot();
    }

    protected abstract void handleLoadMoreItems();

    protected abstract void handleIsScrolling();

    protected abstract void handleReload();

    /** Shows the empty state (state 2) with its picture and texts. */
    protected void displayEmptyStateView(@DrawableRes int image, String title, String description) {
        // Stops the refresh spinner, so a reload that returns nothing does not leave it running.
        mViewBinder.swipeContainer.setRefreshing(false);
        // Builds a new empty view on every call and places it in slot 2 of the multistate view.
        mViewBinder.contentListMultistate.setViewForState(UserUtils.getEmptyView(getActivity(), image, false, title,
                description, false, null, null, -1).getRoot(), 2, true);
    }
}
