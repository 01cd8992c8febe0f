/*
 * Maps the assistant screen's five views into public fields that the fragment drives directly.
 * setSearchState and setViewModel only store their values and request no rebind. Every binding
 * override is a no-op: invalidateAll does nothing and hasPendingBindings returns false.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistant.AssistantSearchView;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;

/**
 * The assistant's conversation screen (assistant_search_fragment): its toolbar and title, the
 * conversation list inside the state view, and the search bar. It holds the screen's view model
 * and search state.
 */
public class AssistantSearchFragmentViewModel extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 5; index 0 is the root, hence the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.state_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.search_view, 5);
    }
    public final Toolbar toolbar;
    public final TextView title;
    /**
     * Its state 0 shows the children not registered for another state, so the list stays visible
     * until another state's view is set and chosen.
     */
    public final SCMultiStateView stateView;
    public final RecyclerView recyclerView;
    public final AssistantSearchView searchView;
    private ObservableInt mSearchState;
    private AssistantSearchViewModel mViewModel;

    public AssistantSearchFragmentViewModel(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: the ObservableInt is stored, not observed, so its changes do not
        // reach this binding.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.title = (TextView) bindings[2];
        this.stateView = (SCMultiStateView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.searchView = (AssistantSearchView) bindings[5];
        setRootTag(root);
    }

    public void setSearchState(ObservableInt searchState) {
        mSearchState = searchState;
    }

    public void setViewModel(AssistantSearchViewModel viewModel) {
        mViewModel = viewModel;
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
