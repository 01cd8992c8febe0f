/*
 * Hands the caller the examples layout's root LinearLayout as container to fill with rows; there
 * are no variables, so the binding overrides do nothing.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

/** The examples shown over the assistant's search bar (command_search_examples): a row container. */
public class CommandSearchExamplesBinding extends ViewDataBinding {
    public final LinearLayout container;

    public CommandSearchExamplesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        // With no id map only the root is mapped, so container is the root itself.
        this.container = (LinearLayout) bindings[0];
        setRootTag(root);
    }

    public static CommandSearchExamplesBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are dropped; when the caller adds the view
        // to a parent later, it gets that parent's default layout params unless the caller sets
        // them.
        return DataBindingUtil.inflate(inflater, R.layout.command_search_examples, null, false);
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
