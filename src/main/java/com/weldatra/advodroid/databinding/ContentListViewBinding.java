/*
 * Maps the content list's three nested views into fields for the caller to drive: the state view,
 * the pull-to-refresh container and the RecyclerView. Nothing is bound, so each binding override
 * does nothing.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * Holds the views of a content list (content_list_fragment): the list in its pull-to-refresh
 * frame, inside the view that switches to the empty state. It has no variables.
 */
public class ContentListViewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 3, outermost first; slot 0 is the root, hence 4 slots.
        sViewsWithIds.put(R.id.content_list_multistate, 1);
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.content_list, 3);
    }
    /**
     * Its state 0 shows the children not given to another state, so the swipe container and list
     * stay visible until another state's view is set and chosen.
     */
    public final SCMultiStateView contentListMultistate;
    public final SwipeRefreshLayout swipeContainer;
    public final RecyclerView contentList;

    public ContentListViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: the binding observes none of these views.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.contentListMultistate = (SCMultiStateView) bindings[1];
        this.swipeContainer = (SwipeRefreshLayout) bindings[2];
        this.contentList = (RecyclerView) bindings[3];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
