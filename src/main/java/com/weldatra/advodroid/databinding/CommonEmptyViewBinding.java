/*
 * Maps the empty state's four views (image, title, description, button) into fields. Callers set
 * their content directly, since nothing is bound and every override is a no-op.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

/**
 * Holds the views of the common empty view (common_multi_state_empty_view); UserUtils.getEmptyView
 * fills them. It has no variables.
 */
public class CommonEmptyViewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 4; slot 0 is the root, which is not kept in a field, hence 5 slots in
        // mapBindings.
        sViewsWithIds.put(R.id.empty_image, 1);
        sViewsWithIds.put(R.id.empty_title, 2);
        sViewsWithIds.put(R.id.empty_description, 3);
        sViewsWithIds.put(R.id.empty_button, 4);
    }
    public final ImageView emptyImage;
    public final TextView emptyTitle;
    public final TextView emptyDescription;
    public final Button emptyButton;

    public CommonEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If an id is absent from the layout, its slot stays null and so does the matching field.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        // The casts throw ClassCastException if a view has another type, for example a TextView
        // where a Button is expected.
        this.emptyImage = (ImageView) bindings[1];
        this.emptyTitle = (TextView) bindings[2];
        this.emptyDescription = (TextView) bindings[3];
        this.emptyButton = (Button) bindings[4];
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
