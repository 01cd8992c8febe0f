/*
 * Routes every toolbar tap to the editor activity. setVariable accepts only variable id 1, stores
 * the ActivityEditArticle and requests a rebind. executeBindings then looks up each id in ACTIONS
 * under the root and gives it a listener that calls onArticleAction with the tapped view. The four
 * ImageView fields are mapped separately and exposed for direct access.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;

/**
 * Binds the article editor's toolbar (article_editing_toolbar): each action hands its view to the
 * handler's onArticleAction; the feature buttons are tinted by the editor screen.
 */
public class ArticleEditingToolbarBinding extends ViewDataBinding {
    /**
     * Looked up by id on each rebind rather than mapped, so these views need not be in
     * sViewsWithIds.
     */
    private static final int[] ACTIONS = {R.id.action_done, R.id.action_insert_image, R.id.action_link,
            R.id.action_quote, R.id.action_list_unordered, R.id.action_text_size, R.id.action_add};
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.size_button, 1);
        sViewsWithIds.put(R.id.quote_button, 2);
        sViewsWithIds.put(R.id.list_button, 3);
        sViewsWithIds.put(R.id.link_button, 4);
    }
    public final ImageView sizeButton;
    public final ImageView quoteButton;
    public final ImageView listButton;
    public final ImageView linkButton;
    /** Variable 1: the screen whose onArticleAction takes the taps. */
    private ActivityEditArticle mActionHandler;
    /**
     * Starts false, so nothing is pending until the handler is set.
     */
    private boolean mDirty;

    public ArticleEditingToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.sizeButton = (ImageView) bindings[1];
        this.quoteButton = (ImageView) bindings[2];
        this.listButton = (ImageView) bindings[3];
        this.linkButton = (ImageView) bindings[4];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused with false, so the library treats the variable as not set here.
        if (variableId != 1) {
            return false;
        }
        mActionHandler = (ActivityEditArticle) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        ActivityEditArticle handler = mActionHandler;
        for (int id : ACTIONS) {
            // A null handler clears the listeners, so taps do nothing once the handler is set back
            // to null.
            getRoot().findViewById(id).setOnClickListener(handler == null ? null : handler::onArticleAction);
        }
    }
}
