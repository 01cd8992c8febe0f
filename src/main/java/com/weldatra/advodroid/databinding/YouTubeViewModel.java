/*
 * Binds a layout holding a YouTube player view inside a root RelativeLayout and exposes both as
 * fields. It has no variables or observed fields, so nothing is ever bound: invalidateAll sets a
 * bit, and executeBindings only clears it.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.weldatra.advodroid.R;

public class YouTubeViewModel extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The player is found by its resource ID in slot 1, while the root takes slot 0.
        sViewsWithIds.put(R.id.player, 1);
    }

    public final android.widget.RelativeLayout layout;
    public final com.google.android.youtube.player.YouTubePlayerView player;
    private long mDirtyFlags = -1L;

    public YouTubeViewModel(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are zero observed slots, so onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layout = (android.widget.RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.player = (com.google.android.youtube.player.YouTubePlayerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, so hasPendingBindings reports true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
