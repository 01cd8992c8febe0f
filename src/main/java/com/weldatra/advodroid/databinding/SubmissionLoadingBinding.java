/*
 * Binds a shimmer loading layout made of one stats icon view and a set of placeholder views. It
 * accepts a stats model variable, but no binding reads it. The only value pushed to the views is a
 * call to UiBinderAdapters.bindRecentBackgroundAccentAcolor with the icon and null, run when
 * invalidateAll's bit 0x2 is set. setStatsdata stores the model without registering an observer,
 * setting a bit or requesting a rebind, so replacing it does not trigger a pass.
 */
package com.weldatra.advodroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class SubmissionLoadingBinding extends androidx.databinding.ViewDataBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldatra.advodroid.R.id.constraint_left, 2);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.constraint_right, 3);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.view1_inner, 4);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.view2_inner, 5);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.view1, 6);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.view2, 7);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.view3, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline constraintLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline constraintRight;
    @NonNull
    public final com.weldatra.advodroid.customviews.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final View submissinStatsIcon;
    @NonNull
    public final View view1;
    @NonNull
    public final View view1Inner;
    @NonNull
    public final View view2;
    @NonNull
    public final View view2Inner;
    @NonNull
    public final View view3;
    // variables
    private com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel mStatsdata;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SubmissionLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes one observer slot, which only onFieldChange case 0 refers to. mapBindings fills 9
        // slots: 0 and 1 are the views whose tags are cleared, and 2 to 8 come from sViewsWithIds.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.constraintLeft = (androidx.constraintlayout.widget.Guideline) bindings[2];
        this.constraintRight = (androidx.constraintlayout.widget.Guideline) bindings[3];
        this.shimmerLayout = (com.weldatra.advodroid.customviews.ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        this.submissinStatsIcon = (View) bindings[1];
        this.submissinStatsIcon.setTag(null);
        this.view1 = (View) bindings[6];
        this.view1Inner = (View) bindings[4];
        this.view2 = (View) bindings[7];
        this.view2Inner = (View) bindings[5];
        this.view3 = (View) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, the single bit executeBindings tests, so every full invalidation reruns the
     * icon call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 109. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. There is no updateRegistration, dirty bit or rebind, and nothing
     * shown here registers slot 0.
     */
    public void setStatsdata(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata) {
        this.mStatsdata = Statsdata;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 on a whole-object change. executeBindings tests only 0x2, so a pass caused by this
     * bit alone pushes nothing.
     */
    private boolean onChangeStatsdata(com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        if ((dirtyFlags & 0x2L) != 0) {

            com.weldatra.advodroid.ui.UiBinderAdapters.bindRecentBackgroundAccentAcolor(this.submissinStatsIcon, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): statsdata
        flag 1 (0x2L): null
    flag mapping end*/
}
