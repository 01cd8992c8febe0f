/*
 * Binds the shortlist card layout to an UploadContentShortListCardModel. The constructor maps the
 * view tree into fixed slots. setData registers the model as observable and marks it dirty.
 * executeBindings then hands the title text view, title icon and multi-state view, together with
 * the model, to two static binding methods. Dirty bits are shared under a lock on the instance:
 * bit 0x1 means the model was replaced or reported a whole-object change, and bit 0x2 means a full
 * invalidate. Either bit triggers both binding calls.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;

public class UploadContentShortListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no included layouts. Views that carry an id but no binding expression are listed
     * here so they can be exposed as fields; they take slots 3 to 5, after the bound views in
     * slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 3);
        sViewsWithIds.put(R.id.titleIcon, 4);
        sViewsWithIds.put(R.id.dataList, 5);
    }
    public final LinearLayout dataList;
    public final LinearLayout imageLayout;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final SCMultiStateView multistate;
    public final ImageView titleIcon;
    private UploadContentShortListCardModel mData;
    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public UploadContentShortListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; slot 0 is the model registered by setData.
        super(bindingComponent, root, 1);
        // 6 is the total slot count: three bound views plus three id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dataList = (LinearLayout) bindings[5];
        this.imageLayout = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views have their tag reset to null once located; the id-only views from
        // sViewsWithIds are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.multistate = (SCMultiStateView) bindings[2];
        this.multistate.setTag(null);
        this.titleIcon = (ImageView) bindings[4];
        this.setRootTag(root);
        // Forces a first complete bind, so the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than OR-ed, because a full invalidate covers any narrower
                // pending bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is handled, by casting to the model type, so a value of another type
        // throws ClassCastException. Any other id returns false.
        if (26 == variableId) {
            setData((UploadContentShortListCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(UploadContentShortListCardModel Data) {
        // Registering under local field id 0 routes this model's change notifications to case 0 of
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((UploadContentShortListCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(UploadContentShortListCardModel Data, int fieldId) {
        // Only a whole-object change marks the model dirty; any specific property id returns false
        // and causes no rebind.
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
            // Flags are read and cleared in one locked step, so a change arriving while the views
            // are updated sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadContentShortListCardModel data = mData;


        // 0x3 is model bit 0x1 or invalidate bit 0x2. After setData on a fresh binding, both bits
        // are set, yet each call still runs only once. Both calls receive the model even when it
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {
                UploadContentShortListCardDataModel.uploadingContentShortlistTitle(this.mboundView1, this.titleIcon, data);
                    UploadContentShortListCardModel.bindContentListCardModel(this.multistate, data);
        }
    }
}
