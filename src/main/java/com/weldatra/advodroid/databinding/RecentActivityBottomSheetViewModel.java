/*
 * Binds a bottom-sheet layout's RecyclerView to a SubmitPostAdapter. The constructor maps the two
 * views and schedules a first pass. setResentActivityAdapter, or setVariable with id 100, stores
 * the adapter and marks dirty bit 0x1. executeBindings hands the adapter to
 * BindingAdapters.bindAdapter whenever bit 0x1 or the full-refresh bit 0x2 is pending. The bits
 * live in mDirtyFlags and are read and written under synchronized(this).
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter;
import com.weldatra.advodroid.util.BindingAdapters;

public class RecentActivityBottomSheetViewModel extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView submissionData;
    public final LinearLayout submissionInfoBottomSheet;
    private SubmitPostAdapter mResentActivityAdapter;

    public RecentActivityBottomSheetViewModel(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two view slots: index 0 is the root LinearLayout and index 1 the RecyclerView. With no
        // included layouts and no id-mapped views, both are found through their binding tags,
        // which setTag(null) then clears.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.submissionData = (RecyclerView) bindings[1];
        this.submissionData.setTag(null);
        this.submissionInfoBottomSheet = (LinearLayout) bindings[0];
        this.submissionInfoBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x2 alone satisfies the 0x3 mask and so already
            // covers the adapter bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 100 returns false and changes nothing.
        if (100 == variableId) {
            setResentActivityAdapter((SubmitPostAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResentActivityAdapter(SubmitPostAdapter ResentActivityAdapter) {
        this.mResentActivityAdapter = ResentActivityAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter call during the pass sets fresh bits for
            // the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        SubmitPostAdapter resentActivityAdapter = mResentActivityAdapter;
        // 0x3 is the adapter bit 0x1 plus the full-refresh bit 0x2. After invalidateAll the flags
        // are 0x2, so the adapter is passed on even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindAdapter(this.submissionData, resentActivityAdapter);
        }
    }

    /**
     * Replaced with 0x2 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
