/*
 * Wraps a fragment toolbar layout whose root is the AppBarLayout. The constructor casts the root
 * and finds the toolbar by id, with no id map and nothing to bind, so every binding override does
 * nothing.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weldatra.advodroid.R;

/**
 * Binds a tab's own toolbar (the app bar at the top of a BaseToolbarFragment's layout); it has no
 * variables.
 */
public class BaseFragmentToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;

    public BaseFragmentToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.appBar = (AppBarLayout) root;
        // findViewById returns null if neither the root nor any descendant has the id
        // R.id.fragment_toolbar.
        this.toolbar = root.findViewById(R.id.fragment_toolbar);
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
