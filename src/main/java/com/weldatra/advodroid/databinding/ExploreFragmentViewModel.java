/*
 * Holds typed references to a screen's four views: a coordinator root, a multi-state view, a
 * swipe-to-refresh container and a recycler view. It binds no variables and observes no model, so
 * its dirty-flag cycle has nothing to update and only clears itself.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public class ExploreFragmentViewModel extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the array mapBindings returns; slot 0 is the root.
        sViewsWithIds.put(R.id.multi_state, 1);
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.explore_feed, 3);
    }
    // views
    public final RecyclerView exploreFeed;
    public final CoordinatorLayout feedCoordinator;
    public final SCMultiStateView multiState;
    public final SwipeRefreshLayout swipeContainer;
    private long mDirtyFlags = -1L;

    public ExploreFragmentViewModel(DataBindingComponent bindingComponent, View root) {
        // 0 means no observable model slots, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three id-mapped views; only the root is found by tag and
        // has it cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.exploreFeed = (RecyclerView) bindings[3];
        this.feedCoordinator = (CoordinatorLayout) bindings[0];
        this.feedCoordinator.setTag(null);
        this.multiState = (SCMultiStateView) bindings[1];
        this.swipeContainer = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single bit 0x1 only marks a pass as pending; executeBindings has no views to
                // refresh.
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
            // Clearing the bits is the whole pass, after which hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
