/*
 * Holds typed references to the nine views of a feed screen: a coordinator root, a multi-state
 * view, a swipe container around the feed list, a new-feed indicator with its text, an empty view,
 * and a join prompt with its button. It has no variables and no observed model. The dirty-flag
 * cycle therefore never touches a view: invalidateAll sets one bit and executeBindings clears it.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public class FeedFragmentViewModel extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets its fixed slot in the bindings array; slot 0 is the root coordinator, the
        // only view found by tag.
        sViewsWithIds.put(R.id.multi_state, 1);
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.feed, 3);
        sViewsWithIds.put(R.id.new_feed_indicator, 4);
        sViewsWithIds.put(R.id.new_feed_text, 5);
        sViewsWithIds.put(R.id.feed_empty_view, 6);
        sViewsWithIds.put(R.id.join_now, 7);
        sViewsWithIds.put(R.id.join_now_button, 8);
    }
    // views
    public final RecyclerView feed;
    public final CoordinatorLayout feedCoordinator;
    public final LinearLayout feedEmptyView;
    public final LinearLayout joinNow;
    public final Button joinNowButton;
    public final SCMultiStateView multiState;
    public final LinearLayout newFeedIndicator;
    public final TextView newFeedText;
    public final SwipeRefreshLayout swipeContainer;
    private long mDirtyFlags = -1L;

    public FeedFragmentViewModel(DataBindingComponent bindingComponent, View root) {
        // 0 means no model slots to observe, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0);
        // Nine slots, one more than the highest slot number, 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.feed = (RecyclerView) bindings[3];
        this.feedCoordinator = (CoordinatorLayout) bindings[0];
        this.feedCoordinator.setTag(null);
        this.feedEmptyView = (LinearLayout) bindings[6];
        this.joinNow = (LinearLayout) bindings[7];
        this.joinNowButton = (Button) bindings[8];
        this.multiState = (SCMultiStateView) bindings[1];
        this.newFeedIndicator = (LinearLayout) bindings[4];
        this.newFeedText = (TextView) bindings[5];
        this.swipeContainer = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Marks one pending pass; since no view depends on data, the pass only clears this
                // bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock is all a pass does here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
