/*
 * Ties the editor screen's layout to its included toolbar binding: the RichEditorView is mapped as
 * a plain view, and the toolbar include becomes a child binding. This binding has no variables of
 * its own, so invalidateAll, hasPendingBindings and executeBindings all forward to the toolbar
 * binding.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.even.mricheditor.RichEditorView;
import com.weldatra.advodroid.R;

/**
 * Binds the article editor screen (activity_article_editing): the editor and its toolbar.
 */
public class ArticleEditingViewModel extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the view at index 0 (the root), has the layout tag
        // article_editing_toolbar, and its binding lands at index 1 of the mapped array.
        sIncludes.setIncludes(0,
            new String[] {"article_editing_toolbar"},
            new int[] {1},
            new int[] {R.layout.article_editing_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.article, 2);
    }
    public final ArticleEditingToolbarBinding toolbarBinding;
    public final RichEditorView article;

    public ArticleEditingViewModel(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolbarBinding = (ArticleEditingToolbarBinding) bindings[1];
        // Registers the toolbar as a contained binding, so it shares this binding's lifecycle
        // owner.
        setContainedBinding(this.toolbarBinding);
        this.article = (RichEditorView) bindings[2];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        toolbarBinding.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return toolbarBinding.hasPendingBindings();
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
        executeBindingsOn(toolbarBinding);
    }
}
