/*
 * Shows one auto-complete suggestion: setModel stores a ButtonItemModel and requests a rebind, and
 * executeBindings writes the model's title into the row's TextView.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

/** A command offered while typing (assistant_command_auto_complete_item): its title. */
public class AssistantAutoCompleteItem extends ViewDataBinding {
    public final TextView title;
    private ButtonItemModel mModel;

    public AssistantAutoCompleteItem(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With no id map only the root is mapped, so title is the root view itself at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.title = (TextView) bindings[0];
        setRootTag(root);
    }

    public void setModel(ButtonItemModel model) {
        mModel = model;
        invalidateAll();
    }

    private boolean dirty = true;

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model can only be given through setModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null model clears the text rather than leaving the previous suggestion's title.
        title.setText(mModel != null ? mModel.title : null);
    }
}
