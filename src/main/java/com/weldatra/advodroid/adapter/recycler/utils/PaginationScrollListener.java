/*
 * Subclasses supply the loading state and the load; onScrolled calls isScrolling on each move and
 * loadMoreItems once the last visible row is within THRESHOLD of the end.
 */
package com.weldatra.advodroid.adapter.recycler.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to within a few cards of its end.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private static final int THRESHOLD = 3;

    private final LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy == 0) {
            return;
        }
        isScrolling();
        int last = layoutManager.findLastVisibleItemPosition();
        // Only downward scrolls count; e.g. with 20 items the call fires once row 17 is visible,
        // and with 3 items or fewer any downward scroll qualifies.
        if (!isLoading() && dy > 0 && last >= layoutManager.getItemCount() - THRESHOLD) {
            loadMoreItems();
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLoading();

    public abstract void isScrolling();
}
