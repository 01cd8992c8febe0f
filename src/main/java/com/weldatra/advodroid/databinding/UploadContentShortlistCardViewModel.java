/*
 * Wraps a layout that includes the shortlist card and forwards one UploadContentShortListCardModel
 * into the included UploadContentShortListBinding. setData stores and observes the model.
 * executeBindings passes the model to the child's setData and then runs the child's pending
 * bindings at once, so both levels update in the same pass. Invalidation and pending-state checks
 * also reach the child, which keeps the pair in step.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;

public class UploadContentShortlistCardViewModel extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per slot. Entry 0, the root, includes the
        // uploading_short_list_card layout, whose binding object is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"uploading_short_list_card"},
            new int[] {1},
            new int[] {R.layout.uploading_short_list_card});
        sViewsWithIds = null;
    }
    public final LinearLayout root;
    public final UploadContentShortListBinding shortListCardItem;
    private UploadContentShortListCardModel mData;
    /**
     * Bits: 0x1 means the child binding changed, 0x2 means the model changed, and 0x4 means a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public UploadContentShortlistCardViewModel(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 is the child binding and 1 is the model.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.shortListCardItem = (UploadContentShortListBinding) bindings[1];
        // Makes this binding the container of the child, so the child's rebind requests go through
        // this one.
        setContainedBinding(this.shortListCardItem);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes its own views fully rebind, not just receive the
        // model.
        shortListCardItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the child
        // in the same pass.
        if (shortListCardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setData((UploadContentShortListCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(UploadContentShortListCardModel Data) {
        // Local field id 1 matches case 1 in onFieldChange; id 0 is taken by the child binding.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShortListCardItem((UploadContentShortListBinding) object, fieldId);
            case 1 :
                return onChangeData((UploadContentShortListCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change of the child, which sets bit 0x1.
     */
    private boolean onChangeShortListCardItem(UploadContentShortListBinding ShortListCardItem, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(UploadContentShortListCardModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            UploadContentShortListCardModel data = mData;


        // 0x6 covers model bit 0x2 and invalidate bit 0x4. The child therefore receives the model
        // on the first pass and after every replacement, and its own setData marks the child's bit
        // 0x1.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.shortListCardItem.setData(data);
        }
        // Runs the child's bindings immediately on every pass, whether or not the model was
        // pushed.
        executeBindingsOn(shortListCardItem);
    }
}
