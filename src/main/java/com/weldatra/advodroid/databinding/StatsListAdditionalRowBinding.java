/*
 * Binds one stats row whose text view shows the model's count and description joined by a space.
 * setData registers the model in observable slot 0 and marks bit 0x1, and a whole-object change
 * notification marks the same bit. executeBindings builds the string when bit 0x1 or the
 * full-refresh bit 0x4 is pending and hands it, with 24, to
 * SubmissionStatsDataModel.bindStatsItemInfo.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;

public class StatsListAdditionalRowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final AppCompatTextView view1;
    private SubmissionStatsCardDataModel mData;
    private int mPosition;
    private final ConstraintLayout mboundView0;

    public StatsListAdditionalRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two view slots: 0 is the root ConstraintLayout and 1 the text view. Both are found
        // through binding tags, since none are mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view1 = (AppCompatTextView) bindings[1];
        this.view1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x4 alone satisfies the 0x5 mask that guards all
            // the work.
            mDirtyFlags = 0x4L;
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
        if (26 == variableId) {
            setData((SubmissionStatsCardDataModel) variable);
        } else if (84 == variableId) {
            // The cast unboxes, so a null value for id 84 throws NullPointerException.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(SubmissionStatsCardDataModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((SubmissionStatsCardDataModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(SubmissionStatsCardDataModel Data, int fieldId) {
        // Only the whole-object notification counts. A change reported for a single property
        // returns false and leaves the row as it is until the model is replaced or notifies _all.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataCount = 0;
        java.lang.String pDataDescriptionStringValue = null;
        java.lang.String dataDescription1 = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubmissionStatsCardDataModel data = mData;
        // 0x5 combines the data bit 0x1 and the full-refresh bit 0x4. For example, count 3 and
        // description "submissions" give "3 submissions". With null data the count stays 0 and the
        // null description is appended as "null", giving "0 null".
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                // read Data.getCount()
                dataCount = data.getCount();
                // read Data.getDescription()
                dataDescription1 = data.getDescription();
            }

            //  Data.getCount() + " " + Data.getDescription()
            pDataDescriptionStringValue = new StringBuilder().append(dataCount).append(" ").append(dataDescription1).toString();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            SubmissionStatsDataModel.bindStatsItemInfo(this.view1, pDataDescriptionStringValue, 24);
        }
    }

    /**
     * Replaced with 0x4 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
