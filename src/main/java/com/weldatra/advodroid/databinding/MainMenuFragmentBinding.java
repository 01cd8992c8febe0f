/*
 * Exposes the menu tab's toolbar, wrapped in its own binding, and the content container, both
 * looked up by id once in the constructor. No data is bound, so the rebind hooks below report
 * nothing pending, accept no variable and do nothing.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

/**
 * Binds the menu tab (fragment_main_menu): its toolbar and the content that holds the menu; it
 * has no variables.
 */
public class MainMenuFragmentBinding extends ViewDataBinding {
    public final BaseFragmentToolbarBinding toolbar;
    public final View content;

    public MainMenuFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The toolbar binding is built over the app_bar view found inside this root, so the tab
        // reaches the toolbar's views through it.
        this.toolbar = new BaseFragmentToolbarBinding(bindingComponent, root.findViewById(R.id.app_bar));
        this.content = root.findViewById(R.id.container);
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
